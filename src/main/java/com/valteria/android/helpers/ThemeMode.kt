package com.valteria.android.helpers

/**
 * The two theme choices, light and dark.
 */
enum class ThemeMode { LIGHT, DARK }
