/*
 * Declares the realmGet$/realmSet$ accessor pairs for every persisted field of a passenger record,
 * so callers can read and write them without knowing the concrete class. Scalar fields use
 * Boolean, Integer or String, so each can hold null rather than a primitive default. Single
 * references point to other model types such as CountryData and BaggageAllowanceItemData, and two
 * RealmList fields hold to-many links to BaggageAddOnsData. Every getter in the first block has a
 * setter of the same name and type in the second block.
 */
package io.realm;

import com.valteria.android.data.history.model.BaggageAddOnsData;
import com.valteria.android.data.history.model.BaggageAllowanceItemData;
import com.valteria.android.data.history.model.CountryData;

public interface PassengerRealmInterface {
    public Boolean realmGet$adult();
    /**
     * Dates such as birthDate and passportExpiration are typed as String, so this interface
     * imposes no date format.
     */
    public String realmGet$birthDate();
    public BaggageAllowanceItemData realmGet$baggageDepart();
    public Boolean realmGet$choosed();
    /**
     * country and passportCountry are separate links of the same CountryData type, so each can
     * refer to a different object.
     */
    public CountryData realmGet$country();
    public BaggageAllowanceItemData realmGet$baggageReturn();
    public Boolean realmGet$isDataVerified();
    public Boolean realmGet$isRefundable();
    public Boolean realmGet$isReturnRefundable();
    public Integer realmGet$id();
    public String realmGet$name();
    public String realmGet$departWagonName();
    public String realmGet$departWagonDetails();
    public String realmGet$departWagonNo();
    public String realmGet$returnWagonName();
    public String realmGet$returnWagonDetails();
    public String realmGet$returnWagonNo();
    public String realmGet$departSeatNumber();
    public String realmGet$returnSeatNumber();
    public Integer realmGet$returnId();
    public String realmGet$seatDepart();
    public String realmGet$seatReturn();
    public String realmGet$identityNumber();
    public String realmGet$facility();
    public String realmGet$email();
    public String realmGet$phoneNumber();
    public Integer realmGet$maxPassenger();
    public String realmGet$title();
    public String realmGet$drivingLicenseNumber();
    public String realmGet$otherLicenseNumber();
    public CountryData realmGet$passportCountry();
    public String realmGet$passportExpiration();
    public String realmGet$passportNumber();
    public String realmGet$passengerType();
    public Integer realmGet$selectedId();
    /**
     * The two lists are independent, one for depart and one for return, and each can hold zero or
     * more BaggageAddOnsData links.
     */
    public RealmList<BaggageAddOnsData> realmGet$baggageAddOnsDepart();
    public RealmList<BaggageAddOnsData> realmGet$baggageAddOnsReturn();
    /**
     * Setters take the same nullable types as the getters, so passing null clears a field instead
     * of being ruled out by the type.
     */
    public void realmSet$adult(Boolean value);
    public void realmSet$birthDate(String value);
    public void realmSet$baggageDepart(BaggageAllowanceItemData value);
    public void realmSet$choosed(Boolean value);
    public void realmSet$country(CountryData value);
    public void realmSet$baggageReturn(BaggageAllowanceItemData value);
    public void realmSet$isDataVerified(Boolean value);
    public void realmSet$isRefundable(Boolean value);
    public void realmSet$isReturnRefundable(Boolean value);
    public void realmSet$id(Integer value);
    public void realmSet$name(String value);
    public void realmSet$departWagonName(String value);
    public void realmSet$departWagonDetails(String value);
    public void realmSet$departWagonNo(String value);
    public void realmSet$returnWagonName(String value);
    public void realmSet$returnWagonDetails(String value);
    public void realmSet$returnWagonNo(String value);
    public void realmSet$departSeatNumber(String value);
    public void realmSet$returnSeatNumber(String value);
    public void realmSet$returnId(Integer value);
    public void realmSet$seatDepart(String value);
    public void realmSet$seatReturn(String value);
    public void realmSet$identityNumber(String value);
    public void realmSet$facility(String value);
    public void realmSet$email(String value);
    public void realmSet$phoneNumber(String value);
    public void realmSet$maxPassenger(Integer value);
    public void realmSet$title(String value);
    public void realmSet$drivingLicenseNumber(String value);
    public void realmSet$otherLicenseNumber(String value);
    public void realmSet$passportCountry(CountryData value);
    public void realmSet$passportExpiration(String value);
    public void realmSet$passportNumber(String value);
    public void realmSet$passengerType(String value);
    public void realmSet$selectedId(Integer value);
    public void realmSet$baggageAddOnsDepart(RealmList<BaggageAddOnsData> value);
    public void realmSet$baggageAddOnsReturn(RealmList<BaggageAddOnsData> value);
}
