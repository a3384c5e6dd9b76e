package com.valteria.apis.rating.popuppermission.dao;

/**
 * Asks whether the rating pop-up may show on this device and app version.
 */
public class PopupPermissionParam {

    private String appVer;
    private String deviceID;
    private String osVer;

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }
}
