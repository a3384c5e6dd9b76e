/*
 * Callback for selected index, title and message changes; declared Serializable.
 */
package app.home

import java.io.Serializable

interface ActionCallback : Serializable {

    fun onIndexSelected(index: Int)
    fun onTitleChanged(title: String?)
    fun onMessage(message: String?)

}
