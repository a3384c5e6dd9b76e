// Stand-in for the Veritrans (Midtrans) Android payment SDK (id.co.veritrans.android.api), which no registry serves.
// The card data handed to VTDirect; kept in memory only, never sent anywhere.
package id.co.veritrans.android.api.VTModel;

public class VTCardDetails {

    private String card_number;
    private String card_cvv;
    private int card_exp_month;
    private int card_exp_year;
    private String bank;
    private boolean secure;
    private String gross_amount;

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setCard_cvv(String card_cvv) {
        this.card_cvv = card_cvv;
    }

    public void setCard_exp_month(int card_exp_month) {
        this.card_exp_month = card_exp_month;
    }

    public void setCard_exp_year(int card_exp_year) {
        this.card_exp_year = card_exp_year;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setGross_amount(String gross_amount) {
        this.gross_amount = gross_amount;
    }
}
