/*
 * Extends the Parse push receiver so that custom payloads without an alert or title can show a
 * big-picture banner notification. onReceive dispatches by action. For a received push whose JSON
 * lacks an alert or title and has a banner_image, it starts an asynchronous Picasso load and calls
 * onPushReceive only when that load ends. The base onPushReceive then asks getNotification for the
 * notification, which reads the bitmap that the load stored in the shared mBitmap field. This
 * shared field is why the call has to wait for the load.
 */
package com.valteria.android.helpers;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.gson.Gson;
import com.parse.ParsePushBroadcastReceiver;
import com.valteria.android.R;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.banner.BannerDao;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomParsePushBroadcastReceiver extends ParsePushBroadcastReceiver{
	
	Notification notif;
	/**
	 * Banner image passed from the Picasso callback in onReceive to getNotification; null makes
	 * getNotification fall back to the base notification.
	 */
	Bitmap mBitmap;
	// Picasso holds a target only weakly, so each banner target is kept here until its load ends.
	private static final Set<Target> LOADING_BANNERS = new HashSet<>();

	  /**
	   * Parses the KEY_PUSH_DATA extra as JSON and returns null when it is not valid JSON.
	   */
	  private JSONObject getPushData(Intent intent) {
		    try {
		      return new JSONObject(intent.getStringExtra(KEY_PUSH_DATA));
		    } catch (JSONException e) {
		      return null;
		    }
		  }

	/**
	 * For custom payloads, loads the banner image before the notification is shown.
	 */
	@Override
	public void onReceive(final Context context, final Intent intent) {
		String action = intent.getAction();

	    switch (action) {
		   case ACTION_PUSH_RECEIVE:
		   {
			   JSONObject extras;
		        try {
		    	extras = getPushData(intent);
	
		        	 // Only payloads with both alert and title skip the custom path here; a
		        	 // payload with just one of them is parsed below, but getNotification still
		        	 // hands it to the base class because it checks for either.
		        	 if (extras == null
	            	         || (extras.has("alert") && extras.has("title"))) {
		        		 
		        		 onPushReceive(context, intent);
		           } else {
		             if (getPushData(intent) != null) {
						final Gson gson = new Gson();
					    // Gson maps the payload's JSON keys onto PushNotifDao's fields, such as
					    // banner_image and notif_title.
					    final PushNotifDao notifDao = gson.fromJson(getPushData(intent).toString(), PushNotifDao.class);
		
					// onPushReceive is deferred until the image load ends; on success or failure
					// it is called exactly once. goAsync keeps the broadcast, and so the process,
					// alive until then.
					if (notifDao.banner_image != null) {
						RequestCreator banner = Picasso.with(context).load(notifDao.banner_image);
						final PendingResult pending = goAsync();
						Target target = new Target(){
		
							@Override
							public void onBitmapLoaded(Bitmap bitmap,
									Picasso.LoadedFrom from) {
								// Removing the target from LOADING_BANNERS once its load has ended
								// lets it be collected.
								LOADING_BANNERS.remove(this);
								mBitmap = bitmap;
								onPushReceive(context, intent);
								pending.finish();
							}
		
							@Override
							public void onBitmapFailed(Drawable errorDrawable) {
								LOADING_BANNERS.remove(this);
								mBitmap = null;
								onPushReceive(context, intent);
								pending.finish();
								
							}
		
							@Override
							public void onPrepareLoad(Drawable placeHolderDrawable) {
								// Clears any bitmap left from an earlier push before this load
								// delivers its own.
								mBitmap = null;
								
							}
							
						};
						// Added before into() because Picasso can call back synchronously on a
						// memory cache hit, and that callback removes the target from the set.
						LOADING_BANNERS.add(target);
						banner.into(target);
					}
		           }else{
		        	   onPushReceive(context, intent);
		           }
	      }
		} catch (Exception e) {
			// Any exception on the custom path, such as a Gson parse failure, falls back to the
			// base handling.
			onPushReceive(context, intent);
	    }
		   break;
		  }
	    // Dismiss and open actions go straight to the base handlers; the delete intent built in
	    // getNotification uses ACTION_PUSH_DELETE.
	    case ACTION_PUSH_DELETE:
	    	onPushDismiss(context, intent);
	      break;
	    case ACTION_PUSH_OPEN:
	    	onPushOpen(context, intent);
	      break;
	    default:
	      // ignore silently
	    	
	      break;
	    }
	}
	
	/**
	 * BigPictureStyle and setPriority need API 16.
	 */
	@TargetApi(16)
	@Override
	protected Notification getNotification(final Context context, Intent intent) {
		JSONObject extras = getPushData(intent);
	  
	    // Either alert or title selects the base notification, so the banner layout is used only
	    // for payloads that have neither.
	    if (extras != null
           && (extras.has("alert") || extras.has("title"))) {
	    	return super.getNotification(context, intent);
	    } else { 
	    	if (extras != null
	                && !(extras.has("alert") || extras.has("title"))) {
			
			Bitmap aBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
			
			final Gson gson = new Gson();

			final PushNotifDao notifDao = gson.fromJson(extras.toString(), PushNotifDao.class);
			
			final Bundle b = intent.getExtras();
			Random random = new Random();
			// Separate random request codes keep each notification's content and delete
			// PendingIntents distinct, so FLAG_UPDATE_CURRENT does not overwrite the extras of
			// earlier notifications.
			int contentIntentRequestCode = random.nextInt();
			int deleteIntentRequestCode = random.nextInt();
			String packageName = context.getPackageName();
			BannerDao bannerDao = new BannerDao();
			bannerDao.setBanner_cookie(notifDao.banner_cookie);
			bannerDao.setBanner_image(notifDao.banner_image);
			bannerDao.setBanner_name(notifDao.banner_name);
			bannerDao.setBanner_params(notifDao.banner_params);
			bannerDao.setBanner_type(notifDao.banner_type);
			
			Intent contentIntent = new Intent(context, MainActivity.class);
					// The push extras, now holding the BannerDao under "banner", go to both
					// MainActivity and the delete broadcast.
					b.putSerializable("banner", bannerDao);
					
					contentIntent.putExtras(b);
					contentIntent.setPackage(packageName);
		            // The broadcast is limited to this package, so only this app's receivers get
		            // the dismissal.
		            Intent deleteIntent = new Intent(ACTION_PUSH_DELETE);
		            deleteIntent.putExtras(b);
		            deleteIntent.setPackage(packageName);
		            PendingIntent pContentIntent = PendingIntent.getActivity(
		            		context, contentIntentRequestCode,
		            		contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		            
		            PendingIntent pDeleteIntent = PendingIntent.getBroadcast(
		            		context, deleteIntentRequestCode, deleteIntent,
		            		PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					
					// When no bitmap loaded, as after onBitmapFailed, the base notification is
					// returned instead.
					if(mBitmap != null){
						
					notif = new Notification.Builder(context)
							.setContentTitle(notifDao.notif_title)
							.setContentText(notifDao.notif_subtitle)
							.setSmallIcon(R.drawable.ic_stat_name)
							.setTicker(notifDao.notif_title+":"+notifDao.notif_subtitle)
							.setLargeIcon(aBitmap)
							.setStyle(new Notification.BigPictureStyle().bigPicture(mBitmap).setSummaryText(notifDao.notif_subtitle).setBigContentTitle(notifDao.notif_title))
							.setContentIntent(pContentIntent)
							.setDeleteIntent(pDeleteIntent)
							.setAutoCancel(true)
							.setPriority(Notification.PRIORITY_MAX)
							.build();
				
					return notif;
				} else {
					return super.getNotification(context, intent);
					
				}
	       } else {
			return super.getNotification(context, intent);
		}
	}
  }
	
}
