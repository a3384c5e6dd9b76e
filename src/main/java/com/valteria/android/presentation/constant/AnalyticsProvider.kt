package com.valteria.android.presentation.constant

/**
 * Analytics backends an event can target; the enum has exactly two.
 */
enum class AnalyticsProvider {
    LEGACY,
    FIREBASE
}
