/*
 * Sealed root of passenger form states; the subclasses shown each wrap a passenger list.
 */
package com.valteria.android.presentation.constant

sealed class PassengerFormState
