package com.valteria.android.helpers

/**
 * The same preferences store as PrefsHelper under the name part of the app uses. Both names must
 * read one file: keys written here ("apps_flyer_id", "logininformation_revampp",
 * "flightListIntervalRequest") are read back through PrefsHelper elsewhere.
 */
typealias SharedPrefsHelper = PrefsHelper
