/*
 * Builds and shows a notification for each push that Batch says should be displayed. It runs on
 * the IntentService worker thread after CustomBatchPushReceiver has started it under a wake lock.
 * The title and text come from the "title" and "msg" extras, and notif_title and notif_subtitle
 * override them when present. Banner fields are copied from the extras into a BannerDao, and a
 * banner image URL is downloaded synchronously with Picasso. A tap opens the deep link or
 * MainActivity, unless a banner image loaded; then the tap opens MainActivity with the BannerDao
 * attached, in a big-picture layout. The finally block releases the wake lock whether or not
 * anything was shown.
 */
package com.valteria.android.helpers;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.NotificationManagerCompat;
import android.support.v7.app.NotificationCompat;
import android.util.Log;

import com.batch.android.Batch;
import com.batch.android.BatchPushData;
import com.valteria.android.R;
import com.valteria.android.main.activities.DeepLinkDispachActivity;
import com.valteria.android.main.activities.MainActivity;
import com.valteria.apis.banner.BannerDao;
import com.squareup.picasso.Picasso;

import java.util.Random;

public class CustomBatchPushService extends IntentService {

	public CustomBatchPushService() {
		super("MyPushService");
	}
	
	/**
	 * Keys of the push intent extras that carry the banner fields and the title and text
	 * overrides.
	 */
	private final String BANNER_ID = "banner_id";
	private final String BANNER_TYPE = "banner_type";
	private final String BANNER_IMAGE = "banner_image";
	private final String BANNER_PARAMS = "banner_params";
	private final String BANNER_COOKIE = "banner_cookie";
	private final String BANNER_NAME = "banner_name";
	private final String COOKIE_EXPIRED = "cookie_expired";
	private final String NOTIF_TITLE = "notif_title"; 
	private final String NOTIF_SUBTITLE = "notif_subtitle"; 
	/**
	 * Banner image for the push being handled; it is reset to null at the start of each displayed
	 * push so an earlier push's image cannot carry over.
	 */
	Bitmap mBitmap;
	private String title = "", subtitle = "";

	@Override
	protected void onHandleIntent(Intent intent) {
		try{
			
			// When Batch says the push should not be displayed, nothing is shown, but the finally
			// block still releases the wake lock.
			if(Batch.Push.shouldDisplayPush(this, intent)) {
				BatchPushData pushData = new BatchPushData(this, intent);
				
				//build notification
				NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
				Bitmap aBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
				BannerDao bannerDao = new BannerDao();
				mBitmap = null;
				
				Bundle extras = intent.getExtras();
				Random random = new Random();
				// A random request code keeps the banner PendingIntent apart from those made for
				// earlier pushes, so FLAG_UPDATE_CURRENT does not replace their extras.
				int contentIntentRequestCode = random.nextInt();
				String packageName = getApplicationContext().getPackageName();
				
				//Parse title and message
				if(!intent.hasExtra("title")){
					title = "Valteria.com - Hotel & Flight";
				}else
				{
					title = intent.getStringExtra("title");				
				}
				
				if(!intent.hasExtra("msg")){
					subtitle = "";
				}else
				{
					subtitle = intent.getStringExtra("msg");
				}
				
				//Parse payload extras
				try{
					bannerDao.setBanner_cookie(intent.getStringExtra(BANNER_COOKIE));
					bannerDao.setBanner_image(intent.getStringExtra(BANNER_IMAGE));
					bannerDao.setBanner_name(intent.getStringExtra(BANNER_NAME));
					bannerDao.setBanner_params(intent.getStringExtra(BANNER_PARAMS));
					bannerDao.setBanner_type(intent.getStringExtra(BANNER_TYPE));
					
					if(intent.hasExtra(NOTIF_TITLE)){
						title = intent.getStringExtra(NOTIF_TITLE);				
					}
					
					if(intent.hasExtra(NOTIF_SUBTITLE)){
						subtitle = intent.getStringExtra(NOTIF_SUBTITLE);				
					}
					
					if(bannerDao.getBanner_image() != null){
						// get() downloads synchronously, which fits here because onHandleIntent
						// runs on a worker thread rather than the main thread.
						mBitmap = Picasso.with(getApplicationContext()).load(bannerDao.getBanner_image()).get();
					}
					
				}catch(Exception e){
					Log.e("cekPayload","payloadERR"+e.toString());
				}
				
				
				 // It's a Deeplink
				 if (pushData.hasDeeplink()) {
					 String deeplink = pushData.getDeeplink();
					 Intent launchIntent = new Intent(getApplicationContext(), DeepLinkDispachActivity.class);
					 launchIntent.setAction(Intent.ACTION_VIEW);
	                 launchIntent.setData(Uri.parse(deeplink));
	                 
	                 // Copies Batch's data from the received push onto the intent the notification
	                 // will launch.
	                 Batch.Push.appendBatchData(intent, launchIntent);
	                 
	                // Request code 0 with FLAG_UPDATE_CURRENT lets a later push with a matching
	                // launch intent update this PendingIntent's extras.
	                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	                builder.setContentIntent(contentIntent);
					 
					 
				} 
				 // It's not a deeplink, open the launcher
		        else {
		        	Intent launchIntent = new Intent(getApplicationContext(), MainActivity.class);
		        	
		        	Batch.Push.appendBatchData(intent, launchIntent);
					PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	                builder.setContentIntent(contentIntent);
		                
		        }
				 
				 // With a banner image, the tap target set above is replaced by MainActivity
				 // carrying the push extras plus the BannerDao under "banner".
				 if(mBitmap != null){
						
		        	Intent contentIntent = new Intent(getApplicationContext(), MainActivity.class);
						extras.putSerializable("banner", bannerDao);
								
						contentIntent.putExtras(extras);
						contentIntent.setPackage(packageName);
						PendingIntent pContentIntent = PendingIntent.getActivity(
								getApplicationContext(), contentIntentRequestCode,
								contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
					
						//Create notification with big picture
						
						builder
								.setContentTitle(title)
								.setContentText(subtitle)
								.setSmallIcon(R.drawable.ic_stat_name)
								.setTicker(title+":"+subtitle)
								.setLargeIcon(aBitmap)
								.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(mBitmap).setSummaryText(subtitle).setBigContentTitle(title))
								.setAutoCancel(true)
								.setContentIntent(pContentIntent)
								.setPriority(NotificationCompat.PRIORITY_MAX)
								.build();
					} else {
						
						// Without a banner image, the content intent from the deep link or
						// launcher branch stays as the tap target.
						builder.setSmallIcon(R.drawable.ic_stat_name)
				           .setContentTitle(title)
				           .setContentText(subtitle)
				           .setAutoCancel(true)
				           .setLargeIcon(aBitmap);
					}
				
				NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
				// id allows you to update the notification later on.
				int id = (int)(Math.random () * Integer. MAX_VALUE);
				notificationManager.notify(id, builder.build());
				
				
				
				// Notify Batch that the notification has been displayed.
				 Batch.Push.onNotificationDisplayed(this, intent);
				}
		
	    } finally
	    	{
	    		// Release the wake lock, so phone can get back to sleep.
	    		CustomBatchPushReceiver.completeWakefulIntent(intent);
	    	}
	}
		
	

}
