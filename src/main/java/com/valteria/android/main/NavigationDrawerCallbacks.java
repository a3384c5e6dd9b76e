/*
 * Declares fixed integer positions for the navigation drawer entries, numbered 0 to 13 without
 * gaps, plus the callback that is told which one was chosen; DeepLinkDispachActivity reuses
 * several of them as routing codes.
 */
package com.valteria.android.main;

import com.valteria.apis.banner.BannerDao;

public abstract interface NavigationDrawerCallbacks {

    public static final int POS_HOME = 0;
    public static final int POS_MYACCOUNT = 1;
    public static final int POS_MENU_HISTORY = 2;
    public static final int POS_HOTEL = 3;
    public static final int POS_FLIGHT = 4;
    public static final int POS_TRAIN = 5;
    public static final int POS_PROMO = 6;
    public static final int POS_TRAVEL = 7;
    public static final int POS_CS = 8;
    public static final int POS_SUBCSRIBE = 9;
    public static final int POS_LOGIN = 10;
    public static final int POS_REGISTER= 11;
    public static final int POS_FORGOTPASS = 12;
    public static final int POS_LOGIN_FINISH = 13;
    /**
     * Implementers get one of the position constants above together with a BannerDao.
     */
    public void onNavigationDrawerItemSelected(int position, BannerDao mBanner);

}
