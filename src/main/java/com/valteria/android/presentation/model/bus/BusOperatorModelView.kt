/*
 * Flattens a schedule response's fleet operator into a mutable, serializable view model of
 * contact, terms, refund and reschedule data. Every value is read through fleet and operator with
 * safe calls. When either is missing, the strings stay empty and refundable and reschedulable stay
 * false. Gallery images are converted by GalleryImageModelView.from, which receives the operator's
 * image data even when that data is null.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.data.bus.model.BusListScheduleResponse
import com.valteria.android.presentation.model.gallery.GalleryImageModelView
import java.io.Serializable

open class BusOperatorModelView : Serializable {
    var code: String = ""
    var name: String = ""
    var phone: String = ""
    var termsShort: String = ""
    var termsLong: String = ""
    var refundable: Boolean = false
    var reschedulable: Boolean = false
    var termsRefund: String = ""
    var termsReschedule: String = ""
    var refundWording: String = ""
    var rescheduleWording: String = ""
    var logo: String = ""

    /**
     * Starts as an empty list, so an operator built with the no-argument constructor has no
     * images.
     */
    var operatorImage: List<GalleryImageModelView> = arrayListOf()

    companion object {

        // Creates a fresh instance and overwrites its defaults one field at a time, so the result
        // depends only on the response's fleet operator.
        fun convertFromResponse(busListResponse: BusListScheduleResponse): BusOperatorModelView {
            val busModel = BusOperatorModelView()
            busModel.code = busListResponse.fleet?.operator?.code ?: ""
            busModel.name = busListResponse.fleet?.operator?.name ?: ""
            busModel.phone = busListResponse.fleet?.operator?.phone ?: ""
            busModel.termsShort = busListResponse.fleet?.operator?.termsShort ?: ""
            busModel.termsLong = busListResponse.fleet?.operator?.termsLong ?: ""

            busModel.refundable = busListResponse.fleet?.operator?.refundable ?: false
            busModel.termsRefund = busListResponse.fleet?.operator?.termsRefund ?: ""
            busModel.termsReschedule = busListResponse.fleet?.operator?.termsReschedule ?: ""
            busModel.reschedulable = busListResponse.fleet?.operator?.reschedulable ?: false
            busModel.termsRefund = busListResponse.fleet?.operator?.termsRefund ?: ""
            busModel.termsReschedule = busListResponse.fleet?.operator?.termsReschedule ?: ""

            busModel.logo = busListResponse.fleet?.operator?.logo ?: ""

            busModel.operatorImage = GalleryImageModelView.from(busListResponse.fleet?.operator?.operatorImage)

            return busModel
        }
    }
}
