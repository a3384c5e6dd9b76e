package app.selection;

/**
 * Search criteria value kept by DateSelectionStore for CalendarConfig.
 */
public class SearchCriteria {
}
