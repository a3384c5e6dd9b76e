package app.rating

import jy.r_2

interface RatingAppStore {
    fun addObserver(observer: r_2<Boolean>)
    fun removeObserver(observer: r_2<Boolean>)

    /**
     * Returns nothing; the outcome reaches only observers registered through addObserver.
     */
    fun submitRating(deviceID:String,
                     appVersion:String,
                     osVersion:String,
                     versionCode:Int,
                     ratingValue:String,
                     comment:String?,
                     appType:String)
}
