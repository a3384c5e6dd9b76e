/*
 * Enumerates four action kinds; the constants carry no data or behaviour.
 */
package com.valteria.android.helpers

enum class BridgeAction {
    SEND_TOKEN,
    REVOKE_TOKEN,
    TRACK,
    SET_ACTIVE_PAGE
}
