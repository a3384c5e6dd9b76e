/*
 * A contact form state that carries one contact model view.
 */
package com.valteria.android.presentation.constant

import com.valteria.android.presentation.model.sso.ContactModelView

class ContactSavedState(val contact: ContactModelView) : ContactFormState()
