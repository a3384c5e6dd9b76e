/*
 * Lists the transport types used for shortcuts, each with a label string, a description string, an
 * icon, and the int passed to MainActivity.createTabIntent.
 */
package app.shortcut

import com.valteria.android.AppController
import com.valteria.android.R

object TransportTypes {
    fun getStringById(resId: Int): String{
        return AppController.instance.getString(resId)
    }

    enum class TransportType(nameRes : Int, descriptionRes: Int, val image: Int, val resource: Int){
        BUS(R.string.common_message_bus_label, R.string.menu_bus,
                R.drawable.history_bus_active, 4),
        TRAIN(R.string.common_message_train_label, R.string.menu_train,
                R.drawable.history_train_active, 3),
        FLIGHT(R.string.common_message_flight_label, R.string.menu_flight,
                R.drawable.history_flight_active, 2),
        HOTEL(R.string.common_message_hotel_label, R.string.menu_hotel,
                R.drawable.ic_hotel_facility, 1);

        /**
         * Both strings are resolved once, when the enum class first initializes, through
         * AppController.instance. So they keep the locale of that moment and need the application
         * instance to be set already.
         */
        val description = TransportTypes.getStringById(descriptionRes)
        val nameShortcut = TransportTypes.getStringById(nameRes)
    }
}
