/*
 * Android helpers for activities: fragment replacement, permission checks, building share choosers
 * and pending intents, and measuring the screen and status bar. Several of them branch on
 * Build.VERSION.SDK_INT, so a newer overload or flag is used only on API levels that provide it.
 */
package app.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valteria.android.AppController
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.base.SharePageReceiver
import java.text.DecimalFormat
import kotlin.math.pow
import kotlin.math.sqrt

inline fun AppCompatActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    // The fragment's class simpleName becomes its tag for findFragmentByTag. commit() throws
    // IllegalStateException when called after the activity has saved its state.
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, fragment::class.simpleName)
        .commit()
}

inline fun AppCompatActivity.replaceFragmentAllowingStateLoss(containerId: Int, fragment: Fragment) {
    // Avoids that exception, but the replacement can be lost if the activity is later restored.
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, fragment::class.simpleName)
        .commitAllowingStateLoss()
}

fun checkPermission(
    permission: String,
    context: Context = AppController.instance
): Int = ContextCompat.checkSelfPermission(context, permission)

fun createChooserIntent(target: Intent, title: String, sender: IntentSender?): Intent {
    // The IntentSender overload exists only from API 22; below that level, sender is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        return Intent.createChooser(target, title, sender)
    }
    return Intent.createChooser(target, title)
}

fun Activity.createSharePendingIntent(requestCode: Int = 0, bundle: Bundle): PendingIntent {
    val intent = Intent(this, SharePageReceiver::class.java)
    intent.putExtras(bundle)

    // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with this
    // bundle; FLAG_IMMUTABLE is added only from API 23.
    val flag =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT

    return PendingIntent.getBroadcast(this, requestCode, intent, flag)
}

fun Activity.getScreenSizeInches(): String {

    val metrics = DisplayMetrics()
    windowManager?.defaultDisplay?.getMetrics(metrics)
    val mWidthPixels = metrics.widthPixels
    val mHeightPixels = metrics.heightPixels
    val densityDpi = metrics.densityDpi.toDouble()

    val xInches = mWidthPixels / densityDpi
    val yInches = mHeightPixels / densityDpi

    // calculate the diagonal in inches
    val diagonalInches = sqrt(xInches.pow(2.0) + yInches.pow(2.0))

    val format = DecimalFormat("##.#")
    val inches = format.format(diagonalInches)

    return inches.plus("inch")

}

fun Activity.getStatusBarHeight(): Int {
    val resourceId: Int = this.resources
        ?.getIdentifier("status_bar_height", "dimen", "android")
        .intOrZero()
    // getIdentifier yields 0 when the system dimen is missing, and the height is then 0.
    return if (resourceId > 0) this.resources?.getDimensionPixelSize(resourceId).intOrZero() else 0
}

fun Activity.startChooserSafely(chooserIntent: Intent) {
    // Starts the chooser only if an activity resolves it; any exception from startActivity is
    // caught, so a failed start returns normally.
    if (chooserIntent.resolveActivity(packageManager) != null) {
        try {
            startActivity(chooserIntent)
        } catch (e: Exception) {
        }
    }
}
