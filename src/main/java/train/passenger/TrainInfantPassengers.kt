/*
 * Holds infant train passenger id codes under the JSON name train_infant_ids; createDefault builds
 * a new mutable list containing only nik.
 */
package train.passenger

import com.google.gson.annotations.SerializedName

class TrainInfantPassengers(
    @SerializedName("train_infant_ids")
    val trainInfantIds: MutableList<String> = mutableListOf()
) {
    companion object Factory {
        fun createDefault(): TrainInfantPassengers = TrainInfantPassengers(
            trainInfantIds = listOf(
                "nik"
            ).toMutableList()
        )
    }
}
