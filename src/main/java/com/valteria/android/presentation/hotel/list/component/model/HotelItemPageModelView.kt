package com.valteria.android.presentation.hotel.list.component.model

import com.valteria.android.presentation.model.hotel.HotelModelView
import java.io.Serializable
import util.Identified

/**
 * One hotel row of a hotel list page. Every builder sets hotel right after construction.
 */
class HotelItemPageModelView : Serializable, Identified {
    lateinit var hotel: HotelModelView

    override fun getIdentifier(): String = hotel.id.orEmpty()
}
