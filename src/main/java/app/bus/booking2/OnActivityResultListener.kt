/*
 * Forwards an activity result's request code and optional Intent data to implementers.
 */
package app.bus.booking2

import android.content.Intent

interface OnActivityResultListener {
    fun onActivityResult(requestCode: Int, data: Intent?)
}
