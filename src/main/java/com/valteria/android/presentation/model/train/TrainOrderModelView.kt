/*
 * Declares a train order type that adds nothing to the members it inherits.
 */
package com.valteria.android.presentation.model.train

import com.valteria.android.presentation.model.common.OrderModelView

class TrainOrderModelView: OrderModelView() {

}
