/*
 * Wraps the static VTConfig fields of the Veritrans SDK in getters and setters; because those
 * fields are static, a value set here is seen by every reader of VTConfig.
 */
package com.valteria.apis.veritrans.utils;

import id.co.veritrans.android.api.VTUtil.VTConfig;

public class VeritransConstant {

    public static boolean isProduction() {
        return VTConfig.VT_IsProduction;
    }

    public static void setIsProduction(boolean isProduction) {
        VTConfig.VT_IsProduction = isProduction;
    }

    public static String getClientKey() {
        return VTConfig.CLIENT_KEY;
    }

    public static void setClientKey(String clientKey) {
        VTConfig.CLIENT_KEY = clientKey;
    }
}
