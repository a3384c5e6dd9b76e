// Stand-in for the outside SDK whose entry point is `sdk.SdkInitializer` (a third-party SDK that the
// splash screen starts with an SDK key; no registry serves it). Written from its one caller
// (app.splash.SplashPresenter): `initialize(context, mode, sdkKey)`. The service behind it can't be
// rebuilt, so starting it does nothing.
package sdk

import android.content.Context

object SdkInitializer {

    @JvmStatic
    fun initialize(context: Context, mode: Int, sdkKey: String) {
    }
}
