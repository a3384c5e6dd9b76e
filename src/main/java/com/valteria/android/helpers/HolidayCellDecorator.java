package com.valteria.android.helpers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.Holiday;
import com.valteria.android.R;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Shows the holidays of a calendar in red: the calendar's setHoliday of the times-square fork
 * that the screens were written for, on the served times-square's cell decorators.
 */
public class HolidayCellDecorator implements CalendarCellDecorator {

    private final List<Holiday> holidays;

    private HolidayCellDecorator(List<Holiday> holidays) {
        this.holidays = holidays;
    }

    public static List<CalendarCellDecorator> of(List<Holiday> holidays) {
        return Collections.<CalendarCellDecorator>singletonList(new HolidayCellDecorator(holidays));
    }

    /**
     * Cells are reused from month to month, so a day that is no holiday gets its own colours back.
     */
    @Override
    public void decorate(CalendarCellView cellView, Date date) {
        TextView dayView = cellView.getDayOfMonthTextView();
        if (dayView.getTag(R.id.calendar_day_colors) == null) {
            dayView.setTag(R.id.calendar_day_colors, dayView.getTextColors());
        }
        String day = DateHelper.dateParseToString(date, "yyyy-MM-dd");
        for (Holiday holiday : holidays) {
            if (holiday.getVdate() != null && day.equals(DateHelper.dateParseToString(holiday.getVdate(), "yyyy-MM-dd"))) {
                dayView.setTextColor(Color.RED);
                return;
            }
        }
        dayView.setTextColor((ColorStateList) dayView.getTag(R.id.calendar_day_colors));
    }
}
