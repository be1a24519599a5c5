// Stand-in for the analytics agent, called members only: events are logged as JSON, keys sorted,
// under tag "YFDataAgent", and the user profile is kept in memory and logged after each change.
package com.fineboost.sdk.dataacqu;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

public class YFDataAgent {

    private static final String TAG = "YFDataAgent";
    private static final Map<String, Object> profile = new TreeMap<>();

    public static void trackEvents(String eventName, Map<String, Object> properties) {
        Log.i(TAG, eventName + " " + new JSONObject(new TreeMap<>(properties)));
    }

    /** Keeps the first value of each property. */
    public static synchronized void trackUserSetOnce(Map<String, Object> properties) {
        for (Map.Entry<String, Object> e : properties.entrySet()) {
            profile.putIfAbsent(e.getKey(), e.getValue());
        }
        logProfile();
    }

    public static void trackUserSetOnce(String property) {
        trackUserSetOnce(Map.of(property, true));
    }

    /** Overwrites each property. */
    public static synchronized void trackUserSet(Map<String, Object> properties) {
        profile.putAll(properties);
        logProfile();
    }

    public static void trackUserSet(String property) {
        trackUserSet(Map.of(property, true));
    }

    /** Adds each number to the property's current one; whole numbers stay whole. */
    public static synchronized void trackUserAdd(Map<String, Object> properties) {
        for (Map.Entry<String, Object> e : properties.entrySet()) {
            Object old = profile.get(e.getKey());
            Number a = old instanceof Number ? (Number) old : 0;
            Number b = (Number) e.getValue();
            profile.put(e.getKey(), isWhole(a) && isWhole(b)
                    ? (Object) (a.longValue() + b.longValue())
                    : (Object) (a.doubleValue() + b.doubleValue()));
        }
        logProfile();
    }

    public static void trackUserAdd(String property) {
        trackUserAdd(Map.of(property, 1));
    }

    private static boolean isWhole(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    private static void logProfile() {
        Log.i(TAG, "profile " + new JSONObject(profile));
    }
}
