// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which no registry serves.
// There is no YouTube service to play through: the view stays empty and initialize() always
// reports SERVICE_MISSING to the listener's failure path (on the main thread).
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFailure(YouTubePlayerView.this,
                        YouTubeInitializationResult.SERVICE_MISSING);
            }
        });
    }
}
