// Stand-in for the Veritrans (Midtrans) Android payment SDK (id.co.veritrans.android.api), which no registry serves.
// Card payment cannot be rebuilt here: a token request never succeeds. It always ends in the
// callback's onError (on the main thread, like a network answer), so no payment is ever made.
package id.co.veritrans.android.api;

import android.os.Handler;
import android.os.Looper;

import id.co.veritrans.android.api.VTInterface.ITokenCallback;
import id.co.veritrans.android.api.VTModel.VTCardDetails;

public class VTDirect {

    private VTCardDetails card_details;

    public void setCard_details(VTCardDetails card_details) {
        this.card_details = card_details;
    }

    public void getToken(final ITokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Exception("Card payment is not available in this build"));
            }
        });
    }
}
