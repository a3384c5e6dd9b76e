package app.filter.ui

/**
 * Flight filter logic the feature module hands out; it carries no state or members of its own.
 */
class FlightFilterLogic
