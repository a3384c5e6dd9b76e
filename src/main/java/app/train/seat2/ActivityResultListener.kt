/*
 * Receives the cancelled results that ActivityResultHandler forwards.
 */
package app.train.seat2

import android.content.Intent

interface ActivityResultListener {
    fun onActivityResult3(resultCode: Int, data: Intent?)
}
