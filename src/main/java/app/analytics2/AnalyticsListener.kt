/*
 * Declares one callback per user or screen event, some with no arguments and some carrying the
 * text, ids or positions involved, so any implementer receives each event through a single
 * interface.
 */
package app.analytics2

/**
 * Every member is abstract and has no default body, so an implementer must override all of them,
 * even events it ignores.
 */
interface AnalyticsListener {
    fun onTapped()
    fun onPageLoaded()
    fun onHeaderDisplayed()

    fun onTextEntered(screenName: String)
    fun onUrlOpened(url: String)
    fun onMenuItemSelected(menuItem: String)
    fun onQueryChanged(query: String)
    fun onNumberInputChanged(actionId: Int, currentText: String)
    fun onQuantityRecorded(selectedValue: String, currentItem: Int, oldValue: String)
    fun onDismissed()
    fun onWebLinkOpened(url: String)
    fun onAllowed()
    fun onExit()
    fun onHomeClicked()
    fun onCloseClicked()
    fun onFlightSearchStarted()
    fun onQuantitySelected(day: Int, q: String)

    fun onTabSelected(position: Int, checkedLabel: String)

    fun onZoneAction(actionIssued: String, currentZone: Int, questId: String)
    fun onRetryClicked()
    fun onAdded(itemText: String)
    fun onZoneChanged(currentLabel: String)

    fun onYesAnswered(label: String)
    fun onPeriodChanged(numberText: Int, adventureName: String)
    fun onDayChanged(label: Int, remarkLabel: String)

    fun onItemSelectedWithLabels(label: String, boolean: String)
    fun onKeyChanged(key: String)
    fun onFilterApplied(yesLabel: String)
    fun onQueryWithCategory(category: String, carYourCheckoutLabel: String)
    fun onOpenBrowser()
    fun onAfterEvent(screenName: String)
    fun onJumpToIndex(translation: Int, scrimEndLabel: String)
    fun onActionWithPayload(itemName: String, value: String)
    fun onValueChanged(requestId: String)
    fun onMediaDisplayed(categoryName: String)
}
