/*
 * Carries one hotel search between screens: destination type and labels, check-in and check-out
 * dates, coordinates, nights, rooms, hotel id, area code, promo, grade and voucher. Being
 * Serializable, it can be put whole into an Intent extra, as the order screen does. Three setters
 * (big area name, area label and area code) and the hotel id setter also write the incoming value
 * to the error log each time they run. Together, setMyLocation and setTypeLocation turn the search
 * into a "my location" search.
 */
package com.valteria.android.hotels.models;

import android.location.Location;
import android.util.Log;

import java.io.Serializable;

public class HotelSearchModel implements Serializable {

    private String voucher_code;

    private String type;
    private String bigAreaName;
    /**
     * The label and both dates start as empty strings rather than null, so their getters return a
     * usable string before any setter runs.
     */
    private String areaLabel = "";
    private String dateCheckIn = "";
    private String dateCheckOut = "";
    private double latitude;
    private double longitude;
    /**
     * A new search defaults to one night and one room.
     */
    private int totalNight = 1;
    private int totalRoom = 1;
    private int hotelId;

    public double getLatitude() {
        return latitude;
    }


    public double getLongitude() {
        return longitude;
    }


    public String getType() {
        return type;
    }

    public String getBigAreaName(){
        return bigAreaName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBigAreaName(String bigAreaName){
        Log.e("cekValueGtm",bigAreaName);
        this.bigAreaName = bigAreaName;
    }

    public void setHotelnames(String hotelnames) {
        this.hotelnames = hotelnames;
    }

    private String hotelnames;

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    /**
     * The area code starts empty rather than null, like the label and dates above.
     */
    private String lrgCd = "";

    private String promo;

    private int grade;

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        Log.e("cekVerit","verit"+hotelId);
        this.hotelId = hotelId;

    }

    public String getLrgCd() {
        return lrgCd;
    }

    public void setLrgCd(String lrgCd) {
        Log.e("cekLrgCd","cd = "+lrgCd);
        this.lrgCd = lrgCd;
    }

    public int getTotalNight() {
        return totalNight;
    }

    public void setTotalNight(int totalNight) {
        this.totalNight = totalNight;
    }

    public int getTotalRoom() {
        return totalRoom;
    }

    public void setTotalRoom(int totalRoom) {
        this.totalRoom = totalRoom;
    }

    public String getAreaLabel() {
        return areaLabel;
    }

    public void setAreaLabel(String areaLabel) {
        Log.e("cekValueGtm",areaLabel);
        this.areaLabel = areaLabel;
    }

    public String getDateCheckIn() {
        return dateCheckIn;
    }

    public void setDateCheckIn(String dateCheckIn) {
        this.dateCheckIn = dateCheckIn;
    }

    public String getDateCheckOut() {
        return dateCheckOut;
    }

    public void setDateCheckOut(String dateCheckOut) {
        this.dateCheckOut = dateCheckOut;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Copies both coordinates from the fix at the moment of the call, so later changes to that
     * Location are not seen. A null location throws on the first getter.
     */
    public void setMyLocation(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    /**
     * Only sets the label and the type; it leaves latitude and longitude alone. Call setMyLocation
     * as well so the search carries real coordinates.
     */
    public void setTypeLocation() {
        this.areaLabel = "My Location";
        this.type = "mylocation";
    }
}
