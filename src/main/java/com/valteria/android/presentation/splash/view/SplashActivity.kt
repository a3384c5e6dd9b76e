/*
 * Entry screen: it initialises AppController, tracks the screen, then lets SplashPresenter choose
 * between home and onboarding through the SplashNavigator callbacks. Both paths finish this
 * activity, so Back does not return to the splash.
 */
package com.valteria.android.presentation.splash.view

import android.os.Bundle
import com.valteria.android.AppController
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.presentation.main.parent.view.WelcomeActivity
import app.core.BaseActivity
import app.splash.SplashNavigator
import app.splash.SplashPresenter

class SplashActivity : BaseActivity(), SplashNavigator {
    private val presenter = SplashPresenter(this)
    override fun navigateToHome() {
        MainActivity.start(this)
        finish()
    }

    override fun navigateToOnboarding() {
        WelcomeActivity.start(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialisation runs before the presenter tracks the screen or decides where to go.
        AppController.instance.initialize()
        presenter.trackScreen()
        presenter.navigate()
    }
}
