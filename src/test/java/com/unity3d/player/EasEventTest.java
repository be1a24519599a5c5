/*
 * Calls EasEvent's static reporters and reads back what YFDataAgent logs. Each event is logged as
 * its name plus JSON properties with the keys sorted, and the user profile is logged after each
 * change. Adjust events are checked through Adjust's own log instead, polling because Adjust works
 * on its own thread.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

public class EasEventTest extends StartedGame {

    @Test
    public void gameEventReachesTheDataAgentWithEveryField() throws Exception {
        // Argument order traced: latest_process, process, model, hotel, star, hotel_star, area and
        // action, then gem 5, cash 100, coupon 2 and need_time 60. isdebug is 2 when not in debug.
        EasEvent.Event_build("main", "p1", "idle", "hotel1", "3", "hotel1_3", "lobby", "build", 5, 100, 2, 60);

        assertEquals("{\"action\":\"build\",\"area\":\"lobby\",\"cash\":100,\"coupon\":2,\"gem\":5,"
                + "\"hotel\":\"hotel1\",\"hotel_star\":\"hotel1_3\",\"isdebug\":2,\"latest_process\":\"main\","
                + "\"model\":\"idle\",\"need_time\":60,\"process\":\"p1\",\"star\":\"3\"}",
                lastEvent("build").toString());
    }

    @Test
    public void isdebugIsOneInDebug() throws Exception {
        UnityBridge.isDebug = true;
        EasEvent.Event_starup("main", "p1", "idle", "hotel1", "3", "hotel1_3");

        assertEquals(1, lastEvent("starup").getInt("isdebug"));
    }

    @Test
    public void crashLogAndLoadingCompleteCarryTheirOwnFieldsOnly() throws Exception {
        // crash_log carries error_msg alone, with no isdebug, while loading_complete carries
        // isdebug alone.
        EasEvent.Event_CrashLog("NullPointerException");
        EasEvent.Event_loading_complete();

        assertEquals("{\"error_msg\":\"NullPointerException\"}", lastEvent("crash_log").toString());
        assertEquals("{\"isdebug\":2}", lastEvent("loading_complete").toString());
    }

    @Test
    public void gemgetSendsPurchaseIdOnlyWhenGiven() throws Exception {
        // A null purchase id and an empty one are both expected to leave the key out. Only a
        // non-empty id is sent.
        EasEvent.Event_gemget("main", "p1", "idle", "hotel1", "3", "hotel1_3", null, "reward", 10, 110, 0);
        assertFalse(lastEvent("gemget").has("purchase_id"));

        EasEvent.Event_gemget("main", "p1", "idle", "hotel1", "3", "hotel1_3", "", "reward", 10, 120, 0);
        assertFalse(lastEvent("gemget").has("purchase_id"));

        EasEvent.Event_gemget("main", "p1", "idle", "hotel1", "3", "hotel1_3", "gems.50", "shop", 50, 170, 0);
        assertEquals("gems.50", lastEvent("gemget").getString("purchase_id"));
    }

    @Test
    public void ticketuseAlwaysCountsOneTicket() throws Exception {
        // The 4 passed last is not the ticket count: ticket_number is expected to be 1 regardless.
        EasEvent.Event_ticketuse("main", "p1", "idle", "hotel1", "3", "hotel1_3", "speedup", 4);

        assertEquals(1, lastEvent("ticketuse").getInt("ticket_number"));
    }

    @Test
    public void userPropertiesShowInTheProfile() throws Exception {
        // Expected profile: UserSet overwrites (2 then 3 gives 3) and UserAdd sums (2 + 5 = 7).
        // The once-only purchase keeps the first star and price and ignores "5" and 9.99.
        EasEvent.Event_UserSet("vip_level", 2);
        EasEvent.Event_UserSet("vip_level", 3);
        EasEvent.Event_UserAdd("ads_watched", 2);
        EasEvent.Event_UserAdd("ads_watched", 5);
        long before = EasEvent.GetTimeStamp();
        EasEvent.Event_UserSetOncePurchase("4", 4.99);
        EasEvent.Event_UserSetOncePurchase("5", 9.99);

        List<String> profiles = logs("YFDataAgent");
        // Takes the latest profile line and drops its "profile " prefix to parse the JSON.
        JSONObject profile = new JSONObject(profiles.get(profiles.size() - 1).substring("profile ".length()));
        assertEquals(3, profile.getInt("vip_level"));
        assertEquals(7, profile.getInt("ads_watched"));
        assertEquals("4", profile.getString("first_purcharse_star"));
        assertEquals(4.99, profile.getDouble("first_purcharse_dollar"), 0);
        assertTrue(profile.getLong("first_purcharse_date") >= before);
    }

    @Test
    public void onEventReachesAdjust() throws InterruptedException {
        // adjustAdded polls Adjust's log up to 50 times, 100 ms apart. On failure the assertion
        // prints every Adjust line.
        EasEvent.OnEvent("unity", "7", "tok123");

        assertTrue(logs("Adjust").toString(), adjustAdded("tok123"));
    }

    @Test
    public void timeStampIsNowInWholeSeconds() {
        // Integer division truncates to whole seconds, e.g. 12,999 ms gives 12. A stamp in
        // milliseconds would fail the upper bound.
        long before = System.currentTimeMillis() / 1000;
        long stamp = EasEvent.GetTimeStamp();

        assertTrue(stamp >= before && stamp <= System.currentTimeMillis() / 1000);
    }
}
