/*
 * Holds shared static flags and the entry points called from the Unity side. EasEvent reads
 * isDebug on every event. The ad and billing methods forward to the static adsManager and
 * billingManager on UnityPlayerActivity, so those fields must be set before any of these methods
 * is called. comment and ContactUs launch intents on UnityPlayer.currentActivity and ignore any
 * exception.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.safedk.android.utils.Logger;
import com.yifants.sdk.purchase.GoogleBillingUtil;

public class UnityBridge {

    public static boolean isDebug = false;
    public static boolean isUseSdk = true;
    public static boolean isShowLog = false;

    public void ShowExit() {
        UnityPlayerActivity.adsManager.showExit();
    }

    public static void OnPay(String json) {
        UnityPlayerActivity.billingManager.OnPay(json);
    }

    public void QueryHistoryInApp() {
        GoogleBillingUtil.getInstance().queryHistoryInApp();
    }

    /**
     * Logs at error level and returns the isDebug flag; data appears only in the log text.
     */
    public boolean requestConfig(String data) {
        Log.e("UnityPlayerActivity", data + " requestConfig: " + isDebug);
        return isDebug;
    }

    public boolean requestUseSdkConfig(String data) {
        Log.e("UnityPlayerActivity", data + " isUseSdk: " + isUseSdk);
        return isUseSdk;
    }

    public boolean isRewardAdLoaded(String adId) {
        return UnityPlayerActivity.adsManager.hasVideo(adId);
    }

    /**
     * Returns 0 whether or not a video is shown; showing is left to adsManager.
     */
    public int showRewardAd(String adId) {
        UnityPlayerActivity.adsManager.showVideo(adId);
        return 0;
    }

    public void showInterstitial(String adId) {
        UnityPlayerActivity.adsManager.showInterstitial(adId);
    }

    public void showSplash(String adId) {
        UnityPlayerActivity.adsManager.showSplash(adId);
    }

    public void OnRewardGet()
    {
        // Sends a message back to the Unity GameObject named UnityBridge, calling its OnRewardGet
        // method with the string "success".
        UnityPlayer.UnitySendMessage("UnityBridge", "OnRewardGet", "success");
    }
	
	public void GetTime()
	{
	}

    public static void comment() {

        try {
            Intent goMarket = new Intent();
            goMarket.setAction(Intent.ACTION_VIEW);
            goMarket.setData(Uri.parse("market://details?id=" + UnityPlayer.currentActivity.getPackageName()));
            startActivity(UnityPlayer.currentActivity, goMarket);
        } catch (Exception e) {
        }
    }

    public static void ContactUs(String body) {

        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            String[] mail = {"contact@studio.example"};
            i.putExtra(Intent.EXTRA_EMAIL, mail);
            i.putExtra(Intent.EXTRA_SUBJECT, body);
            i.setType("message/rfc822");
            startActivity(UnityPlayer.currentActivity, Intent.createChooser(i, "Sending mail"));
        } catch (Exception e) {
        }
    }

    public static void startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored rather than passed to the activity.
        if (intent == null)         return;

        activity.startActivity(intent);
    }
}
