/*
 * Calls UnityBridge's entry points against the started game and checks their effects. These are
 * the flag answers, the log lines of AdsManager, the activity finishing, the intents it starts and
 * the messages to Unity.
 */
package com.unity3d.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class UnityBridgeTest extends StartedGame {

    private final UnityBridge bridge = new UnityBridge();

    @Test
    public void configAnswersTheCurrentFlags() {
        // Defaults restored by resetFlags after each test: isDebug false, isUseSdk true. Each
        // request answers its own flag.
        assertFalse(bridge.requestConfig("config"));
        assertTrue(bridge.requestUseSdkConfig("config"));

        UnityBridge.isDebug = true;
        UnityBridge.isUseSdk = false;
        assertTrue(bridge.requestConfig("config"));
        assertFalse(bridge.requestUseSdkConfig("config"));
    }

    @Test
    public void adsRunThroughTheStartedGamesAdManager() {
        // With this AdsManager nothing is loaded, and showRewardAd returns 0 and logs as a video
        // ad. Each show adds one log line, in call order.
        assertFalse(bridge.isRewardAdLoaded("reward1"));
        assertEquals(0, bridge.showRewardAd("reward1"));
        bridge.showInterstitial("inter1");
        bridge.showSplash("splash1");

        assertEquals(Arrays.asList("no video ad can be shown for reward1",
                "no interstitial ad can be shown for inter1",
                "no splash ad can be shown for splash1"), logs("AdsManager"));
    }

    @Test
    public void exitFinishesTheGame() {
        // Finishing is expected on the activity StartedGame launched, the one onCreate stored as
        // UnityPlayer.currentActivity.
        bridge.ShowExit();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardIsReportedToUnity() {
        bridge.OnRewardGet();

        assertEquals(Collections.singletonList("UnityBridge/OnRewardGet: success"), unityMessages());
    }

    @Test
    public void commentOpensTheGamesStorePage() {
        UnityBridge.comment();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.dalravia.idle.resort.tycoon.hotel", intent.getDataString());
    }

    @Test
    public void contactUsOffersAMailToTheStudio() {
        UnityBridge.ContactUs("Level 12 will not load");

        // The mail is wrapped in a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT. The text passed in becomes the subject.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"contact@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Level 12 will not load", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
