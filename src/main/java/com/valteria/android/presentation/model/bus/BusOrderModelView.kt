/*
 * Bus-specific order type adding nothing to the shared order model.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.presentation.model.common.OrderModelView

class BusOrderModelView : OrderModelView()
