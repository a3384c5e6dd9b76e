package app.sort

/**
 * Sort helper the feature module hands out; it carries no state or members of its own.
 */
class SortHelper
