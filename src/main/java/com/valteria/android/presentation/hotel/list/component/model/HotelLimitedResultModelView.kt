/*
 * Describes the limited-results notice as a message, a button label and a click action. The
 * factories return visible variants, while a default instance stays hidden.
 */
package com.valteria.android.presentation.hotel.list.component.model

import android.view.View

import com.valteria.android.R

import java.io.Serializable

/**
 * Message and button text hold string resource ids, and layoutVisibility holds a View visibility
 * constant.
 */
data class HotelLimitedResultModelView(
    var message: Int = R.string.text_limited_result_search,
    var buttonText: Int = R.string.change_search,
    var onClick: () -> Unit = {},
    var layoutVisibility: Int = View.GONE
) : Serializable {

    companion object {
        fun createChangeSearch(onClick: () -> Unit) =
            HotelLimitedResultModelView(
                R.string.text_limited_result_search,
                R.string.change_search,
                onClick,
                View.VISIBLE
            )

        fun createChangeFilter(onClick: () -> Unit) =
            HotelLimitedResultModelView(
                R.string.text_limited_result_filter,
                R.string.change_filter,
                onClick,
                View.VISIBLE
            )

        /**
         * Uses the same filter message as createChangeFilter and differs only in the button label.
         */
        fun createResetFilter(onClick: () -> Unit) =
            HotelLimitedResultModelView(
                R.string.text_limited_result_filter,
                R.string.reset_filter,
                onClick,
                View.VISIBLE
            )
    }
}
