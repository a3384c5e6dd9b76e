/*
 * Turns a train seat map response into a per-wagon grid of seat columns for display. toSeatMap
 * first shifts every position to start at 1 (reindexSeats), then regroups the entries into wagons
 * that keep only "Seat" entries and are sorted by wagon number (toOldResponse). For each wagon it
 * then measures the largest row and column and builds one TrainSeatColumn per column position.
 * Each column that holds seats gets a letter and is padded into a grid indexed by row. Empty
 * positions become unavailable spacer columns.
 */
package train.seat

import com.valteria.android.data.train.seat.change.model.TrainSeatDataResponse
import com.valteria.android.data.train.seat.change.model.TrainSeatInWagonResponse
import com.valteria.android.data.train.seat.change.model.TrainSeatMapOldResponse
import com.valteria.android.data.train.seat.change.model.TrainSeatMapResponse
import com.valteria.android.data.train.seat.change.model.TrainSeatMapsResponse
import com.valteria.android.data.train.seat.change.model.TrainWagonResponse
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isAvailable
import com.valteria.android.helpers.nullToZero
import java.io.Serializable
import util.Identified

/**
 * Result holder; wagons keep the ascending wagon-number order set in toOldResponse.
 */
class TrainSeatMap : Serializable {
    
    var wagons: List<Wagon> = ArrayList()

    /**
     * maxRow and maxColumn are the largest 1-based row and column among the wagon's seats;
     * toSeatMap leaves seatAvailability at its default.
     */
    data class Wagon(
        var seatColumns: List<TrainSeatColumn> = ArrayList(),
        var trainCarNo: Int = 0,
        var trainCarName: String = "",
        var maxRow: Int = 0,
        var maxColumn: Int = 0,
        var seatAvailability: Int = 0
    ) : Serializable, Identified {

        // The identifier is the wagon number as text, so wagons that share a number also share an
        // identifier.
        override fun getIdentifier(): String {
            return this.trainCarNo.toString()
        }
    }

    /**
     * One column position in a wagon. With seats, it holds maxRow + 1 slots indexed by row, plus a
     * letter label. Without seats, the label stays empty and seatNumbers lists 0..maxRow so the
     * spacer spans the same height.
     */
    class TrainSeatColumn : Serializable {
        var label: String = ""
        var seats: List<WagonSeat> = emptyList()
        var seatNumbers: List<Int> = emptyList()
        var available: Boolean = false
    }

