/*
 * Wraps a nullable TrainAndClassDataResponse; because this class is Serializable, the nested type
 * must be Serializable too.
 */
package com.valteria.android.data.train.trainandclass.model

import java.io.Serializable

data class TrainAndClassResponse(
        val trainAndClass: TrainAndClassDataResponse?
) : Serializable
