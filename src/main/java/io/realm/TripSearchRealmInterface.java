/*
 * Declares paired realmGet$/realmSet$ accessors for a trip search: departure and return dates as
 * strings, three passenger counts as nullable Integer, and a nullable Boolean round-trip flag.
 */
package io.realm;

public interface TripSearchRealmInterface {
    public String realmGet$dateDepart();
    public String realmGet$dateReturn();
    public Integer realmGet$adultNumber();
    public Integer realmGet$childNumber();
    public Integer realmGet$infantNumber();
    public Boolean realmGet$roundTrip();
    public void realmSet$dateDepart(String value);
    public void realmSet$dateReturn(String value);
    public void realmSet$adultNumber(Integer value);
    public void realmSet$childNumber(Integer value);
    public void realmSet$infantNumber(Integer value);
    public void realmSet$roundTrip(Boolean value);
}
