package com.valteria.android.helpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui2.SystemUiHelper
import com.google.android.material.snackbar.Snackbar
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.common.TripDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared UI helpers: snackbars, the soft keyboard, resource lookups and a few text formatters.
 */
object Helper {

    /**
     * Builds a long snackbar without showing it, so the caller can set an action or change the
     * text before calling show(). The action text uses the orange accent when a context is given.
     */
    @JvmStatic
    fun snackbar(context: Context?, view: View, message: String?): Snackbar {
        val snackbar = Snackbar.make(
            view, message.orEmpty(), Snackbar.LENGTH_LONG
        )
        context?.let { snackbar.setActionTextColor(ContextCompat.getColor(it, R.color.orange)) }
        return snackbar
    }

    /**
     * Shows the soft keyboard for view when show is true, otherwise hides it. Nothing happens
     * without a context or a view.
     */
    @JvmStatic
    fun dismissKeyboard(context: Context?, view: View?, show: Boolean) {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (view == null) return
        if (show) {
            view.requestFocus()
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun hideKeyboard(context: Context?, view: View?, show: Boolean) = dismissKeyboard(context, view, show)

    fun toggleKeyboard(context: Context?, view: View?, show: Boolean) = dismissKeyboard(context, view, show)

    /**
     * Hides the keyboard of whatever has focus in the activity behind context. A context that
     * does not lead to an activity does nothing.
     */
    fun hideKeyboardFromActivity(context: Context?) {
        val activity = context.findActivity() ?: return
        val view = activity.currentFocus ?: activity.window?.decorView
        dismissKeyboard(activity, view, false)
    }

    private fun Context?.findActivity(): Activity? {
        var current = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * Long by default. The icons are drawable ids drawn before and after the message.
     */
    fun showSnackbarWithDuration(
        context: Context?,
        view: View,
        message: String,
        duration: Int = Snackbar.LENGTH_LONG,
        startIconRes: Int? = null,
        endIconRes: Int? = null
    ) {
        buildSnackbar(context, view, message, duration, startIconRes, endIconRes).show()
    }

    fun showSnackbar(context: Context?, view: View, message: String) =
        showSnackbarWithDuration(context, view, message)

    fun show(context: Context?, view: View, message: String) = showSnackbar(context, view, message)

    fun showStatusSnackbar(context: Context?, view: View, message: String) = showSnackbar(context, view, message)

    fun showMessageSnackbar(context: Context?, view: View, message: String) = showSnackbar(context, view, message)

    fun showIconSnackbar(context: Context?, view: View, message: String) = showSnackbarWithDuration(
        context, view, message, startIconRes = R.drawable.ic_info_white, endIconRes = R.drawable.ic_close_black
    )

    fun showInfoSnackbar(context: Context?, view: View, message: String) =
        showSnackbarWithDuration(context, view, message, startIconRes = R.drawable.ic_info_white)

    fun showInfo(context: Context?, view: View, message: String) = showInfoSnackbar(context, view, message)

    /**
     * Red background with the error icon unless another icon is given.
     */
    fun showErrorSnackbar(context: Context?, view: View, message: String, iconRes: Int? = null) {
        buildSnackbar(context, view, message, Snackbar.LENGTH_LONG, iconRes ?: R.drawable.ic_action_state_error_white, null)
            .setBackgroundTint(ContextCompat.getColor(view.context, R.color.red))
            .show()
    }

    fun showError(context: Context?, view: View, message: String) = showErrorSnackbar(context, view, message)

    /**
     * Green background with the check icon unless another icon is given.
     */
    fun showSuccessSnackbar(context: Context?, view: View, message: String, iconRes: Int? = null) {
        buildSnackbar(context, view, message, Snackbar.LENGTH_LONG, iconRes ?: R.drawable.ic_check_white_border_white, null)
            .setBackgroundTint(ContextCompat.getColor(view.context, R.color.green))
            .show()
    }

    /**
     * Without a message the common no-internet text is shown.
     */
    fun showNoInternetSnackbar(context: Context?, view: View, message: String? = null) {
        val text = message ?: (context ?: view.context).getString(R.string.common_error_no_internet_error_v8)
        showSnackbarWithDuration(context, view, text, startIconRes = R.drawable.ic_warning_white)
    }

    /**
     * Tapping the snackbar opens this app's system settings page.
     */
    fun showSnackbarWithSettingsAction(context: Context?, view: View, value: String) {
        val snackbar = buildSnackbar(context, view, value, Snackbar.LENGTH_LONG, null, null)
        snackbar.view.setOnClickListener {
            openAppSettings(context ?: view.context)
            snackbar.dismiss()
        }
        snackbar.show()
    }

    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private fun buildSnackbar(
        context: Context?,
        view: View,
        message: String,
        duration: Int,
        startIconRes: Int?,
        endIconRes: Int?
    ): Snackbar {
        val snackbar = Snackbar.make(view, message, duration)
        if (startIconRes != null || endIconRes != null) {
            val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(startIconRes ?: 0, 0, endIconRes ?: 0, 0)
            textView?.compoundDrawablePadding =
                (context ?: view.context).resources.getDimensionPixelSize(R.dimen.dimens_8dp)
        }
        return snackbar
    }

    /**
     * Wraps each case-insensitive match of searchText in a font tag of the given color resource,
     * e.g. "Jakarta" with "kar" gives "Ja<font color='#FF5722'>kar</font>ta". The result is HTML
     * text. With isHighlightedWithAsterix the match is also made bold.
     */
    fun highlightString(
        cityName: String?,
        searchText: String,
        cityHighlightColor: Int,
        isHighlightedWithAsterix: Boolean = false
    ): String {
        val text = cityName.orEmpty()
        if (searchText.isEmpty()) return text
        val color = String.format("#%06X", 0xFFFFFF and getColorSafe(AppController.appContext, cityHighlightColor))
        return Regex(Regex.escape(searchText), RegexOption.IGNORE_CASE).replace(text) { match ->
            val part = if (isHighlightedWithAsterix) "<b>${match.value}</b>" else match.value
            "<font color='$color'>$part</font>"
        }
    }

    /**
     * highlightString run off the main thread.
     */
    suspend fun highlightStringAsync(text: String?, query: String, colorRes: Int): String =
        withContext(Dispatchers.Default) { highlightString(text, query, colorRes) }

    /**
     * Airport code of the first departure and of the last arrival, e.g. "CGK - DPS". Segments
     * that are not flight segments are skipped.
     */
    fun formatFlightRouteLabel(trips: List<TripDetailModelView>): String {
        val segments = trips.filterIsInstance<FlightTripDetailModelView>()
        val from = segments.firstOrNull()?.departAirport?.code.orEmpty()
        val to = segments.lastOrNull()?.arrivalAirport?.code.orEmpty()
        return "$from - $to"
    }

    fun normalizeWagonName(name: String?): String = TextFormatter.toTitleCase(name)

    /**
     * value unless it is 0, in which case fallback.
     */
    fun fallbackIfZero(value: Int, fallback: Int): Int = if (value == 0) fallback else value

    fun encryptAes(value: String?): String = TextFormatter.encryptMessage(value.orEmpty())

    fun encryptWithRandomIv(value: String?): String = TextFormatter.encryptMessage(value.orEmpty())

    /**
     * Meters below 1000 stay in meters, e.g. 850 -> "850 m"; longer ones become kilometers with
     * one decimal, e.g. 1500 -> "1,5 km".
     */
    fun formatDistance(meters: Int): String =
        if (meters < 1000) "$meters m" else "${CurrencyFormatter.formatOneDecimal(meters / 1000.0)} km"

    fun getDrawableCompat(context: Context?, resId: Int): Drawable? = SystemUiHelper.getDrawableCompat(resId, context)

    fun getColorSafe(context: Context?, colorRes: Int): Int = SystemUiHelper.getColorCompat(colorRes, context)
}
