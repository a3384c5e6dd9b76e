/*
 * Holds app version details; every field is nullable but starts as an empty string or zero.
 */
package com.valteria.android.presentation.model.common

import java.io.Serializable

class VersionAppsModelView : Serializable {

    var name: String? = ""
    var type: Int? = 0
    var imageUrl: String? = ""
    var message: String? = ""
    var messageHtml: String? = ""
    var url: String? = ""
    var analytics: String? = ""
    var status: Int? = 0
}
