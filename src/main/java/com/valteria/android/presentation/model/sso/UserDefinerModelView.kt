/*
 * Mutable pair of segment and type strings, both empty by default, not serializable.
 */
package com.valteria.android.presentation.model.sso

class UserDefinerModelView(
    var segment: String = "",
    var type: String = ""
)
