/*
 * Exposes versionCode, versionName and updateFlag through getters only; nothing in this class
 * changes them.
 */
package com.valteria.apis.versionapps;

public class VersionAppsDao {

    private int versionCode;
    private String versionName;
    private int updateFlag;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }
}
