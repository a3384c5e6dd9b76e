/*
 * Stores one contact as Gson JSON under a single preferences key, converting between the in-app
 * ContactModelView and the stored ContactResponse form. Saving maps nulls to empty strings and
 * writes the birth date as MM/dd/yyyy text; reading parses that text back, so only the calendar
 * day survives a round trip. updateFullName edits the stored JSON in place. fromLoginInfo builds a
 * contact from login data without storing it.
 */
package app.core

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.data.sso.contact.model.ContactResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.NameFormatter
import com.valteria.android.helpers.SharedPrefsHelper
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.PhoneNumberModelView
import java.util.Date

internal object ContactStore {
    private const val KEY_CONTACT = "my_contact_revampp"

    /**
     * Picks the pattern by shape. Text that is wholly two digits, slash, two digits, slash, four
     * digits, such as 04/15/1990, uses MM/dd/yyyy. Anything else, such as Apr 15, 1990 10:00:00,
     * is parsed as MMM dd, yyyy hh:mm:ss.
     */
    private val dateAdapter = JsonDeserializer<Date> { json, _, _ ->
        val dateString = json.asString
        val pattern = when {
            dateString.matches(Regex("\\d{2}/\\d{2}/\\d{4}")) -> "MM/dd/yyyy"
            else -> "MMM dd, yyyy hh:mm:ss"
        }
        DateHelper.dateParseToDate(dateString, pattern)
    }

    private val gson = GsonBuilder()
        .setDateFormat("MM/dd/yyyy")
        .registerTypeAdapter(Date::class.java, dateAdapter)
        .create()

    private fun formatBirthDate(date: Date?) =
        date?.let { DateHelper.dateParseToString(it, "MM/dd/yyyy") }

    private fun parseBirthDate(dateString: String?) =
        DateHelper.dateParseToDate(dateString, "MM/dd/yyyy")

    /**
     * A null response maps to null, and a missing phone becomes a new PhoneNumberModelView so
     * callers get a non-null phone.
     */
    private fun ContactResponse?.toModelView() = this?.let {
        ContactModelView().apply {
            title = it.title
            fullName = it.fullName
            firstName = it.firstName
            lastName = it.lastName
            birthDate = parseBirthDate(it.birthDate)
            email = it.email
            phoneNumber = it.phoneNumber
            phone = it.phone ?: PhoneNumberModelView()
        }
    }

    /**
     * Each text field becomes an empty string when absent, phone stays nullable, and the model's
     * id is not part of the stored form.
     */
    private fun ContactModelView?.toResponse() = ContactResponse(
        title = this?.title.orEmpty(),
        fullName = this?.fullName.orEmpty(),
        firstName = this?.firstName.orEmpty(),
        lastName = this?.lastName.orEmpty(),
        birthDate = formatBirthDate(this?.birthDate).orEmpty(),
        email = this?.email.orEmpty(),
        phoneNumber = this?.phoneNumber.orEmpty(),
        phone = this?.phone
    )

    fun fromLoginInfo(info: LoginInfoModelView) = ContactModelView().apply {
        lastName = NameFormatter.lastWord(info.name)
        firstName = NameFormatter.shortenName(info.name)
        phone = info.phone ?: PhoneNumberModelView()
        phoneNumber = info.phoneNumber
        fullName = info.name
        email = info.email
        birthDate = info.birthdate
        id = info.id
    }

    /**
     * Returns null when nothing parses from the stored entry, and in that case getSavedEmail falls
     * back to an empty string.
     */
    fun getSavedContact(): ContactModelView? {
        val helper = SharedPrefsHelper
        val key = KEY_CONTACT
        val contactString = helper.getString(AppController.appContext, key)

        val type = object : TypeToken<ContactResponse>() {}.type
        return gson.fromJson<ContactResponse>(contactString, type).toModelView()
    }

    fun getSavedEmail() = getSavedContact()?.email.orEmpty()

    fun clearSavedContact() {
        val helper = SharedPrefsHelper
        val key = KEY_CONTACT
        helper.remove(AppController.appContext, key)
    }

    fun saveContact(contact: ContactModelView?) {
        val response = contact.toResponse()
        val serialized = gson.toJson(response)
        val helper = SharedPrefsHelper
        val key = KEY_CONTACT
        helper.putString(AppController.appContext, key, serialized)
    }

    /**
     * Returns null and writes nothing when no contact is stored. Only fullName changes; first and
     * last names keep their stored values.
     */
    fun updateFullName(fullName: String): ContactModelView? {
        val helper = SharedPrefsHelper
        val key = KEY_CONTACT
        val contactString = helper.getString(AppController.appContext, key)

        val type = object : TypeToken<ContactResponse>() {}.type
        return gson.fromJson<ContactResponse>(contactString, type)?.let {
            it.fullName = fullName
            val serialized = gson.toJson(it)
            helper.putString(AppController.appContext, KEY_CONTACT, serialized)
            it.toModelView()
        }
    }
}
