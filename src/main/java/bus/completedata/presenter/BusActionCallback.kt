/*
 * Callback contract with three notifications: a selected station, a changed route, and a plain
 * message.
 */
package bus.completedata.presenter

interface BusActionCallback {
    fun notifyRouteSelected(stationName: String, stationCode: String, helper: String?)
    fun notifyRouteChanged(routeCode: String, privateConnection: String?, type: String)
    fun notifyMessage(message: String)
}
