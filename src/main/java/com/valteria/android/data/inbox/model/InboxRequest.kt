/*
 * Mutable holder whose appType defaults to "android" and whose deviceId and memberId start as
 * empty strings.
 */
package com.valteria.android.data.inbox.model

class InboxRequest(
    var appType: String = "android",
    var deviceId: String = "",
    var memberId: String = ""
)
