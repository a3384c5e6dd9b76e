/*
 * Turns an incoming intent URI into in-app navigation and then closes itself. On each resume,
 * parseDeepLink classifies the URI path and stores data and path, so it must run before the switch
 * that reads them. Every branch first opens MainActivity at a drawer position. Flight and hotel
 * links then build a search model and start the matching list or detail screen. Hotel links come
 * either as path segments, handled by parseSegmentedHotel, or as query parameters, handled inline;
 * both end in one of the three attach helpers. onStart and onStop report activity state to the New
 * Relic ApplicationStateMonitor.
 */
package com.valteria.android.main.activities;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.gson.Gson;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.valteria.android.flights.activities.FlightListActivity;
import com.valteria.android.flights.models.FlightAirportModel;
import com.valteria.android.flights.models.FlightSearchModel;
import com.valteria.android.helpers.AirportHelper;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.activities.HotelDetailActivity;
import com.valteria.android.hotels.activities.HotelListActivity;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.main.NavigationDrawerCallbacks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DeepLinkDispachActivity extends Activity {

    /**
     * Private routing codes kept far above the drawer range (0 to 13), so they cannot collide with
     * NavigationDrawerCallbacks positions in the onResume switch.
     */
    private static final int POS_HOTEL_SEGMENTED = 1001;
    private static final int POS_HOTEL_QUERY = 1002;
    /**
     * Set by parseDeepLink; path stays unset when the intent carries no URI.
     */
    private Uri data;
    private String path;

    @Override
    protected void onResume() {
        super.onResume();
        int mDeeplink = parseDeepLink();
        // A referrer-reporting failure is swallowed so it cannot stop routing.
        try {
            AdWordsConversionReporter.registerReferrer(getApplicationContext(), getIntent().getData());
        }catch (Exception e){

        }

       // -1 means no URI or an unrecognised path, and MainActivity is then opened with -1.
       if (mDeeplink > -1) {
            switch (mDeeplink) {
                case NavigationDrawerCallbacks.POS_FLIGHT:
                    // MainActivity is started first, so the flight list launched by
                    // parseSegmentedFlight opens after it.
                    MainActivity.startThisClearTopActivity(this,NavigationDrawerCallbacks.POS_FLIGHT,false);
                    String encodedFragmentUri =data.getEncodedFragment();
                    parseSegmentedFlight(encodedFragmentUri);
                    break;
                case NavigationDrawerCallbacks.POS_PROMO:
                    MainActivity.startThisClearTopActivity(this,NavigationDrawerCallbacks.POS_PROMO,false);
                    break;
                case NavigationDrawerCallbacks.POS_TRAVEL:
                    MainActivity.startThisClearTopActivity(this,NavigationDrawerCallbacks.POS_TRAVEL,false);
                    break;
                case NavigationDrawerCallbacks.POS_CS:
                    MainActivity.startThisClearTopActivity(this,NavigationDrawerCallbacks.POS_CS,false);
                    break;
                case  NavigationDrawerCallbacks.POS_SUBCSRIBE:
                    MainActivity.startThisClearTopActivity(this,NavigationDrawerCallbacks.POS_SUBCSRIBE,false);
                    break;
                case POS_HOTEL_SEGMENTED:
                    MainActivity.startThisClearTopActivity(this, NavigationDrawerCallbacks.POS_HOTEL, false);
                    // Every occurrence of "review" is cut from the path before splitting, so
                    // "/hotel/x/review" is parsed as "/hotel/x/".
                    parseSegmentedHotel(path.replace("review", ""));
                    break;
                case POS_HOTEL_QUERY:
                    MainActivity.startThisClearTopActivity(this, NavigationDrawerCallbacks.POS_HOTEL, false);
                    try {
                        // If any of the three parameters is missing, the text "null" ends up in
                        // the string, parse throws, and only MainActivity remains open.
                        String dateStay = data.getQueryParameter("stayYear") + "-" + data.getQueryParameter("stayMonth") + "-" + data.getQueryParameter("stayDay");
                        SimpleDateFormat rfmt = new SimpleDateFormat("yyyy-MM-dd");
                        Date dtStay = rfmt.parse(dateStay);
                        Calendar c = Calendar.getInstance();
                        c.setTime(dtStay);
                        String dtStart = DateHelper.dateParseToString(c.getTime(), "yyyy-MM-dd");
                        // Check-out is the stay date plus stayCount days; a stayCount of 3 gives a
                        // date three days later.
                        c.add(Calendar.DATE, Integer.parseInt(data.getQueryParameter("stayCount")));
                        String dtEnd = DateHelper.dateParseToString(c.getTime(), "yyyy-MM-dd");
                        // The list-page path goes to an area list; the other matched query path
                        // (uow3003) goes to a single hotel's detail.
                        if(path.contains("/uo/uop1400/uow1400.do")){
                            // With lrgCd present, attachListHotel takes its cityCd branch, where
                            // the null query and the -1 type are not used.
                            attachListHotel(data.getQueryParameter("lrgCd"),
                                    Integer.parseInt(data.getQueryParameter("stayCount")), dtStart, dtEnd, null, "  ", -1);
                        }else{
                            attachHotelDetail(Integer.parseInt(data.getQueryParameter("yadNo")), data.getQueryParameter("hotelNameKey"), Integer.parseInt(data.getQueryParameter("stayCount")), dateStay, dtEnd);
                        }
                    } catch (Exception e) {
                        // Any missing or non-numeric parameter ends up here, leaving only
                        // MainActivity open.
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;

            }
        }else{
           MainActivity.startThisClearTopActivity(this,-1,false);
        }
        // Finishing here keeps this activity off the back stack once it has dispatched.
        finish();
    }


    public int parseDeepLink() {
        // The first matching check wins, so a path containing both "/hotel" and "/travel" routes
        // to hotels, and "/promo-list" is reached only after every other check has failed.
        int segment = -1;
        data = getIntent().getData();
        if (data != null) {
            path = data.getPath();
            if (path.contains("/hotel")) {
                segment = POS_HOTEL_SEGMENTED;
            } else if(path.contains("/group/")){
                segment = POS_HOTEL_SEGMENTED;
            }else if(path.contains("/uo/uop1400/uow1400.do")){
                segment = POS_HOTEL_QUERY;
            }else if(path.contains("/uo/uop3000/uow3003.do")){
                segment = POS_HOTEL_QUERY;
            } else if (path.contains("/tiket-pesawat")) {
                segment = NavigationDrawerCallbacks.POS_FLIGHT;
            }else if (path.contains("/travel")) {
                segment = NavigationDrawerCallbacks.POS_TRAVEL;
            }else if (path.contains("/promo-mobile.html")) {
                segment = NavigationDrawerCallbacks.POS_PROMO;
            } else if (path.contains("/support.html")) {
                segment = NavigationDrawerCallbacks.POS_CS;
            } else if (path.contains("/subscribe.html")) {
                segment = NavigationDrawerCallbacks.POS_SUBCSRIBE;
            } else if (path.contains("/promo-list")) {
                segment = NavigationDrawerCallbacks.POS_PROMO;
            }

        }
        return segment;
    }
    /**
     * Builds a one-way search for one adult, departing tomorrow, from the URI fragment. It saves
     * the search as JSON under "flightmodel" and opens the flight list. A null fragment does
     * nothing, and a fragment with too few segments throws, which the catch below absorbs.
     */
    private void parseSegmentedFlight(String encodedFragmentUri){
        try {
            if (encodedFragmentUri !=null) {
                String[] encodedPath = encodedFragmentUri.split("/");
                String from;
                String to;
                int numAdult = 1;
                int numChild = 0;
                int numInfant = 0;
                Date now = new Date();
                Calendar c = Calendar.getInstance();
                c.setTime(now);
                c.add(Calendar.DATE, 1);
                String fromName="";
                String toName="";
                FlightAirportModel mAirportsTo;
                FlightAirportModel mAirportsFrom;

                // For "/search-results/AAA/BBB", split gives ["", "search-results", "AAA", "BBB"],
                // so from is AAA and to is BBB; other fragments sit one index further along.
                if(encodedFragmentUri.contains("search-results")){
                    to =encodedPath[3];
                    from=encodedPath[2];

                }else{
                    to =encodedPath[4];
                    from=encodedPath[3];

                }
                mAirportsTo=AirportHelper.flightAirportModel(this,to);
                mAirportsFrom=AirportHelper.flightAirportModel(this,from);

                // An airport the helper cannot resolve leaves its display name empty, but the raw
                // code is still used.
                if(mAirportsTo != null){
                    toName =   mAirportsTo.getArea();
                }

                if(mAirportsFrom != null){
                    fromName = mAirportsFrom.getArea();
                }

                FlightSearchModel flightSearchModel = new FlightSearchModel();
                flightSearchModel.setFlightType("oneway");
                flightSearchModel.setDepartureDate(DateHelper.dateParseToString(c.getTime(), "yyyy-MM-dd"));
                flightSearchModel.setNumAdult(numAdult);
                flightSearchModel.setNumChild(numChild);
                flightSearchModel.setNumInfant(numInfant);
                flightSearchModel.setFrom(from);
                flightSearchModel.setTo(to);
                flightSearchModel.setToName(toName);
                flightSearchModel.setFromName(fromName);
                Gson gson = new Gson();
                // The model is persisted before the list starts.
                SharePreferenceHelpers.saveString(this, "flightmodel", gson.toJson(flightSearchModel));
                FlightListActivity.startThisActivity(this,flightSearchModel,null);
            }
        }catch (Exception ex){
           ex.printStackTrace();
        }
    }

    /**
     * Uses a one-night stay from today to tomorrow. It splits the path into segments and inspects
     * the last one. An all-digit tail after "_" opens hotel detail; a bare "hotel" segment does
     * nothing more; anything else opens a hotel list labelled from a segment.
     */
    private void parseSegmentedHotel(String fragmentUrl) {
        Log.d("fragmenturl", fragmentUrl);
        String[] arrPath = fragmentUrl.split("/");

        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        String dateCheckIn = DateHelper.dateParseToString(c.getTime(), "yyyy-MM-dd");
        c.add(Calendar.DATE, 1);
        String dateCheckOut = DateHelper.dateParseToString(c.getTime(), "yyyy-MM-dd");

        // For a last segment "some_name_123", the pieces are ["some", "name", "123"], and 123
        // becomes the hotel id.
        String[] paramHotelDetail = arrPath[arrPath.length - 1].split("_");
        String lrgCd = null;
        // a trailing numeric part in the last segment is the hotel id
        if (paramHotelDetail[paramHotelDetail.length-1].matches("^[0-9]*$")) {
            attachHotelDetail(Integer.parseInt(paramHotelDetail[paramHotelDetail.length-1]), "", 1, dateCheckIn, dateCheckOut);
        } else if (!arrPath[arrPath.length - 1].equalsIgnoreCase("hotel")) {
            Log.d("", "size path : " + arrPath.length + " url :" + fragmentUrl);
            int length = arrPath.length;

            // An "html" last segment is left out of the label position, and the whole URI becomes
            // lrgCd, which sends the search to the Html list.
            if(arrPath[arrPath.length - 1].contains("html")){
                length = arrPath.length -1;
                lrgCd=data.toString();
            }

            String label;
            int type;
            // Depth picks the keyword type: "/hotel/a/b_c" splits into 4 parts and gives area
            // label "b c", while "/hotel/b_c" gives 3 parts and city label "b c".
            if (length > 3) {
                label = arrPath[length - 1].replaceAll("_", " ");
                type = HotelListActivity.EXTA_KEYWORD_AREA;

            } else {
                label = arrPath[length - 1].replaceAll("_", " ");
                type = HotelListActivity.EXTA_KEYWORD_CITY;

            }

            // With no lrgCd, the label serves as both query and display text in attachListHotel's
            // keyword branch.
            if(lrgCd == null){
                attachListHotel(lrgCd, 1, dateCheckIn, dateCheckOut, label, label, type);
            }else{
                attachListHotelAdjective(lrgCd, 1, dateCheckIn, dateCheckOut, label);
            }
        }
    }

    /**
     * Opens one hotel's detail for one room. The numeric id is used both as hotel id and, as text,
     * as lrgCd; the name fills both the label and the names fields.
     */
    private void attachHotelDetail(int yadNo, String hotelName, int stayCount, String stayDate, String endDate) {
        HotelSearchModel hotelSearchModel = new HotelSearchModel();
        hotelSearchModel.setDateCheckIn(stayDate);
        hotelSearchModel.setDateCheckOut(endDate);
        hotelSearchModel.setTotalNight(stayCount);
        hotelSearchModel.setTotalRoom(1);
        hotelSearchModel.setAreaLabel(hotelName);
        hotelSearchModel.setType("Hotel");
        hotelSearchModel.setHotelId(yadNo);
        hotelSearchModel.setHotelnames(hotelName);
        hotelSearchModel.setLrgCd(String.valueOf(yadNo));

        HotelDetailActivity.startThisActivity(this, hotelSearchModel, null);
    }

    /**
     * A null lrgCd starts a keyword search using lrgCdQuery and typeKeyword; otherwise lrgCd is
     * sent prefixed, so "x" becomes "cityCd=x", and the keyword arguments go unused.
     */
    private void attachListHotel(String lrgCd, int stayCount, String stayDate, String endDate, String lrgCdQuery, String areaLabel, int typeKeyword) {
        HotelSearchModel hotelSearchModel = new HotelSearchModel();
        hotelSearchModel.setType("Area");
        hotelSearchModel.setDateCheckIn(stayDate);
        hotelSearchModel.setDateCheckOut(endDate);
        hotelSearchModel.setTotalNight(stayCount);
        hotelSearchModel.setAreaLabel(areaLabel);
        if(lrgCd == null){
            HotelListActivity.startThisActivity(this, hotelSearchModel, lrgCdQuery, typeKeyword);
        }else{
            hotelSearchModel.setLrgCd("cityCd=" +lrgCd);
            HotelListActivity.startThisActivity(this,hotelSearchModel);
        }

    }
    /**
     * Marks the search as type "Html" and passes the full deep-link URI as lrgCd instead of a
     * code.
     */
    private void attachListHotelAdjective(String fullUrl, int stayCount, String stayDate, String endDate,String areaLabel){
        HotelSearchModel hotelSearchModel = new HotelSearchModel();
        hotelSearchModel.setType("Html");
        hotelSearchModel.setDateCheckIn(stayDate);
        hotelSearchModel.setDateCheckOut(endDate);
        hotelSearchModel.setTotalNight(stayCount);
        hotelSearchModel.setAreaLabel(areaLabel);
        hotelSearchModel.setLrgCd(fullUrl);
        HotelListActivity.startThisActivity(this,hotelSearchModel);
    }



    /**
     * Paired with onStop so the monitor sees this short-lived activity start and stop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
