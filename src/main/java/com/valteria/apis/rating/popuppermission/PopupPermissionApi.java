/*
 * Fixes the popup-permission request to its rating-permission endpoint.
 */
package com.valteria.apis.rating.popuppermission;

public class PopupPermissionApi extends PopupPermissionBaseApi {

    public PopupPermissionApi() {
        url = "https://api.travel-app.example/getRatingPermission";
    }
}
