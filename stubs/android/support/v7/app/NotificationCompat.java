// Stand-in for android.support.v7.app.NotificationCompat, which appcompat-v7 28.0.0 (served) no
// longer has. A thin subclass of android.support.v4.app.NotificationCompat (support-compat), so
// its styles and constants are reachable through this name, with a Builder taking a Context.
package android.support.v7.app;

import android.content.Context;

public class NotificationCompat extends android.support.v4.app.NotificationCompat {

    public static class Builder extends android.support.v4.app.NotificationCompat.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
