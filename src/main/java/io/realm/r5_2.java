/*
 * Declares getter and setter pairs for a stored hotel search record with an attraction code and
 * name, check-in, check-out, stay and creation dates, a linked HotelData and the lrgCd text.
 */
package io.realm;

import com.valteria.android.data.hotel.recentsearch.model.data.HotelData;

import java.util.Date;

public interface r5_2 {
    String realmGet$attractionCode();

    String realmGet$attractionName();

    Date realmGet$checkInDate();

    Date realmGet$checkOutDate();

    Date realmGet$createdAt();

    /**
     * guessNumber, nightCount and roomCount are primitive int, so they cannot be null; every other
     * field is a reference type.
     */
    int realmGet$guessNumber();

    HotelData realmGet$hotel();

    String realmGet$lrgCd();

    int realmGet$nightCount();

    int realmGet$roomCount();

    Date realmGet$stayDate();

    void realmSet$attractionCode(String value);

    void realmSet$attractionName(String value);

    void realmSet$checkInDate(Date value);

    void realmSet$checkOutDate(Date value);

    void realmSet$createdAt(Date value);

    void realmSet$guessNumber(int value);

    void realmSet$hotel(HotelData value);

    void realmSet$lrgCd(String value);

    void realmSet$nightCount(int value);

    void realmSet$roomCount(int value);

    void realmSet$stayDate(Date value);
}
