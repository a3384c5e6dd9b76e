/*
 * Runs one page of a hotel search and defines the types its reply is read into. callApi starts a
 * parameter map with stay and paging values and merges the filter maps. It then takes one of two
 * paths: a coordinate search when lat and lon are both non-empty, or a city search that puts the
 * lrgCd fragment into the URL query and adds hotel-name and area filters. Price bounds and at most
 * one sort key follow, and the map goes with the hotel header map to callApiWithHeader. ApiDao
 * carries paging totals, the price range and lists of hotel, attraction, grade-count and
 * area-count rows.
 */
package com.valteria.apis.hotel.search;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.valteria.apis.BaseApi;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelSearchApi extends BaseApi {
    /**
     * These are the values for callApi's priceSort argument; SORT_DEFAULT, and any value not
     * listed, adds no sort parameter.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_PRICE_ASC = 1;
    public static final int SORT_GRADE_ASC = 2;
    public static final int SORT_GRADE_DESC = 3;
    public static final int SORT_DISCOUNT = 4;

    public void callApi(Context context, String stayDay, int night, int room, String lrgCd, int currentPage, int filterPriceMin,
                        int filterPriceMax, String filterGrade, String filterHotel, String filterArea, Map<String, Integer> filterRoom,
                        Map<String, Integer> filterFeature, Map<String, Integer> filterHotelDeals, int priceSort, String lat, String lon, final ApiListener<ApiDao> apiListener) {

        String pageUrl = "http://htlapi.hotelsite.example/v1/hotel/results";

        Map<String, Object> _param = new HashMap<String, Object>();
        _param.put("stayDay", stayDay);
        _param.put("night", night);
        _param.put("room", room);
        _param.put("currentPage", currentPage);

        // Filter maps are merged as given, so their keys become request parameter names. A filter
        // key named stayDay, night, room or currentPage replaces that value. Keys put later, such
        // as grade, minPrice or the sort keys, win over filter keys of the same name, and
        // filterHotelDeals wins over the two maps before it.
        if (filterRoom != null) _param.putAll(filterRoom);
        if (filterFeature != null) _param.putAll(filterFeature);
        if (filterHotelDeals != null) _param.putAll(filterHotelDeals);
        // grade is sent only when filterGrade is non-empty, so null and "" both mean no grade
        // filter.
        if (!TextUtils.isEmpty(filterGrade)) _param.put("grade", filterGrade);

        // A coordinate search needs both values non-empty. If either is null or empty the city
        // branch runs instead; in coordinate mode lrgCd, filterHotel and filterArea are ignored.
        if(!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)){
            _param.put("lat", lat);
            _param.put("lon", lon);
        } else {
            // lrgCd is a ready query fragment, not a bare code: every "lrgCd" in it is renamed, so
            // "lrgCd=123" gives "?cityCd=123". A null lrgCd throws NullPointerException here.
            pageUrl += "?" + lrgCd.replace("lrgCd", "cityCd");
            // Only spaces are escaped, so "Grand Hotel" is sent as "Grand%20Hotel"; other
            // characters pass through unchanged.
            if (!TextUtils.isEmpty(filterHotel) && filterHotel != null) _param.put("hotelNameKey", filterHotel.replace(" ", "%20"));
            if (!TextUtils.isEmpty(filterArea)) _param.put("areaCd", filterArea);
        }

        // Price bounds are sent in both modes and even when 0, so callers must pass the range they
        // want.
        _param.put("minPrice", filterPriceMin);
        _param.put("maxPrice", filterPriceMax);

        // Each sort choice maps to one key: PRICE_ASC sends priceSort=1, GRADE_DESC gradeSort=0,
        // GRADE_ASC gradeSort=1 and DISCOUNT discSort=1. Only one of these keys is ever added.
        if (priceSort == SORT_PRICE_ASC) {
            _param.put("priceSort", 1);
        } else if(priceSort == SORT_GRADE_DESC) {
            _param.put("gradeSort", 0);
        } else if(priceSort == SORT_GRADE_ASC) {
            _param.put("gradeSort", 1);
        } else if(priceSort == SORT_DISCOUNT) {
            _param.put("discSort", 1);
        }

        callApiWithHeader(context, pageUrl, _param, ApiDao.class, mapHeaderHotel, apiListener);
    }

    public class ApiDao {
        private String cityName;
        private String areaName;

        /**
         * The field is filled from valTotalResults or either alternate key, so replies that name
         * the total differently still reach getTotalResults.
         */
        @SerializedName(value = "valTotalResults" , alternate = {"totalResults" , "totalResult"})
        private int valTotalResults;
        private int currentPage;
        private int totalPage;

        /**
         * Price bounds come back as doubles, while the request sends minPrice and maxPrice as
         * ints.
         */
        private double priceMin;
        private double priceMax;

        private List<HotelDataDao> hotelData;
        private List<AttractionDataDao> attractionData;
        private List<GradeInventoryDataDao> gradeInventoryData;
        private List<AreaInventoryDataDao> areaInventoryData;


        public double getPriceMin() {
            return priceMin;
        }

        public double getPriceMax() {
            return priceMax;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getTotalResults() {
            return valTotalResults;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<HotelDataDao> getHotelData() {
            return hotelData;
        }

        public List<AttractionDataDao> getAttractionData() {
            return attractionData;
        }

        public List<GradeInventoryDataDao> getGradeInventoryData() {
            return gradeInventoryData;
        }

        public List<AreaInventoryDataDao> getAreaInventoryData() {
            return areaInventoryData;
        }
    }

    /**
     * One hotel in the result list. Several fields accept alternate key names, and coordinates and
     * ratings are kept as strings, unlike the doubles in AttractionDataDao.
     */
    public class HotelDataDao implements Serializable {
        @SerializedName(value = "valHotelId" , alternate = {"hotelId" , "id"})
        private int valHotelId;

        @SerializedName(value = "valHotelName" , alternate = {"hotelName" , "name"})
        private String valHotelName;

        private int grade;

        private String hotelShortDesc;

        private String picture;

        private String longitude;

        private String latitude;

        @SerializedName(value = "valDiscount" , alternate = {"discount" , "discountPercentage"})
        private String valDiscount;

        @SerializedName(value = "valHotelAddress" , alternate = {"hotelAddress" , "address"})
        private String valHotelAddress;

        private String taRating;

        private String pegiRating;

        private String icoWifi;

        private String icoBeach;

        private String icoSwimmingPool;

        private String icoSpa;

        @SerializedName(value = "valCrossedPrice" , alternate = {"crossedPrice" , "rackPrice"})
        private String valCrossedPrice;

        @SerializedName(value = "valDiscountedPrice" , alternate = {"discountedPrice" , "price"})
        private String valDiscountedPrice;

        @SerializedName(value = "valPointReward" , alternate = {"pointReward" , "pepePointReward"})
        private String valPointReward;

        private String city;

        private String area;

        private String discMobileAppFlg;

        public String getDiscMobileAppFlg() {
            return discMobileAppFlg;
        }

        public String getPointReward() {
            return valPointReward;
        }

        public int getHotelId() {
            return valHotelId;
        }

        public String getHotelName() {
            return valHotelName;
        }

        public int getGrade() {
            return grade;
        }

        public String getTaRating() {
            return taRating;
        }

        public String getPegiRating() {
            return pegiRating;
        }

        public String getHotelAddress() {
            return valHotelAddress;
        }

        public String getIcoWifi() {
            return icoWifi;
        }

        public String getIcoBeach() {
            return icoBeach;
        }

        public String getIcoSwimmingPool() {
            return icoSwimmingPool;
        }

        public String getIcoSpa() {
            return icoSpa;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getHotelShortDesc() {
            return hotelShortDesc;
        }

        public String getPicture() {
            return picture;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getCrossedPrice() {
            return valCrossedPrice;
        }

        public String getDiscountedPrice() {
            return valDiscountedPrice;
        }

        public String getDiscount() {
            return valDiscount;
        }
    }

    /**
     * Also used by the hotel map reply. Latitude is read from attractionY or lat, and longitude
     * from attractionX or lon.
     */
    public class AttractionDataDao {
        @SerializedName(value = "valAttractionLat" , alternate = {"attractionY" , "lat"})
        private double valAttractionLat;

        @SerializedName(value = "valAttractionLon" , alternate = {"attractionX" , "lon"})
        private double valAttractionLon;

        private String attractionName;

        private String attractionTypeName;

        private String address;

        @SerializedName(value = "valAttractionZip" , alternate = {"attractionZip" , "zip"})
        private String valAttractionZip;


        public String getAddress() {
            return address;
        }

        public String getAttractionName() {
            return attractionName;
        }

        public String getAttractionTypeName() {
            return attractionTypeName;
        }

        /**
         * X is longitude and Y is latitude, matching the attractionX and attractionY keys the
         * fields are read from.
         */
        public double getAttractionX() {
            return valAttractionLon;
        }

        public double getAttractionY() {
            return valAttractionLat;
        }

        public String getAttractionZip() {
            return valAttractionZip;
        }
    }

    /**
     * Pairs a grade, held as a String here while HotelDataDao holds grade as an int, with a count
     * from the reply.
     */
    public class GradeInventoryDataDao {
        private String grade;
        private int gradeInvCount;

        public String getGrade() {
            return grade;
        }

        public int getGradeInvCount() {
            return gradeInvCount;
        }
    }

    /**
     * Pairs an area code and name with a count; areaCd uses the same key name that the request
     * sends for filterArea.
     */
    public class AreaInventoryDataDao {
        private String areaCd;
        private String areaName;
        private int areaInvCount;


        public String getAreaCd() {
            return areaCd;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getAreaInvCount() {
            return areaInvCount;
        }
    }
}
