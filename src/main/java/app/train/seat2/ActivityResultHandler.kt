/*
 * Forwards a result to the listener only when it is a cancellation with request code 34, and drops
 * every other result. Nothing is forwarded after clearListener.
 */
package app.train.seat2

import android.app.Activity
import android.content.Intent

class ActivityResultHandler(
    private var listener: ActivityResultListener?
) {

    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_CANCELED
            && requestCode == 34
        ) {

            listener?.onActivityResult3(
                resultCode = Activity.RESULT_CANCELED,
                data = data
            )

        }

    }

    fun clearListener() {
        listener = null
    }
}
