/*
 * Holds checks and lookups for a passenger-entry form, covering titles, date strings, passport and
 * identity numbers, names and birth dates. Most methods pick the adult, child or infant block of a
 * FlightBookingRulesModelView by PassengerType, then read a length limit, date or presence flag
 * from it. When rules are absent they fall back to fixed defaults, and several checks then pass by
 * default. getRemainingNameLength builds on getMaxNameLength, and isIdentityNumberInRange builds
 * on getNikLengthRange. Text and label methods resolve strings and resources through a Context
 * read from AppController.instance on each access; findPassengerByName is the one method that
 * alters its input.
 */
package app.passenger6

import android.content.Context
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.constant.SegmentConstants.PassengerType
import com.valteria.android.presentation.model.common.CountryModelView
import com.valteria.android.presentation.model.common.TripDetailModelView
import com.valteria.android.presentation.model.common.TripModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesDetailModelView
import com.valteria.android.presentation.model.flight.FlightBookingRulesModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.util.Calendar
import java.util.Date

/**
 * Has no constructor parameters and no backing fields; every exposed value is computed per call,
 * so any instance behaves the same as another.
 */
class PassengerValidator {

    /**
     * Matches only by exact, case-sensitive equality; an empty array yields false.
     */
    fun containsTitle(
        title: String,
        arrTitle: Array<String>
    ) = arrTitle.any { title == it }

    /**
     * Checks shape only: the string must be ten characters with '/' at positions 2 and 5, e.g.
     * "07/11/1990" passes while "1990-11-07" fails; the other eight characters are not inspected,
     * so they need not be digits.
     */
    fun isValidDateFormat(date: String): Boolean {
        if (date.isNotEmpty()) {
            val isLengthDate = date.length == 10
            // The length test comes first in the && chain, so date[2] and date[5] are read only
            // when the string has ten characters, which keeps short input from indexing out of
            // bounds.
            val isHyphen = isLengthDate && date[2].equals('/', true) && date[5].equals('/', true)
            return isHyphen && isLengthDate
        }

        return false
    }

    /**
     * Returns false only when the rules object and the block for the given type both exist and
     * that block's birthDate is null; a null rules object, a missing block, or a null or unlisted
     * type all end at the final true.
     */
    fun hasBirthDate(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?
    ): Boolean {
        when (passengerType) {
            PassengerType.ADULT -> {
                // Because passengerModelView is null-checked here too, a null rules object drops
                // out of the when and reaches return true.
                if (listOf(passengerModelView, passengerModelView?.adultModelView).all {
                        it != null
                    }) {
                    return passengerModelView?.adultModelView?.birthDate != null
                }
            }
            PassengerType.CHILD -> {
                if (listOf(passengerModelView, passengerModelView?.childModelView).all {
                        it != null
                    }) {
                    return passengerModelView?.childModelView?.birthDate != null
                }
            }
            PassengerType.INFANT -> {
                if (listOf(passengerModelView, passengerModelView?.infantModelView).all {
                        it != null
                    }) {
                    return passengerModelView?.infantModelView?.birthDate != null
                }
            }
            else -> {}
        }

        return true
    }

    // Without a valid date the user date must be after the calendar date, otherwise on or after the valid date
    private fun isAfterValidDate(
        userDate: Date,
        validDate: Date?,
        calendar: Calendar
    ) = if (validDate == null) {
        userDate.after(calendar.time)
    } else {
        userDate.after(validDate).isTrue() || (userDate == validDate).isTrue()
    }

