/*
 * Keeps the hotel search, booking and filter state across recreation by writing them to the
 * saved-instance Bundle and reading them back in onCreate. Each entry is keyed by a class name,
 * and each restore is guarded by a safe cast. A missing or mismatched entry therefore leaves the
 * current in-memory state as it is. Connectivity callbacks from the base class are accepted and
 * ignored.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.base.HotelBookingState
import app.base.HotelSearchState
import app.base.ValueHolder
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.filter.HotelFilterState

@SuppressLint("Registered")
abstract class BaseStateActivity<T : ViewDataBinding> : BaseConnectivityActivity<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchKey = HotelSearchModelView::class.java.name
        (savedInstanceState?.getSerializable(searchKey) as? HotelSearchModelView)?.let { value ->
            HotelSearchState.hotelSearch = value
        }

        // HotelBookingState is itself the stored object, so restoring copies the saved values into
        // the live instance through copyFrom instead of replacing it.
        val bookingKey = HotelBookingState::class.java.name
        (savedInstanceState?.getSerializable(bookingKey) as? HotelBookingState)?.let { value ->
            HotelBookingState.copyFrom(value)
        }

        val filterKey = HotelFilterState::class.java.name
        (savedInstanceState?.getSerializable(filterKey) as? HotelFilterState)?.let { value ->
            ValueHolder.value = value
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        val searchKey = HotelSearchModelView::class.java.name
        savedInstanceState.putSerializable(searchKey, HotelSearchState.hotelSearch)

        val bookingKey = HotelBookingState::class.java.name
        savedInstanceState.putSerializable(bookingKey, HotelBookingState)

        val filterKey = HotelFilterState::class.java.name
        savedInstanceState.putSerializable(filterKey, ValueHolder.value)
    }

    override fun onConnectivityRestored() {}

    override fun onConnectivityLost() {}
}
