/*
 * Shows a hotel's photos in a three-column grid and opens HotelPhotoViewPagerActivity at the photo
 * that was tapped. main sets up the grid and logs a screen-open event. initDataFromApi is called
 * later with the loaded detail; it stores that detail and attaches an adapter over its picture
 * list. Clicks come back through onItemClick, which reads the stored detail.
 */
package com.valteria.android.hotels.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.hotels.activities.HotelPhotoViewPagerActivity;
import com.valteria.android.hotels.adapters.HotelPhotoAdapter;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.views.SpacesItemDecoration;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;
import com.valteria.apis.hotel.search.HotelSearchApi;

public class HotelDetailPhotoFragment extends BaseFragment implements HotelPhotoAdapter.OnItemClickListener{
    HotelDetailApiDao mHotelDetailApiDao;
    HotelSearchApi.HotelDataDao mHotelData;
    HotelSearchModel mHotelSearchModel;

    HotelPhotoAdapter mAdapter;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Both values come from the host activity's intent rather than from fragment arguments, so
        // they depend on the activity that hosts this fragment. An absent extra leaves its field
        // null.
        this.mHotelSearchModel = (HotelSearchModel)getActivity().getIntent().getSerializableExtra("hotelmodel");
        this.mHotelData= (HotelSearchApi.HotelDataDao)getActivity().getIntent().getSerializableExtra("hoteldata");
    }

    @Override
    public void onItemClick(HotelDetailApiDao.PictureInfo item, int position) {
        // Passes the whole picture list plus the tapped position so the pager can start at that
        // photo. mHotelDetailApiDao is set only by initDataFromApi, which also creates the adapter
        // that delivers these clicks.
        HotelPhotoViewPagerActivity.startThisActivity(getActivity(), mHotelDetailApiDao.hotelName, mHotelDetailApiDao.pictureList, position);
    }

    public void setProgress(String errorMessage){
    }

    public void initDataFromApi(HotelDetailApiDao hotelDetailApiDao){
        mHotelDetailApiDao = hotelDetailApiDao;
        // recyclerView must already be bound, so call this only after the view exists. A repeat
        // call replaces the adapter with one over the new list.
        mAdapter = new HotelPhotoAdapter(mHotelDetailApiDao.pictureList, this);
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GtmHelper.pushOpenScreenEvent(getActivity(), "HotelPhotoViewActivity");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(4,3));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hotel_detail_photo;
    }
}
