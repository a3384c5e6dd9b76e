/*
 * Gives subclasses a plain Gson and a second one that writes and reads dates as "MMM dd, yyyy
 * hh:mm:ss a".
 */
package app.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder

open class GsonProvider {
    private val gson = Gson()
    private val formattedGson = GsonBuilder()
            .setDateFormat("MMM dd, yyyy hh:mm:ss a")
            .create()

    protected fun getGson() = gson

    protected fun getFormattedGson() = formattedGson
}
