/*
 * Formats and parses profile values: date strings, birth dates from picker fields, gender labels
 * and HTTP status checks. The localized texts come from AppController.currentActivity, so those
 * calls need a current activity.
 */
package app.userprofile.form

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import java.util.Date

class ProfileFormatter {

    fun parseDate(rawDate: String?, format: String): Date? =
        if (rawDate != null) {
            DateHelper.dateParseToDate(rawDate, format)
        } else {
            null
        }

    /**
     * A null raw date gives the localized select-date prompt, and text that cannot be parsed gives
     * null. Only text that parses is converted into newFormat.
     */
    fun formatDate(rawDate: String?, format: String, newFormat: String): String? =
        if (rawDate != null) {
            DateHelper.dateParseToDate(rawDate, format)?.let { DateHelper.dateParseToString(rawDate, format, newFormat) }
        } else {
            AppController.currentActivity.getString(R.string.select_date)
        }

    fun formatDisplayDate(date: Date?): String = DateHelper.dateParseToString(date, "d MMMM yyyy")

    // Zero-pads day and month to two digits and returns MM/dd/yyyy.
    fun formatBirthDate(newYear: Int, newMonth: Int, newDayOfMonth: Int): String {
        var day = "0" + newDayOfMonth
        day = day.substring(day.length - 2, day.length)

        // The +1 turns a zero-based month into a calendar month. Example: 0 becomes "01", and 11
        // becomes "012", then "12".
        var month = "0" + (newMonth + 1)
        month = month.substring(month.length - 2, month.length)

        return "$month/$day/$newYear"
    }

    fun genderLabel(isMale: Boolean): String =
        if (isMale) {
            AppController.currentActivity.getString(R.string.tv_jk_laki)
        } else {
            AppController.currentActivity.getString(R.string.tv_jk_perempuan)
        }

    /**
     * True only when all six codes equal 200; one other value makes it false.
     */
    fun allSuccess(
        firstStatus: Int,
        secondStatus: Int,
        thirdStatus: Int,
        fourthStatus: Int,
        fifthStatus: Int,
        sixthStatus: Int
    ): Boolean =
        firstStatus == 200 && secondStatus == 200 && thirdStatus == 200 &&
            fourthStatus == 200 && fifthStatus == 200 && sixthStatus == 200

    fun isZero(value: Int): Boolean = value == 0
}
