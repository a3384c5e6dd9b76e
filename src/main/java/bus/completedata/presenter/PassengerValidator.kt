/*
 * Checks a list of passenger entries for duplicate ID documents, duplicate names and blank names,
 * and maps a document choice or a title to the codes sent onward. Each validate method returns
 * true when it finds a problem and also writes isDataVerified on the passengers it inspects, so
 * the outcome depends on call order. The two uniqueness checks set the flag to true for any
 * passenger without a clash, which overwrites a false left by an earlier check. The empty-name
 * check only ever sets it to false.
 */
package bus.completedata.presenter

import com.valteria.android.helpers.IdDocumentType
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerValidator {

    /**
     * Compares every ordered pair of entries, so both members of a duplicate pair get flagged. The
     * cost grows quadratically with list size, and an empty list returns false without touching
     * any flag.
     */
    fun validateUniqueDocuments(passengers: List<PassengerModelView>): Boolean {
        if (!passengers.isNullOrEmpty()) {
            var duplicateDocument = false
            for (i in passengers.indices) {
                passengers[i].apply {
                    var foundSameDocument = false
                    passengers.forEachIndexed { index, passengerModelView ->
                        if (i != index
                            && this.isAdult == passengerModelView.isAdult
                            && this.selectedId == passengerModelView.selectedId) {

                            // Numbers are compared only between passengers who share the adult
                            // flag and selectedId, and matching ignores case. For example, two
                            // adults with selectedId 2 and passports "ab1" and "AB1" are both
                            // marked unverified, and the method returns true.
                            var isSame = when (this.selectedId) {
                                // A null or empty number on this passenger never counts as a
                                // duplicate.
                                0 -> !this.identityNumber.isNullOrEmpty() && this.identityNumber.equals(passengerModelView.identityNumber, ignoreCase = true)
                                1 -> !this.drivingLicenseNumber.isNullOrEmpty() && this.drivingLicenseNumber.equals(passengerModelView.drivingLicenseNumber, ignoreCase = true)
                                2 -> !this.passportNumber.isNullOrEmpty() && this.passportNumber.equals(passengerModelView.passportNumber, ignoreCase = true)
                                else -> !this.otherLicenseNumber.isNullOrEmpty() && this.otherLicenseNumber.equals(passengerModelView.otherLicenseNumber, ignoreCase = true)
                            }

                            if (isSame) {
                                this.isDataVerified = false
                                duplicateDocument = true
                                foundSameDocument = true
                            }
                        }
                    }

                    if (!foundSameDocument) {
                        this.isDataVerified = true
                    }
                }
            }
            return duplicateDocument
        }
        return false
    }
    
    /**
     * Uses the same pairwise scheme as the document check, but matches names case-insensitively
     * regardless of age or document. Two null names compare as equal.
     */
    fun validateUniqueNames(passengers: List<PassengerModelView>): Boolean {
        if (!passengers.isNullOrEmpty()) {
            var duplicateName = false
            for (i in passengers.indices) {
                passengers[i].apply {
                    var foundSameName = false
                    passengers.forEachIndexed { index, passengerModelView ->
                        if (i != index
                            && this.name.equals(passengerModelView.name, ignoreCase = true)) {
                            this.isDataVerified = false
                            duplicateName = true
                            foundSameName = true
                        }
                    }
                    if (!foundSameName) this.isDataVerified = true
                }
            }
            return duplicateName
        }
        return false
    }
    
    /**
     * Never sets the flag back to true, so calling it after the uniqueness checks keeps the
     * failures they found.
     */
    fun validateNamesNotEmpty(passengers: List<PassengerModelView>): Boolean {
        var hasEmptyName = false
        for (passenger in passengers) {
            if (passenger.name.isNullOrEmpty()) {
                passenger.isDataVerified = false
                hasEmptyName = true
            }
        }
        return hasEmptyName
    }

    /**
     * selectedId 0, 1 and 2 each pick a specific document type, and any other value falls to the
     * other type. A null number becomes an empty string.
     */
    fun getDocumentTypeAndNumber(passengerModelView: PassengerModelView): Pair<String, String> {
        return when(passengerModelView.selectedId) {
            0 -> Pair(IdDocumentType.ktp.name, passengerModelView.identityNumber ?: "")
            1 -> Pair(IdDocumentType.sim.name, passengerModelView.drivingLicenseNumber ?: "")
            2 -> Pair(IdDocumentType.paspor.name, passengerModelView.passportNumber ?: "")
            else -> Pair(IdDocumentType.other.name, passengerModelView.otherLicenseNumber ?: "")
        }
    }
    
    /**
     * Matching ignores case, and any unrecognized title, including an empty one, yields "MR".
     */
    fun getSalutation(title: String): String {
        return when {
            title.equals("Tuan", ignoreCase = true) -> "MR"
            title.equals("Nyonya", ignoreCase = true) -> "MRS"
            title.equals("Nona", ignoreCase = true) -> "MS"
            else -> "MR"
        }
    }
}
