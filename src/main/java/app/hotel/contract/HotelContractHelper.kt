package app.hotel.contract

/**
 * Hotel contract helper the feature module hands out; it carries no state or members of its own.
 */
class HotelContractHelper