    companion object {
        /**
         * idx is the wagon's position in the sorted list and is stored as wagonIndex on each of
         * its seats; a null wagon list yields a map with no wagons.
         */
        fun toSeatMap(response: TrainSeatMapResponse): TrainSeatMap {
            val oldResponse = toOldResponse(reindexSeats(response))
            val trainWagons = ArrayList<Wagon>()

            val seatMap = TrainSeatMap()
            val responseWagons = oldResponse.listTrainWagon ?: emptyList()
            for ((idx, responseWagon) in responseWagons.withIndex()) {
                val wagon = Wagon()
                val wagonColumn = maxColumnOf(responseWagon.trainSeats ?: emptyList())
                val wagonRow = maxRowOf(responseWagon.trainSeats ?: emptyList())

                wagon.maxColumn = wagonColumn
                wagon.maxRow = wagonRow

                wagon.trainCarNo = responseWagon.wagonNo.intOrZero()
                wagon.trainCarName = responseWagon.trainWagonCode ?: ""

                fillWagonSeats(wagonColumn, wagon, responseWagon.trainSeats, idx)

                trainWagons.add(wagon)
            }

            seatMap.wagons = trainWagons

            return seatMap
        }

        /**
         * Shifts row and column up by one, so a server position of row 0, column 2 becomes row 1,
         * column 3. A null entry yields an object whose fields are all null, and toOldResponse
         * later drops it because its type is not "Seat".
         */
        private fun reindexSeats(response: TrainSeatMapResponse): TrainSeatMapResponse {
            val reindexedResponse = TrainSeatMapResponse()
            reindexedResponse.time = response.time ?: ""
            reindexedResponse.traceId = response.time ?: ""
            reindexedResponse.data = TrainSeatDataResponse()

            for (trainSeatMapResponses in response.data.trainSeatMapResponses) {
                val reindexedResponses = java.util.ArrayList<TrainSeatMapsResponse>()

                for (trainSeatMapsResponse in trainSeatMapResponses) {
                    val reindexedResponse = TrainSeatMapsResponse()
                    reindexedResponse.row = trainSeatMapsResponse?.row?.plus(1)
                    reindexedResponse.column = trainSeatMapsResponse?.column?.plus(1)
                    reindexedResponse.columnCode = trainSeatMapsResponse?.columnCode
                    reindexedResponse.stamFormSeatId = trainSeatMapsResponse?.stamFormSeatId
                    reindexedResponse.status = trainSeatMapsResponse?.status
                    reindexedResponse.type = trainSeatMapsResponse?.type
                    reindexedResponse.wagonCode = trainSeatMapsResponse?.wagonCode

                    reindexedResponses.add(reindexedResponse)
                }

                reindexedResponse.data.trainSeatMapResponses.add(reindexedResponses)
            }

            return reindexedResponse
        }

        /**
         * The wagon code and number come only from the wagon's first entry, e.g. "AB-3" gives code
         * "AB" and number 3. seatNo joins the shifted row with the server's column code (row 4 and
         * "C" give "4C"), and seatStatus becomes 0 when available and 1 otherwise.
         */
        private fun toOldResponse(response: TrainSeatMapResponse): TrainSeatMapOldResponse {
            val oldResponse = TrainSeatMapOldResponse()
            oldResponse.status = response.status
            oldResponse.totalTrainWagon = response.data.trainSeatMapResponses.size

            for (wagonResponse in response.data.trainSeatMapResponses) {
                val oldWagonResponse = TrainWagonResponse()

                val wagonInfo = wagonResponse.firstOrNull()
                val wagonCodeInfo = wagonInfo?.wagonCode?.split("-")
                oldWagonResponse.trainWagonCode = wagonCodeInfo?.get(0)
                oldWagonResponse.wagonNo = parseWagonNo(wagonCodeInfo)

                for (seatResponse in wagonResponse) {
                    if (seatResponse?.type == "Seat") {
                        val oldSeatResponse = TrainSeatInWagonResponse()
                        oldSeatResponse.row = seatResponse.row
                        oldSeatResponse.col = seatResponse.column
                        oldSeatResponse.seatNo = seatResponse.row.toString() + seatResponse.columnCode
                        oldSeatResponse.seatStatus = if (seatResponse.status.isAvailable()) 0 else 1
                        oldSeatResponse.stamFormSeatId = seatResponse.stamFormSeatId

                        val trainSeats = oldWagonResponse.trainSeats ?: continue
                        trainSeats.add(oldSeatResponse)
                    }
                }

                val listTrainWagon = oldResponse.listTrainWagon ?: continue
                listTrainWagon.add(oldWagonResponse)
            }
            // sortedWith is stable, so wagons with the same number keep their input order.
            oldResponse.listTrainWagon = oldResponse.listTrainWagon?.sortedWith(WagonNoComparator())?.toMutableList()

            return oldResponse
        }

        /**
         * Reads the second dash-separated part. A non-null list must have at least two parts,
         * since get(1) indexes it directly. A value that InputValidator.isNumeric rejects yields
         * 0.
         */
        private fun parseWagonNo(wagonCodes: List<String>?): Int {
            val wagonNo = (wagonCodes?.get(1)).nullToZero()
            return if (InputValidator.isNumeric(wagonNo)) wagonNo.toInt() else 0
        }

        /**
         * Returns 0 for an empty list. Because columns are 1-based, the maximum equals the number
         * of column positions, including empty ones in between.
         */
        private fun maxColumnOf(wagon: List<TrainSeatInWagonResponse>): Int {
            var column = 0

            for (seat in wagon) {
                if (column < seat.col.intOrZero()) {
                    column = seat.col.intOrZero()
                }
            }

            return column
        }

        /**
         * Same scan as maxColumnOf, applied to rows.
         */
        private fun maxRowOf(wagon: List<TrainSeatInWagonResponse>): Int {
            var row = 0

            for (seat in wagon) {
                if (row < seat.row.intOrZero()) {
                    row = seat.row.intOrZero()
                }
            }

            return row
        }

        /**
         * Walks column positions 1..maxColumn and gathers the seats at each position. The letter
         * counter advances only on columns that hold seats, so if positions 1, 2 and 4 hold seats
         * and 3 is empty, the labels are A, B, "" and C. Each seat's columnCode is that letter,
         * not the server's column code kept in seatNo.
         */
        private fun fillWagonSeats(maxColumn: Int, wagon: Wagon, responseSeats: List<TrainSeatInWagonResponse>?, wagonIndex: Int) {
            val seatColumns = ArrayList<TrainSeatColumn>()
            var column = 0
            var seatColumnAlphabet = 1

            for (i in 0 until maxColumn) {
                column++
                val seatColumn = TrainSeatColumn()
                val seats = ArrayList<WagonSeat>()

                responseSeats?.let {
                    for (seat in it) {
                        if (seat.col.intOrZero() == column) {
                            val item = WagonSeat()
                            item.seatNo = seat.seatNo ?: ""
                            item.column = seat.col.intOrZero()
                            item.row = seat.row.intOrZero()
                            item.seatStatus = seat.seatStatus.intOrZero()
                            item.wagonIndex = wagonIndex
                            item.wagonNo = wagon.trainCarNo
                            item.wagonName = wagon.trainCarName
                            item.columnCode = columnLetter(seatColumnAlphabet)
                            item.stamFormSeatId = seat.stamFormSeatId ?: ""
                            seats.add(item)

                            seatColumn.seats = seats
                            seatColumn.label = columnLetter(seatColumnAlphabet)
                        }
                    }
                }

                // Only columns that actually hold seats consume a letter
                if (seatColumn.seats.isNotEmpty()) {
                    seatColumnAlphabet++
                    seatColumn.seats = fillSeatGrid(seatColumn.seats, wagon.maxRow)
                }

                seatColumns.add(seatColumn)
            }

            // map is called only for its side effect: apply mutates the columns inside seatColumns
            // itself, so the returned lists are not needed.
            seatColumns
                    .filter { it.seats.isEmpty() }
                    .map { it.apply {
                            this.seatNumbers = seatIndexRange(wagon.maxRow)
                            this.available = false
                        }
                    }
            seatColumns
                    .filter { it.seats.isNotEmpty() }
                    .map { it.apply { this.available = true } }

            wagon.seatColumns = seatColumns
        }

        /**
         * Maps 1 to "A" (1 + 64 = 65) and 26 to "Z"; any other value gives "", so a 27th seat
         * column would be unlabeled.
         */
        private fun columnLetter(column: Int): String {
            return if (column in 1..26) {
                (column + 64).toChar().toString()
            } else ""
        }

        /**
         * Builds maxRow + 1 placeholder slots, where slot i has row i and seatStatus -1, then
         * copies each seat into the slot with its row. For example, with maxRow 3 and seats in
         * rows 1 and 3, the statuses become [-1, s1, -1, s3]. If two seats share a row, the later
         * one wins.
         */
        private fun fillSeatGrid(trainSeats: List<WagonSeat>, maxRow: Int): List<WagonSeat> {
            val seats = IntRange(0, maxRow).map { WagonSeat().apply {
                row = it
                seatStatus = -1
            } }

            for (trainSeat in trainSeats) {
                val filtered = seats.filter { it.row == trainSeat.row }
                for (seat in filtered) {
                    seat.apply {
                        column = trainSeat.column
                        seatNo = trainSeat.seatNo
                        seatStatus = trainSeat.seatStatus
                        columnCode = trainSeat.columnCode
                        wagonIndex = trainSeat.wagonIndex
                        wagonNo = trainSeat.wagonNo
                        wagonName = trainSeat.wagonName
                        selected = trainSeat.selected
                        seatGroup = trainSeat.seatGroup
                        stamFormSeatId = trainSeat.stamFormSeatId
                    }
                }
            }

            return seats
        }

        /**
         * Same length as the grids from fillSeatGrid, so spacer columns line up with seat columns.
         */
        private fun seatIndexRange(maxRow: Int): List<Int> {
            return IntRange(0, maxRow).map { it }
        }

        /**
         * compareValues orders wagon numbers ascending, with null placed first.
         */
        class WagonNoComparator : Comparator<TrainWagonResponse> {
            override fun compare(o1: TrainWagonResponse, o2: TrainWagonResponse): Int {
                return compareValues(o1.wagonNo, o2.wagonNo)
            }
        }

        private val EMPTY = TrainSeatMap()
    }
}
