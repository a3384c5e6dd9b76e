/*
 * Clears the error on inputLayout2 on every text change, so a stale name error goes away once the
 * name is edited. This includes setText calls such as the one in showWarning.
 */
package com.valteria.android.presentation.bus.passenger.view

import android.text.Editable
import android.text.TextWatcher
import app.databinding.TrainPassengerBinding

class NameErrorClearWatcher(
        private val binding: TrainPassengerBinding
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s.toString()

        binding.inputLayout2.error = null
    }

}
