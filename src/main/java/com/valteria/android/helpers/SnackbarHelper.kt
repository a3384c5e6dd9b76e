package com.valteria.android.helpers

/**
 * The snackbar and keyboard helpers live in [Helper]; this name is kept for the screens that
 * call them as SnackbarHelper.
 */
typealias SnackbarHelper = Helper
