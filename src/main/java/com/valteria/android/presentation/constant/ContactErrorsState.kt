/*
 * A contact form state that maps each failing field to its single validation error.
 */
package com.valteria.android.presentation.constant

class ContactErrorsState(val errors: Map<ContactField, ContactValidationError>) : ContactFormState()
