/*
 * Builds Indonesian-language HTML strings for payment screens: bank transfer and KlikBCA deadlines
 * with the time in bold, consent text with terms links, and a KlikBCA instruction. It also checks
 * whether a payment's expiry date is still ahead. Every method is static and keeps no state, so
 * calls can come in any order.
 */
package com.valteria.android.payment.helpers;

public class Utils {

    /**
     * Turns a duration into bold "<n> jam <m> menit" and puts it in the transfer-deadline
     * sentence; hours must be non-null because split is called on it.
     */
    public static String infoBankTransferHours(String hours){
        String data = "";

        // Expects "<n>jam <m>menit"; a single token is treated as minutes only
        String[] arrHours = hours.split(" ");
        // With two or more tokens only the first two are used, with their unit words removed:
        // "2jam 30menit" becomes "<b>2 jam 30 menit</b>".
        if (arrHours.length>1){
            arrHours[0] = arrHours[0].replace("jam","");
            arrHours[1] = arrHours[1].replace("menit","");

            hours = "<b>"+arrHours[0]+" jam "+arrHours[1]+" menit"+"</b>";
        }else{
            // A single token is read as minutes: "45menit" and "45" both become "<b>45 menit</b>".
            hours =  "<b>"+hours.replace("menit","")+" menit</b>";
        }

        data = "Silahkan selesaikan pembayaran melalui Transfer ke akun bank yang dipilih dalam waktu "+hours+ " setelah booking dikonfirmasi.";
        return data;
    }

    /**
     * Unlike infoBankTransferHours, the train and hotel variants insert hours exactly as given,
     * only wrapped in bold.
     */
    public static String infoBankTransferHoursTrain(String hours){
        String s = "<b>"+hours+"</b>";

        String data = "";
        data = "Silahkan selesaikan pembayaran melalui Transfer ke akun bank yang dipilih dalam waktu "+s+ " setelah booking dikonfirmasi.";
        return data;
    }

    public static String infoBankTransferHoursHotel(String hours){
        String data = "";
        data = "Silahkan selesaikan pembayaran melalui Transfer ke akun bank yang dipilih dalam waktu <b>"+hours+"</b> setelah booking dikonfirmasi.";
        return data;
    }

    /**
     * Returns the time argument unchanged.
     */
    public static String infoBankTransferDateTime(String time){
        String data = "";
        data = time;
        return data;
    }

    public static String infoTermOfService(boolean isHotel){
        String tos = "www.travelapp.example/terms/flight.html";

        if(isHotel){
            tos = "www.travelapp.example/terms/hotel.html";
        }

        String data = "Dengan klik tombol <b>BAYAR</b>, Anda telah setuju dengan <font color=\"red\"><a href=\"travelapp://"+tos+"\">Syarat Ketentuan</a></font> dan <font color=\"red\"><a href=\"travelapp://www.travelapp.example/terms/privasi.html\">Kebijakan Privasi</a></font>";
        return data;
    }

    public static String infoTermOfServiceRegister(){
        String data = "Dengan klik tombol <b>Daftar</b>, saya setuju dengan <font color=\"#00BFFF\"><a href=\"https://www.travelapp.example/syarat-ketentuan/\">Ketentuan Penggunaan</a></font> dan <font color=\"#00BFFF\"><a href=\"https://www.travelapp.example/kebijakan-privasi/\">Kebijakan Privasi</a></font>";
        return data;
    }

    public static String infoKlikBCA(){
        String data = "";
        data = "Pembayaran harus Anda lakukan melalui KlikBCA di <a href=\"travelapp://www.klikbca.com\">www.klikbca.com</a> dengan menggunakan user ID yang Anda masukkan pada kolom di atas.";
        return data;
    }

    /**
     * Parses tokens the same way as infoBankTransferHours, so "1jam 0menit" gives "<b>1 jam 0
     * menit</b>" in the KlikBCA deadline sentence.
     */
    public static String limitTimeKlikBCA(String hours){
        String data  = "";
        String[] arrHours = hours.split(" ");
        if (arrHours.length>1){
            arrHours[0] = arrHours[0].replace("jam","");
            arrHours[1] = arrHours[1].replace("menit","");

            hours = "<b>"+arrHours[0]+" jam "+arrHours[1]+" menit"+"</b>";
        }else{
            hours =  "<b>"+hours.replace("menit","")+" menit</b>";
        }

        data = "Transaksi pembayaran harus dilakukan paling lambat "+hours+" sejak Anda memilih melakukan pembayaran melalui KlikBCA.";
        return data;
    }

    public static String limitTimeKlikBCAHotel(String hours){
        String data  = "";
        data = "Transaksi pembayaran harus dilakukan paling lambat <b>"+hours+"</b> sejak Anda memilih melakukan pembayaran melalui KlikBCA.";
        return data;
    }

    /**
     * Whether the payment can still be made: the expiry date (in the format given) is still ahead.
     * An expiry that can't be read counts as passed.
     */
    public static boolean isExpandPaymentFinish(String expiredDate, String format) {
        try {
            // Locale.US makes month and day names parse in English. after() is strict, so an
            // expiry equal to the current instant counts as passed. The catch also turns a null
            // argument or an invalid pattern into false.
            return new java.text.SimpleDateFormat(format, java.util.Locale.US).parse(expiredDate).after(new java.util.Date());
        } catch (Exception e) {
            return false;
        }
    }
}
