/*
 * Serializable holder of two nullable flags defaulting to false and a wording model.
 */
package com.valteria.android.presentation.model.train

import java.io.Serializable

class TrainCovidModelView(
    var vaccine: Boolean? = false,
    var wallstreet: Boolean? = false,
    var wording: TrainWordingModelView?
) : Serializable
