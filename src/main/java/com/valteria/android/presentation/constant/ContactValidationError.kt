/*
 * Maps each contact validation outcome to the string resource id of its message.
 */
package com.valteria.android.presentation.constant

import com.valteria.android.R

enum class ContactValidationError(
    val resId: Int=0 // default 0 for VALID

) {
    NAME_INVALID(R.string.name_invalid_error),
    NAME_EMPTY(R.string.msg_contact_name_empty),
    NAME_NAMA_KONTAK(R.string.msg_contact_name_nama_kontak),
    PHONE_INVALID(R.string.passenger_error_phone),
    PHONE_EMPTY(R.string.phone_empty_error),
    EMAIL_INVALID_FORMAT(R.string.wrong_email_format),
    EMAIL_INVALID_VALIDATION(R.string.wrong_email_validation),
    EMAIL_EMPTY(R.string.msg_contact_email_empty),
    BACKEND_VALIDATION_ERROR(R.string.backend_email_validation_error),
    /**
     * VALID takes the default id of 0, which is not a resource id, so it has no message to look
     * up.
     */
    VALID
}
