/*
 * Formats, parses and compares dates for display and for exchange with servers. Every formatter is
 * a new SimpleDateFormat built per call from one of the pattern constants with the Indonesian
 * locale. Parse helpers swallow failures and return null, the input unchanged or a caller-given
 * fallback. Other helpers clamp chosen dates to today or tomorrow and turn 1-based day, month and
 * year fields into a Date, shifting wall-clock times from a named zone into the device zone.
 * Duration helpers tidy and sum "j"/"m" strings, and daySlot buckets "HH:mm" times. The only
 * shared inputs are the device's default time zone and the current clock.
 */
package com.valteria.android.helpers;

import android.text.format.DateUtils;

import androidx.annotation.Keep;

import com.valteria.android.AppController;
import com.valteria.android.R;
import com.valteria.android.data.bus.model.DateResponse;
import com.valteria.android.data.bus.model.DateTimeResponse;
import com.valteria.android.data.bus.model.TimeResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@Keep
public class DateHelper {
    /**
     * All patterns below are used with LocaleConstants.indonesianLocale, so month and day names
     * are rendered and parsed in Indonesian.
     */
    public static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DEFAULT_V2 = "dd-MM-yyyy";
    /**
     * Quoted letters are literals, so 8 hours 5 minutes renders as "8j 5m", with neither field
     * padded.
     */
    public static final String DATE_DURATION_MINUTES = "H'j' m'm'";

    public static final String DATE_FORMAT_RESPONSE_TRAIN = "yyyyMMdd";
    public static final String DATE_FORMAT_CALENDAR = "EEE, d MMM yyyy";
    public final static String DATE_FORMAT_SLASHED = "yyyy/MM/dd";

    public static final String DATE_FORMAT_SLASH_DMY = "dd/MM/yyyy";
    public static final String DATE_FORMAT_SLASH_DMY_TIME = "dd/MM/yyyy HH:mm";
    public static final String DATE_FORMAT_DASH_TIME = "dd-MM-yyyy HH:mm";
    public static final String DATE_FORMAT_DELTA = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_DELTA_TRAIN = "dd/MM/yyyy HH:mm:ss";
    public static final String DATE_FORMAT_DELTA_TRAIN_V2 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_DISPLAY = "d MMM yyyy";
    public static final String DATE_FORMAT_MERCHANT_DASHBOARD = "EEE, d MMM yyyy";

    public static final String DATE_FORMAT_HOTEL_DEFAULT = "EEE, d MMM yyyy";
    public static final String DATE_FORMAT_HOTEL_LIST_SUBTITLE = "EEE, d MMM yyyy";
    public static final String DATE_FORMAT_HOTEL_TWO_YEAR = "EEE, d MMM yy";

    public static final String DATE_FORMAT_HOUR = "HH";
    public static final String DATE_FORMAT_MINUTE = "mm";
    public static final String DATE_FORMAT_DETAIL = "EEEE, dd MMM yyyy • HH.mm";
    public static final String DATE_FORMAT_HISTORY = "EEEE, d MMM yyyy";
    public static final String DATE_FORMAT_FULL_DAY_NAME = "EEEE, d MMM yyyy";
    public static final String DATE_FORMAT_DATE_MONTH = "d MMM";

    /**
     * "hh" with "a" is a 12-hour clock plus an AM/PM marker, so these three patterns are not
     * interchangeable with the 24-hour "HH" ones.
     */
    public static final String DATE_FORMAT_GSON_FIRST = "MM/dd/yy hh:mm a";
    public static final String DATE_FORMAT_GSON_SECOND = "MMM dd, yyyy hh:mm:ss a";
    public static final String DATE_FORMAT_GSON_THIRD = "MMM dd, yyyy hh:mm:ss";

    public final static String DATE_FORMAT_HOTEL_HISTORY_SERVER = "yyyy/MM/dd HH:mm:ss";
    public final static String DATE_FORMAT_HOTEL_HISTORY_FROM = "yyyy/MM/dd HH:mm";
    public final static String DATE_FORMAT_HOTEL_SERVER = "dd/MM/yyyy HH:mm:ss";

