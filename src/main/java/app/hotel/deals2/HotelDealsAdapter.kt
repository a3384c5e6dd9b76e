/*
 * Combines the shared diff-based list adapter with the hotel deals view-holder factory.
 */
package app.hotel.deals2

import app.core.BaseDiffListAdapter

class HotelDealsAdapter(
    listener: HotelDealsListener
) : BaseDiffListAdapter(HotelDealsDelegateFactory(listener))
