package trainfare

import java.io.Serializable

/**
 * Text shown for one train leg. The screens use three groups of fields that are never mapped
 * onto each other here:
 * - the detail presenter writes title .. stationLetter,
 * - TrainDetailTripLayout reads detailOne .. detailSeven, valueFirst and valueSecond,
 * - the order helper writes seatClassInfo and trainNameAndId, and the complete-data screen reads
 *   label and value.
 * Every field starts null.
 */
class TrainFare : Serializable {
    var title: String? = null
    var classInfo: String? = null
    var departureDetail: String? = null
    var arrivalDetail: String? = null
    var departureStation: String? = null
    var arrivalStation: String? = null
    var duration: String? = null
    var stationLetter: String? = null

    var detailOne: String? = null
    var detailTwo: String? = null
    var detailFour: String? = null
    var detailFive: String? = null
    var detailSix: String? = null
    var detailSeven: String? = null
    var valueFirst: String? = null
    var valueSecond: String? = null

    var seatClassInfo: String? = null
    var trainNameAndId: String? = null
    var label: String? = null
    var value: String? = null
}
