/*
 * Mutable, serializable seat slot; TrainSeatMap sets seatStatus to 0 for available, 1 for taken
 * and -1 for empty grid slots.
 */
package train.seat

import java.io.Serializable

class WagonSeat : Serializable {
    var seatNo: String = ""
    var wagonNo: Int = 0
    var seatStatus: Int = 0
    var wagonName: String = ""
    var selected: Boolean = false
    var column: Int = 0
    var row: Int = 0
    var columnCode: String = ""
    var wagonIndex: Int = 0
    var seatGroup: Int = -1
    var stamFormSeatId: String = ""
}
