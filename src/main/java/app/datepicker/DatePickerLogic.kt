package app.datepicker

/**
 * Date picker logic the feature module hands out; it carries no state or members of its own.
 */
class DatePickerLogic
