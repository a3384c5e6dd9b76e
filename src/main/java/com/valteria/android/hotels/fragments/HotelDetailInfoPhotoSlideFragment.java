/*
 * Shows one photo, loaded by Picasso from the "url" argument into a center-cropped ImageView that
 * makes up the whole page.
 */
package com.valteria.android.hotels.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

/**
 * One page of a room's photo slides: the picture at the argument "url".
 */
public class HotelDetailInfoPhotoSlideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(getActivity());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // No placeholder is set here, unlike the info tab's pager, so the page shows nothing until
        // the image arrives.
        Picasso.with(getActivity()).load(getArguments().getString("url")).into(image);
        return image;
    }
}
