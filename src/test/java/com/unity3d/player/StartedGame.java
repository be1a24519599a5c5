package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.adjust.sdk.Adjust;
import com.android.billingclient.api.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Starts the game as Android does before each test and reads what the app leaves in the log.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedGame {

    protected UnityPlayerActivity activity;

    @Before
    public void startGame() {
        // Adjust checks for the INTERNET permission when onCreate starts it, so it is granted
        // before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // In offline mode Adjust queues packages and sends none, yet it still logs "Added
        // package".
        Adjust.setOfflineMode(true);
        // setup() runs create, start and resume, so the managers exist and Adjust.onResume has run
        // before each test.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    @After
    public void resetFlags() {
        // These flags are static and outlive a test, so the next test always starts with isDebug
        // false and isUseSdk true.
        UnityBridge.isDebug = false;
        UnityBridge.isUseSdk = true;
    }

    /** The messages sent to Unity, as "gameObject/method: message". */
    protected static List<String> unityMessages() {
        return logs("Unity");
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** Waits a few seconds at most for Adjust, which works on its own thread, to add this event. */
    protected static boolean adjustAdded(String eventToken) throws InterruptedException {
        // 50 tries of 100 ms each is about 5 seconds at most.
        for (int i = 0; i < 50; i++) {
            if (logs("Adjust").stream()
                    .anyMatch(msg -> msg.startsWith("Added package") && msg.endsWith("(event'" + eventToken + "')"))) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** The properties of the latest event that the data agent logged under this name. */
    protected static JSONObject lastEvent(String name) throws JSONException {
        List<String> lines = logs("YFDataAgent").stream()
                .filter(line -> line.startsWith(name + " {")).collect(Collectors.toList());
        // Dropping "name " leaves the JSON. The call throws if no such event was logged.
        return new JSONObject(lines.get(lines.size() - 1).substring(name.length() + 1));
    }

    protected static Purchase purchase(String orderId, String... products) throws JSONException {
        // The productIds array is what getProducts() returns, so the stub verifier and the tests
        // read its first entry.
        JSONObject json = new JSONObject()
                .put("orderId", orderId)
                .put("productIds", new JSONArray(products))
                .put("purchaseState", 1)
                .put("purchaseToken", "token-" + orderId);
        return new Purchase(json.toString(), "signature");
    }
}
