/*
 * Reply model holding the integer permission value for the rating popup.
 */
package com.valteria.apis.rating.popuppermission.dao;

public class PopupPermissionDao {

    private int permission;

    public int getPermission() {
        return permission;
    }
}
