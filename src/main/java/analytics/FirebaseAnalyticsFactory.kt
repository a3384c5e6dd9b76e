package analytics

import android.content.Context
import app.firebase.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Gives the FirebaseAnalytics instance for the application, either from the holder of the
 * application context or from a context the caller has.
 */
object FirebaseAnalyticsFactory {

    fun getAnalytics(holder: AppContextHolder): FirebaseAnalytics = getAnalytics(holder.context)

    fun getAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
