/*
 * Holds one compile-time boolean constant, VERITRANS_PRODUCTION, fixed to true.
 */
package com.valteria.apis.veritrans;

public class VeritransApi {
    public static final boolean VERITRANS_PRODUCTION = true;
}
