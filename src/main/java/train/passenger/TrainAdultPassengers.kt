package train.passenger

import ia.c_2

class TrainAdultPassengers(
    @c_2("train_adult_ids")
    val trainAdultIds: MutableList<String> = mutableListOf()
) {
    companion object Factory {
        /**
         * The constructor default is empty. This fills four codes in order, in a mutable list.
         */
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
