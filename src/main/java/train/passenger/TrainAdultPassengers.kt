/*
 * Holds adult train passenger id codes under the JSON name train_adult_ids; createDefault builds a
 * new mutable list of four preset codes each call.
 */
package train.passenger

import com.google.gson.annotations.SerializedName

class TrainAdultPassengers(
    @SerializedName("train_adult_ids")
    val trainAdultIds: MutableList<String> = mutableListOf()
) {
    companion object Factory {
        fun createDefault(): TrainAdultPassengers = TrainAdultPassengers(
            trainAdultIds = listOf(
                "nik",
                "sim",
                "paspor",
                "lainnya"
            ).toMutableList()
        )
    }
}
