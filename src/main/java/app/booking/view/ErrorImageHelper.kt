/*
 * Runs an action only when a state code changes, and maps a state code to an error drawable.
 */
package app.booking.view

import androidx.annotation.DrawableRes
import app.core.BaseComponent
import com.valteria.android.R

open class ErrorImageHelper : BaseComponent() {

    fun runIfChanged(fromType: Int, toType: Int, action: () -> Unit) {
        if (toType != fromType) {
            action()
        }
    }

    @DrawableRes
    fun getErrorImage(currentState: Int) =
        when (currentState) {
            // State 3 gets the bus error image; any other code falls back to the broken hotel
            // image.
            3 -> R.drawable.bg_error_bus_image
            else -> R.drawable.hotel_broken_image
        }
}
