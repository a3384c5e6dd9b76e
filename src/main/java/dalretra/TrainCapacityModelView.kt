/*
 * Carries the adult and infant counts from the capacity check; both nullable, default zero.
 */
package dalretra

class TrainCapacityModelView {
    var adultCount: Int? = 0
    var infantCount: Int? = 0
}
