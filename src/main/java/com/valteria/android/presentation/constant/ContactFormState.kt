/*
 * Sealed root of contact form states; ContactErrorsState and ContactSavedState extend it.
 */
package com.valteria.android.presentation.constant

sealed class ContactFormState
