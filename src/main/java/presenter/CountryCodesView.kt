package presenter

/**
 * Screen that searches the country calling codes, driven by CountryCodesPresenter.
 */
interface CountryCodesView {
    fun showEmptySearch()
    fun showResultList()
    fun setClearTextBackground(drawableRes: Int)
    fun setProgressVisibility(visibility: Int)
}
