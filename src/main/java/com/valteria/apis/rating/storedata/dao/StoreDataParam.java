/*
 * Builds the body of a rating pop-up answer field by field. It has only setters, so nothing is
 * checked or read back here. ratingFlag stays 0 if never set, while unset strings stay null.
 */
package com.valteria.apis.rating.storedata.dao;

/**
 * A rating (or refusal) given in the rating pop-up.
 */
public class StoreDataParam {

    private String appVer;
    private String deviceID;
    private String osVer;
    private int ratingFlag;
    private String ratingValue;
    private String feedback;

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setRatingFlag(int ratingFlag) {
        this.ratingFlag = ratingFlag;
    }

    public void setRatingValue(String ratingValue) {
        this.ratingValue = ratingValue;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
