/*
 * Converts a template response into a view model whose layout list holds each response layout
 * entry converted through BusLayoutModelView, in response order.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.data.bus.detail.model.BusTemplateResponse
import java.io.Serializable

class BusTemplateModelView : Serializable{
    var id : String? = ""
    var layout : MutableList<BusLayoutModelView> = ArrayList()

    companion object {
        fun convertFromResponse(templateResponse: BusTemplateResponse): BusTemplateModelView {
            val instance = BusTemplateModelView()
            instance.id = templateResponse.id

            // A null layout in the response leaves the list empty, never null.
            templateResponse.layout?.forEach {
                instance.layout.add(
                    BusLayoutModelView.convertFromResponse(it)
                )
            }

            return instance
        }
    }
}
