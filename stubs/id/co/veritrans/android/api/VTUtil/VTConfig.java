// Stand-in for the Veritrans (Midtrans) Android payment SDK (id.co.veritrans.android.api), which no registry serves.
// Process-wide settings, as in the SDK; the stand-in reads neither.
package id.co.veritrans.android.api.VTUtil;

public class VTConfig {

    public static boolean VT_IsProduction = false;
    public static String CLIENT_KEY = "";
}
