package train.passenger

import ia.c_2

class TrainInfantPassengers(
    @c_2("train_infant_ids")
    val trainInfantIds: MutableList<String> = mutableListOf()
) {
    companion object Factory {
        /**
         * Infants default to the single "nik" code, unlike adults' four.
         */
        fun createDefault(): TrainInfantPassengers = TrainInfantPassengers(
            trainInfantIds = listOf(
                "nik"
            ).toMutableList()
        )
    }
}
