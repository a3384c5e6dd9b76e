/*
 * Declares a rating store that takes app rating submissions and reports each outcome to registered
 * RxJava observers as a Boolean.
 */
package app.rating

import io.reactivex.Observer

interface RatingAppStore {
    fun addObserver(observer: Observer<Boolean>)
    fun removeObserver(observer: Observer<Boolean>)

    fun submitRating(deviceID:String,
                     appVersion:String,
                     osVersion:String,
                     versionCode:Int,
                     ratingValue:String,
                     comment:String?,
                     appType:String)
}
