/*
 * Validates user profile fields and returns a UserInfoErrorModelView with code 200 for valid
 * input, or 500 with localized messages. The required flags live in this singleton, so every
 * caller shares them. Each public validate method returns a hardcoded system-error result when
 * context is null, and it rejects a required field left empty. Non-empty text goes to a private
 * length-and-character check even when the field is optional. Birth date and nationality are
 * checked only for emptiness.
 */
package com.valteria.android.helpers

import android.content.Context
import com.valteria.android.R
import com.valteria.android.presentation.model.sso.UserInfoErrorModelView

object UserInfoValidator {

    private var nameRequired: Boolean = false
    private var phoneRequired: Boolean = false
    private var birthDateRequired: Boolean = false
    private var nationalityRequired: Boolean = false
    private var emailRequired: Boolean = false
    private var idNumberRequired: Boolean = false
    private var cityRequired: Boolean = false
    private var addressRequired: Boolean = false

    /**
     * Needs InputValidator.isAlphanumericSpace to pass and at least 5 characters; "AB1" fails on
     * length whatever its characters.
     */
    fun isValidUserId(id: String): Boolean {
        return (InputValidator.isAlphanumericSpace(id) && id.length >= 5)
    }

    fun isNotEmpty(id: String): Boolean {
        return id.isNotEmpty()
    }

    /**
     * Requires exactly 16 characters that pass InputValidator.isNumeric.
     */
    fun isValidIdCardNumber(id: String): Boolean {
        return InputValidator.isNumeric(id) && id.length == 16
    }

    /**
     * Accepts 5 to 15 characters inclusive, which is looser than the 9-character minimum in
     * phoneError.
     */
    fun isValidPhoneNumber(id: String): Boolean {
        return InputValidator.isAlphanumeric(id) && (id.length >= 5 && id.length <= 15)
    }

    /**
     * Requires numeric input of 12 to 14 characters inclusive.
     */
    fun isValidAccountNumber(id: String): Boolean {
        return InputValidator.isNumeric(id) && (id.length >= 12 && id.length <= 14)
    }

    /**
     * Makes only the name required and every other field optional. Because the flags live in an
     * object, this changes all later validations across the app.
     */
    fun resetFlags() {
        nameRequired = true
        phoneRequired = false
        birthDateRequired = false
        nationalityRequired = false
        emailRequired = false
        idNumberRequired = false
        cityRequired = false
        addressRequired = false
    }

    /**
     * Both null and "" count as empty. When the field is not required, any value, null included,
     * returns 200.
     */
    fun validateBirthDate(context: Context?, value: String?): UserInfoErrorModelView {
        return if (context != null) {
            if (birthDateRequired && value.isNullOrEmpty()) {
                UserInfoErrorModelView(500,
                        context.resources.getString(R.string.birth_date_should_not_be_empty),
                        context.resources.getString(R.string.val_must_fill)
                )
            } else {
                UserInfoErrorModelView(200)
            }
        } else {
            UserInfoErrorModelView(500,
                    "Telah terjadi kesalahan pada sistem. Silahkan coba lagi")
        }
    }

    /**
     * Follows the same rule as validateBirthDate: only emptiness is checked, and only when the
     * field is required.
     */
    fun validateNationality(context: Context?, value: String?): UserInfoErrorModelView {
        return if (context != null) {
            if (nationalityRequired && value.isNullOrEmpty()) {
                UserInfoErrorModelView(500,
                        context.resources.getString(R.string.nationality_should_not_be_empty),
                        context.resources.getString(R.string.val_must_fill)
                )
            } else {
                UserInfoErrorModelView(200)
            }
        } else {
            UserInfoErrorModelView(500,
                    "Telah terjadi kesalahan pada sistem. Silahkan coba lagi")
        }
    }

    /**
     * A required empty field gets the empty-phone error, and an optional empty one returns 200.
     * Any non-empty text goes through phoneError whether or not the field is required.
     */
    fun validatePhone(context: Context?, text: String): UserInfoErrorModelView {
        return if (context != null) {
            if (phoneRequired) {
                if (text.isEmpty()) {
                    UserInfoErrorModelView(500,
                            context.resources.getString(R.string.val_phone_empty),
                            context.resources.getString(R.string.phone_should_not_be_empty)
                    )
                } else {
                    phoneError(context, text)
                }
            } else if (text.isNotEmpty()) {
                phoneError(context, text)
            } else {
                UserInfoErrorModelView(200)
            }
        } else {
            UserInfoErrorModelView(500,
                    "Telah terjadi kesalahan pada sistem. Silahkan coba lagi")
        }
    }

    /**
     * Follows the same branching as validatePhone; an empty required name uses the same string for
     * both messages.
     */
    fun validateName(context: Context?, text: String): UserInfoErrorModelView {
        return if (context != null) {
            if (nameRequired) {
                if (text.isEmpty()) {
                    UserInfoErrorModelView(500,
                            context.resources.getString(R.string.name_should_not_be_empty),
                            context.resources.getString(R.string.name_should_not_be_empty)
                    )
                } else {
                    nameError(context, text)
                }
            } else if (text.isNotEmpty()) {
                nameError(context, text)
            } else {
                UserInfoErrorModelView(200, null, null)
            }
        } else {
            UserInfoErrorModelView(500,
                    "Telah terjadi kesalahan pada sistem. Silahkan coba lagi", null)
        }
    }

