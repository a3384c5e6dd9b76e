package app.flight.booking3

/**
 * Host of the flight summary that the feature module hands out; it carries no state or members of its own.
 */
class FlightSummaryHost
