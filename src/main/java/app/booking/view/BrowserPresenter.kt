/*
 * Drives a web browser screen by turning a requested address into calls on the nullable view, so
 * after detach every callback is silently dropped. loadPage stores the page flags, rewrites the
 * address (app scheme, mobile path, scheme normalization, device_origin query), then routes it
 * either to a native-screen callback or to openUrl. The flags it stores later steer menuResId,
 * shouldShowShareMenu, showTitle and appendMobilePath, so loadPage must run before those take
 * effect. setupAnalytics picks the handler that trackEvent and sendTitleOnce use, and
 * updateExternal and onUrlLoaded toggle isExternal by whether the address contains valteria.com.
 */
package app.booking.view

import android.net.Uri
import com.valteria.android.R
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.constant.AnalyticsProvider
import app.core.BaseComponent
import app.core.LoginSession
import org.json.JSONException

class BrowserPresenter(
    private var view: AnalyticsTracker?
) : BaseComponent() {

    private var keepTitle: Boolean = false
    private var isExternal: Boolean = false
    private var hideToolbar: Boolean = false
    private var moreOptions: Boolean = false
    /**
     * Set by the first non-empty title and never cleared here, so later titles are ignored.
     */
    private var titleSent: Boolean = false
    private var mobileSite: Boolean = false
    /**
     * Chosen in setupAnalytics and left null for NO_ANALYTIC; while null, trackEvent and
     * sendTitleOnce do nothing.
     */
    private var analyticsTracker: JsonActionHandler? = null
    private var currentUrl = ""
    private var pageTitle = ""

    fun detach() {
        view = null
    }

    val menuResId: Int
        get() = if (moreOptions) R.menu.menu_more_options else R.menu.menu_share

    fun shouldShowShareMenu(): Boolean = !hideToolbar && !moreOptions

    /**
     * An address containing valteria.com counts as internal, and any other enters external mode
     * and reports trackOpen.
     */
    fun updateExternal(url: String?) {
        val hasDomain = url?.contains("valteria.com")
        isExternal = !hasDomain.isTrue()
        if (isExternal) view?.trackOpen()
    }

    /**
     * Sends nothing when neither the given pair nor the stored page yields a non-blank title.
     */
    fun shareContent(title: String?, url: String?) {
        val shareTitle = buildTitle(title, url)
        if (!shareTitle.isBlank()) {
            view?.trackEvent(shareTitle, url.orEmpty())
        }
    }

    fun onUrlLoaded(url: String?) {
        val isOpen = url?.contains("valteria.com")

        // Reaching an address on the valteria.com domain ends external mode.
        if (!isExternal || isOpen.isTrue()) {
            isExternal = false
            view?.trackClose()
            return
        }

        view?.trackOpen()
    }

    fun loadPage(
        url: String?,
        title: String?,
        keepTitle: Boolean,
        hideToolbar: Boolean,
        moreOptions: Boolean,
        desktopMode: Boolean,
        mobileSite: Boolean,
        externalUrl: String?,
        trackingType: AnalyticsTracker.AnalyticsType?
    ) {
        if (url.isNullOrEmpty()) return

        currentUrl = url.replace("valteria://", "https://valteria.com/")
        pageTitle = title.orEmpty()
        this.keepTitle = keepTitle
        this.hideToolbar = hideToolbar
        this.mobileSite = mobileSite
        this.moreOptions = moreOptions

        val userAgent = if (desktopMode) DESKTOP_USER_AGENT else null
        view?.trackView(userAgent)
        // Runs before the mobile path and device_origin are added, so title matching sees the
        // address without them.
        updateToolbarTitle(currentUrl)
        setupAnalytics(trackingType)
        appendMobilePath()

        // Worked example with mobileSite on: ".../promo" becomes ".../promo/m/", then
        // ".../promo/m/?device_origin=android".
        currentUrl = appendDeviceOrigin(normalizeScheme(currentUrl))
        routeUrl(currentUrl, externalUrl)
    }

    private fun appendDeviceOrigin(url: String): String {
        return try {
            val uri = Uri.parse(url)
            // An address with no path gets no device_origin, and an existing one is not added
            // twice. Any parse exception replaces the whole address with "valteria.com/".
            if (uri.path.isNullOrEmpty() || uri.getQueryParameter("device_origin") != null) {
                url
            } else {
                uri.buildUpon()
                    .appendQueryParameter("device_origin", "android")
                    .build()
                    .toString()
            }
        } catch (e: Exception) {
            "valteria.com/"
        }
    }

    // Adds the mobile site path segment unless the url already has one.
    private fun appendMobilePath() {
        // ".../promo" and ".../promo/" both end as ".../promo/m/", because the slash is only added
        // when missing.
        if (mobileSite && currentUrl.isNotEmpty() && !currentUrl.contains("/m/")) {
            val suffix = if (currentUrl.last() == '/') "m/" else "/m/"
            currentUrl += suffix
        }
    }

    private fun routeUrl(url: String, externalUrl: String?) {
        when {
            externalUrl != null -> {
                openUrl(externalUrl)
            }

            url.contains("http://") -> {
                openUrl(url)
            }

            url.contains("https://play.google.com/store/apps/details?id=") -> {
                val id = queryId(Uri.parse(url))
                id?.let { view?.trackName("market://details?id=$it") }
            }

            else -> {
                val target = if (url.contains("https://")) url.removeSuffix("/") else "https://" + url.removeSuffix("/")
                val pageKey = target.removeSuffix("?device_origin=android").removeSuffix("/")
                // Known product pages open their native screen instead of the web page.
                when (pageKey) {
                    "https://www.valteria.com" -> view?.trackScroll()
                    "https://www.valteria.com/flight" -> view?.trackBack()
                    "https://www.valteria.com/train" -> view?.trackFinish()
                    "https://www.valteria.com/bus" -> view?.trackTap()
                    "https://www.valteria.com/hotel" -> view?.trackRefresh()
                    else -> openUrl(target)
                }
            }
        }
    }

    fun openUrl(url: String) {
        val current = LoginSession
        // The session id is passed only when the stored credentials are complete; otherwise only
        // the address goes to trackSearch.
        if (current.isCredentialsComplete()) {
            view?.trackPair(url, current.getSafeId())
        } else {
            view?.trackSearch(url)
        }
    }

    private fun normalizeScheme(url: String): String {
        if (url.isEmpty()) return url

        var result = url
        if (result.contains("http://")) {
            result = result.replace("http://", "https://")
        }

        result = when {
            result.contains("travel") -> result.replace("tips://", "https://")
            result.contains("promo") -> result.replace("promo://", "")
            else -> result
        }

        return result
    }

    @Throws(JSONException::class)
    fun trackEvent(
        provider: AnalyticsProvider,
        eventName: String,
        value: String
    ) {
        analyticsTracker?.handleAction(provider, eventName, value)
    }

    fun sendTitleOnce(title: String?) {
        if (title.isNullOrEmpty() || titleSent) return
        titleSent = true
        (analyticsTracker as? FirebaseEventTracker)?.trackScreen(title)
    }

    fun showTitle(title: String) {
        if (!keepTitle) {
            view?.trackSelect(title)
        }
    }

    private fun setupAnalytics(trackingType: AnalyticsTracker.AnalyticsType?) {
        // A null type keeps whatever handler an earlier loadPage chose.
        if (trackingType != null) {
            analyticsTracker = when (trackingType) {
                AnalyticsTracker.AnalyticsType.COMMON -> FirebaseEventTracker()
                AnalyticsTracker.AnalyticsType.FAQ -> LegacyEventTracker()
                AnalyticsTracker.AnalyticsType.NO_ANALYTIC -> null
            }
        }

        if (trackingType == AnalyticsTracker.AnalyticsType.NO_ANALYTIC) {
            // Logs the name from analyticsEventName, which is "" when neither the title nor the
            // address matches.
            com.valteria.android.helpers.AnalyticsTracker.logScreenOnlyEvent(analyticsEventName(pageTitle, currentUrl))
        }
    }

    private fun updateToolbarTitle(url: String?) {
        val address = url ?: return
        if (address.isEmpty()) return

        // The first matching substring wins, and the value is either a string resource id or
        // pageTitle, hence Any. For example, ".../promo" with an empty pageTitle yields
        // R.string.main_drawer_promo.
        val title: Any = when {
            url.contains("klikbca.com") -> R.string.msg_klik_bca
            url.contains("privasi") -> R.string.title_tos_privacy
            url.contains("subscribe") -> R.string.user_campaign_newsletter
            url.contains("faq") -> R.string.user_account_help_center_faq
            url.contains("travel") -> R.string.main_drawer_travel_tips
            url.contains("promo") -> if (pageTitle.isEmpty()) R.string.main_drawer_promo else pageTitle
            url.contains("syarat-ketentuan") -> R.string.title_activity_tos
            else -> pageTitle
        }
        view?.trackObject(title)
    }

    private fun analyticsEventName(title: String?, url: String?): String {
        return when {
            // The title test comes before the address test, so a newsletter title wins even on a
            // travel address.
            isNewsletter(title) -> "EmailSubcribe"
            isTravel(url) -> "TravelTips"
            else -> ""
        }
    }

    private fun isNewsletter(title: String?): Boolean {
        return title?.contains("Newsletter", ignoreCase = true) ?: false
    }

    private fun isTravel(url: String?): Boolean {
        return url?.contains("travel") ?: false
    }

    private fun queryId(uri: Uri): String? {
        return uri.getQueryParameter("id")
    }

    private fun buildTitle(title: String?, url: String?): String {
        return when {
            // Explicit arguments give "url title", while the stored fallback gives "pageTitle
            // currentUrl", and only when both stored values are non-blank.
            !url.isNullOrBlank() && !title.isNullOrBlank() -> "$url $title"
            !pageTitle.isBlank() && !currentUrl.isBlank() -> "$pageTitle $currentUrl"
            else -> ""
        }
    }

    companion object {
        private const val DESKTOP_USER_AGENT =
            "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36"
    }
}
