/*
 * Turns travel-type responses into code-and-text pairs that can be passed as Serializable or
 * through a Parcel. The Parcel constructor and writeToParcel must handle the two strings in the
 * same order.
 */
package com.valteria.android.presentation.model.hotel

import android.os.Parcel
import android.os.Parcelable
import com.valteria.android.data.hotel.review.model.TravelTypeResponse
import java.io.Serializable

data class TravelTypeModelView(
        val travelTypeCode: String,
        val travelType: String
) : Serializable, Parcelable {

    companion object {

        /**
         * A null list gives an empty list. A null code or text inside an entry becomes an empty
         * string.
         */
        fun from(travelType: List<TravelTypeResponse>?) = travelType
                ?.map { TravelTypeModelView(
                        it.code.orEmpty(),
                        it.text.orEmpty()) }
                .orEmpty()

        @JvmField
        val CREATOR: Parcelable.Creator<TravelTypeModelView> = object : Parcelable.Creator<TravelTypeModelView> {

            override fun createFromParcel(source: Parcel): TravelTypeModelView {
                return TravelTypeModelView(source)
            }

            override fun newArray(size: Int): Array<TravelTypeModelView?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Reads the code first and the text second, the same order writeToParcel uses. The !! throws
     * if either read returns null.
     */
    private constructor(parcel: Parcel) : this(
            travelTypeCode = parcel.readString()!!,
            travelType = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(travelTypeCode)
        out.writeString(travelType)
    }

}
