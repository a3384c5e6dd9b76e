package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Each method builds one Bundle and logs one Firebase Analytics event. Methods that wrap their
 * work in CoroutineScope(Dispatchers.IO).launch return before the event is logged. The others log
 * on the calling thread.
 */
object GtmHelper {

    fun plnAdvertisingReferrerEvent(token: String, campaignId: String) {

        val firebaseAnalytics = Firebase.analytics

        val bundle = Bundle().apply {
            putString("campaignId", campaignId)
            putString("token", token)
        }

        firebaseAnalytics.logEvent("campaign_details_plnreferral", bundle)
    }

    /**
     * The caller picks eventName, so it must meet Firebase's event naming rules: letters, digits
     * and underscores, starting with a letter. Otherwise the event is dropped.
     */
    fun routingReferrerEvent(utmSource:String, screenName:String, eventName:String){

        val firebaseAnalytics = Firebase.analytics

        val bundle = Bundle().apply {
            putString("utm_source", utmSource)
            putString("screenName", screenName)
            putString("dimension20", AdvertisingHelper.getAdsId())
            putString("dimension22", firebaseAnalytics.firebaseInstanceId)
            putString("screenUrl", "android-app://com.valteria.android/$screenName")
        }

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun networkErrorEvent(screenName:String, message:String){

        val firebaseAnalytics = Firebase.analytics

        val bundle = Bundle().apply {
            putString("screenName", screenName)
            putString("message",message)
        }

        firebaseAnalytics.logEvent("network_error", bundle)
    }

    fun pushOnBoardingEvent(onboardingAction : String, screenName: Int){
        // Every call starts a fresh scope that nothing keeps or cancels, so the event is still
        // logged after the calling screen is gone. An exception thrown inside is not passed back
        // to the caller.
        CoroutineScope(Dispatchers.IO).launch {

            val firebaseAnalytics = Firebase.analytics

            val bundle = Bundle().apply {
                putString("onboarding_action", onboardingAction)
                putString("onboarding_screenname", getOnboardingScreenName(screenName))
            }

            firebaseAnalytics.logEvent("Onboarding", bundle)
        }
    }

    /**
     * Example: 3 gives "Onboarding 3".
     */
    private fun getOnboardingScreenName(screenName: Int): String = "Onboarding $screenName"

    fun pushLoginEvent(memberId: String){
        CoroutineScope(Dispatchers.IO).launch {

            val firebaseAnalytics = Firebase.analytics

            val bundle = Bundle().apply {
                putString("login_screenname", "Login")
                putString("memberId", memberId)
            }

            firebaseAnalytics.logEvent("memberLogin", bundle)
        }

    }

    /**
     * The caller picks eventName, and it must follow Firebase's naming rules. date and updated are
     * passed through exactly as given.
     */
    fun affiliateReferrerEvent(affiliateId : String, affiliateName : String, clickId : String, date : String, updated : String, eventName : String){

        val firebaseAnalytics = Firebase.analytics

        val bundle = Bundle().apply {
            putString("affiliateId", affiliateId)
            putString("affiliateName", affiliateName)
            putString("clickId", clickId)
            putString("date", date)
            putString("updated_date", updated)
        }

        firebaseAnalytics.logEvent(eventName, bundle)

    }

    fun pushWebReferrerEvent(utmSource: String, screenName: String, screenUrl: String, utmContent: String) {
        CoroutineScope(Dispatchers.IO).launch {

            val firebaseAnalytics = Firebase.analytics

            val bundle = Bundle().apply {
                putString("utm_source", utmSource)
                putString("utm_medium", "referral")
                putString("screenUrl", screenUrl)
                putString("screenName", screenName)
                putString("dimension20", AdvertisingHelper.getAdsId())
                putString("dimension22", firebaseAnalytics.firebaseInstanceId)
                putString("dimension19", utmContent)
            }

            firebaseAnalytics.logEvent("campaign_details_webreferral", bundle)
        }
    }

    /**
     * Returns 0 when the safe id is null, empty or whitespace, so a guest still gets a number, and
     * it never returns null. A non-numeric id makes toLong throw NumberFormatException.
     */
    private fun SafeId () : Long? {

        return if(!LoginSession.getSafeId().isNullOrBlank()){
            LoginSession.getSafeId()!!.toLong()
        }else{
            0
        }

    }

    fun destinationClickEvent(searchTerm: String, productType: String, screenName: String, departureId: String, arrivalId: String, startDate: String, endDate: String){
        val firebaseAnalytics = Firebase.analytics
        val bundle = Bundle().apply {
            putString("product_type", productType)
            putString("search_term", searchTerm)
            putString("screenName", screenName)
            putString("origin", departureId)
            putString("destination", arrivalId)
            // The !! cannot throw, because SafeId never returns null. A NumberFormatException from
            // SafeId leaves destinationClickEvent before logEvent runs, so that event is not sent.
            putLong("customerId", SafeId()!!)
            putString("username", LoginSession.getEmailUsername())
            putString("domain", LoginSession.getEmailDomain())
            putString("deviceId", AdvertisingHelper.getAdsId())
            putString("start_date", startDate)
            putString("end_date", endDate)
        }

        firebaseAnalytics.logEvent("destination_click", bundle)
    }

    fun destinationSearchEvent(departureId: String, arrivalId: String, screenName: String, keyword: String, hasilsearch: String){
        val firebaseAnalytics = Firebase.analytics
        val bundle = Bundle().apply {
            putString("origin", departureId)
            putString("destination", arrivalId)
            putString("screenName", screenName)
            putString("keyword", keyword)
            putString("hasilsearch", hasilsearch)
            putString("deviceId", AdvertisingHelper.getAdsId())
        }

        firebaseAnalytics.logEvent("destination_search", bundle)
    }

    /**
     * This event shares the name view_search_results with pushViewItemBusEvent. Readers tell the
     * two apart by product_type.
     */
    fun pushViewSearchTrainEvent(productType: String, items: ArrayList<Bundle>, searchTerm: String, startDate: String, endDate: String, numberOfPassengers: Long, origin: String, destination: String, screenName: String, roundTrip: String) {
        CoroutineScope(Dispatchers.IO).launch {

            val firebaseAnalytics = Firebase.analytics

            val bundle = Bundle().apply {
                putString("product_type", productType)
                putParcelableArrayList("items", items)
                putString("search_term", searchTerm)
                putString("start_date", startDate)
                putString("end_date", endDate)
                putLong("number_of_passengers", numberOfPassengers)
                putString("origin", origin)
                putString("destination", destination)
                putString("screenName", screenName)
                putString("round_trip", roundTrip)
                // Here customerId is sent as the session's string as it stands. Unlike
                // destination_click, it is not converted to a number and has no 0 for guests.
                putString("customerId", LoginSession.getSafeId())
                putString("username", LoginSession.getEmailUsername())
                putString("domain", LoginSession.getEmailDomain())
                // num_item is the size of items, so an empty list sends 0.
                putInt("num_item", items.size)
                putString("deviceId", AdvertisingHelper.getAdsId())
            }

            firebaseAnalytics.logEvent("view_search_results", bundle)
        }

    }

    /**
     * This event shares the name view_item with busViewItemEvent. Readers tell the two apart by
     * product_type.
     */
    fun pushViewItemTrainEvent(productType: String, items: Bundle, searchTerm: String, startDate: String, endDate: String, numberOfPassengers: Long, origin: String, destination: String, screenName: String, roundTrip: String) {
        CoroutineScope(Dispatchers.IO).launch {

            val firebaseAnalytics = Firebase.analytics

            val bundle = Bundle().apply {
                putString("product_type", productType)
                putBundle("items", items)
                putString("search_term", searchTerm)
                putString("start_date", startDate)
                putString("end_date", endDate)
                putLong("number_of_passengers", numberOfPassengers)
                putString("origin", origin)
                putString("destination", destination)
                putString("screenName", screenName)
                putString("round_trip", roundTrip)
                putString("customerId", LoginSession.getSafeId())
                putString("username", LoginSession.getEmailUsername())
                putString("domain", LoginSession.getEmailDomain())
                putString("deviceId", AdvertisingHelper.getAdsId())
            }

            firebaseAnalytics.logEvent("view_item", bundle)
        }

    }

    /**
     * This method runs on the calling thread, unlike pushViewItemTrainEvent, which logs the same
     * event name from a coroutine.
     */
    fun busViewItemEvent(productType: String, items:Bundle, searchTerm: String, startDate: String, endDate: String, numberOfPassengers: Int?, origin: String, destination: String, screenName: String, roundTrip: String) {

        val firebaseAnalytics = Firebase.analytics

        val bundle = Bundle().apply {
            putString("product_type", productType)
            putBundle("items", items)
            putString("search_term", searchTerm)
            putString("start_date", startDate)
            putString("end_date", endDate)
            putInt("number_of_passengers", numberOfPassengers.intOrZero())
            putString("origin", origin)
            putString("destination", destination)
            putString("screenName", screenName)
            putString("round_trip", roundTrip)
            putString("customerId", LoginSession.getSafeId())
            putString("username", LoginSession.getEmailDomain())
            putString("domain", LoginSession.getEmailUsername())
            putString("deviceId", AdvertisingHelper.getAdsId())
        }

        firebaseAnalytics.logEvent("view_item", bundle)
    }

    fun pushViewItemBusEvent(searchTerm: String, items: ArrayList<Bundle>, startDate: String, endDate: String, numberOfPassengers: Int?, origin: String, destination: String, screenName: String, roundTrip: String, currentPage: Int?, dataCount: Int?) {
        CoroutineScope(Dispatchers.IO).launch {

            val firebaseAnalytics = Firebase.analytics

            val bundle = Bundle().apply {
                // product_type is fixed to "Bus" so that these results are told apart from train
                // results logged under the same event name.
                putString("product_type", "Bus")
                putString("search_term", searchTerm)
                putParcelableArrayList("items", items)
                putString("start_date", startDate)
                putString("end_date", endDate)
                putInt("number_of_passengers", numberOfPassengers.intOrZero())
                putString("origin", origin)
                putString("destination", destination)
                putString("screenName", screenName)
                putString("round_trip", roundTrip)
                putString("customerId", LoginSession.getSafeId())
                putString("username", LoginSession.getEmailUsername())
                putString("domain", LoginSession.getEmailDomain())
                putString("deviceId", AdvertisingHelper.getAdsId())
                putInt("currentPage", currentPage.intOrZero())
                putInt("dataCount", dataCount.intOrZero())
                // num_item counts the Bundles in items. It is separate from dataCount, which the
                // caller supplies.
                putInt("num_item", items.size)
            }

            firebaseAnalytics.logEvent("view_search_results", bundle)
        }
    }

    fun pushInsuranceWebviewClick(screenName : String, providerName : String){
        CoroutineScope(Dispatchers.IO).launch {

            val firebaseAnalytics = Firebase.analytics

            val bundle = Bundle().apply {
                putString("screenName", screenName)
                putString("providerName", providerName)
            }

            firebaseAnalytics.logEvent("InsuranceWebviewClick", bundle)
        }
    }

}
