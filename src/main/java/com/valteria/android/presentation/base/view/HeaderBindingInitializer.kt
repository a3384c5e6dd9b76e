/*
 * Lazily inflates the toolbar layout into the given HeaderView, attaching it as a child, and
 * returns the binding that HeaderView uses as its lazy initializer.
 */
package com.valteria.android.presentation.base.view

import android.content.Context
import android.view.LayoutInflater
import app.databinding.HeaderToolbarBinding

internal class HeaderBindingInitializer(private val header: HeaderView) :
        () -> HeaderToolbarBinding {

    override fun invoke(): HeaderToolbarBinding {
        val inflater = header.context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return HeaderToolbarBinding.inflate(inflater, header, true)
    }
}
