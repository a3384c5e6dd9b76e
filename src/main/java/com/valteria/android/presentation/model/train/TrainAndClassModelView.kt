/*
 * Wraps the train names and train class names from a train-and-class response in a serializable
 * view.
 */
package com.valteria.android.presentation.model.train

import com.valteria.android.data.train.trainandclass.model.TrainAndClassResponse
import java.io.Serializable

data class TrainAndClassModelView(
    val trainList: List<String>?,
    val trainClasses: List<String>?,
) : Serializable {
    companion object {

        /**
         * A null response or a missing trainAndClass section leaves both lists null rather than
         * empty.
         */
        fun from(response: TrainAndClassResponse?): TrainAndClassModelView {
            val trainList = response?.trainAndClass?.trainList
            val trainClasses = response?.trainAndClass?.trainClasses

            return TrainAndClassModelView(trainList, trainClasses)
        }

    }
}
