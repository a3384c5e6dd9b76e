/*
 * Lets the order detail presenter show a title on its host.
 */
package app.hotel.booking

interface TitleCallback {

    fun showTitle(title: String)

}
