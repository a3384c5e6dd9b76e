/*
 * Full-screen photo gallery that opens at a chosen picture. startThisActivity packs a title, a
 * picture list serialized to JSON with Gson, and a start index into the intent, and onCreate
 * unpacks them. The decoded list is kept in mListPictureInfo, which the inner pager adapter reads
 * for both its page count and each page's image URL, so the list has to be set before the adapter
 * is attached. Each page is a zoomable PhotoView filled by Picasso.
 */
package com.valteria.android.hotels.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class HotelPhotoViewPagerActivity extends BaseActivity {

	private static final String EXTRA_LIST_PICT = "listpict";
	private static final String EXTRA_SELECTED_POS = "selPos";
	private static final String EXTRA_TITLE = "title";
	@Bind(R.id.view_pager)
	ViewPager mViewPager;
	private List<HotelDetailApiDao.PictureInfo> mListPictureInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_photo_view_pager);

		getSupportActionBar().setHomeAsUpIndicator(
				R.drawable.abc_ic_clear_material);
		getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_TITLE));


		Gson gson;
		gson = new Gson();
		// The anonymous TypeToken subclass keeps the element type List<PictureInfo> that erasure
		// would drop, so Gson builds PictureInfo objects rather than generic maps.
		Type type = new TypeToken<List<HotelDetailApiDao.PictureInfo>>() {
		}.getType();
		mListPictureInfo = gson.fromJson(
				getIntent().getStringExtra(EXTRA_LIST_PICT), type);

		mViewPager.setAdapter(new SamplePagerAdapter());

		// Falls back to the first page when no position was passed.
		int selected_pos = getIntent().getIntExtra(EXTRA_SELECTED_POS, 0);

		mViewPager.setCurrentItem(selected_pos);
	}

	private class SamplePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mListPictureInfo.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// Builds a fresh view for each page, and Picasso loads pictureMUrl into it
			// asynchronously. The same view is the key handed back to ViewPager, which
			// isViewFromObject checks by identity and destroyItem removes.
			PhotoView photoView = new PhotoView(container.getContext());
			Picasso.with(container.getContext())
					.load(mListPictureInfo.get(position).pictureMUrl)
					.into(photoView);

			// Now just add PhotoView to ViewPager and return it
			container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
					ViewPager.LayoutParams.MATCH_PARENT);

			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	public static void startThisActivity(Context context, String title,
			List<HotelDetailApiDao.PictureInfo> listPictureInfo,
			int selected_pos) {

		Intent intent = new Intent(context,
				HotelPhotoViewPagerActivity.class);


		Gson gson = new Gson();
		intent.putExtra(EXTRA_LIST_PICT, gson.toJson(listPictureInfo));
		intent.putExtra(EXTRA_SELECTED_POS, selected_pos);
		intent.putExtra(EXTRA_TITLE, title);
		context.startActivity(intent);
	}
}
