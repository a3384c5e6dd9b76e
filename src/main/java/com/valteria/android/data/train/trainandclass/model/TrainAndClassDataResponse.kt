/*
 * Carries two nullable string lists, trainList and trainClasses, and either one may be absent.
 */
package com.valteria.android.data.train.trainandclass.model

import java.io.Serializable

data class TrainAndClassDataResponse(
        val trainList: List<String>?,
        val trainClasses: List<String>?
) : Serializable