    /**
     * Follows the same branching as validatePhone, delegating non-empty text to cityError.
     */
    fun validateCity(context: Context?, text: String): UserInfoErrorModelView {
        return if (context != null) {
            if (cityRequired) {
                if (text.isEmpty()) {
                    UserInfoErrorModelView(500,
                            context.resources.getString(R.string.val_city_empty),
                            context.resources.getString(R.string.val_must_fill)
                    )
                } else {
                    cityError(context, text)
                }
            } else if (text.isNotEmpty()) {
                cityError(context, text)
            } else {
                UserInfoErrorModelView(200)
            }
        } else {
            UserInfoErrorModelView(500,
                    "Telah terjadi kesalahan pada sistem. Silahkan coba lagi")
        }
    }

    /**
     * Follows the same branching as validatePhone, delegating non-empty text to addressError.
     */
    fun validateAddress(context: Context?, text: String): UserInfoErrorModelView {
        return if (context != null) {
            if (addressRequired) {
                if (text.isEmpty()) {
                    UserInfoErrorModelView(500,
                            context.resources.getString(R.string.val_address_empty),
                            context.resources.getString(R.string.val_must_fill)
                    )
                } else {
                    addressError(context, text)
                }
            } else if (text.isNotEmpty()) {
                addressError(context, text)
            } else {
                UserInfoErrorModelView(200)
            }
        } else {
            UserInfoErrorModelView(500,
                    "Telah terjadi kesalahan pada sistem. Silahkan coba lagi")
        }
    }

    /**
     * The rules run in order and the first one that fails chooses the message: fewer than 3
     * characters, more than 40, then InputValidator.isAlphaSpace. For example, "Al" fails on
     * length before its characters are checked, while "Al1ce" passes both length checks and
     * reaches the character test. The second message is always the 3-40 range text.
     */
    private fun nameError(context: Context?, value: String): UserInfoErrorModelView {
        return if (context != null) {

            val validMinAlphaText = context.resources
                    .getString(R.string.user_profile_error_length_min_max_char_tmpl, "3-40")

            when {
                value.length < 3 -> UserInfoErrorModelView(500,
                        context.resources.getString(R.string.name_less_than_three_chars),
                        validMinAlphaText
                )
                value.length > 40 -> UserInfoErrorModelView(500,
                        context.resources.getString(R.string.name_more_than_max_chars),
                        validMinAlphaText
                )
                !InputValidator.isAlphaSpace(value) -> UserInfoErrorModelView(500,
                        validMinAlphaText,
                        validMinAlphaText
                )
                else -> UserInfoErrorModelView(200, null, null)
            }

        } else {
            UserInfoErrorModelView(500,
                    "Telah terjadi kesalahan pada sistem. Silahkan coba lagi", null)
        }
    }

    /**
     * Checks that the length is 9 to 15 inclusive and then applies InputValidator.isPhoneNumber. A
     * 16-digit number gets the maximum-length message, and 8 digits gets the minimum one.
     */
    private fun phoneError(context: Context?, value: String): UserInfoErrorModelView {
        return if (context != null) {
            val validMinAlphaText = context.resources.getString(R.string.user_profile_error_length_min_max_tmpl, "9-15")

            when {
                value.length < 9 -> UserInfoErrorModelView(500,
                        context.resources
                                .getString(R.string.msg_min_phone_error),
                        validMinAlphaText
                )
                value.length > 15 -> UserInfoErrorModelView(500,
                        context.resources
                                .getString(R.string.msg_max_phone_error),
                        validMinAlphaText
                )
                !InputValidator.isPhoneNumber(value) -> UserInfoErrorModelView(500,
                        validMinAlphaText,
                        validMinAlphaText
                )
                else -> UserInfoErrorModelView(200)
            }

        } else {
            UserInfoErrorModelView(500,
                    "Telah terjadi kesalahan pada sistem. Silahkan coba lagi")
        }
    }

    /**
     * Checks that the length is 3 to 200 inclusive and then applies InputValidator.isAlphaSpace,
     * in that order.
     */
    private fun cityError(context: Context?, value: String): UserInfoErrorModelView {
        return if (context != null) {
            val validMinAlphaText = context.resources
                    .getString(R.string.user_profile_error_length_min_max_char_tmpl, "3-200")

            when {
                value.length < 3 -> UserInfoErrorModelView(500,
                        context.resources.getString(R.string.city_less_than_min_chars),
                        validMinAlphaText
                )
                value.length > 200 -> UserInfoErrorModelView(500,
                        context.resources.getString(R.string.city_more_than_max_chars),
                        validMinAlphaText
                )
                !InputValidator.isAlphaSpace(value) -> UserInfoErrorModelView(500,
                    validMinAlphaText,
                    validMinAlphaText
                )
                else -> UserInfoErrorModelView(200)
            }

        } else {
            UserInfoErrorModelView(500,
                    "Telah terjadi kesalahan pada sistem. Silahkan coba lagi")
        }
    }

    /**
     * Checks only that the length is 3 to 500 inclusive, so any characters are accepted. A
     * 2-character address gets the minimum-length message.
     */
    private fun addressError(context: Context?, value: String): UserInfoErrorModelView {
        return if (context != null) {
            val validMinAlphaText = context.resources
                    .getString(R.string.user_profile_error_length_min_max_char_tmpl, "3-500")

            when {
                value.length < 3 -> UserInfoErrorModelView(500,
                        context.resources.getString(R.string.veritrans_min_address_error),
                        validMinAlphaText
                )
                value.length > 500 -> UserInfoErrorModelView(500,
                        context.resources.getString(R.string.veritrans_max_address_error),
                        validMinAlphaText
                )
                else -> UserInfoErrorModelView(200)
            }

        } else {
            UserInfoErrorModelView(500,
                    "Telah terjadi kesalahan pada sistem. Silahkan coba lagi")
        }
    }
}
