/*
 * Enumerates identity document kinds, with lowercase constant names.
 */
package com.valteria.android.helpers

enum class IdDocumentType {
    ktp,
    sim,
    paspor,
    other
}
