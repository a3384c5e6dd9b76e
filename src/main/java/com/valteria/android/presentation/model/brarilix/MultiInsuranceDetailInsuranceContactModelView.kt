/*
 * Serializable holder of contact details: WhatsApp, telephone, email and an icon string.
 */
package com.valteria.android.presentation.model.brarilix

import java.io.Serializable

class MultiInsuranceDetailInsuranceContactModelView(
    var whatsapp: String,
    var icon: String,
    var telephone: String,
    var email: String
) : Serializable
