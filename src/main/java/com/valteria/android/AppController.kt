package com.valteria.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import api.base.RemoteConfigSetup
import app.inject.AppComponent
import app.inject.AppComponentBuilder
import app.realm.AppRealmMigration
import app.shortcut.ShortcutPublisher
import com.braze.ui.BrazeDeeplinkHandler
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.orm.SugarContext
import com.valteria.android.helpers.DeepLinkRouter
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * The application: holds the app context, the dependency-injection component and the activity on
 * screen, and is the store owner of view models shared across one booking flow.
 */
class AppController : Application(), ViewModelStoreOwner {

    private val store = ViewModelStore()
    val viewModelFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    override val viewModelStore: ViewModelStore
        get() = store

    /** The instance is there before the manifest's receivers are made, which come before onCreate. */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        Realm.init(this)
        // AppRealmMigration's last step starts from version 16, so the schema it leaves is version 17.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().schemaVersion(17).migration(AppRealmMigration()).build()
        )
        // the older version's payments kept on the device (history.dao.PaymentItemDao) are Sugar records
        SugarContext.init(this)
        appComponent = AppComponentBuilder()
            .setContext(this)
            .setFlipperPlugin(NetworkFlipperPlugin())
            .build()
        registerActivityLifecycleCallbacks(ActivityTracker)
    }

    /**
     * Run once by the launcher screen: registers the push/in-app deep-link router, sets up Remote Config
     * and publishes the launcher shortcuts.
     */
    fun initialize() {
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(DeepLinkRouter())
        RemoteConfigSetup.setUp()
        ShortcutPublisher.publishShortcuts(this)
    }

    private var tracker: Tracker? = null

    /** The Google Analytics screen tracker, made on first use. */
    @Synchronized
    fun getTracker(): Tracker? {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(packageName)
        }
        return tracker
    }

    /** Keeps the most recently resumed activity, dropped again when it is destroyed. */
    private object ActivityTracker : ActivityLifecycleCallbacks {
        var resumed: AppCompatActivity? = null

        override fun onActivityResumed(activity: Activity) {
            if (activity is AppCompatActivity) resumed = activity
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (resumed === activity) resumed = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is AppCompatActivity) resumed = activity
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
        @JvmStatic
        lateinit var instance: AppController
            private set

        @JvmStatic
        lateinit var appComponent: AppComponent
            private set

        @JvmStatic
        val appContext: Context
            get() = instance.applicationContext

        /** The activity on screen; only valid while the app shows one. */
        @JvmStatic
        val currentActivity: AppCompatActivity
            get() = checkNotNull(ActivityTracker.resumed) { "no activity on screen" }
    }
}
