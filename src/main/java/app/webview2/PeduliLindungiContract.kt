/*
 * Lets the presenter drive its screen: load or post a URL with parameters, or show a tab.
 */
package app.webview2

import java.util.HashMap

interface PeduliLindungiContract {
    fun loadUrlWithParams(url: String, params: HashMap<String, String>)
    fun postUrlWithParams(url: String, params: HashMap<String, String>)
    fun showIndex()
    fun showResult()
    fun showDefault()
}
