/*
 * Keeps the ordered passenger slots of a booking form and reports them to a
 * PassengerSelectionListener. initFromBundle creates blank slots, and onPassengerResult fills or
 * replaces slots from a form result, then refreshes the adapter and the progress indicator.
 * showValidationErrors flags blank or duplicate passengers through isDataVerified and shows one
 * message. The continue handlers allow navigation only when every slot is named. The same list
 * instance is mutated in place and handed to the view each time.
 */
package app.flight.booking3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.core.LoginSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.PassengerFormState
import com.valteria.android.presentation.constant.PassengersChanged
import com.valteria.android.presentation.constant.PassengersLoaded
import com.valteria.android.presentation.constant.PassengersSelected
import com.valteria.android.presentation.constant.PassengersUpdated
import com.valteria.android.presentation.constant.SegmentConstants.PassengerType
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerListPresenter(listener: PassengerSelectionListener?) {

    private var view: PassengerSelectionListener? = listener
    /**
     * Slots keep the order initFromBundle creates: adults, then children, then infants. Only
     * initFromBundle grows the list.
     */
    private val passengers = mutableListOf<PassengerModelView>()

    private fun insertPassenger(newData: PassengerModelView?) {
        newData?.let {
            var currentData = it
            // Puts the new passenger at index 0 and carries each displaced passenger one slot
            // forward, as long as the slot has the same type and the carried passenger is named.
            // Example: adults [Ann, blank] plus Bob gives [Bob, Ann]; the blank is carried out and
            // dropped. Whoever is carried past the last slot is not re-added.
            for (i in passengers.indices) {
                if (currentData.name.isNullOrEmpty()) break

                if (passengers[i].passengerType == currentData.passengerType) {
                    val temp = passengers[i]
                    passengers[i] = currentData
                    currentData = temp
                } else break
            }

            view?.setAdapterPassengers(passengers)
        }
    }

    private fun addPassengers(count: Int, type: PassengerType?) {
        repeat(count) {
            val passenger = PassengerModelView().apply {
                passengerType = type
            }
            passengers.add(passenger)
        }
    }

    private fun updateContactVisibility(contactModelView: ContactModelView?) {
        val adultNotInsert = !allAdultNamesFilled(passengers)
        val fillFromContact = adultNotInsert && isContactSameAsFirstPassenger(passengers, contactModelView)

        // Progress is shown only when some adult is unnamed and the contact's full name does not
        // match the first passenger's name.
        if (adultNotInsert && !fillFromContact) {
            view?.setProgressVisibility(View.VISIBLE)
        } else {
            view?.setProgressVisibility(View.GONE)
        }
    }

    private fun updatePassenger(data: PassengerModelView?, index: Int) {
        data?.let {
            // An index of -1 is ignored. An index past the end is not stored, but the adapter is
            // still refreshed.
            if (index != -1) {
                it.isDataVerified = true
                if (index < passengers.size) passengers[index] = it
                view?.setAdapterPassengers(passengers)
            }
        }
    }

    /**
     * Returns one state by precedence. PassengersSelected (a blank name) beats PassengersUpdated
     * (names equal ignoring case), which beats PassengersLoaded (equal passport numbers, checked
     * only with shouldCheckId), which beats PassengersChanged. Each switch to Selected or Updated
     * first calls markVerified, which restores and forgets the earlier flags, so only passengers
     * behind the winning state stay unverified. Once the state is Selected, named passengers are
     * no longer compared.
     */
    private fun validatePassengers(passengers: List<PassengerModelView>, shouldCheckId: Boolean): PassengerFormState {
        var shouldValidate: PassengerFormState = PassengersChanged(passengers)
        val dupeIndices = mutableListOf<Int>()

        passengers.forEachIndexed { index, mainPassenger ->
            val fill = index + 1
            if (mainPassenger.name.isNullOrEmpty()) {
                if (shouldValidate !is PassengersSelected) {
                    markVerified(passengers, dupeIndices)
                    shouldValidate = PassengersSelected(passengers)
                }

                passengers[index].isDataVerified = false
                dupeIndices.add(index)
            } else if (shouldValidate !is PassengersSelected && index < passengers.size - 1) {
                // Example: with names Ann, ann and a blank, index 0 matches index 1, which gives
                // Updated and flags both. Index 2 is blank, so markVerified clears those flags,
                // and the result is Selected with only index 2 flagged.
                for (i in fill until passengers.size) {
                    if (passengers[index].name.equals(passengers[i].name, true)) {
                        if (shouldValidate !is PassengersUpdated) {
                            markVerified(passengers, dupeIndices)
                            shouldValidate = PassengersUpdated(passengers)
                        }

                        passengers[index].isDataVerified = false
                        passengers[i].isDataVerified = false
                        dupeIndices.add(index)
                        dupeIndices.add(i)
                    } else {
                        // The passport check runs only when the names differ, and two null
                        // passport numbers compare equal here.
                        if (shouldValidate !is PassengersUpdated && shouldCheckId &&
                            passengers[index].passportNumber.equals(passengers[i].passportNumber, true)
                        ) {
                            if (shouldValidate !is PassengersLoaded) {
                                shouldValidate = PassengersLoaded(passengers)
                            }

                            passengers[index].isDataVerified = false
                            passengers[i].isDataVerified = false
                            dupeIndices.add(index)
                            dupeIndices.add(i)
                        }
                    }
                }
            }
        }

        return shouldValidate
    }

    private fun allAdultNamesFilled(passengers: List<PassengerModelView>?): Boolean {
        val unnamedAdults = passengers?.count {
            it.passengerType === PassengerType.ADULT && it.name.isNullOrEmpty()
        }

        return unnamedAdults.intOrZero() == 0
    }

    private fun isContactSameAsFirstPassenger(
        passengers: List<PassengerModelView>?,
        contactModelView: ContactModelView?
    ): Boolean {
        // A null or empty contact name never matches; otherwise the comparison against the first
        // slot's name is exact and case-sensitive.
        contactModelView?.fullName?.takeIf { it.isNotEmpty() }?.let {
            return it == passengers?.first()?.name
        }

        return false
    }

    private fun markVerified(passengers: List<PassengerModelView>, dupeIndices: MutableList<Int>) {
        dupeIndices.forEach { passengers[it].isDataVerified = true }
        dupeIndices.clear()
    }

    /**
     * The three continue handlers share one check: any unnamed slot shows the same
     * incomplete-passenger message and blocks the step.
     */
    fun onBaggageContinue() {
        val rawDataIndex = passengers.indexOfFirst { it.name.isNullOrEmpty() }

        if (rawDataIndex != -1) {
            view?.showMessage(R.string.baggage_error_incomplete_passenger)
        } else {
            view?.onBack()
        }
    }

    fun onSeatContinue() {
        val rawDataIndex = passengers.indexOfFirst { it.name.isNullOrEmpty() }
        if (rawDataIndex != -1) {
            view?.showMessage(R.string.baggage_error_incomplete_passenger)
        } else {
            view?.onAddPassenger()
        }
    }

    fun onMealContinue() {
        val rawDataIndex = passengers.indexOfFirst { it.name.isNullOrEmpty() }
        if (rawDataIndex != -1) {
            view?.showMessage(R.string.baggage_error_incomplete_passenger)
        } else {
            view?.onRemovePassenger()
        }
    }

    fun initFromBundle(bundle: Bundle?) {
        if (bundle != null) {
            // Missing counts default to 1 adult and no children or infants. Slots are appended, so
            // a second call adds to any existing ones.
            val adultCount = bundle.getInt("adultCount", 1)
            val childCount = bundle.getInt("childCount", 0)
            val infantCount = bundle.getInt("infantCount", 0)

            addPassengers(adultCount, PassengerType.ADULT)
            addPassengers(childCount, PassengerType.CHILD)
            addPassengers(infantCount, PassengerType.INFANT)
            view?.setAdapterPassengers(passengers)
        } else {
            FirebaseCrashlytics.getInstance().recordException(NullPointerException())
        }
    }

    fun onPassengerResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 115 with RESULT_OK and data is handled. A passenger extra that is
        // absent or of another type casts to null, and both paths ignore it.
        if (resultCode == Activity.RESULT_OK && requestCode == 115 && data != null) {

            val passenger = data.getSerializableExtra("ACTIVITY_RESULT_PASSENGER_EXTRA") as? PassengerModelView
            val index = data.getIntExtra("EXTRA_INDEX_PASSENGER", -1)
            val contactModelView = view?.getContact()

            if (index == -1) {
                insertPassenger(passenger)
                updateContactVisibility(contactModelView)
            } else {
                updatePassenger(passenger, index)
                // For an edited slot, onNext is also called when LoginSession reports incomplete
                // credentials.
                if (!LoginSession.isCredentialsComplete()) {
                    view?.onNext()
                }
                updateContactVisibility(contactModelView)
            }
        }
    }

    fun showValidationErrors(shouldCheckId: Boolean) {
        // PassengersChanged passes the list on through onPassengersUpdated with no message; each
        // other state redraws the list with its flags and shows one error.
        when (val civ = validatePassengers(passengers, shouldCheckId)) {
            is PassengersChanged -> view?.onPassengersUpdated(civ.passengers)
            is PassengersSelected -> {
                view?.setAdapterPassengers(civ.passengers)
                view?.showMessage(R.string.passenger_error_incomplete_passenger)
            }
            is PassengersUpdated -> {
                view?.setAdapterPassengers(civ.passengers)
                view?.showMessage(R.string.passenger_error_name_same)
            }
            is PassengersLoaded -> {
                view?.setAdapterPassengers(civ.passengers)
                view?.showMessage(R.string.passenger_error_id_same)
            }
        }
    }
}
