/*
 * Shortens, filters, looks up, validates and copies passenger names held in PassengerModelView
 * objects. The class has no fields, so each method works only on its arguments and can be called
 * in any order. Shortening turns trailing words into initials until the name fits in 25
 * characters. Filtering ignores case, but lookup compares trimmed names exactly.
 */
package app.passengers

import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.orFalse
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Contains name validation, formatting, and comparison logic for passengers
 */
class PassengerNameHelper {

    /**
     * Shorten a passenger name to fit within 25-character limit
     */
    fun getShortenedName(passengerModelView: PassengerModelView): String {
        // A null name becomes empty, which is under the limit and is returned as it is.
        var name = passengerModelView.name ?: ""


        val MAX_WIDTH = 25
        // Names of 25 or fewer characters are returned unchanged; MAX_WIDTH holds the same 25.
        if (name.length > 25) {
            // Splitting on single spaces keeps the empty words made by double or leading spaces
            // and drops only the trailing ones.
            val words = Regex(" ").split(name).dropLastWhile { it.isEmpty() }.toTypedArray()

            name = when {
                words.size > 2 -> {
                    shortenName(name)
                }

                // A single long word is cut rather than reduced to an initial, so a 30-character
                // word keeps its first 25 characters.
                words.size <= 1 -> {
                    name.substring(0, MAX_WIDTH)
                }

                else -> {
                    shortenName(name)
                }
            }
        }
        return name
    }

    /**
     * Works from the last word back, reducing one more word to its first letter each round and
     * returning the first joined result that fits. For "Alexandra Catherine Montgomery Smith"
     * (36), "Smith" becomes "S" (32, still too long), then "Montgomery" becomes "M", giving
     * "Alexandra Catherine M S" (23).
     */
    private fun shortenName(name: String): String {
        val words = Regex(" ").split(name).dropLastWhile { it.isEmpty() }.toTypedArray()
        val MAX_WIDTH = 25
        for (i in words.indices.reversed()) {
            words[i] = words[i].take(1)
            val newName = StringBuilder().apply {
                for ((index, string) in words.withIndex()) {
                    if (index > 0) {
                        append(" ")
                    }
                    append(string)
                }
            }
            if (newName.length <= MAX_WIDTH) {
                return newName.toString()
            }
        }
        // Even the initials alone do not fit
        return ""

    }

    /**
     * Keeps each passenger whose name matches no entry in names, ignoring case. A null names list
     * keeps every passenger, and a null passengers list gives an empty result. A passenger with a
     * null name is kept as an empty string, and repeats among passengers are not removed.
     */
    fun excludePassengerNames(names: ArrayList<String>?, passengers: List<PassengerModelView>?): List<String> {
        val finalList = ArrayList<String>()
        passengers?.forEach {
            val isDuplicated = names?.any { name -> name.equals(it.name, true) } ?: false
            if (!isDuplicated) {
                val name = it.name ?: ""
                finalList.add(name)
            }
        }
        return finalList
    }

    /**
     * Returns the first passenger whose trimmed name equals the trimmed query, with case counted.
     * An empty query or a null list gives null, and passengers with null or empty names are
     * skipped.
     */
    fun findPassengerByName(list: List<PassengerModelView>?, name: String): PassengerModelView? {
        if (name.isNotEmpty() && list != null) {
            list.forEachIndexed { _, passenger ->
                if (passenger.name?.isNotEmpty().orFalse() && passenger.name?.trim() == name.trim()) {
                    return passenger
                }
            }
        }
        return null
    }

    fun isValidName(name: String): Boolean {
        // The 3 to 40 range counts raw characters, spaces included.
        return name.length in 3..40 && InputValidator.isAlphaSpace(name)
    }

    fun isNotEmpty(name: String): Boolean {
        return name.isNotEmpty()
    }

    /**
     * Overwrites the target's fields in place and returns that same object. Null strings become
     * empty and null ids go through intOrZero, while birthDate is copied as it is, null included.
     * If either side is null, the target is returned untouched.
     */
    fun copyPassengerFields(source: PassengerModelView?, target: PassengerModelView?): PassengerModelView? {
        if (source.isNotNull() && target.isNotNull()) {
            target?.name = source?.name ?: ""
            target?.id = source?.id.intOrZero()
            target?.selectedId = source?.selectedId.intOrZero()
            target?.identityNumber = source?.identityNumber ?: ""
            target?.otherLicenseNumber = source?.otherLicenseNumber ?: ""
            target?.passportNumber = source?.passportNumber ?: ""
            target?.drivingLicenseNumber = source?.drivingLicenseNumber ?: ""
            target?.title = source?.title ?: ""
            target?.birthDate = source?.birthDate
        }
        return target
    }
}
