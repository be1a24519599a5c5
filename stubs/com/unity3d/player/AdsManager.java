// Stand-in for the ad network: no ads here. Every ad answers that none can be shown; the exit
// closes the game.
package com.unity3d.player;

import android.util.Log;

public class AdsManager {

    public boolean hasVideo(String adId) {
        return false;
    }

    public void showVideo(String adId) {
        noAd("video", adId);
    }

    public void showInterstitial(String adId) {
        noAd("interstitial", adId);
    }

    public void showSplash(String adId) {
        noAd("splash", adId);
    }

    public void showExit() {
        UnityPlayer.currentActivity.finish();
    }

    private void noAd(String kind, String adId) {
        Log.i("AdsManager", "no " + kind + " ad can be shown for " + adId);
    }
}
