/*
 * Shapes passenger data for a booking form: long names are shortened, saved passengers are
 * filtered or matched by name, a title becomes a list position, and saved fields are copied onto a
 * passenger. The methods keep no state, so the order of calls does not matter.
 */
package app.passenger.form

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerHelper {

    /**
     * Kata-kata pada nama disingkat menjadi satu huruf satu persatu
     * mulai dari kata paling belakang, sampai total panjang nama
     * (termasuk spasi) tidak lebih dari 40 karakter.
     * Jika tetap tidak muat, dikembalikan string kosong.
     * @param name nama penumpang
     * @return nama yang sudah disesuaikan
     */
    private fun abbreviateName(name: String): String {
        val splittedName = name.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Shortens one more word on each pass, starting from the end; five 10-letter words (54
        // characters) fit after two passes, at 36.
        for (i in splittedName.lastIndex downTo 0) {
            splittedName[i] = splittedName[i].take(1)
            if (splittedName.fitsWithinLimit()) return splittedName.joinWords()
        }
        // Reached when even the initials exceed 40, e.g. 21 words give 41 characters.
        return ""
    }

    private fun Array<String>.separatorCount() = size - 1

    /**
     * Counts one space per gap between words, as joinWords adds.
     */
    private fun Array<String>.fitsWithinLimit() = sumOf { it.length } + separatorCount() <= 40

    private fun Array<String>.joinWords() = joinToString(" ")

    fun getNamesNotIn(
        names: List<String>,
        savedPassengers: List<PassengerModelView>
    ): MutableList<String> {
        val titlePassengerNames = mutableListOf<String>()
        // Keeps saved names that match none of the given names, ignoring case; null names never
        // match and are added as empty strings.
        savedPassengers.forEach { savedPassenger ->
            val isExist = names.any { it.equals(savedPassenger.name, true) }
            if (!isExist) titlePassengerNames.add(savedPassenger.name ?: "")
        }
        return titlePassengerNames
    }

    fun findPassengerByName(
        passengers: List<PassengerModelView>?,
        name: String
    ): PassengerModelView? {
        // Trims both sides and compares case-sensitively; the first match wins.
        return if (passengers.isNullOrEmpty() || name.isEmpty()) null
        else passengers.find { !it.name.isNullOrEmpty() && it.name?.trim() == name.trim() }
    }

    fun getTitleIndex(title: String?): Int {
        // An empty title gives 0 and "Nyonya" gives 1 before the array is read; a title not found
        // in the array also gives 0.
        return if (title.isNullOrEmpty()) 0
        else if (title.equals("Nyonya", true)) 1
        else AppController.instance.resources.getStringArray(R.array.title_data_pemesanan)
            .indexOfFirst { it == title }.coerceAtLeast(0)
    }

    /**
     * Nama yang lebih dari 40 karakter disingkat (jika lebih dari satu kata)
     * atau dipotong menjadi 40 karakter.
     */
    fun formatPassengerName(passengerModelView: PassengerModelView): String {
        val passengerName = passengerModelView.name ?: ""
        // A single word is cut to 40 characters; several words go to abbreviateName, which may
        // return an empty string.
        if (passengerName.length > 40) {
            val hasMultipleNameWords = passengerName.split(" ".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
                .size > 1
            return if (hasMultipleNameWords) abbreviateName(passengerModelView.name ?: "")
            else passengerModelView.name?.substring(0, 40) ?: ""
        }
        return passengerName
    }

    /**
     * Overwrites the listed fields on passenger and returns that same object.
     */
    fun copyPassengerData(
        savedPassenger: PassengerModelView,
        passenger: PassengerModelView
    ) = passenger.apply {
        name = savedPassenger.name
        id = savedPassenger.id
        selectedId = savedPassenger.selectedId
        identityNumber = savedPassenger.identityNumber
        otherLicenseNumber = savedPassenger.otherLicenseNumber
        passportNumber = savedPassenger.passportNumber
        drivingLicenseNumber = savedPassenger.drivingLicenseNumber
        title = savedPassenger.title
        birthDate = savedPassenger.birthDate
    }

    fun isContactInvalid(contactIndex: Int, contact: ContactModelView?): Boolean {
        // Only index 0 with a non-null contact counts as valid.
        return contactIndex > 0 || contact == null
    }
}
