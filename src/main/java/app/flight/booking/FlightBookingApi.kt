package app.flight.booking

/**
 * Retrofit service provided by ApiServiceProvider.provideFlightBookingApi. No code in the tree calls an endpoint on it,
 * so it declares none.
 */
interface FlightBookingApi
