/*
 * Identifies a permission by its platform name string.
 */
package com.valteria.android.helpers

open class Permission (val name: String)