    public static final String DATE_FORMAT_TIME_DOT = "HH:mm";
    public static final String DATE_FORMAT_TIME_DOT_SYMBOL = "HH.mm";
    public static final String DATE_FORMAT_INBOX = "dd MMM yyyy, HH:mm";
    public final static String DATE_FORMAT_HOUR_MINUTE = "HH:mm";
    public final static String DATE_FORMAT_HOUR_MINUTE_JOIN = "HHmm";
    public final static String DATE_FORMAT_PASSENGER = "dd-MM-yyyy";
    public final static String DATE_FORMAT_PASSENGER_DISPLAY = "d MMMM yyyy";
    public final static String DATE_FORMAT_CONFIRMATION_TRANSPORT = "EEEE, d MMMM yyyy";
    public final static String DATE_FORMAT_CONFIRMATION_FLIGHT = "EE, d MMMM yyyy";
    public final static String DATE_FORMAT_CANADA = "MM/dd/yyyy";
    /**
     * 'pukul' and 'WIB' are quoted literals and are printed as they stand; the time itself is
     * formatted in whatever zone the formatter uses, which is the device default here.
     */
    public final static String DATE_FORMAT_TRAIN_INFO = "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'";
    public static final String DATE_TIME_FORMAT_DISPLAY = "dd MMM yyyy HH:mm";
    public final static String DATE_TIME_FORMAT_DEFAULT = "dd MMM yyyy";
    public final static String DATE_FORMAT_TWO_YEARS = "dd MMM yy";
    public final static String DATE_FORMAT_TWO_MONTH = "dd MMM";
    public final static String DATE_FORMAT_TWO_DAY = "dd";
    public final static String DATE_FORMAT_YEAR_ONLY = "yyyy";
    public final static String DATE_FORMAT_MONTH_ONLY = "MM";
    public final static String DATE_FORMAT_MONTH_LONG_ONLY = "MMMM";
    public final static String DATE_FORMAT_DAY_ONLY = "d";
    public final static String DATE_FORMAT_DAY_NAME_ONLY = "EEEE";
    public final static String DATE_FORMAT_ADJACENT = "yyyyMMdd";
    public final static String DATE_FORMAT_SIGNATURE_WEEK = "yyyy w";
    public final static String DATE_FORMAT_TRAIN_SEARCH_MONTH_ONLY = "MMM";
    public final static String DATE_FORMAT_SINGLE_MONTH_ONLY = "M";

    /**
     * Meant for String.format rather than SimpleDateFormat; each field is zero-padded to two
     * digits, so 1, 5 and 9 give "01:05:09".
     */
    public final static String STRING_FORMAT_HOUR_MINUTE_SECOND = "%02d:%02d:%02d";

    public static final String DATE_FORMAT_TRAIN_V1 = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * 3600 * 1000 is evaluated as an int (3,600,000), which fits, and is then widened to long.
     */
    public static final long HOUR_MILLIS = 3600 * 1000;
    public static final long DAY_MILLIS = DateUtils.DAY_IN_MILLIS;
    public static final String DURATION_HOUR_UNIT_ABBREV = "j";
    /**
     * The four tokens below are matched against the space-separated parts of a duration string in
     * setDurationTranportFormat and setMinuteTransportFormat.
     */
    public static final String WRONG_HOUR_FORMAT_WITH_ONE_ZERO = "0j";
    public static final String WRONG_HOUR_FORMAT_WITH_TWO_ZERO = "00j";
    public static final String MINUTE_FORMAT_WITH_ONE_ZERO = "0m";
    public static final String WRONG_MINUTE_FORMAT_WITH_TWO_ZERO = "00m";

    /**
     * Moves back one calendar day from now and keeps the current time of day.
     */
    public static Calendar getYesterdayCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(GregorianCalendar.DATE, -1);

