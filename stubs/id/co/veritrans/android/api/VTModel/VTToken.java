// Stand-in for the Veritrans (Midtrans) Android payment SDK (id.co.veritrans.android.api), which no registry serves.
// A card token. The stand-in never issues one.
package id.co.veritrans.android.api.VTModel;

import java.io.Serializable;

public class VTToken implements Serializable {

    private String token_id;
    private String redirect_url;
    private String status_message;

    public String getToken_id() {
        return token_id;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getStatus_message() {
        return status_message;
    }
}
