/*
 * Turns the holiday string-array resource into Holiday objects, each with a year, month, day,
 * description and parsed Date, behind a lazily created shared instance.
 */
package com.valteria.android.helpers;

import android.content.Context;

import com.valteria.android.R;
import com.squareup.timessquare.Holiday;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HolidayHelper {

    private static HolidayHelper instance;

    public static HolidayHelper getInstance() {
        if (instance == null) {
            instance = new HolidayHelper();
        }
        return instance;
    }

    public List<Holiday> generatedHolidays(Context ctx){
        List<Holiday> holidays = new ArrayList<>();

        String[] holidayString = ctx.getResources().getStringArray(R.array.holiday);

        for(String s : holidayString){
            // Each entry must split into at least four comma-separated fields: year, month, day
            // and description. Fewer fields throw ArrayIndexOutOfBoundsException, a non-numeric
            // number throws NumberFormatException, and neither is caught. Only d[3] is used, so a
            // description containing a comma is cut at it.
            String d[] = s.split(",");
            Holiday hd = new Holiday();
            hd.setYear(Integer.parseInt(d[0]));
            hd.setMonth(Integer.parseInt(d[1]));
            hd.setDate(Integer.parseInt(d[2]));
            hd.setDesc(d[3]);

            // Month and day are zero-padded to fit yyyy-MM-dd, so month 8 and day 5 become "08"
            // and "05".
            Date date = DateHelper.dateParseToDate(hd.getYear() + "-" +
                    String.format("%02d", hd.getMonth()) + "-" + String.format("%02d", hd.getDate()),
                    "yyyy-MM-dd");
            hd.setVdate(date);

            holidays.add(hd);

        }

        return holidays;
    }

}
