/*
 * Names the three contact form fields, which serve as the error map's keys.
 */
package com.valteria.android.presentation.constant

enum class ContactField {
    NAME, PHONE, EMAIL
}
