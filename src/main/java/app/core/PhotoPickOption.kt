/*
 * Lists the photo-picking choices a user can make, including cancelling.
 */
package app.core

enum class PhotoPickOption {
    TAKE_PHOTO_BUTTON,
    CHOOSE_PHOTO_BUTTON,
    CHOOSE_FILE_BUTTON,
    CANCELED
}
