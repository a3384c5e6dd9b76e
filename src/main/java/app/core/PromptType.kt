/*
 * Lists prompt presentation styles, each paired with its string identifier.
 */
package app.core

enum class PromptType(val type: String) {
    NONE(""),
    SNACKBAR("snackbar"),
    POPUP("popup"),
    POPOVER("popover"),
    BANNER("banner"),
    PANVIEW("panview")
}
