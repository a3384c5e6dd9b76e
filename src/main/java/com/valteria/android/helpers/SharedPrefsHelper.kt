package com.valteria.android.helpers

/**
 * The preference helper under the names some screens call it by; it is [PrefsHelper].
 */
typealias SharedPrefsHelper = PrefsHelper

typealias PHelper = PrefsHelper
