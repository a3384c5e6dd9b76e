/*
 * Gives one shared resolver whose four methods each return the given URL string unchanged, one
 * method per kind of endpoint.
 */
package app.endpoint

class UrlResolver {

    companion object {
        /**
         * Created when the companion is initialised, so every getInstance call returns this same
         * object.
         */
        private val instance = UrlResolver()

        @JvmStatic
        fun getInstance(): UrlResolver = instance
    }

    fun resolveBaseUrl(url: String): String {
        return url
    }

    fun resolveSsoUrl(url: String): String {
        return url
    }

    fun resolveSearchUrl(url: String): String {
        return url
    }

    fun resolveStaticUrl(url: String): String {
        return url
    }

}
