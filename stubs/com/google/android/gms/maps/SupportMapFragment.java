// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which no registry serves.
// Maps cannot be rebuilt here: the fragment shows an empty view, and getMapAsync hands over a
// GoogleMap that keeps its markers in memory and draws nothing; a tap on the view is the map's tap.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setOnClickListener(v -> map.onTap());
        return view;
    }

    /** The callback runs on the main thread, after the current message, as with a real map. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