    /**
     * With no departures, validPeriod must simply be after now. Otherwise, if the first departure
     * is a FlightTripDetailModelView with a departDate, the reference moves to that date plus six
     * months minus one day, e.g. departure 15 March gives 14 September. When rules exist, the
     * type's passportExpired start date, parsed as yyyy-MM-dd, becomes the bound and may be
     * equalled; without rules validPeriod must be strictly after the reference.
     */
    fun isPassportValidForTrip(
        validPeriod: Date,
        tripModelView: TripModelView?,
        passengerType: PassengerType,
        passengerModelRules: FlightBookingRulesModelView?
    ): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        if (tripModelView?.departs.isNullOrEmpty()) {
            return validPeriod.after(calendar.time)
        }
        val departInfo: TripDetailModelView? = tripModelView?.departs?.getOrNull(0)
        // A safe cast: any other TripDetailModelView subtype, or a missing departDate, leaves the
        // calendar at the current time.
        var flightTripDetailModelView: FlightTripDetailModelView? = departInfo as? FlightTripDetailModelView
        flightTripDetailModelView?.departDate?.let {
            calendar.apply {
                time = it
                add(Calendar.MONTH, 6)
                // Calendar clamps the month addition to the last valid day before this step, so a
                // departure on 31 August ends one day before the last day of the following
                // February.
                add(Calendar.DAY_OF_MONTH, -1)
            }
        }

