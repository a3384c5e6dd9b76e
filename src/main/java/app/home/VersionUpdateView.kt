/*
 * Display surface for the update prompt: message with dismiss visibility, optional image.
 */
package app.home

interface VersionUpdateView {
    fun showMessage(viewGone: Int, htmlSpanned: String)
    fun showImage(urlImage: String)
    fun hideImage()
}
