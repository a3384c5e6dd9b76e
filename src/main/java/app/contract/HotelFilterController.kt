/*
 * Holds the state of a hotel filter screen: a price range shown on a RangeSlider, plus selections
 * of room chips, star features, bed types and accommodation types. restoreFromIntent loads a
 * HotelFilterState and builds the slider from it, and the restore* and checkChipsFromFilter
 * methods then re-check views from that state, so they need it to run first. Toggle methods keep
 * the selection maps and lists in step with the views. saveFilter copies all selections into
 * filterData and passes it to the listener. release drops the context, listener and slider, after
 * which listener calls do nothing.
 */
package app.contract

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.BaseComponent
import com.google.android.material.chip.ChipGroup
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.RangeSlider
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.numberOrZero
import com.valteria.android.presentation.model.hotel.HotelFilterTypesModelView
import com.valteria.android.view.chip.ValteriaChip
import hotel.filter.HotelFilterState

class HotelFilterController(
  private var context: Context?,
  private var listener: FilterView?
) : BaseComponent() {

  /* -------------------- State -------------------- */
  private var selectedMaxValue: Number? = null
  private var selectedMinValue: Number? = null
  /**
   * Both stay 0 until restoreRangeFromData reads them from filterData.page and
   * filterData.maxDistance.
   */
  private var minLimit = 0
  private var maxLimit = 0
  private var rangeSeekBar: RangeSlider<Double>? =
    null
  /**
   * Replaced in restoreFromIntent; the slider callback, resetPriceRange and saveFilter all write
   * into this same instance.
   */
  private var filterData = HotelFilterState()

  /**
   * Chip id mapped to 1 while checked; unchecking removes the key, so a present key with value 1
   * means selected.
   */
  private val selectedChipIds = hashMapOf<Int, Int>()
  private val selectedBedTypes = hashMapOf<String, Int>()
  /**
   * Filled together with selectedAccommodationTypes by filterHelper.updateHotelType, and saved as
   * filterData.areaIds.
   */
  private val selectedFeatures = arrayListOf<String>()
  private val selectedAccommodationTypes = arrayListOf<String>()
  /**
   * Feature layout tag mapped to 1 while selected, removed when deselected; saved as
   * filterData.starCounts.
   */
  private val selectedFeatureStates = hashMapOf<String, Int>()

  private val filterHelper = FilterViewHelper()

  /* -------------------- Initialization -------------------- */

  private fun setFilterData(hotelFilter: HotelFilterState) {
    filterData = hotelFilter
  }

  /**
   * Sends each filter type to the listener once, in list order.
   */
  private fun dispatchFilterTypes(filterTypes: List<HotelFilterTypesModelView>) {
    filterTypes.forEach {
      listener?.showHotelDetail(it.text, it.paramValue, it.analytics)
    }
  }

  /**
   * A null intent does nothing; a FILTER_DATA value that is not a HotelFilterState is dropped by
   * the safe cast.
   */
  fun restoreFromIntent(intent: Intent?) {
    intent?.let {
      if (it.getSerializableExtra("FILTER_DATA") != null) {
        (it.getSerializableExtra("FILTER_DATA") as? HotelFilterState)?.let { data ->
          setFilterData(data)
          dispatchFilterTypes(data.filterTypes)
        }
      }

      // Checked on its own, so an intent with any extras but no usable FILTER_DATA still builds
      // the range from the default HotelFilterState.
      if (it.extras != null) {
        listener?.hideLoading()
        restoreRangeFromData()
      }
    }
  }

  /* -------------------- Range / Seek Bar Logic -------------------- */

  private fun restoreRangeFromData() {
    selectedMaxValue = filterData.maxPrice
    selectedMinValue = filterData.minPrice
    minLimit = filterData.page
    maxLimit = filterData.maxDistance
    // Compared after toInt, so fractions are dropped, e.g. maxPrice 900 with maxLimit 500 becomes
    // 500, while 500.7 stays as it is because it truncates to 500.
    if (selectedMaxValue?.toInt().intOrZero() > maxLimit) selectedMaxValue = maxLimit
    if (selectedMinValue?.toInt().intOrZero() < minLimit) selectedMinValue = minLimit

    setupRangeSlider()
  }

  private fun setupRangeSlider() {
    // With a null context the slider stays null, every later slider call is skipped and showResult
    // is not called, but clearFilters still runs.
    rangeSeekBar = context?.let { RangeSlider(it) }
    rangeSeekBar?.setRangeValues(minLimit.toDouble(), maxLimit.toDouble())

    rangeSeekBar?.onRangeSeekBarChangeListener = object : RangeSlider.RangeChangeListener<Double> {
      override fun onRangeChanged(slider: RangeSlider<*>, min: Number?, max: Number?) {
        // Values are truncated to Int before filterHelper bounds them against the limits.
        val boundedMin = filterHelper.roundDownToMax(min?.toInt().intOrZero(), minLimit)
        val boundedMax = filterHelper.roundUpToMin(max?.toInt().intOrZero(), maxLimit)

        selectedMaxValue = boundedMax
        selectedMinValue = boundedMin

        // filterData follows the slider on every change, even before saveFilter runs.
        filterData.minPrice = selectedMinValue.numberOrZero()
        filterData.maxPrice = selectedMaxValue.numberOrZero()

        listener?.setHotelInfo(
          PriceFormatter.formatNumber(boundedMin),
          PriceFormatter.formatNumber(boundedMax)
        )

        // Writes the bounded values back so the thumbs show what was stored.
        rangeSeekBar?.selectedMinValue = boundedMin
        rangeSeekBar?.selectedMaxValue = boundedMax
      }
    }

    // Sets the starting thumbs after the listener is attached, from the values clamped in
    // restoreRangeFromData.
    rangeSeekBar?.selectedMaxValue = selectedMaxValue?.toDouble()
    rangeSeekBar?.selectedMinValue = selectedMinValue?.toDouble()
    rangeSeekBar?.notifyWhileDragging = true

    rangeSeekBar?.let { listener?.showResult(it) }
    listener?.clearFilters()
  }

  /* -------------------- Price Validation Helpers -------------------- */

  fun setSelectedMin(minValue: Number?) {
    // Only stores the value; validateMinPrice must follow to move the slider, and filterData
    // changes only in saveFilter.
    selectedMinValue = minValue
  }

  fun setSelectedMax(maxValue: Number?) {
    selectedMaxValue = maxValue
  }

  /**
   * Example with minLimit 100 and slider max 500: typing 50 reports and applies 100, 600 applies
   * 500, and 250 applies 250. showError runs in every branch with the value applied, and
   * selectedMinValue itself is left as typed.
   */
  fun validateMinPrice() {
    if (selectedMinValue == null) return

    val currentMin = selectedMinValue?.toInt().intOrZero()

    when {
      currentMin < minLimit -> {
        listener?.showError(PriceFormatter.formatWholeNumber(minLimit.toLong()))
        rangeSeekBar?.selectedMinValue = minLimit.toDouble()
      }

      // Compared against the slider's current max, not against maxLimit.
      selectedMinValue?.toDouble().doubleOrZero() >= rangeSeekBar?.selectedMaxValue?.toDouble().doubleOrZero() -> {
        listener?.showError(PriceFormatter.formatNumber(rangeSeekBar?.selectedMaxValue?.toDouble().doubleOrZero()))
        rangeSeekBar?.selectedMinValue = rangeSeekBar?.selectedMaxValue?.toDouble().doubleOrZero()
      }

      else -> {
        listener?.showError(PriceFormatter.formatNumber(selectedMinValue?.toDouble().doubleOrZero()))
        rangeSeekBar?.selectedMinValue = selectedMinValue?.toDouble().doubleOrZero()
      }
    }
  }

  /**
   * Mirrors validateMinPrice for the upper thumb: above maxLimit clamps to it, at or below the
   * slider min snaps to that min, otherwise the typed value applies; showTitle reports it in each
   * branch.
   */
  fun validateMaxPrice() {
    if (selectedMaxValue == null) return

    val currentMax = selectedMaxValue?.toInt().intOrZero()

    when {
      currentMax > maxLimit -> {
        listener?.showTitle(PriceFormatter.formatWholeNumber(maxLimit.toLong()))
        rangeSeekBar?.selectedMaxValue = maxLimit.toDouble().doubleOrZero()
      }

      selectedMaxValue?.toDouble().doubleOrZero() <= rangeSeekBar?.selectedMinValue?.toDouble().doubleOrZero() -> {
        listener?.showTitle(PriceFormatter.formatNumber(rangeSeekBar?.selectedMinValue?.toDouble().doubleOrZero()))
        rangeSeekBar?.selectedMaxValue = rangeSeekBar?.selectedMinValue?.toDouble()
      }

      else -> {
        listener?.showTitle(PriceFormatter.formatNumber(selectedMaxValue?.toDouble().doubleOrZero()))
        rangeSeekBar?.selectedMaxValue = selectedMaxValue?.toDouble().doubleOrZero()
      }
    }
  }

  /* -------------------- Selection / Toggle Logic -------------------- */

  fun toggleChip(v: View) {
    // The view must be a ValteriaChip, or the cast throws.
    val chip = v as ValteriaChip
    // A tag that is not a numeric String gives null from toIntOrNull before intOrZero.
    val chipId = ((chip.tag as? String)?.let { it.toIntOrNull() }).intOrZero()

    if (selectedChipIds.containsKey(chipId)) {
      val value = selectedChipIds[chipId]
      // A stored value other than 1 is treated as unselected and is set to checked.
      if (value != 1) {
        chip.isChecked = true
        selectedChipIds[chipId] = 1
      } else {
        chip.isChecked = false
        selectedChipIds.remove(chipId)
      }
    } else {
      selectedChipIds[chipId] = 1
      chip.isChecked = true
    }
  }

  fun toggleAccommodation(button: CompoundButton?, isChecked: Boolean) {
    filterHelper.updateHotelType(button, isChecked, selectedFeatures, selectedAccommodationTypes)
  }

  fun toggleBed(button: CompoundButton?, isChecked: Boolean) {
    filterHelper.updateBedTypeToggle(button, isChecked, selectedBedTypes)
  }

  /**
   * Same toggle scheme as toggleChip but keyed by the layout's String tag; the layout, icon and
   * label share one selected state.
   */
  fun toggleFeature(v: View, imageView: ImageView, textView: TextView) {
    val layout = v as LinearLayout
    val starId = layout.tag as String

    if (selectedFeatureStates.containsKey(starId)) {
      val state = selectedFeatureStates[starId]
      if (state != 1) {
        layout.isSelected = true
        imageView.isSelected = true
        textView.isSelected = true
        selectedFeatureStates[starId] = 1
      } else {
        layout.isSelected = false
        imageView.isSelected = false
        textView.isSelected = false
        selectedFeatureStates.remove(starId)
      }
    } else {
      selectedFeatureStates[starId] = 1
      layout.isSelected = true
      imageView.isSelected = true
      textView.isSelected = true
    }
  }

  /**
   * Index 0 gives 0f, 1 to 7 give 4f, and any other index, including a negative one, gives 8f.
   */
  fun updateElevation(index: Int) {
    val elevationValue = when (index) {
      0 -> 0f
      in 1..7 -> 4f
      else -> 8f
    }
    listener?.setRating(elevationValue)
  }

  /* -------------------- UI Reset / Save -------------------- */

  fun resetPriceRange() {
    // Resets the stored values, filterData, the slider and the labels together; labels use
    // formatWholeNumber, while the slider callback uses formatNumber.
    selectedMinValue = minLimit
    selectedMaxValue = maxLimit
    filterData.minPrice = selectedMinValue.numberOrZero()
    filterData.maxPrice = selectedMaxValue.numberOrZero()

    rangeSeekBar?.selectedMinValue = minLimit.toDouble()
    rangeSeekBar?.selectedMaxValue = maxLimit.toDouble()

    listener?.setHotelInfo(
      PriceFormatter.formatWholeNumber(minLimit.toLong()),
      PriceFormatter.formatWholeNumber(maxLimit.toLong())
    )
  }

  fun syncFilterData() {
    filterHelper.resetFilter(filterData)
  }

  /**
   * The maps and lists are assigned here as they are, not copied, before the state goes to
   * showFilterModel.
   */
  fun saveFilter() {
    filterData.minPrice = selectedMinValue.numberOrZero()
    filterData.maxPrice = selectedMaxValue.numberOrZero()
    filterData.starCounts = selectedFeatureStates
    filterData.amenityCounts = selectedBedTypes
    filterData.roomCounts = selectedChipIds
    filterData.areaIds = selectedFeatures
    filterData.facilityIds = selectedAccommodationTypes

    listener?.showFilterModel(filterData)
  }

  // Clears every feature, grade, accommodation and bed selection in the given views.
  fun restoreSelections(
    features: List<LinearLayout>,
    listImageViews: List<ImageView>,
    listTextViews: List<TextView>,
    grades: List<ValteriaChip>,
    accommodations: List<ValteriaChip>,
    beds: List<CheckBox>
  ) {
    // Iterates over features' indices, so listImageViews and listTextViews must be at least as
    // long.
    for (i in features.indices) {
      clearFeatureSelection(features[i], listImageViews[i], listTextViews[i])
    }

    grades.forEach { clearChipSelection(it) }
    // Passing false for every view deselects each accommodation and bed through the same helpers
    // the toggles use.
    accommodations.forEach { toggleAccommodation(it, false) }
    beds.forEach { toggleBed(it, false) }
  }

  /**
   * Only ever deselects; a feature that is not in the map is left untouched.
   */
  private fun clearFeatureSelection(view: View, ivList: ImageView, tvList: TextView) {
    val layout = view as LinearLayout
    val starId = layout.tag as String

    if (selectedFeatureStates.containsKey(starId)) {
      layout.isSelected = false
      ivList.isSelected = false
      tvList.isSelected = false
      selectedFeatureStates.remove(starId)
    }
  }

  private fun clearChipSelection(view: View) {
    val chip = view as ValteriaChip
    val chipId = ((chip.tag as? String)?.let { it.toIntOrNull() }).intOrZero()

    if (selectedChipIds.containsKey(chipId)) {
      chip.isChecked = false
      selectedChipIds.remove(chipId)
    }
  }

  fun restoreFeatureSelection(
    starsList: List<LinearLayout>?,
    intList: List<ImageView>?,
    textList: List<TextView>?
  ) {
    // If any list is null or empty, nothing is restored; intList and textList must cover
    // starsList's indices.
    if (!starsList.isNullOrEmpty() && !intList.isNullOrEmpty() && !textList.isNullOrEmpty()) {
      for (i in starsList.indices) {
        filterHelper.restoreServiceSelection(
          starsList[i],
          intList[i],
          textList[i],
          filterData,
          selectedFeatureStates
        )
      }
    }
  }

  /**
   * Only checks chips whose id maps to 1 in filterData.roomCounts and records them; chips already
   * checked are never unchecked here.
   */
  fun restoreChipSelections(chipGroup: ChipGroup?) {
    chipGroup?.let { group ->
      for (i in 0 until group.childCount) {
        // Every child must be a ValteriaChip, or the cast throws.
        val chip = group.getChildAt(i) as ValteriaChip
        val chipId = ((chip.tag as? String)?.let { it.toIntOrNull() }).intOrZero()

        if (filterData.roomCounts.isNotEmpty() && filterData.roomCounts.containsKey(chipId)) {
          if (filterData.roomCounts[chipId] == 1) {
            selectedChipIds[chipId] = 1
            chip.isChecked = true
          }
        }
      }
    }
  }

  fun restoreBedSelection(bedContainer: LinearLayout?) {
    bedContainer?.let { container ->
      for (i in 0 until container.childCount) {
        // Every child of the container must be a CheckBox, or the cast throws.
        val checkBox = container.getChildAt(i) as CheckBox
        filterHelper.restoreBedTypeSelection(checkBox, filterData,
          selectedBedTypes
        )
      }
    }
  }

  fun checkChipsFromFilter(chipGroup: ChipGroup?) {
    chipGroup?.let { group ->
      for (i in 0 until group.childCount) {
        val chip = group.getChildAt(i) as ValteriaChip
        // Uses the tag's toString rather than numeric parsing, matching the String entries that
        // saveFilter puts into areaIds.
        val chipId = chip.tag.toString()
        if (filterData.areaIds.isNotEmpty() && filterData.areaIds.contains(chipId)) {
          chip.isChecked = true
        }
      }
    }
  }

  /* -------------------- Cleanup -------------------- */

  fun release() {
    // Selection maps and filterData are kept; only the references to views and the listener are
    // dropped.
    context = null
    listener = null
    rangeSeekBar = null
  }
}
