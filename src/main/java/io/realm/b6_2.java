/*
 * Declares paired accessors for nine stored fields: seven strings, a Boolean flag and a Date. Each
 * field has one realmGet$ and one realmSet$ method, and because every type is a reference type,
 * any field can hold null.
 */
package io.realm;

import java.util.Date;

public interface b6_2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    public String realmGet$area();
    public void realmSet$area(String value);
    public String realmGet$areaCode();
    public void realmSet$areaCode(String value);
    public String realmGet$stationName();
    public void realmSet$stationName(String value);
    public String realmGet$stationCode();
    public void realmSet$stationCode(String value);
    public Boolean realmGet$isHistory();
    public void realmSet$isHistory(Boolean value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
}
