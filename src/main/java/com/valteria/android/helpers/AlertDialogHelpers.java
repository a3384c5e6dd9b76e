/*
 * Builds the app's dialogs on AlertDialog.Builder with the AppThemeDialog style. Most helpers set
 * the message and button listeners, call show() at once and return the builder, so calling show()
 * on that builder again creates a second dialog. The loading helpers instead return a builder that
 * is not shown and can't be cancelled. The timer variants start a five-minute CountDownTimer right
 * away, tick an HH:MM:SS label, call TimerDialogListener.onFinish at zero and cancel the timer on
 * dismiss. showRate runs the rating flow: each of its buttons reports through submitRating with
 * its own flag, and Send also opens showConfirmThankYou.
 */
package com.valteria.android.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.android.main.helpers.AnimHelpers;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.rating.storedata.dao.StoreDataDao;
import com.valteria.apis.rating.storedata.dao.StoreDataParam;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AlertDialogHelpers {

    /**
     * Tapping an item copies dataList[which] into the button's text. The dialog stays cancelable,
     * so a back press or a tap outside leaves the text as it was.
     */
    public static void showDialogList(Context context, final Button btn, final String[] dataList) {
        AlertDialog.Builder dialogGuardian = new AlertDialog.Builder(context, R.style.AppThemeDialog);

        dialogGuardian.setItems(dataList, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                btn.setText(dataList[which]);
            }
        });
        dialogGuardian.show();
    }

    public static void showDialogList(Context context, String title, final Button btn, final String[] dataList) {
        AlertDialog.Builder dialogGuardian = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogGuardian.setTitle(title);

        dialogGuardian.setItems(dataList, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                btn.setText(dataList[which]);
            }
        });
        dialogGuardian.show();
    }

    /**
     * A Button is a TextView, so this overload also accepts buttons, but Java picks the Button
     * overload when the argument's static type is Button.
     */
    public static void showDialogList(Context context,String title, final TextView btn, final String[] dataList) {
        AlertDialog.Builder dialogGuardian = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogGuardian.setTitle(title);
        dialogGuardian.setItems(dataList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                btn.setText(dataList[which]);
            }
        });
        dialogGuardian.show();
    }

    /**
     * Unlike showDialogClose, this dialog stays cancelable, so a back press or a tap outside
     * closes it without calling either listener. A button whose listener is null still dismisses
     * the dialog.
     */
    public static AlertDialog.Builder showDialogPayment(Context context, DialogInterface.OnClickListener listenerOk, DialogInterface.OnClickListener listenerCancel) {
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogClose.setMessage(context.getResources().getString(R.string.next_to_payment));
        dialogClose.setPositiveButton("OK", listenerOk);
        dialogClose.setNegativeButton("BATAL", listenerCancel);
        dialogClose.show();
        return dialogClose;
    }

    public static AlertDialog.Builder showDialogClose(String message, Context context, DialogInterface.OnClickListener listenerOk, DialogInterface.OnClickListener listenerCancel) {
        return showDialogClose(message, "OK", "BATAL", context, listenerOk, listenerCancel);
    }

    /**
     * Because the dialog can't be cancelled, the user has to press one of the two buttons. The
     * builder keeps these settings if the caller shows it again.
     */
    public static AlertDialog.Builder showDialogClose(String message, String buttonOk, String buttonCancel, Context context, DialogInterface.OnClickListener listenerOk, DialogInterface.OnClickListener listenerCancel) {
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogClose.setMessage(message);
        dialogClose.setPositiveButton(buttonOk, listenerOk);
        dialogClose.setNegativeButton(buttonCancel, listenerCancel);
        dialogClose.setCancelable(false);
        dialogClose.show();
        return dialogClose;
    }

    /**
     * A dialog with an icon and a title over the message, OK and BATAL buttons; shown at once.
     */
    public static AlertDialog.Builder showSimpleAlertDialog(String message, Context context, int icon, String title, DialogInterface.OnClickListener listenerOk, DialogInterface.OnClickListener listenerCancel) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialog.setIcon(icon).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", listenerOk).setNegativeButton("BATAL", listenerCancel).show();
        return dialog;
    }

    /**
     * A non-cancelable loading dialog (view_loading), for the caller to show and dismiss.
     */
    public static android.app.AlertDialog showDialogLoading(Context context) {
        return new android.app.AlertDialog.Builder(context).setView(R.layout.view_loading).setCancelable(false).create();
    }

    /**
     * Works like showDialogPayment but shows the next_to_order message; it is also cancelable.
     */
    public static AlertDialog.Builder showDialogOrder(Context context, DialogInterface.OnClickListener listenerOk, DialogInterface.OnClickListener listenerCancel) {
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogClose.setMessage(context.getResources().getString(R.string.next_to_order));
        dialogClose.setPositiveButton("OK", listenerOk);
        dialogClose.setNegativeButton("BATAL", listenerCancel);
        dialogClose.show();
        return dialogClose;
    }

    /**
     * Called when the countdown in showLoading reaches zero. If a dialog made from that builder
     * was dismissed first, the timer has been cancelled and this never runs.
     */
    public interface TimerDialogListener {
        void onFinish();
    }


    public static AlertDialog.Builder showDialogClose(final String message, final Context context, DialogInterface.OnClickListener listenerOk) {
        return showDialogClose(message, "OK", context, listenerOk);
    }

    /**
     * With one button and no cancel, pressing that button is the only way to close the dialog.
     */
    public static AlertDialog.Builder showDialogClose(final String message, final String buttonOk, final Context context, DialogInterface.OnClickListener listenerOk) {
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogClose.setMessage(message);
        dialogClose.setPositiveButton(buttonOk, listenerOk);
        dialogClose.setCancelable(false);
        dialogClose.show();
        return dialogClose;
    }

    /**
     * The builder comes back unshown, with no buttons and no cancel, so the caller must keep the
     * AlertDialog it creates and dismiss it from code.
     */
    public static AlertDialog.Builder showLoadingReserveTrain(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogClose.setView(view);
        dialogClose.setCancelable(false);
        return dialogClose;
    }

    public static AlertDialog.Builder showLoading(Context context, final TimerDialogListener timerDialogListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_timer, null);
        final TextView textView = ButterKnife.findById(view, R.id.tv_timer);
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogClose.setView(view);
        dialogClose.setCancelable(false);
        Calendar calendar = Calendar.getInstance();
        // The duration is the end time minus a timestamp taken just after the Calendar, so it
        // comes out at 300000 ms or a few ms less.
        calendar.add(Calendar.MINUTE, 5);
        long now = new Date().getTime();
        long nowEnd = calendar.getTimeInMillis() - now;
        // The timer starts as soon as this method runs, not when the dialog appears, so any delay
        // before show() comes off the five minutes. With a 1000 ms interval the first tick arrives
        // almost at once.
        final CountDownTimer timer = new CountDownTimer(nowEnd, 1000) {
            public void onTick(long millisUntilFinished) {
                // Each field subtracts the larger units already counted. For 299998 ms left: hours
                // 0, minutes 4 - 0 = 4, seconds 299 - 240 = 59, giving 00:04:59.
                String hms = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                textView.setText(hms);
            }

            public void onFinish() {
                timerDialogListener.onFinish();
            }

        }.start();
        // The listener is stored on the builder, so every dialog made from it cancels this one
        // timer. If no such dialog is ever dismissed, the timer still runs to onFinish.
        dialogClose.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                timer.cancel();
            }
        });
        return dialogClose;
    }

    /**
     * Same countdown as the overload above. The only difference is that message is written into
     * the second text view before the view is attached.
     */
    public static AlertDialog.Builder showLoading(Context context, String message, final TimerDialogListener timerDialogListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_timer, null);
        final TextView textView = ButterKnife.findById(view, R.id.tv_timer);
        TextView textMessage = ButterKnife.findById(view, R.id.textView8);
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        textMessage.setText(message);
        dialogClose.setView(view);
        dialogClose.setCancelable(false);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 5);
        long now = new Date().getTime();
        long nowEnd = calendar.getTimeInMillis() - now;
        final CountDownTimer timer = new CountDownTimer(nowEnd, 1000) {
            public void onTick(long millisUntilFinished) {
                String hms = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                textView.setText(hms);
            }

            public void onFinish() {
                timerDialogListener.onFinish();
            }

        }.start();
        dialogClose.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                timer.cancel();
            }
        });
        return dialogClose;
    }

    private static boolean itOpenReview = false;

    /**
     * Builds the rating dialog, whose Send, Close and Later buttons pass flags 3, 1 and 2 to
     * submitRating, along with the current review text and star count.
     */
    public static void showRate(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_thankyoupage, null);
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        final RatingBar rate = ButterKnife.findById(view, R.id.ratingBar);
        final ImageView img = ButterKnife.findById(view, R.id.imgrate);
        final EditText etReview = ButterKnife.findById(view, R.id.etReview);
        TextView tvRating = ButterKnife.findById(view, R.id.textView10);
        tvRating.setText(context.getResources().getString(R.string.make_pape_smile));

        dialogClose.setCancelable(false);
        dialogClose.setTitle(context.getResources().getString(R.string.title_rate_valteria));
        dialogClose.setView(view);
        // AlertDialog closes itself after any button click, so Send needs no dismiss call. The
        // thank-you dialog opens before the rating is submitted.
        dialogClose.setPositiveButton(context.getResources().getString(R.string.send), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showConfirmThankYou(context);
                submitRating(context, etReview.getText().toString(), 3, rate.getRating());
            }
        });
        dialogClose.setNeutralButton(context.getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                itOpenReview = false;
                // Close and Later send whatever text and rating are present, even empty text and 0
                // stars.
                submitRating(context, etReview.getText().toString(), 1, rate.getRating());
            }
        });
        dialogClose.setNegativeButton(context.getResources().getString(R.string.later), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                itOpenReview = false;
                submitRating(context, etReview.getText().toString(), 2, rate.getRating());
            }
        });

        // Uses create() rather than show() so the rating listener below can reach this dialog's
        // buttons.
        final AlertDialog dialog = dialogClose.create();

        rate.setStepSize(1);
        // The rating is reset to 0 before the listener is attached, so this call doesn't enable
        // Send.
        rate.setRating(0);
        rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                // A rating of 3 or less reveals the review field and the rate_cry image, and 4 or
                // 5 hide the field and show rate_ok. The visibility checks stop the expand or
                // collapse animation from running again on repeated changes within the same band.
                if (v <= 3) {
                    if (etReview.getVisibility() == View.GONE) {
                        AnimHelpers.expand(etReview);
                    }
                    img.setImageDrawable(context.getResources().getDrawable(R.drawable.rate_cry));
                } else {
                    if (etReview.getVisibility() == View.VISIBLE) {
                        AnimHelpers.collapse(etReview);
                    }
                    img.setImageDrawable(context.getResources().getDrawable(R.drawable.rate_ok));
                }
            }
        });

        // Clears the static flag on MainActivity each time this dialog is shown.
        MainActivity.isShowRate = false;
        dialog.setCancelable(false);
        dialog.show();
        // getButton returns a button only after show() has built the layout, so Send can be
        // disabled only from this point. The first rating change then enables it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

    }


    /**
     * The outcome is only logged, with no retry and nothing shown to the user. The rating is cut
     * to an int before sending, so 4.0 becomes "4".
     */
    private static void submitRating(Context context, String feedback, int flag, float ratingCount) {

        /** params **/
        StoreDataParam params = new StoreDataParam();
        params.setOsVer(VersioningAppsHelpers.getInstance(context).versionOS());
        params.setDeviceID(VersioningAppsHelpers.getInstance(context).deviceID());
        params.setAppVer(VersioningAppsHelpers.getInstance(context).versionPublicApps());
        params.setFeedback(feedback);
        params.setRatingFlag(flag);
        params.setRatingValue(String.valueOf((int) ratingCount));

        ValteRiaApi.STORE_DATA.callApi(context, params, new BaseApi.ApiListener<StoreDataDao>() {
            @Override
            public void onApiSuccess(StoreDataDao result, String rawJson) {
                Log.d("submitRating success", "success");
            }

            @Override
            public void onApiError(String errorMessage) {
                // Log.e throws on a null message, so a null error is skipped without logging.
                if (errorMessage != null) {
                    Log.e("submitRating error", errorMessage);
                }
            }
        });

    }


    /**
     * The dialog can't be cancelled and has only the store button, so pressing that button is the
     * way out. The button dismisses the dialog whether or not a store opened.
     */
    private static void showConfirmThankYou(final Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_thankyoupage, null);

        alertDialog.setTitle(context.getResources().getString(R.string.title_rate_valteria));

        alertDialog.setView(view);
        alertDialog.setPositiveButton(context.getResources().getText(R.string.go_to_playstore), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String appPackageName = context.getPackageName();
                // The market scheme is tried first. If no activity handles it, the same details
                // page is tried over https, and a toast appears only if both fail.
                intent.setData(Uri.parse("market://details?id=" + appPackageName + "&reviewId=0"));
                if (!MyStartActivity(intent, context)) {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&reviewId=0"));
                    if (!MyStartActivity(intent,context)) {
                        Toast.makeText(context, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                    }
                }

                dialogInterface.dismiss();

            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Returns true when startActivity returned normally, and false only for
     * ActivityNotFoundException; any other exception still reaches the caller.
     */
    private static boolean MyStartActivity(Intent aIntent, Context context) {
        try {
            context.startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static AlertDialog.Builder showDialogCloseFlightError(String message, String buttonOk, Context context, DialogInterface.OnClickListener listenerOk, DialogInterface.OnClickListener listenerCancel) {
        // Defaults the negative label to HOME. The six-argument form below is otherwise built the
        // same way as showDialogClose.
        return showDialogCloseFlightError(message, buttonOk, "HOME", context, listenerOk, listenerCancel);
    }

    public static AlertDialog.Builder showDialogCloseFlightError(String message, String buttonOk, String buttonCancel, Context context, DialogInterface.OnClickListener listenerOk, DialogInterface.OnClickListener listenerCancel) {
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogClose.setMessage(message);
        dialogClose.setPositiveButton(buttonOk, listenerOk);
        dialogClose.setNegativeButton(buttonCancel, listenerCancel);
        dialogClose.setCancelable(false);
        dialogClose.show();
        return dialogClose;
    }

    public static AlertDialog.Builder showDialogCloseHotelError(String message, String buttonOk, Context context, DialogInterface.OnClickListener listenerOk, DialogInterface.OnClickListener listenerCancel) {
        // Same as the flight error pair, with HOME as the default negative label.
        return showDialogCloseHotelError(message, buttonOk, "HOME", context, listenerOk, listenerCancel);
    }

    public static AlertDialog.Builder showDialogCloseHotelError(String message, String buttonOk, String buttonCancel, Context context, DialogInterface.OnClickListener listenerOk, DialogInterface.OnClickListener listenerCancel) {
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogClose.setMessage(message);
        dialogClose.setPositiveButton(buttonOk, listenerOk);
        dialogClose.setNegativeButton(buttonCancel, listenerCancel);
        dialogClose.setCancelable(false);
        dialogClose.show();
        return dialogClose;
    }

    public static AlertDialog.Builder showDialogCloseLogin(String message, String buttonOk, Context context, DialogInterface.OnClickListener listenerOk) {
        return showDialogCloseLogin(message, buttonOk, "Login", context, listenerOk);
    }

    /**
     * Only the button labelled buttonOk is added, and the dialog can't be cancelled, so that
     * button is the only way to close it.
     */
    public static AlertDialog.Builder showDialogCloseLogin(String message, String buttonOk, String buttonCancel, Context context, DialogInterface.OnClickListener listenerOk) {
        AlertDialog.Builder dialogClose = new AlertDialog.Builder(context, R.style.AppThemeDialog);
        dialogClose.setMessage(message);
        dialogClose.setPositiveButton(buttonOk, listenerOk);
        dialogClose.setCancelable(false);
        dialogClose.show();
        return dialogClose;
    }
}
