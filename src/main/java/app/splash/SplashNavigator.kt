/*
 * The two destinations the splash presenter chooses between.
 */
package app.splash

interface SplashNavigator {
    fun navigateToHome()
    fun navigateToOnboarding()
}
