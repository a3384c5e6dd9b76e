package app.summary

/**
 * Summary logic the feature module hands out; it carries no state or members of its own.
 */
class SummaryLogic
