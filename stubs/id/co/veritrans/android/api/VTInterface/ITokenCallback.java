// Stand-in for the Veritrans (Midtrans) Android payment SDK (id.co.veritrans.android.api), which no registry serves.
package id.co.veritrans.android.api.VTInterface;

import id.co.veritrans.android.api.VTModel.VTToken;

public interface ITokenCallback {

    void onSuccess(VTToken token);

    void onError(Exception e);
}
