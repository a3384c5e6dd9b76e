/*
 * Holds a push notification's title and subtitle plus banner image, parameters, cookie, id, name
 * and type as public fields, with no behavior.
 */
package com.valteria.android.helpers;

public class PushNotifDao {
    public String notif_title;
    public String notif_subtitle;
    public String banner_image;
    public String banner_params;
    public String banner_cookie;
    public int banner_id;
    public String banner_name;
    public String banner_type;
}
