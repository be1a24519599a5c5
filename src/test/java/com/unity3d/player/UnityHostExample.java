package com.unity3d.player;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example: launches the game as Android does and plays Unity's part with a few calls.
 * Run with {@code mvn -q test -Dtest=UnityHostExample}; what the app logs goes to stdout.
 */
public class UnityHostExample extends StartedGame {

    @Test
    public void start() throws InterruptedException {
        // This echoes every log line to stdout as it is written.
        ShadowLog.stream = System.out;

        UnityBridge.OnPay("g7_asba012111002.starterpack.399");
        new UnityBridge().QueryHistoryInApp();
        EasEvent.Event_starup("main", "p1", "idle", "hotel1", "3", "hotel1_3");
        EasEvent.OnEvent("unity", "1", "abc123");
        // Waits for Adjust's thread so that its log line shows before the test ends. The result is
        // not checked.
        adjustAdded("abc123");
    }
}
