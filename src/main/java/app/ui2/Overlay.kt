package app.ui2

/**
 * A view laid over the whole screen (a tutorial or guide); TutorialHelper keeps the one showing.
 */
interface Overlay {
    fun isOverlayShown(): Boolean
    fun show()
    fun dismiss()
}
