/*
 * Shows hotel search results for a HotelSearchModel passed in the launching Intent, swapping a
 * list fragment and a map fragment in one container and taking filters from a drawer fragment.
 * onCreate reaches the first search by one of three routes: an adjective lookup for type "html",
 * an autocomplete lookup when a keyword-type extra is present, or a direct search. Every route
 * ends in callHotelSearchApi, whose shared listener appends each page to mListData and tells the
 * list fragment which page arrived. The same listener derives analytics values (hotel ids, lowest
 * price, city and area codes) and pushes GTM, AppsFlyer and app-indexing events.
 */
package com.valteria.android.hotels.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.joanzapata.android.iconify.IconDrawable;
import com.joanzapata.android.iconify.Iconify;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.fragments.HotelListFilterFragment;
import com.valteria.android.hotels.fragments.HotelListFragment;
import com.valteria.android.hotels.fragments.HotelMapFragment;
import com.valteria.android.hotels.models.GTMHotelListActivityModel;
import com.valteria.android.hotels.models.HotelListFilterModel;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.views.MyProgressView;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.hotel.search.HotelAdjectiveApi;
import com.valteria.apis.hotel.search.HotelAutocompleteApi;
import com.valteria.apis.hotel.search.HotelSearchApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelListActivity extends BaseActivity implements HotelListFilterFragment.OnFilterApplyListener {

    /**
     * Values for the type argument of startThisActivity; the autocomplete listener tests only
     * EXTA_KEYWORD_AREA, and any other value makes it pick city matches.
     */
    public static int EXTA_KEYWORD_AREA = 0, EXTA_KEYWORD_CITY = 1;
    private static final String EXTRA_SEARCH_MODEL = "hotelmodel";
    private static final String EXTRA_SEARCH_KEYWORD = "hotelkeyword";
    private static final String EXTRA_SEARCH_KEYWORD_TYPE = "hotelkeywordtype";
    private String appTitle;
    /**
     * Last search response; null until a search succeeds, and onOptionsItemSelected ignores the
     * map/list toggles while it is null.
     */
    public HotelSearchApi.ApiDao mSearchResultDao;
    /**
     * Page of the latest search request, read by both listeners to tell a first page (full error
     * screen with retry) from later pages.
     */
    private int currPage = 1;
    private int mCurrSort = 0;
    /**
     * Hotels from every page loaded so far: cleared by a page-1 request and appended on each
     * successful response.
     */
    public List<HotelSearchApi.HotelDataDao> mListData = new ArrayList<>();
    private HotelSearchModel mHotelSearchModel;
    private HotelListFragment mHotelListFragment;
    private HotelMapFragment mHotelMapFragment;
    @Bind(R.id.drawer_layout)
    public DrawerLayout drawerFilterLayout;
    private HotelListFilterFragment mHotelListFilterFragment;
    @Bind(R.id.v_progress)
    MyProgressView progressView;
    HotelListFilterModel mFilterModel;
    /**
     * True while the map fragment is shown; drives the menu icons and the back handling in finish.
     */
    public boolean isMapMode = false;
    private int mFromChange;
    @Bind(R.id.tv_toolbar_title)
    public TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_subtitle)
    public TextView tvToolbarSubtitle;
    String mFilterQuery;
    /**
     * -1 means no keyword search; onCreate replaces it with the keyword-type extra.
     */
    int mFilterType = -1;
    private boolean isFilter = false;
    private GTMHotelListActivityModel mGtmHotel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list_legacy);
        // Both startThisActivity overloads put this extra; without it the getType() call below
        // throws NullPointerException.
        mHotelSearchModel = (HotelSearchModel) getIntent().getSerializableExtra(EXTRA_SEARCH_MODEL);

        // The filter fragment comes from the layout, so it is found by id instead of being
        // created; each successful search refreshes it.
        mHotelListFilterFragment = (HotelListFilterFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_filter);
        drawerFilterLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // Only on a fresh start; after recreation the fragment manager restores the fragments
        // itself.
        if (savedInstanceState == null) {
            mHotelListFragment = HotelListFragment.newInstance(mHotelSearchModel, mFromChange);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, mHotelListFragment, "list")
                    .commit();
        }

        initFilterModel();
        // An "html" model is first resolved through the adjective API; otherwise a keyword type of
        // 0 or more goes through autocomplete, and -1 searches directly.
        if (mHotelSearchModel.getType().equalsIgnoreCase("html")) {
            Log.e("cekHotel", "masuk");
            // Here lrgCd holds the URL for the adjective lookup; its success handler overwrites it
            // with a query string before searching.
            callHotelAdjectiveApi(mHotelSearchModel.getLrgCd());
        } else {
            mFilterType = getIntent().getIntExtra(EXTRA_SEARCH_KEYWORD_TYPE, -1);
            if (mFilterType > -1) {
                mFilterQuery = getIntent().getStringExtra(EXTRA_SEARCH_KEYWORD);
                // Spaces become %20 before the keyword is sent; the retry button encodes the same
                // way.
                callAutoComplateApi(mFilterQuery.replaceAll(" ", "%20"));
            } else {
                callHotelSearchApi(mCurrSort, 1);
            }
        }

        // Pushes the stored device token as a GTM dimension off the main thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                GtmHelper.pushDimension(HotelListActivity.this, "", "", SharePreferenceHelpers.getString(HotelListActivity.this, "devicetoken"));
                Log.e("cekDimension", "push");
            }
        });
    }

    /**
     * Called in onCreate before any search, because callHotelSearchApi reads mFilterModel.
     */
    public void initFilterModel() {
        mFilterModel = new HotelListFilterModel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_hotel_list, menu);

        // Exactly one toggle shows: the list icon in map mode, the map icon in list mode;
        // supportInvalidateOptionsMenu in the mode switches reruns this.
        if (isMapMode) {
            menu.findItem(R.id.action_list).setVisible(true);
            menu.findItem(R.id.action_map).setVisible(false);
            menu.findItem(R.id.action_list).setIcon(
                    new IconDrawable(this, Iconify.IconValue.fa_list)
                            .colorRes(R.color.white)
                            .actionBarSize());
        } else {
            menu.findItem(R.id.action_list).setVisible(false);
            menu.findItem(R.id.action_map).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Before the first successful search the toggles do nothing and the item goes to the
        // superclass.
        if (mSearchResultDao == null) {
            return super.onOptionsItemSelected(item);
        }

        if (id == R.id.action_map) {
            openMapMode();
        } else if (id == R.id.action_list) {
            openListMode();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts back the list fragment instance created in onCreate and sets analyticName, which later
     * search results use as the prefix of their GTM screen paths.
     */
    public void openListMode() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, mHotelListFragment, "list")
                .commit();
        isMapMode = false;
        supportInvalidateOptionsMenu();
        analyticName = "HotelListActivity";
        GtmHelper.pushOpenScreenEvent(this, analyticName);

    }

    /**
     * The map fragment is created on first use and reused afterwards.
     */
    public void openMapMode() {
        if (mHotelMapFragment == null) {
            mHotelMapFragment = HotelMapFragment.newInstance(mHotelSearchModel);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, mHotelMapFragment, "map")
                .commit();
        mHotelMapFragment.initMap();
        isMapMode = true;

        // From now on, search results report their screen paths under this map screen name.
        analyticName = "HotelListMapActivity";
        GtmHelper.pushOpenScreenEvent(this, analyticName);

        supportInvalidateOptionsMenu();
    }

    /**
     * Without keyword extras, onCreate reads a keyword type of -1 and searches directly, unless
     * the model type is "html".
     */
    public static void startThisActivity(Context context, HotelSearchModel hotelSearchModel) {
        Intent i = new Intent(context, HotelListActivity.class);
        i.putExtra(EXTRA_SEARCH_MODEL, hotelSearchModel);
        context.startActivity(i);
    }

    /**
     * type is expected to be EXTA_KEYWORD_AREA or EXTA_KEYWORD_CITY; onCreate resolves query
     * through autocomplete before searching.
     */
    public static void startThisActivity(Context context, HotelSearchModel hotelSearchModel, String query, int type) {
        Intent i = new Intent(context, HotelListActivity.class);
        i.putExtra(EXTRA_SEARCH_KEYWORD, query);
        i.putExtra(EXTRA_SEARCH_MODEL, hotelSearchModel);
        i.putExtra(EXTRA_SEARCH_KEYWORD_TYPE, type);
        context.startActivity(i);
    }

    /**
     * Closes the end drawer, takes the new filter and reloads from page 1 with the current sort,
     * which clears the loaded hotels.
     */
    @Override
    public void onFilterApply(HotelListFilterModel filterModel, boolean isFilter) {
        drawerFilterLayout.closeDrawer(GravityCompat.END);
        this.isFilter = isFilter;
        mFilterModel = filterModel;
        callHotelSearchApi(mCurrSort, 1);
    }

    /**
     * Reads the raw JSON as a flat string map instead of using the typed result.
     */
    public void callHotelAdjectiveApi(String url) {
        ValteRiaApi.HOTEL_ADJECTIVE_API.callApi(this, url, new BaseApi.ApiListener<HotelAdjectiveApi.ApiDao>() {
            @Override
            public void onApiSuccess(HotelAdjectiveApi.ApiDao result, String rawJson) {
                Log.e("cekHotel", rawJson);
                Log.d("raw", rawJson);
                Gson gson = new Gson();
                Type stringStringMap = new TypeToken<Map<String, String>>() {
                }.getType();
                Map<String, String> map = gson.fromJson(rawJson, stringStringMap);
                StringBuffer bufferLink = new StringBuffer();
                // Example: {"city":"bali","area":"kuta","maxPrice":"500000"} sets the filter's
                // maxPrice to 500000 and builds "city=bali&area=kuta&", in the order Gson yields
                // the keys.
                for (String key : map.keySet()) {
                    if (key.equals("maxPrice")) {
                        // A value that is not an integer makes parseInt throw
                        // NumberFormatException, and nothing in this handler catches it.
                        int maxPrice = Integer.parseInt(map.get("maxPrice"));
                        mFilterModel.setMaxPrice(maxPrice);
                    } else {
                        bufferLink.append(key + "=" + map.get(key) + "&");
                    }
                }
                // Drops the trailing "&"; the result becomes lrgCd, the location string the search
                // API receives.
                String lrgCd = bufferLink.toString().substring(0, bufferLink.toString().length() - 1);
                mHotelSearchModel.setLrgCd(lrgCd);
                mHotelSearchModel.setType("area");
                callHotelSearchApi(mCurrSort, 1);
            }

            @Override
            public void onApiError(String errorMessage) {

            }
        });
    }

    /**
     * Stores page and sort so the listeners and the retry button can repeat the request; page 1
     * also clears the accumulated hotels and starts the progress view, while later pages append
     * without it.
     */
    public void callHotelSearchApi(int sort, int page) {
        currPage = page;
        mCurrSort = sort;
        if (page == 1) {
            mListData.clear();
            progressView.startProgress();
        }
        String strGrade = "";
        // Grade keys are joined with commas: keys 3 and 4 give ",3,4", trimmed below to "3,4"; an
        // empty map leaves "".
        for (Map.Entry entry : mFilterModel.getMapFilterGrade().entrySet()) {
            strGrade += "," + entry.getKey();
        }

        if (!TextUtils.isEmpty(strGrade)) {
            strGrade = strGrade.substring(1);
        }

        // Coordinates are sent only for "mylocation" searches; otherwise they stay null and lrgCd
        // carries the location.
        String lat = null, lon = null;
        if (mHotelSearchModel.getType().equalsIgnoreCase("mylocation")) {
            lat = mHotelSearchModel.getLatitude() + "";
            lon = mHotelSearchModel.getLongitude() + "";
        }

        ValteRiaApi.HOTEL_SEARCH_API.callApi(this,
                mHotelSearchModel.getDateCheckIn(),
                mHotelSearchModel.getTotalNight(),
                mHotelSearchModel.getTotalRoom(),
                mHotelSearchModel.getLrgCd(),
                page,
                mFilterModel.getMinPrice(),
                mFilterModel.getMaxPrice(),
                strGrade,
                mFilterModel.getHotelNameKey(),
                mFilterModel.getArea(),
                mFilterModel.getMapFilterRoomType(),
                mFilterModel.getMapFilterFeature(),
                mFilterModel.getMapFilterAppDeals(),
                sort,
                lat,
                lon,
                mHotelSearchListener
        );
    }

    /**
     * One listener serves every search request, so it reads currPage and the models as they stand
     * when the response arrives.
     */
    private BaseApi.ApiListener<HotelSearchApi.ApiDao> mHotelSearchListener
            = new BaseApi.ApiListener<HotelSearchApi.ApiDao>() {
        @Override
        public void onApiSuccess(HotelSearchApi.ApiDao result, String rawJson) {
            // Any exception in this block is only logged; UI updates done before it stay in
            // effect, and the analytics after it are skipped.
            try {
                mSearchResultDao = result;
                mListData.addAll(result.getHotelData());
                // The new rows are already in mListData; the fragment gets the page number and the
                // total page count.
                mHotelListFragment.initListData(currPage, result.getTotalPage());
                mHotelListFilterFragment.refreshLayout(mFilterModel, mSearchResultDao);
                progressView.stopAndGone();

                Log.e("cekValueGtm", mHotelSearchModel.getAreaLabel().length() + " " + mSearchResultDao.getHotelData().size());

                // An area label of two characters or fewer is replaced by the first hotel's city,
                // which also becomes the title; initAppIndex below reads the updated label.
                if (mHotelSearchModel.getAreaLabel().length() <= 2 && mSearchResultDao.getHotelData().size() > 0) {
                    tvToolbarTitle.setText(mSearchResultDao.getHotelData().get(0).getCity());
                    mHotelSearchModel.setAreaLabel(mSearchResultDao.getHotelData().get(0).getCity());
                }

                initAppIndex();
                mGtmHotel = new GTMHotelListActivityModel();
                List<HotelSearchApi.HotelDataDao> data = result.getHotelData();
                StringBuffer buffer = new StringBuffer();
                //mengganti format Rp 1,000,000 ke 1000000, lalu mencari harga terendah
                int price_chip = 0;
                // Seeds the minimum with the first hotel's price; on an empty page, get(0) throws,
                // and the catch skips the analytics.
                price_chip = Integer.parseInt(data.get(0).getDiscountedPrice().replace(",", "").replace("Rp ", "").trim());

                Log.e("ceksize", "size = " + data.size());
                String [] stringArray = new String[data.size()];
                int i=0;
                // Example: ids 11 and 12 priced "Rp 450,000" and "Rp 320,000" give stringArray
                // ["11","12"], buffer "11,12," and price_chip 320000.
                for (HotelSearchApi.HotelDataDao d : data) {
                    stringArray[i]=String.valueOf(d.getHotelId());
                    i++;
                    buffer.append(d.getHotelId() + ",");
                    String txtPrice = d.getDiscountedPrice();
                    txtPrice = txtPrice.replace(",", "");
                    int price = Integer.parseInt(txtPrice.replace("Rp ", "").trim());
                    if (price< price_chip) {
                        price_chip = price;
                    }
                }
                Map<String, Object> listViewEvent = new HashMap<>();
                int lengthBuffer=buffer.toString().length();
                listViewEvent.put("product",stringArray);
                listViewEvent.put("af_currency","IDR");
                // Logs an AppsFlyer list-view event carrying the hotel id array and the currency.
                AppsFlyerLib.getInstance().logEvent(HotelListActivity.this,"af_content_list",listViewEvent);
                mGtmHotel.setHtc_hotel_id(buffer.toString());
                mGtmHotel.setHtc_hotel_pagetype("searchresults");
                // The check-in and check-out dates are parsed as yyyy-MM-dd and split into year,
                // month and day fields.
                mGtmHotel.setHtc_check_in_date_year(DateHelper.dateParseToString(mHotelSearchModel.getDateCheckIn(), "yyyy-MM-dd", "yyyy"));
                mGtmHotel.setHtc_check_in_date_month(DateHelper.dateParseToString(mHotelSearchModel.getDateCheckIn(), "yyyy-MM-dd", "MM"));
                mGtmHotel.setHtc_check_in_date_day(DateHelper.dateParseToString(mHotelSearchModel.getDateCheckIn(), "yyyy-MM-dd", "dd"));
                mGtmHotel.setHtc_check_out_date_day(DateHelper.dateParseToString(mHotelSearchModel.getDateCheckOut(), "yyyy-MM-dd", "dd"));
                mGtmHotel.setHtc_check_out_date_month(DateHelper.dateParseToString(mHotelSearchModel.getDateCheckOut(), "yyyy-MM-dd", "MM"));
                mGtmHotel.setHtc_check_out_date_year(DateHelper.dateParseToString(mHotelSearchModel.getDateCheckOut(), "yyyy-MM-dd", "yyyy"));
                mGtmHotel.setHtc_number_of_rooms(String.valueOf(mHotelSearchModel.getTotalRoom()));
                mGtmHotel.setHtc_number_of_nights(String.valueOf(mHotelSearchModel.getTotalNight()));
                mGtmHotel.setHtc_hotel_big_area_name(mHotelSearchModel.getAreaLabel());
                String cityCd = "", areaCd = "";

                // lrgCd holds either a query string of name=value pairs or a single pair: with
                // more than two pairs, the second and third give city and area; with two, the
                // first and second; with one, only the city. substring keeps the "=" and the
                // value, e.g. "city=bali&area=kuta" gives "=bali" and "=kuta".
                if (mHotelSearchModel.getLrgCd().contains("&")){
                    String[] codes = mHotelSearchModel.getLrgCd().split("&");
                    if (codes.length > 2){
                        cityCd = codes[1];
                        areaCd = codes[2];
                        int idx = cityCd.indexOf("=");
                        cityCd = cityCd.substring(idx);
                        areaCd = areaCd.substring(idx);
                    }else{
                        cityCd = codes[0];
                        areaCd = codes[1];

                        int idx = cityCd.indexOf("=");
                        cityCd = cityCd.substring(idx);
                        areaCd = areaCd.substring(idx);
                    }
                }else{
                    cityCd = mHotelSearchModel.getLrgCd();
                    int idx = cityCd.indexOf("=");
                    cityCd = cityCd.substring(idx);
                }

                // Removing the leading "=" leaves the bare codes, e.g. "bali" and "kuta"; the area
                // id stays empty when lrgCd has a single pair.
                mGtmHotel.setHtc_hotel_big_area_id(cityCd.replace("=", ""));
                mGtmHotel.setHtc_hotel_small_area_id(areaCd.replace("=", ""));
                mGtmHotel.setHtc_total_price(String.valueOf(price_chip));
                // The GTM model is turned into JSON and read back into a HashMap so its fields
                // become event parameters; map only supplies the target class.
                HashMap<String, Object> map = new HashMap<>();
                Gson gson = new Gson();
                String jsonGtm = gson.toJson(mGtmHotel);
                Log.d("params " + getClass().getName().toString(), jsonGtm);
                HashMap<String, Object> gtmParams = gson.fromJson(jsonGtm, map.getClass());

                // The screen path is analyticName plus "/city/" or "/city/area/", lowercased with
                // spaces turned into underscores: city "Jakarta Selatan" and no area give
                // "HotelListActivity/jakarta_selatan/" in list mode.
                if (!mHotelSearchModel.getType().equalsIgnoreCase("mylocation")) {
                    if (mSearchResultDao.getAreaName().equals("")) {
                        GtmHelper.pushOpenScreenEvent(HotelListActivity.this, analyticName + ("/" + mSearchResultDao.getCityName() + "/").toLowerCase().replace(" ", "_"));
                        GtmHelper.pushOpenScreenEventWithMap(HotelListActivity.this, analyticName + ("/" + mSearchResultDao.getCityName() + "/").toLowerCase().replace(" ", "_"), gtmParams);
                        Log.e("cekValueGtm", "send= " + analyticName + ("/" + mSearchResultDao.getCityName() + "/").toLowerCase().replace(" ", "_"));
                    } else {
                        GtmHelper.pushOpenScreenEvent(HotelListActivity.this, analyticName + ("/" + mSearchResultDao.getCityName() + "/" + mSearchResultDao.getAreaName() + "/").toLowerCase().replace(" ", "_"));
                        GtmHelper.pushOpenScreenEventWithMap(HotelListActivity.this, analyticName + ("/" + mSearchResultDao.getCityName() + "/" + mSearchResultDao.getAreaName() + "/").toLowerCase().replace(" ", "_"), gtmParams);
                        Log.e("cekValueGtm", "send= " + analyticName + ("/" + mSearchResultDao.getCityName() + "/" + mSearchResultDao.getAreaName() + "/").toLowerCase().replace(" ", "_"));
                    }
                } else {
                    GtmHelper.pushOpenScreenEvent(HotelListActivity.this, analyticName + "/mylocation/");
                    GtmHelper.pushOpenScreenEventWithMap(HotelListActivity.this, analyticName + "/mylocation/", gtmParams);
                    Log.e("cekValueGtm", "send= " + analyticName + "/mylocation/");
                }
            } catch (Exception ex) {
                Log.e("cekValueGtm", "success7" + ex.toString());
            }
        }

        // On page 1 a network-type message shows the connection text and wifi icon, and any other
        // message shows the system-error text, both with a retry button; a null message leaves the
        // progress view as it is. Later pages only hide the progress view.
        @Override
        public void onApiError(String errorMessage) {
            if (currPage == 1) {
                if (errorMessage != null) {
                    String errMessage = "";
                    if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable")) {
                        errMessage = "Tidak ada koneksi internet";
                        progressView.setVisibilityWifi(View.VISIBLE);
                    } else {
                        errMessage = "Terjadi kesalahan sistem";
                    }
                    progressView.stopAndError(errMessage, true);
                    progressView.setRetryClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // Repeats the request with the sort and page stored by the failed
                            // call.
                            callHotelSearchApi(mCurrSort, currPage);
                        }
                    });
                }
            } else {
                progressView.stopAndGone();
            }
        }
    };

    /**
     * Serves as back handling: it first closes an open filter drawer, then leaves map mode, and
     * only then finishes; exceptions are swallowed.
     */
    @Override
    public void finish() {
        try {
            if (drawerFilterLayout.isDrawerOpen(GravityCompat.END)) {
                drawerFilterLayout.closeDrawer(GravityCompat.END);
            } else {
                if (isMapMode) {
                    openListMode();
                } else {
                    super.finish();
                }
            }
        } catch (Exception e) {
        }
    }

    private void callAutoComplateApi(String query) {
        // Progress starts here because the autocomplete result triggers a page-1 search, which
        // restarts it.
        progressView.startProgress();
        ValteRiaApi.HOTEL_AUTOCOMPLETE_API.callApi(this, query, mAutocompleteApiListener);
    }

    private BaseApi.ApiListener<HotelAutocompleteApi.ApiDao> mAutocompleteApiListener
            = new BaseApi.ApiListener<HotelAutocompleteApi.ApiDao>() {
        @Override
        public void onApiSuccess(HotelAutocompleteApi.ApiDao result, String rawJson) {
            Log.d("test", "type " + mFilterType + " Count " + result.getCity().size() + "key :" + mFilterQuery);

            // Counts area matches for an area keyword and city matches for any other type.
            int sizeData = 0;
            if (EXTA_KEYWORD_AREA == mFilterType) {
                sizeData = result.getArea().size();
            } else {
                sizeData = result.getCity().size();
            }

            // No match: the query loses its last character and the error screen appears, so a
            // retry searches the shorter text, e.g. "kutaa" becomes "kuta".
            if (sizeData == 0) {
                mFilterQuery = mFilterQuery.substring(0, mFilterQuery.length() - 1);
                onApiError("keyword notFound");
            } else {
                // The first match's URL becomes lrgCd, and the search starts from page 1.
                String mHotelSearchKeyword = "";
                if (EXTA_KEYWORD_AREA == mFilterType) {
                    mHotelSearchKeyword = result.getArea().get(0).getUrl();
                } else {
                    mHotelSearchKeyword = result.getCity().get(0).getUrl();
                }

                mHotelSearchModel.setLrgCd(mHotelSearchKeyword);
                callHotelSearchApi(mCurrSort, 1);
            }
        }

        @Override
        public void onApiError(String errorMessage) {
            Log.d("HotelAutocompleteApi", "error " + errorMessage);
            // Same error screen as the search listener, but its retry reruns autocomplete with the
            // current, possibly shortened, query.
            if (currPage == 1) {
                if (errorMessage != null) {
                    String errMessage = "";
                    if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable")) {
                        errMessage = "Tidak ada koneksi internet";
                        progressView.setVisibilityWifi(View.VISIBLE);
                    } else {
                        errMessage = "Terjadi kesalahan sistem";
                    }
                    progressView.stopAndError(errMessage, true);
                    progressView.setRetryClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            callAutoComplateApi(mFilterQuery.replaceAll(" ", "%20"));
                        }
                    });
                }
            } else {
                progressView.stopAndGone();
            }
        }
    };


    /**
     * Capitalises the area label's first letter ("bandung" becomes "Bandung"), publishes an index
     * entry with path "hotel/bandung" and a URL built from it, and starts keyword indexing;
     * appTitle is kept for onStop.
     */
    public void initAppIndex() {

        if (mHotelSearchModel != null) {

            String strTitle = mHotelSearchModel.getAreaLabel().substring(0, 1).toUpperCase();
            strTitle += mHotelSearchModel.getAreaLabel().substring(1);

            String appPath = "hotel/" + mHotelSearchModel.getAreaLabel().toLowerCase();
            appTitle = getResources().getString(R.string.dep_hotel_murah) + " " + strTitle;

            publishIndex(
                    getResources().getString(R.string.dep_hotel_murah) + " " + strTitle,
                    appPath,
                    "http://www.hotelbooking.example/" + appPath
            );

            startKeyToIndexing(strTitle + " murah", "hotel/");

        }
    }

    /**
     * Ends the indexing started by initAppIndex, using the title stored there.
     */
    @Override
    protected void onStop() {

        endKeyToIndexing(appTitle, "hotel/");
        super.onStop();

    }

    /**
     * A failing super.onResume goes through the overridden finish, so it may only close the drawer
     * or return to the list instead of closing the activity.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            finish();
        }

    }
}
