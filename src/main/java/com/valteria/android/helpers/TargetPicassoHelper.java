/*
 * Acts as a Picasso Target that saves each loaded bitmap as a JPEG at quality 75 into the app
 * cache directory, named after the last path segment of filename. It hides an optional progress
 * view on success or failure.
 */
package com.valteria.android.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.valteria.android.AppController;
import com.valteria.android.views.MyProgressView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;

public class TargetPicassoHelper implements Target {

	MyProgressView progressView;
	Context context;
	String filename;
	
	public TargetPicassoHelper(Context context, String filename){
		
		if(context == null){
			context = AppController.getInstance().getApplicationContext();
		}
		
		if(filename == null){
			filename = "valteria_chace.jpg";
		}
		
		// For "img/h/a.jpg" lastIndexOf('/') is 5, so the name becomes "a.jpg"; without a slash it
		// is -1 and the whole string is kept.
		this.filename = filename.substring(filename.lastIndexOf('/') + 1);
		this.context = context;
	}
	
	public TargetPicassoHelper(Context context, String filename, MyProgressView progressView){
		this.progressView = progressView;
		this.filename = filename.substring(filename.lastIndexOf('/') + 1);
		this.context = context;
	}
	
	@Override
	public void onBitmapFailed(Drawable errorDrawable) {
		if(progressView != null)
			progressView.stopAndGone();
	}
	
	@Override
	public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
		
		// Writes the bitmap into the cache directory off the main thread
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					File wallpaperDirectory = context.getCacheDir();
					// Nothing is written unless the cache directory already exists; a file with
					// the same name is overwritten, since FileOutputStream truncates it.
					if (wallpaperDirectory.exists()) {
						wallpaperDirectory.mkdirs();
						File f = new File(wallpaperDirectory, filename);

						f.createNewFile();
						FileOutputStream ostream = new FileOutputStream(f);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 75, ostream);
						ostream.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		thread.start();
		
		// Runs right after the thread starts, so the view hides before the file write finishes.
		if(progressView != null)
			progressView.stopAndGone();
	}
	
	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {
		if(placeHolderDrawable != null){
			Log.d("TARGET", "PICASSO");
		}
	}

}
