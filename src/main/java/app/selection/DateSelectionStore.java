/*
 * Plain holder for calendar state. The getters return the live sets, not copies, so edits through
 * them change the store, and the setters replace the references. Every field starts as an empty
 * set or a new SearchCriteria, so nothing is null until a setter passes null. getDateRange returns
 * the shared ConnectedDaysDecorator.INSTANCE, the same object for every store.
 */
package app.selection;

import java.util.HashSet;
import java.util.Set;

import app.calendar.decorator.ConnectedDaysDecorator;

/**
 * Date sets and search criteria that CalendarConfig keeps for the calendar.
 */
public class DateSelectionStore {

    private Set<Long> disabledDays = new HashSet<>();
    private Set<Long> weekendDays = new HashSet<>();
    private SearchCriteria searchCriteria = new SearchCriteria();

    public Set<Long> getDisabledDays() {
        return disabledDays;
    }

    public void setDisabledDays(Set<Long> disabledDays) {
        this.disabledDays = disabledDays;
    }

    public Set<Long> getWeekendDays() {
        return weekendDays;
    }

    public void setWeekendDays(Set<Long> weekendDays) {
        this.weekendDays = weekendDays;
    }

    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public void setSearchCriteria(SearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public ConnectedDaysDecorator getDateRange() {
        return ConnectedDaysDecorator.INSTANCE;
    }
}
