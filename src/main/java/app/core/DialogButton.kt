/*
 * Identifies which of a dialog's two buttons, positive or negative, was chosen.
 */
package app.core

enum class DialogButton {
    POSITIVE_BUTTON,
    NEGATIVE_BUTTON
}
