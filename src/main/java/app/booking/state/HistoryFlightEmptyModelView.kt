/*
 * Subclass of TripBookingDraft that declares no members of its own.
 */
package app.booking.state

class HistoryFlightEmptyModelView : TripBookingDraft()
