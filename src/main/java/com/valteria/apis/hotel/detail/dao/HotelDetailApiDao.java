/*
 * Holds the full detail of one hotel as returned by the hotel detail request: identity, location,
 * flags, descriptions, pictures, review averages, facility lists and bookable room plans. All
 * fields are public and carry no serialization annotations, so each name must equal the response
 * key it is read from. Any key absent from the reply leaves its field at null or 0. The nested
 * types are non-static inner classes that implement Serializable, like the outer class.
 */
package com.valteria.apis.hotel.detail.dao;

import java.io.Serializable;
import java.util.List;

public class HotelDetailApiDao implements Serializable {
    public int hotelId;
    public int grade;
    public String hotelName;
    public String hotelType;
    public String hotelAddress;
    public double latitude;
    public double longitude;

    public String cityCd;
    public String cityName;
    public String areaCd;
    public String areaName;

    /**
     * Flags here and below are strings, not booleans; their values come straight from the response
     * and are not checked in this class.
     */
    public String offlineFlg;
    public String netPriceFlg;

    /**
     * Amenity markers are kept as the strings the response sends, one field per amenity.
     */
    public String icoBar;
    public String icoFood;
    public String icoParking;
    public String icoService;
    public String icoSpa;
    public String icoSwimmingPool;
    public String icoWifi;

    public String tripAdvisorIFrameUrl;
    public String tripAdvisorMedianRate;
    public String tripAdvisorCount;

    public String hotelShortDesc;
    public String hotelLongDesc;
    public String hotelAdditionalInfo;
    public String disclaimerFlg;
    public String disclaimerTitle;
    public String disclaimerContent;

    public List<PictureInfo> pictureList;
    public PegiReviewSummary pegiReviewSummary;

    /**
     * The five facility lists and each room plan's roomPlanFacility all share the Facility name,
     * value and description shape.
     */
    public List<Facility> hotelFacility;
    public List<Facility> roomFacility;
    public List<Facility> accessFacility;
    public List<Facility> sportFacility;
    public List<Facility> internetFacility;
    public List<RoomPlanInfo> roomPlanInfo;

    public String postalCode;
    public String seoLrgName;

    /**
     * The category averages are numbered 1 to 8 rather than named, so their meaning rests on the
     * response's numbering.
     */
    public class PegiReviewSummary implements Serializable {
        public int totalNumberReview;
        public double averageReviewScore;
        public double averageCategory1;
        public double averageCategory2;
        public double averageCategory3;
        public double averageCategory4;
        public double averageCategory5;
        public double averageCategory6;
        public double averageCategory7;
        public double averageCategory8;
    }

    public class PictureInfo implements Serializable{
        public String pictureId;
        public String pictureMUrl;
        public String pictureSUrl;
        public String pictureCaption;
        public String appearanceFlg;
        public String mainCategoryFlg;
    }

    public class Facility implements Serializable{
        public String name;
        public String value;
        public String description;
    }

    /**
     * One bookable plan for one room type. Prices and discount are strings, while availability,
     * capacity and the secret, promo and meal markers are ints.
     */
    public class RoomPlanInfo implements Serializable {
        public String roomTypeExplain;
        public String availableCaption;
        public String planCd;
        public String roomTypeCd;
        public String planName;
        public String pointReward;
        public String planExplain;
        public String roomTypeName;
        public String shortLongStayFlag;
        public String shortLongStay;
        public String discMobileAppFlg;
        public String discount;
        public String crossedPrice;
        public String discountedPrice;
        public String discountedPriceOri;
        public int availableInventory;
        public int secretPlanFlg;
        public int promo1Flg;
        public int promo2Flg;
        public int promo3Flg;
        public int brkfstFlg;
        public int dinnerFlg;
        public String checkinStartTime;
        public String checkinLastTime;
        public String checkoutLastTime;
        public int roomCapaMinNum;
        public int roomCapaMostNum;

        public List<RoomPlanPicture> roomPlanPictureList;
        public List<Facility> roomPlanFacility;
    }

    public class RoomPlanPicture implements Serializable {
        public String pictureMUrl;
        public String pictureSUrl;
        public String pictureId;
        public String pictureCaption;

    }
}