        return passengerModelRules?.let {
            // passengerType is non-null here, so the when covers all three values without an else;
            // it yields that type's start date string, or null when any link in the chain is
            // missing.
            val validDateString = when (passengerType) {
                PassengerType.CHILD -> passengerModelRules.childModelView?.passportExpired?.data?.startDate
                PassengerType.INFANT -> passengerModelRules.infantModelView?.passportExpired?.data?.startDate
                PassengerType.ADULT -> passengerModelRules.adultModelView?.passportExpired?.data?.startDate
            }
            val validDate = DateHelper.dateParseToDate(validDateString, "yyyy-MM-dd")

            // isAfterValidDate compares against the parsed rule date when it is non-null,
            // accepting an exact match, and otherwise falls back to a strict after against the
            // shifted calendar.
            return@let isAfterValidDate(validPeriod, validDate, calendar)
        } ?: validPeriod.after(calendar.time)
    }

    /**
     * A null rules object accepts any number; a null or unlisted type, or a missing block for the
     * type, rejects it. Otherwise the length must lie within minlength..maxlength inclusive, e.g.
     * with 6 and 9 an eight-character number passes and a ten-character one fails. Both limits are
     * read through intOrZero.
     */
    fun isPassportNumberLengthValid(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?,
        passportNumber: String
    ) = if (passengerModelView == null) true else when (passengerType) {
        PassengerType.ADULT -> if (listOf(
                passengerModelView,
                passengerModelView?.adultModelView
            ).all { it != null }
        ) {
            val passportNumberModelViewDetail = passengerModelView?.adultModelView?.passportNumber
            val minLength = passportNumberModelViewDetail?.minlength.intOrZero()
            val maxLength = passportNumberModelViewDetail?.maxlength.intOrZero()
            val length = passportNumber.length
            minLength <= length && length <= maxLength
        } else false
        PassengerType.CHILD -> if (listOf(
                passengerModelView,
                passengerModelView?.childModelView
            ).all { it != null }
        ) {
            val passportNumberModelViewDetail = passengerModelView?.childModelView?.passportNumber
            val minLength = passportNumberModelViewDetail?.minlength.intOrZero()
            val maxLength = passportNumberModelViewDetail?.maxlength.intOrZero()
            val length = passportNumber.length
            minLength <= length && length <= maxLength
        } else false
        PassengerType.INFANT -> if (listOf(
                passengerModelView,
                passengerModelView?.infantModelView
            ).all { it != null }
        ) {
            val passportNumberModelViewDetail = passengerModelView?.infantModelView?.passportNumber
            val minLength = passportNumberModelViewDetail?.minlength.intOrZero()
            val maxLength = passportNumberModelViewDetail?.maxlength.intOrZero()
            val length = passportNumber.length
            minLength <= length && length <= maxLength
        } else false
        else -> false
    }

    /**
     * A fixed rule independent of the booking rules: exactly 16 characters that
     * InputValidator.isNumeric accepts. By contrast, isIdentityNumberInRange takes its bounds from
     * the rules and allows letters.
     */
    fun isValidIdentityNumber(identityNumber: String): Boolean {
        val inputValidator = InputValidator
        return identityNumber.length == 16 && inputValidator.isNumeric(identityNumber)
    }

    /**
     * A null rules object gives true; otherwise the result is true only when the block for the
     * given type exists and carries a nik rule, so a null or unlisted type gives false.
     */
    fun hasPassengerNik(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?
    ): Boolean {
        passengerModelView?.let {
            if (passengerType == PassengerType.INFANT && passengerModelView.infantModelView?.nik != null) {
                return true
            }
            if (passengerType == PassengerType.CHILD && passengerModelView.childModelView?.nik != null) {
                return true
            }
            if (passengerType == PassengerType.ADULT && passengerModelView.adultModelView?.nik != null) {
                return true
            }
            return false
        }
        return true
    }

    /**
     * The length bounds come from getNikLengthRange and are inclusive at both ends. With no rules
     * they are 5..16, so a four-character input fails and a sixteen-character one passes if
     * InputValidator.isAlphanumeric accepts it.
     */
    fun isIdentityNumberInRange(identityNumber: String, passengerModelView: FlightBookingRulesModelView?, passengerType: PassengerType?): Boolean {
        val inputValidator = InputValidator
        val passportNumberLength = identityNumber.length
        val passengerNikNumberRange = getNikLengthRange(passengerModelView, passengerType)
        val isPassportNumberAlphanumeric = inputValidator.isAlphanumeric(identityNumber)
        return isPassportNumberAlphanumeric && passportNumberLength in passengerNikNumberRange.first..passengerNikNumberRange.second
    }

    /**
     * The result is true when charLength lies outside the type's inclusive fullName range and
     * false when inside: with limits 3 and 50, a length of 2 gives true and 10 gives false. A
     * missing block or a null or unlisted type gives false. With no rules at all, lengths below 2
     * give true.
     */
    fun isNameLengthValid(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?,
        charLength: Int
    ): Boolean = passengerModelView?.let {
        when (passengerType) {
            PassengerType.ADULT -> {
                if (listOf(passengerModelView, passengerModelView.adultModelView).all { it != null }) {
                    val minLength = passengerModelView.adultModelView?.fullName?.minlength.intOrZero()
                    val maxLength = passengerModelView.adultModelView?.fullName?.maxlength.intOrZero()
                    // let is inline, so this return leaves isNameLengthValid directly, while
                    // return@let hands its value to the elvis expression instead.
                    return (minLength <= charLength && charLength <= maxLength).not()
                }
                return@let false
            }
            PassengerType.CHILD -> {
                if (listOf(passengerModelView, passengerModelView.childModelView).all { it != null }) {
                    val minLength = passengerModelView.childModelView?.fullName?.minlength.intOrZero()
                    val maxLength = passengerModelView.childModelView?.fullName?.maxlength.intOrZero()
                    return (minLength <= charLength && charLength <= maxLength).not()
                }
                return@let false
            }
            PassengerType.INFANT -> {
                if (listOf(passengerModelView, passengerModelView.infantModelView).all { it != null }) {
                    val minLength = passengerModelView.infantModelView?.fullName?.minlength.intOrZero()
                    val maxLength = passengerModelView.infantModelView?.fullName?.maxlength.intOrZero()
                    return (minLength <= charLength && charLength <= maxLength).not()
                }
                return@let false
            }
            else -> return@let false
        }
    } ?: (charLength < 2)

    /**
     * The when has no subject; an unmatched type, or a block without nationality, drops through to
     * false, while null rules give true.
     */
    fun hasPassengerNationality(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?
    ): Boolean {
        passengerModelView?.let {
            when {
                passengerType == PassengerType.INFANT -> {
                    if (passengerModelView.infantModelView?.nationality != null) {
                        return true
                    }
                }
                passengerType == PassengerType.CHILD -> {
                    if (passengerModelView.childModelView?.nationality != null) {
                        return true
                    }
                }
                passengerType == PassengerType.ADULT -> {
                    if (passengerModelView.adultModelView?.nationality != null) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * Builds the label text followed by the type wording and a number n. For one-way trips, n is
     * one plus the count of entries among the first totalAdult passengers whose type equals
     * passengerType, e.g. types [ADULT, ADULT, CHILD] with totalAdult 3 give n = 3 for ADULT.
     * Round trips always give 1. totalAdult must not exceed the list size, or the index lookup
     * throws.
     */
    fun getPassengerLabel(
        passengerType: PassengerType,
        passengerModelViews: List<PassengerModelView>,
        totalAdult: Int,
        isRoundTrip: Boolean
    ): String {
        var index = 1
        if (isRoundTrip.not()) {
            for (i in 0 until totalAdult) {
                if (passengerType == passengerModelViews[i].passengerType) {
                    index++
                }
            }
        }

        return "${context.getString(R.string.transport_order_passenger_passenger)} ${passengerType.wording} $index"
    }

    /**
     * A null or any other type falls back to the adult format label.
     */
    fun getBirthDateFormatLabelRes(passengerModelView: PassengerModelView): Int {
        return when (passengerModelView.passengerType) {
            PassengerType.ADULT -> R.string.passenger_birth_date_format_label
            PassengerType.CHILD -> R.string.passenger_birth_date_child_description
            PassengerType.INFANT -> R.string.passenger_birth_date_infant_description
            else -> R.string.passenger_birth_date_format_label
        }
    }

    /**
     * Parses the rule's birthDate.data.endDate as yyyy-MM-dd only when the rule, its birthDate and
     * its data are all present; otherwise the caller's default is returned unchanged.
     * getDefaultMinBirthDate mirrors this with startDate.
     */
    fun getDefaultMaxBirthDate(
        passengerModelView: FlightBookingRulesDetailModelView?,
        defaultDateMax: Date
    ): Date {
        return if (listOf(
                passengerModelView,
                passengerModelView?.birthDate,
                passengerModelView?.birthDate?.data
            ).all { it != null }
        ) {
            DateHelper.dateParseToDate(passengerModelView?.birthDate?.data?.endDate, "yyyy-MM-dd")
        } else defaultDateMax
    }

    fun getDefaultMinBirthDate(
        passengerModelView: FlightBookingRulesDetailModelView?,
        defaultDateMin: Date
    ): Date {
        return if (listOf(
                passengerModelView,
                passengerModelView?.birthDate,
                passengerModelView?.birthDate?.data
            ).all { it != null }
        ) {
            DateHelper.dateParseToDate(passengerModelView?.birthDate?.data?.startDate, "yyyy-MM-dd")
        } else defaultDateMin
    }

    /**
     * Returns -1 whenever no rule applies: null rules, a missing block, or a null or unlisted
     * type. getRemainingNameLength tests for exactly that value.
     */
    fun getMaxNameLength(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?
    ): Int = passengerModelView?.let {
            when (passengerType) {
                PassengerType.ADULT -> {
                    if (listOf(passengerModelView, passengerModelView.adultModelView).all { it != null }) {
                        return passengerModelView.adultModelView?.fullName?.maxlength.intOrZero()
                    }
                }
                PassengerType.CHILD -> {
                    if (listOf(passengerModelView, passengerModelView.childModelView).all { it != null }) {
                        return passengerModelView.childModelView?.fullName?.maxlength.intOrZero()
                    }
                }
                PassengerType.INFANT -> {
                    if (listOf(passengerModelView, passengerModelView.infantModelView).all { it != null }) {
                        return passengerModelView.infantModelView?.fullName?.maxlength.intOrZero()
                    }
                }
                else -> {}
            }
            return@let -1
        } ?: -1

    /**
     * Defaults to 5 to 16 when there are no rules or the type is null or unlisted. When the type's
     * block or its nik rule is missing, both ends are still read through intOrZero rather than
     * taking the defaults. The elvis binds after the infix to, so the fallback is the whole pair.
     */
    fun getNikLengthRange(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?
    ): Pair<Int, Int> = passengerModelView?.let {
        val nikModel = when (passengerType) {
            PassengerType.ADULT -> passengerModelView.adultModelView?.nik
            PassengerType.CHILD -> passengerModelView.childModelView?.nik
            PassengerType.INFANT -> passengerModelView.infantModelView?.nik
            else -> return@let 5 to 16
        }
        return@let nikModel?.minlength.intOrZero() to nikModel?.maxlength.intOrZero()
    } ?: 5 to 16

    /**
     * Returns the raw maxlength when the chain resolves and 15 otherwise, including for null
     * rules. getPassportMaxLengthText differs: it uses 15 only for null rules or an unlisted type
     * and routes a missing block through intOrZero.
     */
    fun getPassportMaxLength(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?
    ): Int {
        val model: FlightBookingRulesDetailModelView? = when (passengerType) {
            PassengerType.INFANT -> passengerModelView?.infantModelView
            PassengerType.CHILD -> passengerModelView?.childModelView
            PassengerType.ADULT -> passengerModelView?.adultModelView
            else -> null
        }
        return model?.passportNumber?.maxlength ?: 15
    }

    /**
     * Returns the characters left only when that count is 0 to 5. For example, with a max of 30,
     * typing 27 gives 3, typing 20 gives null, and typing 32 gives -2, which also returns null. A
     * -1 from getMaxNameLength means no limit and also yields null.
     */
    fun getRemainingNameLength(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?,
        nameLength: Int
    ): Int? {
        val maxLength = getMaxNameLength(passengerModelView, passengerType)
        return if (maxLength == -1) null else {
            val nameRemain = maxLength - nameLength
            if (nameRemain in 0..5)
                nameRemain
            else
                null
        }
    }

    /**
     * Fills the dynamic message with the type's minlength and maxlength as strings; null rules, a
     * missing block, or a null or unlisted type fall back to the common message.
     */
    fun getNameInvalidMessage(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?
    ): String {
        return passengerModelView?.let {
            when (passengerType) {
                PassengerType.ADULT -> {
                    if (listOf(passengerModelView, passengerModelView.adultModelView).all { it != null }) {
                        return context.getString(
                            R.string.name_invalid_error_dynamic,
                            passengerModelView.adultModelView?.fullName?.minlength.intOrZero().toString(),
                            passengerModelView.adultModelView?.fullName?.maxlength.intOrZero().toString()
                        )
                    }
                }
                PassengerType.CHILD -> {
                    if (listOf(passengerModelView, passengerModelView.childModelView).all { it != null }) {
                        return context.getString(
                            R.string.name_invalid_error_dynamic,
                            passengerModelView.childModelView?.fullName?.minlength.intOrZero().toString(),
                            passengerModelView.childModelView?.fullName?.maxlength.intOrZero().toString()
                        )
                    }
                }
                PassengerType.INFANT -> {
                    if (listOf(passengerModelView, passengerModelView.infantModelView).all { it != null }) {
                        return context.getString(
                            R.string.name_invalid_error_dynamic,
                            passengerModelView.infantModelView?.fullName?.minlength.intOrZero().toString(),
                            passengerModelView.infantModelView?.fullName?.maxlength.intOrZero().toString()
                        )
                    }
                }
                else -> {}
            }
            return@let context.getString(R.string.name_invalid_error_common)
        } ?: context.getString(R.string.name_invalid_error_common)
    }

    /**
     * Bounds are inclusive at both ends, and a null bound means no limit on that side; with both
     * null, any date passes, even null. Example: with min 1 Jan 2010 and max 1 Jan 2020, the date
     * 1 Jan 2020 passes through the equals check. Date.equals needs the times to match to the
     * millisecond.
     */
    fun isDateInRange(date: Date?, minBirthDate: Date?, maxBirthDate: Date?): Boolean {
        return if (minBirthDate == null && maxBirthDate == null) {
            true
        } else if (minBirthDate == null) {
            date?.before(maxBirthDate).isTrue() || date?.equals(maxBirthDate).isTrue()
        } else if (maxBirthDate == null && (date?.after(minBirthDate).isTrue() || date?.equals(minBirthDate).isTrue())) {
            true
        } else {
            (date?.after(minBirthDate).isTrue() && date?.before(maxBirthDate).isTrue())
                    || date?.equals(minBirthDate).isTrue()
                    || date?.equals(maxBirthDate).isTrue()
        }
    }

    /**
     * Each spacing getter converts its dp value to pixels on every read, using the application
     * context.
     */
    val spacingXXSmall: Int get() = DisplayHelper.dpToPx(context, 4)
    val spacingXSmall: Int get() = DisplayHelper.dpToPx(context, 4)
    val spacingSmall: Int get() = DisplayHelper.dpToPx(context, 8)
    val spacingMedium: Int get() = DisplayHelper.dpToPx(context, 12)
    val spacingLarge: Int get() = DisplayHelper.dpToPx(context, 12)
    /**
     * Read from AppController.instance on every access, so all string and resource methods need
     * that instance set before they run.
     */
    private val context: Context get() = AppController.instance

    /**
     * Returns the type's nik maxlength as text, or "16" when rules are null or the type is null or
     * unlisted. The plain .let after the when also runs for a null nik, passing null into
     * intOrZero instead of using the default.
     */
    fun getNikMaxLengthText(passengerModelView: FlightBookingRulesModelView?, passengerType: PassengerType?): String {
        return passengerModelView?.let {
            when (passengerType) {
                PassengerType.INFANT -> passengerModelView.infantModelView?.nik
                PassengerType.CHILD -> passengerModelView.childModelView?.nik
                PassengerType.ADULT -> passengerModelView.adultModelView?.nik
                else -> return@let 16.toString()
            }.let {
                it?.maxlength.intOrZero().toString()
            }
        } ?: 16.toString()
    }

    /**
     * Follows the same pattern for passportNumber maxlength, with "15" as the default for null
     * rules or an unlisted type.
     */
    fun getPassportMaxLengthText(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?
    ): String {
        return passengerModelView?.let {
            when (passengerType) {
                PassengerType.INFANT -> passengerModelView.infantModelView?.passportNumber
                PassengerType.CHILD -> passengerModelView.childModelView?.passportNumber
                PassengerType.ADULT -> passengerModelView.adultModelView?.passportNumber
                else -> return@let 15.toString()
            }.let {
                it?.maxlength.intOrZero().toString()
            }
        } ?: 15.toString()
    }

    /**
     * Reads nik minlength; "5" is the default for null rules or an unlisted type.
     */
    fun getNikMinLengthText(passengerModelView: FlightBookingRulesModelView?, passengerType: PassengerType?): String {
        return passengerModelView?.let {
            when (passengerType) {
                PassengerType.INFANT -> passengerModelView.infantModelView?.nik
                PassengerType.CHILD -> passengerModelView.childModelView?.nik
                PassengerType.ADULT -> passengerModelView.adultModelView?.nik
                else -> return@let 5.toString()
            }.let {
                it?.minlength.intOrZero().toString()
            }
        } ?: 5.toString()
    }

    /**
     * Reads passportNumber minlength, with the same "5" default and the same handling of a missing
     * block as the other text helpers.
     */
    fun getPassportMinLengthText(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?
    ): String {
        return passengerModelView?.let {
            when (passengerType) {
                PassengerType.INFANT -> passengerModelView.infantModelView?.passportNumber
                PassengerType.CHILD -> passengerModelView.childModelView?.passportNumber
                PassengerType.ADULT -> passengerModelView.adultModelView?.passportNumber
                else -> return@let 5.toString()
            }.let {
                it?.minlength.intOrZero().toString()
            }
        } ?: 5.toString()
    }

    /**
     * Returns the nik rule's title for the type. Unlike the length text helpers, this uses ?.let,
     * so a missing block or nik rule gives an empty string rather than the hint. Only null rules
     * or a null or unlisted type give the hint resource.
     */
    fun getNikPassportHint(
        passengerModelView: FlightBookingRulesModelView?,
        passengerType: PassengerType?
    ): String {
        return passengerModelView?.let {
            when (passengerType) {
                PassengerType.INFANT -> passengerModelView.infantModelView?.nik
                PassengerType.CHILD -> passengerModelView.childModelView?.nik
                PassengerType.ADULT -> passengerModelView.adultModelView?.nik
                else -> return@let context.getString(R.string.passenger_hint_nik_passport_label)
            }?.let {
                it.title
            } ?: ""
        } ?: context.getString(R.string.passenger_hint_nik_passport_label)
    }

    /**
     * For adults, searches arr_contact_title for an exact, case-sensitive match and returns its
     * index and text, or -1 and an empty string when nothing matches. Every other type, including
     * null, uses arr_contact_infan_title: a case-insensitive match with item 0 returns 0 and any
     * other title returns 1, so that array needs at least two entries.
     */
    fun getTitleOption(passengerModelView: PassengerModelView): Pair<Int, String> {
        when (passengerModelView.passengerType) {
            PassengerType.ADULT -> {
                val arrItem = context.resources.getStringArray(R.array.arr_contact_title)
                arrItem.forEachIndexed { index, string ->
                    if (passengerModelView.title == string) {
                        return index to arrItem[index]
                    }
                }
            }
            else -> {
                val arrItem = context.resources.getStringArray(R.array.arr_contact_infan_title)
                return if (passengerModelView.title.equals(arrItem[0], true)) {
                    0 to arrItem[0]
                } else {
                    1 to arrItem[1]
                }
            }
        }

        return -1 to ""
    }

    /**
     * Requires both name and code to be non-empty; a string of spaces counts as non-empty.
     */
    fun isCountryValid(countryModelView: CountryModelView) = countryModelView.name.isNotEmpty() &&
            countryModelView.code.isNotEmpty()

    /**
     * Compares trimmed names without regard to case and returns the first match; a passenger with
     * a null name never matches. The match's type is set to ADULT in place, so the caller's list
     * element is altered. An empty list or empty name gives null.
     */
    fun findPassengerByName(passengerModelViews: List<PassengerModelView>, name: String): PassengerModelView? {
        return if (passengerModelViews.isNotEmpty() && name.isNotEmpty()) {
            val passengerModelView = passengerModelViews.find {
                name.trim().equals(it.name?.trim(), true)
            }
            passengerModelView?.apply {
                passengerType = PassengerType.ADULT
            }
        } else{
            null
        }
    }

    /**
     * Only the first country in the list is compared, by name and without regard to case; later
     * entries are not examined. With no match or an empty list, a new default CountryModelView is
     * returned.
     */
    fun findCountryByNationality(countryList: List<CountryModelView>, nationalityString: String): CountryModelView {
        var countryModelView = CountryModelView()

       if (countryList.isNotEmpty()) {
           val tmpCountryModelView = countryList.first()
           if (tmpCountryModelView.name.isNotEmpty() && tmpCountryModelView.name.equals(nationalityString, true)) {
               countryModelView = tmpCountryModelView
           }
       }
        
        return countryModelView
    }
}
