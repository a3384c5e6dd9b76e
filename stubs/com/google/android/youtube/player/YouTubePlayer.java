// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which no registry serves.
// No player is ever made by the stand-in; the interface carries the members that callers use.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void cueVideo(String videoId);

    void setPlayerStyle(PlayerStyle style);

    void setShowFullscreenButton(boolean show);

    void setFullscreen(boolean fullscreen);

    void setFullscreenControlFlags(int controlFlags);

    void setOnFullscreenListener(OnFullscreenListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void release();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean isFullscreen);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    enum PlayerStyle {
        DEFAULT
    }

    enum ErrorReason {
        UNKNOWN
    }
}
