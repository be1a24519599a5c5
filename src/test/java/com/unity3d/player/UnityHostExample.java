package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.adjust.sdk.Adjust;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example: launches the game as Android does and plays Unity's part with a few calls.
 * Run with {@code mvn -q test -Dtest=UnityHostExample}; what the app logs goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Adjust.setOfflineMode(true); // no network here
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        UnityBridge.OnPay("g7_asba012111002.starterpack.399");
        new UnityBridge().QueryHistoryInApp();
        EasEvent.Event_starup("main", "p1", "idle", "hotel1", "3", "hotel1_3");
        EasEvent.OnEvent("unity", "1", "abc123");

        // Adjust works on its own thread: wait a few seconds at most for its line.
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag("Adjust").stream()
                .noneMatch(log -> log.msg.startsWith("Added package")); i++) {
            Thread.sleep(100);
        }
    }
}
