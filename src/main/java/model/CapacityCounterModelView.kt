/*
 * Builds the room and guest counter setup for the hotel search. The factory reads every label from
 * resources and returns a model tagged with merchant type "Hotel". That model holds two counters,
 * rooms first and guests second.
 */
package model

import android.content.Context
import com.valteria.android.R
import java.io.Serializable

data class CapacityCounterModelView(
    val title: String,
    val description: String,
    val merchantType: String,
    val listCounter: List<PegiCounterModelView>
) : Serializable {
    companion object Factory {
        fun create(
            context: Context,
            roomCapacity: Int,
            guestCapacity: Int
        ): CapacityCounterModelView {
            // These two messages become the model's title and description, not the counters'
            // labels.
            val roomAndGuestCapacityMsg = context.getString(R.string.msg_room_and_guest)
            val roomCapacityMessageMsg = context.getString(R.string.msg_room_cannot_more_than_guest)

            val counterList = mutableListOf<PegiCounterModelView>()

            val roomTitle = context.getString(R.string.hotel_home_room_title)
            val roomDescription = context.getString(R.string.msg_total_room_needed)
            // Rooms range from 1 to 8 with a default of 1. The current value is passed through
            // unclamped, so a roomCapacity of 10 stays 10.
            counterList.add(
                PegiCounterModelView(
                    title = roomTitle,
                    description = roomDescription,
                    currentValue = roomCapacity,
                    minValue = 1,
                    maxValue = 8,
                    defaultValue = 1
                )
            )

            val guestTitle = context.getString(R.string.nama_tamu_title)
            val guestDescription = context.getString(R.string.msg_total_guest_stay)
            // Guests range from 1 to 32 with a default of 2, so the guest counter allows four
            // times the room maximum.
            counterList.add(
                PegiCounterModelView(
                    title = guestTitle,
                    description = guestDescription,
                    currentValue = guestCapacity,
                    minValue = 1,
                    maxValue = 32,
                    defaultValue = 2
                )
            )
            // The list puts rooms at index 0 and guests at index 1.
            return CapacityCounterModelView(roomAndGuestCapacityMsg, roomCapacityMessageMsg, "Hotel", counterList)
        }
    }
}
