/*
 * Single callback through which JsBridge hands over a page event name and its string value.
 */
package app.permission

interface WebEventListener{
    fun onWebEvent(name: String, value: String)
}