        return calendar;
    }

    public static Calendar getTodayCalendar() {
        return Calendar.getInstance();
    }

    /**
     * A date is kept if it lies after the current instant or BackDateHelper allows it for
     * check-in; null or any other past date becomes now, the current time rather than midnight.
     */
    public static Date validateDate(Date date) {
        Date dateToday = new Date();

        if (date != null &&
                (date.after(dateToday) || BackDateHelper.INSTANCE.isCheckinAllowed(date))) {
            return date;
        } else {
            return dateToday;
        }
    }

    /**
     * A future date is kept as it is; null or a past date becomes now plus one day, at the current
     * time of day.
     */
    public static Date validateDateReturn(Date date) {
        Calendar calendarReturn = getTodayCalendar();
        Date dateToday = new Date();

        if (date != null && date.after(dateToday)) {
            calendarReturn.setTime(date);
        } else {
            calendarReturn.setTime(dateToday);
            calendarReturn.add(GregorianCalendar.DATE, 1);
        }

        return calendarReturn.getTime();
    }

    public static Date validateDateToTomorrow(Date date) {
        Date dateToday = new Date();

        // The isToday test makes a time later today fall through as well, so only dates on a later
        // calendar day are kept; anything else becomes now plus one day.
        if (date != null && !DateUtils.isToday(date.getTime()) && date.after(dateToday)) {
            return date;
        } else {
            Calendar calendarTomorrow = getTodayCalendar();
            calendarTomorrow.add(GregorianCalendar.DATE, 1);
            return calendarTomorrow.getTime();
        }
    }

    public static String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Null or empty input returns null without parsing, and a ParseException also gives null. The
     * formatter is left lenient, so out-of-range fields roll over instead of failing.
     */
    public static Date dateParseToDate(String stringDate, String dateFormat) {
        Date dateResult = null;
        try {
            if (!isEmpty(stringDate)) {
                dateResult = new SimpleDateFormat(dateFormat, LocaleConstants.indonesianLocale).parse(stringDate);
            }

        } catch (ParseException e) {
            // unparsable input yields null
        }
        return dateResult;
    }

    /**
     * Reparses stringDate with formatDate and re-renders it with formatDateReturn; on
     * ParseException the original string is returned untouched.
     */
    public static String dateParseToString(String stringDate, String formatDate, String formatDateReturn) {
        try {
            Date date = new SimpleDateFormat(formatDate, LocaleConstants.indonesianLocale).parse(stringDate);
            stringDate = new SimpleDateFormat(formatDateReturn, LocaleConstants.indonesianLocale).format(date);
        } catch (ParseException e) {
            // unparsable input is returned unchanged
        }
        return stringDate;
    }

    /**
     * Returns null for a null date instead of throwing.
     */
    public static String dateParseToString(Date date, String formatDateReturn) {
        String dateTemp = null;
        if (date != null) {
            SimpleDateFormat format = new SimpleDateFormat(formatDateReturn, LocaleConstants.indonesianLocale);
            dateTemp = format.format(date);
        }
        return dateTemp;
    }

    /**
     * Builds a relative label for past dates. Under an hour old gives the a_while_ago string.
     * Under a day gives whole elapsed hours, so 90 minutes gives 1 and 5h59m gives 5. Older dates
     * and any future date use DATE_FORMAT_INBOX, and a null date gives "".
     */
    public static String dateParseToStringDateDetail(Date date) {
        String dateString = "";
        Date today = new Date();

        if (date != null) {
            if (date.before(today)) {
                long distance = today.getTime() - date.getTime();

                if (distance < HOUR_MILLIS) {
                    dateString = AppController.getAppContext().getString(R.string.a_while_ago);
                } else if (distance < DAY_MILLIS) {
                    int diff = (int) (distance / HOUR_MILLIS);
                    diff = diff > 1 ? diff : 1;

                    dateString = AppController.getAppContext().getString(R.string.past_hour_format, diff);
                } else {
                    dateString = dateParseToString(date, DATE_FORMAT_INBOX);
                }

            } else {
                dateString = dateParseToString(date, DATE_FORMAT_INBOX);
            }
        }

        return dateString;
    }

    /**
     * Reads the text as wall-clock time in timezoneSource, or in the device zone when it is null
     * or empty. The output formatter keeps the device default zone, so the result is local time.
     * Any exception, including a null or unparsable date, returns fallback.
     */
    public static String dateTimezoneParseToLocalString(String date, String timezoneSource
            , String dateFormatSource, String dateFormatTarget, String fallback) {
        String datef;
        try {
            DateFormat inputfromat = new SimpleDateFormat(dateFormatSource, LocaleConstants.indonesianLocale);
            if (timezoneSource != null && !timezoneSource.isEmpty())
                inputfromat.setTimeZone(TimeZone.getTimeZone(timezoneSource));
            else
                inputfromat.setTimeZone(TimeZone.getDefault());

            Date dateobject = inputfromat.parse(date);
            SimpleDateFormat dateformat = new SimpleDateFormat(dateFormatTarget, LocaleConstants.indonesianLocale);

            datef = dateformat.format(dateobject);
        } catch (Exception e) {
            datef = fallback;
        }
        return datef;
    }

    public static long getTime() {
        return new Date().getTime();
    }

    /**
     * @param jsMonth Month count start from 1
     */
    public static Date parseDateTimeModel(int dayOfMonth, int jsMonth, int year, int hour, int minute) {
        // Calendar.getInstance starts at now, and set() does not clear seconds or milliseconds, so
        // the result carries the current second and millisecond.
        Calendar c = Calendar.getInstance();
        c.set(year, jsMonth - 1, dayOfMonth, hour, minute);

        return c.getTime();
    }

    /**
     * @param jsMonth Month count start from 1
     */
    public static Date parseDateModel(int dayOfMonth, int jsMonth, int year) {
        // Only the date fields are set, so the time of day comes from the current clock.
        Calendar c = Calendar.getInstance();
        c.set(year, jsMonth - 1, dayOfMonth);

        return c.getTime();
    }

    /**
     * Splits the date into device-zone fields, with the month turned back to 1-based, and tags
     * them with the device zone ID.
     */
    public static DateTimeResponse generateDateTimeZoneModel(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        TimeResponse time = new TimeResponse(cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
        DateResponse dt = new DateResponse(cal.get(Calendar.DATE),
                cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));

        return new DateTimeResponse(dt, time, getTimezone());
    }

    /**
     * The fields are first read as device-local wall time and then shifted by (device offset −
     * source offset). That gives the instant at which timeZoneSource shows that time. For example,
     * source +7 and device +8 with 10:00 read as 02:00 UTC, shifted +1h to 03:00 UTC, which is
     * 10:00 at +7. Any exception returns null.
     */
    public static Date parseDateTimeZoneModel(int dayOfMonth, int jsMonth, int year, int hour, int minute,
                                              String timeZoneSource) {
        try {
            Date date = parseDateTimeModel(dayOfMonth, jsMonth, year, hour, minute);
            TimeZone sourceTZ = TimeZone.getTimeZone(timeZoneSource);
            TimeZone deviceTZ = TimeZone.getDefault();

            long sourceOffset = sourceTZ.getOffset(date.getTime());
            long deviceOffset = deviceTZ.getOffset(date.getTime());

            // Both offsets are measured at the device-parsed instant, so DST rules are taken as of
            // that moment.
            long deviceTimeInMilis = date.getTime() - sourceOffset + deviceOffset;
            return new Date(deviceTimeInMilis);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date parseDateTimeModelWithSecond(int dayOfMonth, int jsMonth, int year, int hour,
                                                    int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(year, jsMonth - 1, dayOfMonth, hour, minute, second);

        return c.getTime();
    }

    /**
     * Same shift as parseDateTimeZoneModel but with seconds; there is no try block, so exceptions
     * reach the caller.
     */
    public static Date parseDateTimeZoneModelWithSecond(int dayOfMonth, int jsMonth, int year, int hour, int minute, int second,
                                                        String timeZoneSource) {
        Date date = parseDateTimeModelWithSecond(dayOfMonth, jsMonth, year, hour, minute, second);
        TimeZone sourceTZ = TimeZone.getTimeZone(timeZoneSource);
        TimeZone deviceTZ = TimeZone.getDefault();

        long sourceOffset = sourceTZ.getOffset(date.getTime());
        long deviceOffset = deviceTZ.getOffset(date.getTime());

        long deviceTimeInMilis = date.getTime() - sourceOffset + deviceOffset;
        return new Date(deviceTimeInMilis);
    }

    /**
     * The parts are joined with a single space, so the pattern must contain that space between its
     * date and time sections.
     */
    public static Date convertDateAndTime(String date, String time, String pattern) {
        return dateParseToDate(date + " " + time, pattern);
    }

    /**
     * Both ends are truncated to local midnight before dividing, so check-in at 14:00 on day 1 and
     * check-out at 12:00 on day 3 give a 48-hour difference and "2". The division truncates toward
     * zero.
     */
    public static String getAmountOfNightFromMidnight(Date checkin, Date checkout) {
        long diff = resetTimeToMidnight(checkout).getTime() - resetTimeToMidnight(checkin).getTime();
        return Integer.toString((int) (diff / DAY_MILLIS));
    }

    /**
     * Compares calendar day, month and year in the device zone; two nulls count as the same date,
     * one null as different.
     */
    public static Boolean isSameDate(Date date1, Date date2) {
        if (date1 != null && date2 != null) {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();

            calendar1.setTime(date1);
            calendar2.setTime(date2);

            return ((calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)) &&
                    (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) &&
                    (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)));
        } else {
            return (date1 == null) == (date2 == null);
        }
    }

    /**
     * Only the day-of-month numbers are compared, with month and year ignored. Day 10 then day 12
     * gives true, while the 31st then the 1st of the next month gives false. A null on either side
     * gives false.
     */
    public static boolean isDifferentOneDay(Date date1, Date date2) {
        if (date1 != null && date2 != null) {
            String beforeDate = DateHelper.dateParseToString(date1, DateHelper.DATE_FORMAT_TWO_DAY);
            int nextDate = Integer.valueOf(DateHelper.dateParseToString(date2, DateHelper.DATE_FORMAT_TWO_DAY));

            if (nextDate > Integer.valueOf(beforeDate)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A null date gives the epoch instant, Date(0), rather than throwing.
     */
    public static Date resetTimeToMidnight(Date date) {
        if (date != null) {
            Calendar c = getTodayCalendar();
            c.setTime(date);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTime();
        } else {
            return new Date(0);
        }
    }

    /**
     * Shortens the start part when it shares fields with the end. The same month and year show
     * only the start day, as in "3 - 5 Jan yyyy". A different month gives day and month, as in "28
     * Jan - 2 Feb yyyy". A different year gives the full date. If either date is null, the result
     * is "".
     */
    public static String getDateFormatBetweenTwoDate(Date startDate, Date endDate) {
        String dateString = "";

        if (startDate != null && endDate != null) {
            Calendar startDateCalendar = getTodayCalendar();
            Calendar endDateCalendar = getTodayCalendar();

            startDateCalendar.setTime(startDate);
            endDateCalendar.setTime(endDate);

            boolean differentMonth = startDateCalendar.get(Calendar.MONTH) != endDateCalendar.get(Calendar.MONTH);
            boolean differentYear = startDateCalendar.get(Calendar.YEAR) != endDateCalendar.get(Calendar.YEAR);
            String base = DateHelper.dateParseToString(endDate, DateHelper.DATE_FORMAT_DISPLAY);

            if (differentYear) {
                dateString = DateHelper.dateParseToString(startDate, DateHelper.DATE_FORMAT_DISPLAY) +
                        " - " + base;
            } else if (differentMonth) {
                dateString = DateHelper.dateParseToString(startDate, DateHelper.DATE_FORMAT_DATE_MONTH) +
                        " - " + base;
            } else {
                dateString = DateHelper.dateParseToString(startDate, DateHelper.DATE_FORMAT_DAY_ONLY) +
                        " - " + base;
            }
        }

        return dateString;
    }

    /**
     * Get string display from duration
     * source format: h'j' m'm' "8j 45m"
     * A zero hour part is dropped:
     * "00j 45m", "0j 45m" become "45m"
     */
    public static String setDurationTranportFormat(String duration) {
        // Expects a non-null duration. A zero hour such as "0j 45m" returns "45m", a lone part
        // such as "8j" just loses spaces, and the rest goes to setMinuteTransportFormat.
        if (duration.contains(DURATION_HOUR_UNIT_ABBREV)) {
            String[] values = duration.split(" ");

            // equalsIgnoreCase means "0J" is also dropped.
            if ((values[0].equalsIgnoreCase(WRONG_HOUR_FORMAT_WITH_ONE_ZERO) ||
                    values[0].equalsIgnoreCase(WRONG_HOUR_FORMAT_WITH_TWO_ZERO)) && values.length >= 2) {
                return values[1];
            } else if (values.length == 1) {
                return duration.replace(" ", "");
            } else {
                return setMinuteTransportFormat(duration);
            }
        } else {
            // Stripping spaces leaves no space to split on, so only the "00m"-to-"0m" rule or the
            // unchanged string can apply below.
            duration = duration.replace(" ", "");
            return setMinuteTransportFormat(duration);
        }
    }

    /**
     * Description
     * This for getting string display of duration transportation.
     * It's possible for some response have duration:
     * Wrong: "1j 00m", "1j 0m", "00m"
     * Correct: "1j", "0m"
     */
    private static String setMinuteTransportFormat(String duration) {
        // "1j 00m" and "1j 0m" collapse to "1j", a lone "00m" becomes "0m", and any other string
        // comes back as given.
        String minuteFormat;
        String[] durationTemp = duration.split(" ");

        if (durationTemp.length >= 2 &&
                (durationTemp[1].equals(WRONG_MINUTE_FORMAT_WITH_TWO_ZERO) ||
                        durationTemp[1].equals(MINUTE_FORMAT_WITH_ONE_ZERO))) {
            minuteFormat = durationTemp[0];
        } else if (durationTemp[0].equals(WRONG_MINUTE_FORMAT_WITH_TWO_ZERO)) {
            minuteFormat = MINUTE_FORMAT_WITH_ONE_ZERO;
        } else {
            minuteFormat = duration;
        }

        return minuteFormat;
    }

    /**
     * check string date is valid with dateFormat
     *
     * @param strDate string date to validate
     * @param format  dateFormat
     */
    public static boolean isLegalDate(String strDate, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, LocaleConstants.indonesianLocale);

        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // into the next year.
        dateFormat.setLenient(false);

        ParsePosition pos = new ParsePosition(0);
        // The ParsePosition overload signals failure by returning null rather than throwing
        // ParseException.
        Date retDate = dateFormat.parse(strDate, pos);

        return retDate != null;
    }

    /**
     * check if String stringDate is before now time
     *
     * @param stringDate Original date string to be compared
     * @param formatDate Date format of stringDate
     * @return true if now time is later than stringDate
     */
    public static boolean isNowAfterDate(String stringDate, String formatDate) {
        // Unparsable or empty input gives false, since the null date fails the first test.
        Date date = dateParseToDate(stringDate, formatDate);
        Date now = new Date();
        return date != null && now.after(date);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * The departure time slot of the result lists' filter toggles: 0 morning (04:00-10:59),
     * 1 afternoon (11:00-14:59), 2 evening (15:00-18:29), 3 night (18:30-03:59).
     */
    public static int daySlot(String time) {
        // The ranges end exclusively: "10:59" gives 0, "18:29" gives 2, "18:30" and "03:59" give
        // 3. An unreadable time maps to minute 0 and therefore to 3.
        int minutes = minutesOfDay(time);
        if (minutes >= 4 * 60 && minutes < 11 * 60) return 0;
        if (minutes >= 11 * 60 && minutes < 15 * 60) return 1;
        if (minutes >= 15 * 60 && minutes < 18 * 60 + 30) return 2;
        return 3;
    }

    /**
     * "HH:mm" to minutes since midnight; 0 for a time that isn't one.
     */
    public static int minutesOfDay(String time) {
        try {
            // Hours and minutes are not range-checked, so "25:00" gives 1500. A missing colon,
            // null input or a non-number throws a RuntimeException, which is caught and turned
            // into 0.
            String[] hm = time.split(":");
            return Integer.parseInt(hm[0].trim()) * 60 + Integer.parseInt(hm[1].trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * A duration such as "1j 55m" (j or h for hours, m for minutes) to minutes.
     */
    public static int durationMinutes(String duration) {
        // Digits build up a number that is added as hours on 'h' or 'j' and as minutes on 'm'. "1j
        // 55m" gives 60 + 55 = 115. Trailing digits with no unit count as minutes, so "90" gives
        // 90. Other characters are skipped without resetting the number, so "1 5m" gives 15.
        if (duration == null) return 0;
        int total = 0, number = 0;
        for (char c : duration.toCharArray()) {
            if (Character.isDigit(c)) {
                number = number * 10 + (c - '0');
            } else if (c == 'h' || c == 'j') {
                total += number * 60;
                number = 0;
            } else if (c == 'm') {
                total += number;
                number = 0;
            }
        }
        return total + number;
    }
}
