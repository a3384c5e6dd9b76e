/*
 * Receives ready-made labels and writes them into the given item binding, with the sold-out state
 * arriving as a resource id.
 */
package app.train.search

import app.databinding.HotelDetailBinding3

interface TrainItemView {
    fun showPrice(viewBinding: HotelDetailBinding3, priceLabel: String)
    fun showClassName(viewBinding: HotelDetailBinding3, classType: String)
    fun showSeatAvailable(viewBinding: HotelDetailBinding3, availability: String)
    fun showSoldOut(viewBinding: HotelDetailBinding3, resId: Int)
}
