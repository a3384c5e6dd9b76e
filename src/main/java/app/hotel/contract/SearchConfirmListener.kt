package app.hotel.contract

/**
 * Single callback for being told that a search was confirmed.
 */
interface SearchConfirmListener {
    fun onConfirm()
}
