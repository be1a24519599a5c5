package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

/**
 * The game's start: it hands itself to UnityPlayer, starts Adjust and creates the managers that
 * UnityBridge calls.
 */
public class UnityPlayerActivity extends Activity {

    /**
     * A placeholder: the game's own Adjust app token goes here.
     */
    static final String ADJUST_APP_TOKEN_PLACEHOLDER = "placeholder0";

    /**
     * Static so that callers without this activity, such as the tests and UnityBridge, can reach
     * them. Each onCreate replaces both with new instances.
     */
    public static BillingManager billingManager;
    public static AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BillingManager's fields are built with the current activity.
        UnityPlayer.currentActivity = this;
        // With the sandbox environment, Adjust treats the traffic as test data. Verbose logging is
        // what lets the tests find Adjust's "Added package" lines.
        AdjustConfig config = new AdjustConfig(this, ADJUST_APP_TOKEN_PLACEHOLDER, AdjustConfig.ENVIRONMENT_SANDBOX);
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(config);
        // This must come after currentActivity is set above.
        billingManager = new BillingManager();
        adsManager = new AdsManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adjust needs the resume and pause calls to know when the app is in the foreground, which
        // it uses for session tracking.
        Adjust.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }
}
