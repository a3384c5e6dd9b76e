/*
 * Flight order type that adds nothing to its OrderModelView base.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.presentation.model.common.OrderModelView

class FlightOrderModelView : OrderModelView()
