package app.bus.search

/**
 * Bus search preferences the feature module hands out, built without a Context; it carries no state or members of its own.
 */
class Preferences
