/*
 * Adds events to the device calendar in two ways. addCalendarEvent writes directly through the
 * CalendarContract provider, choosing a target calendar with findCalendarId and attaching a
 * reminder, and reports success as a Boolean. openCalendarInsert hands a prefilled event to the
 * calendar app's insert screen, and the outcome returns through the activity's result callback.
 */
package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.TimeZone

object CalendarHelper {
    /**
     * Returns the id of the first calendar whose IS_PRIMARY column reads "1", otherwise the id of
     * the last row. It returns 4 when READ_CALENDAR is not granted or the query yields no rows.
     * Example: rows (3,"0"), (7,"1"), (9,"0") give 7, and rows (3,"0"), (9,"0") give 9.
     */
    @SuppressLint("MissingPermission")
    private fun findCalendarId(context: Context): Int {
        var calId = 4
        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.OWNER_ACCOUNT,
            CalendarContract.Calendars.IS_PRIMARY
        )
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            //Query Calendar to get Id
            val calendarCursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection, null, null, null
            )

            //Iterate the calendars
            if (calendarCursor != null && calendarCursor.moveToFirst()) {
                var id: Long
                do {
                    // Indexes 0 and 4 follow the projection order, _ID first and IS_PRIMARY last.
                    id = calendarCursor.getLong(0)
                    val isPrimary = calendarCursor.getString(4)
                    if (isPrimary == "1")
                        return id.toInt()
                } while (calendarCursor.moveToNext())
                return id.toInt()
            }
            calendarCursor?.close()
        }
        return calId
    }

    /**
     * Returns true only when both the event insert and the reminder insert give back non-empty
     * URIs. Any exception, such as a non-numeric last path segment, is sent to Crashlytics and
     * yields false. An event already inserted stays in the calendar when the reminder step fails.
     */
    fun addCalendarEvent(
        context: Context,
        title: String?,
        description: String?,
        begin: Long,
        end: Long,
        allDayEvent: Boolean
    ): Boolean {
        var result = false
        try {
            val eventID: Long?
            val calendarId = findCalendarId(context)
            val contentValues = ContentValues()
            contentValues.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            contentValues.put(CalendarContract.Events.TITLE, title)
            contentValues.put(CalendarContract.Events.DESCRIPTION, description)
            contentValues.put(CalendarContract.Events.ALL_DAY, allDayEvent)
            contentValues.put(CalendarContract.Events.DTSTART, begin)
            contentValues.put(CalendarContract.Events.DTEND, end)
            // Uses the device's current time zone, while begin and end go in unchanged as DTSTART
            // and DTEND.
            contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

            val uri = context.contentResolver
                .insert(CalendarContract.Events.CONTENT_URI, contentValues)

            if (uri != null) {
                // The insert returns the new event's URI, and its last segment is the row id that
                // the reminder must reference.
                eventID = uri.lastPathSegment?.toLong()
                val valuesReminders = ContentValues()
                valuesReminders.put(CalendarContract.Reminders.EVENT_ID, eventID)
                // A reminder of 0 minutes fires at the event's start time.
                valuesReminders.put(
                    CalendarContract.Reminders.MINUTES,
                    0
                )
                valuesReminders.put(
                    CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_DEFAULT
                )

                val reminders = context.contentResolver
                    .insert(CalendarContract.Reminders.CONTENT_URI, valuesReminders)
                result = reminders?.toString()?.isNotEmpty() == true && uri.toString().isNotEmpty()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return result
    }

    fun openCalendarInsert(
        context: Activity,
        title: String?,
        description: String?,
        begin: Long,
        end: Long,
        requestCode: Int
    ) {
        // Needs no calendar permission because the calendar app performs the insert. The result
        // comes back to the activity under requestCode, and the event is always timed, never
        // all-day.
        val intent = Intent(Intent.ACTION_INSERT)
            .setType("vnd.android.cursor.item/event")
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.Events.ALL_DAY, false)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
        context.startActivityForResult(intent, requestCode)
    }
}
