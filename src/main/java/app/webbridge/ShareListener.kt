/*
 * A profile view that can also share text, taken from a page's share event.
 */
package app.webbridge

import app.base.ProfileView

interface ShareListener : ProfileView {
    fun shareText(param: String)
}
