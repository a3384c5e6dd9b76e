/*
 * Customer-service screen whose buttons each open a contact channel: the dialer, an email
 * composer, web pages, WhatsApp, or a clipboard copy of a messenger contact id. The layout id goes
 * to BaseFragment through getLayoutID, and the generated ViewBinder routes every button click to
 * onClickButton, which switches on the view id. Any exception raised while handling a click is
 * caught and printed, so a failed launch leaves the screen unchanged.
 */
package com.valteria.android.main.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnClick;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;

public class CSFragment extends BaseFragment {

    public CSFragment() {
    }

    /**
     * The argument Bundle is empty; the fragment reads no arguments.
     */
    public static CSFragment newInstance() {
        CSFragment fragment = new CSFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_customerservice;
    }

    @OnClick({R.id.btn_cs_bbm, R.id.btn_cs_liveChat, R.id.btn_cs_email, R.id.btn_cs_facebook,
            R.id.btn_cs_googleplus, R.id.btn_cs_line, R.id.btn_cs_phone, R.id.btn_cs_twitter, R.id.btn_cs_whatsapp})
    public void onClickButton(View v) {
        // startActivity throws ActivityNotFoundException when no installed app handles the intent;
        // the catch below swallows it, so the user sees no feedback.
        try {
            switch (v.getId()) {
                case R.id.btn_cs_phone: {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+620000000000"));
                    startActivity(intent);
                    break;
                }
                case R.id.btn_cs_email: {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The message/rfc822 type limits the app chooser to apps that handle email.
                    intent.setType("message/rfc822");
                    String to = "support@travelapp.example";
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "TravelApp Android");

                    startActivity(intent);
                    break;
                }
                case R.id.btn_cs_liveChat: {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/live-chat/"));
                    startActivity(intent);
                    break;
                }
                case R.id.btn_cs_whatsapp: {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:080000000000"));
                    // Restricting the intent to the WhatsApp package makes startActivity throw
                    // when that app is not installed, rather than offering another SMS app.
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                    break;
                }
                // LINE and BBM share the clipboard path and differ only in the label and text
                // chosen below.
                case R.id.btn_cs_line:
                case R.id.btn_cs_bbm: {
                    // Copy the messenger contact id to the clipboard
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = null;
                    if (v.getId() == R.id.btn_cs_bbm) {
                        clip = ClipData.newPlainText("bbm", "12AB34CD");
                    } else {
                        clip = ClipData.newPlainText("line", "travelappsupport");
                    }

                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getActivity(), "Kontak telah di-copy ke clipboard", Toast.LENGTH_SHORT).show();
                    break;
                }
                case R.id.btn_cs_facebook: {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/TravelAppOfficial"));
                    startActivity(intent);
                    break;
                }
                case R.id.btn_cs_twitter: {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/travelapp_official"));
                    startActivity(intent);
                    break;
                }
                case R.id.btn_cs_googleplus: {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/+TravelApp"));
                    startActivity(intent);
                    break;
                }
                // Not reached for the nine ids listed in the OnClick annotation.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing to set up here beyond the layout and the click bindings.
     */
    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    }

}
