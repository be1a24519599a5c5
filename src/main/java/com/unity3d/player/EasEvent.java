/*
 * Turns game actions into analytics calls. Each event method builds a new HashMap from its
 * arguments under fixed property names, adds an isdebug flag worked out from UnityBridge.isDebug,
 * and passes the map with an event name to YFDataAgent.trackEvents. A second group writes user
 * properties through trackUserSetOnce, trackUserSet and trackUserAdd, and OnEvent sends a name to
 * Adjust. No state is kept between calls. UnityBridge.isDebug is read again on every call, so
 * changing it affects both the flag on later events and whether the private Log helper prints.
 * GetTimeStamp supplies the seconds value for the date-style properties.
 */
package com.unity3d.player;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.fineboost.sdk.dataacqu.YFDataAgent;

import java.util.HashMap;
import java.util.Map;

public class EasEvent {
/**
 * Records a completed purchase under the event name "purchase". purchase_price and dollar are
 * doubles and purchase_type is an int; they go into the map as boxed numbers, not strings. A fresh
 * map per call means nothing carries over from an earlier purchase.
 */
public static void Event_purchase(String latest_process,String process,String model,String hotel,String star,String hotel_star,String purchase_id,String purchase_handle,double purchase_price,String purchase_currency,String purchase_order_id,double dollar,int purchase_type)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
    videLogMap.put("purchase_type", purchase_type);
    videLogMap.put("purchase_id", purchase_id);	 
    videLogMap.put("purchase_handle", purchase_handle);
    videLogMap.put("purchase_price", purchase_price);
    videLogMap.put("purchase_currency", purchase_currency);
    videLogMap.put("purchase_order_id", purchase_order_id);
    videLogMap.put("dollar", dollar);	
	// isdebug becomes 1 when UnityBridge.isDebug is true and 2 when it is false, so the two kinds
	// of traffic can be told apart by this number. Every event method below except Event_CrashLog
	// repeats this two-step pattern, reading the flag at call time.
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("purchase",videLogMap);
}
/**
 * Sent under the same event name "purchase" that Event_purchase uses. This map has only the shared
 * context fields plus purchase_id and purchase_handle, with no price, currency, order id, dollar
 * or purchase_type keys.
 */
public static void Event_purchase_failed(String latest_process,String process,String model,String hotel,String star,String hotel_star,String purchase_id,String purchase_handle)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("purchase_id", purchase_id);	 
	videLogMap.put("purchase_handle", purchase_handle);
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("purchase",videLogMap);
}
/**
 * Takes no arguments, so its map holds only isdebug before it is sent as "loading_complete".
 */
public static void Event_loading_complete()
{
    Map<String, Object> videLogMap = new HashMap<>();
	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("loading_complete",videLogMap);		
}
/**
 * ads_platform and ads_status are free strings passed through unchecked, so the analytics side
 * receives exactly what the caller sent, null included.
 */
public static void Event_video_ads(String latest_process,String process,String model,String hotel,String star,String hotel_star,String event_page,String ads_platform,String ads_status)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("event_page", event_page);
	videLogMap.put("ads_platform", ads_platform);
	videLogMap.put("ads_status", ads_status);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("video_ads",videLogMap);
}
public static void Event_guidance_activity(String latest_process,String process,String model,String hotel,String star,String hotel_star,String event_name)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("event_name", event_name);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("guidance_activity",videLogMap);
}
/**
 * gem, cash, coupon and need_time are stored as Integer values exactly as given. Zero or negative
 * amounts are not checked here and pass straight through.
 */
public static void Event_build(String latest_process,String process,String model,String hotel,String star,String hotel_star,String area,String action,int gem ,int cash,int coupon,int need_time)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("area", area);
	videLogMap.put("action", action);
	videLogMap.put("gem", gem);	
	videLogMap.put("cash", cash);	
	videLogMap.put("coupon", coupon);	
	videLogMap.put("need_time", need_time);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("build",videLogMap);
}
/**
 * Mixes string fields (work_adjust, area, unlock_condition) with int counts (work_num,
 * unlock_number, gem, cash), all boxed into the same Object-valued map.
 */
public static void Event_workspace(String latest_process,String process,String model,String hotel,String star,String hotel_star,String work_adjust,String area,int work_num,String unlock_condition,int unlock_number,int gem ,int cash)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("work_adjust", work_adjust);
	videLogMap.put("area", area);
	videLogMap.put("work_num", work_num);	
	videLogMap.put("unlock_condition", unlock_condition);	
	videLogMap.put("unlock_number", unlock_number);	
	videLogMap.put("gem", gem);	
	videLogMap.put("cash", cash);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("workspace",videLogMap);	
}
public static void Event_guidance_closeapp(String latest_process,String process,String model,String hotel,String star,String hotel_star,int steps)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("steps", steps);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("guidance_closeapp",videLogMap);		
}
/**
 * Has no latest_process, process or model context. The map ends up with five keys: steps, hotel,
 * star, hotel_star and isdebug.
 */
public static void Event_guidance_click(int steps,String hotel,String star,String hotel_star)
{
    Map<String, Object> videLogMap = new HashMap<>();
	videLogMap.put("steps", steps);	
	videLogMap.put("hotel", hotel);	
	videLogMap.put("star", star);	
	videLogMap.put("hotel_star", hotel_star);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("guidance_click",videLogMap);		
}
/**
 * Sends "hotelenter" without latest_process or process. Event_enterhotel further down is a
 * separate event, "enterhotel", which carries the process fields but no gem or cash.
 */
public static void Event_hotelenter(String model,String hotel,String star,String hotel_star,int gem ,int cash)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("gem", gem);	
	videLogMap.put("cash", cash);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("hotelenter",videLogMap);		
}
public static void Event_up_build(String latest_process,String process,String model,String hotel,String star,String hotel_star,String up_type,String area,String item,int gem ,int cash, int coupon)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("up_type", up_type);
	videLogMap.put("area", area);
	videLogMap.put("item", item);
	videLogMap.put("gem", gem);	
	videLogMap.put("cash", cash);	
	videLogMap.put("coupon", coupon);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("up_build",videLogMap);		
}
/**
 * exe_percent arrives as a String and is stored unparsed, while exe_times is an int.
 */
public static void Event_exe(String latest_process,String process,String model,String hotel,String star,String hotel_star,String exe_percent,int exe_times)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("exe_percent", exe_percent);
	videLogMap.put("exe_times", exe_times);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("exe",videLogMap);			
}
public static void Event_ticketget(String latest_process,String process,String model,String hotel,String star,String hotel_star,String purchase_id,int ticket_number,String res_type,int coupon)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("purchase_id", purchase_id);
	videLogMap.put("ticket_number", ticket_number);	
	videLogMap.put("res_type", res_type);	
	videLogMap.put("coupon", coupon);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("ticketget",videLogMap);					
}
/**
 * ticket_number is fixed at 1 rather than taken from a parameter, so each call records the use of
 * a single ticket, whatever coupon holds.
 */
public static void Event_ticketuse(String latest_process,String process,String model,String hotel,String star,String hotel_star,String res_type,int coupon)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("res_type", res_type);
	videLogMap.put("ticket_number", 1);	
	videLogMap.put("coupon", coupon);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("ticketuse",videLogMap);							
}
/**
 * Builds the same key layout as Event_gold_ticketuse; only the event name sent, "gold_ticketget",
 * differs.
 */
public static void Evnet_gold_ticketget(String latest_process,String process,String model,String hotel,String star,String hotel_star,String res_type,int gold_ticket_number,int gold_ticket)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("res_type", res_type);
	videLogMap.put("gold_ticket_number", gold_ticket_number);	
	videLogMap.put("gold_ticket", gold_ticket);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("gold_ticketget",videLogMap);							
}
public static void Event_gold_ticketuse(String latest_process,String process,String model,String hotel,String star,String hotel_star,String res_type,int gold_ticket_number,int gold_ticket)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("res_type", res_type);
	videLogMap.put("gold_ticket_number", gold_ticket_number);	
	videLogMap.put("gold_ticket", gold_ticket);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("gold_ticketuse",videLogMap);							
}
/**
 * Unlike the other methods, this one includes purchase_id only conditionally.
 */
public static void Event_gemget(String latest_process,String process,String model,String hotel,String star,String hotel_star,String purchase_id,String res_type,int gem_number,int gem,int coupon)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	// purchase_id is added only when it is non-null and non-empty. Gem grants with no purchase
	// leave the key out of the map entirely instead of sending a null or empty value.
	if(purchase_id!=null && !purchase_id.isEmpty()) videLogMap.put("purchase_id", purchase_id);
	videLogMap.put("res_type", res_type);	
	videLogMap.put("gem_number", gem_number);	
	videLogMap.put("gem", gem);	
	videLogMap.put("coupon", coupon);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("gemget",videLogMap);							
}
public static void Event_gemuse(String latest_process,String process,String model,String hotel,String star,String hotel_star,String res_type,int gem_number,int gem)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("res_type", res_type);	
	videLogMap.put("gem_number", gem_number);	
	videLogMap.put("gem", gem);		
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("gemuse",videLogMap);								
}
/**
 * gem and cash are stored next to cash_number and res_type, all taken straight from the arguments.
 */
public static void Event_cashget(String latest_process,String process,String model,String hotel,String star,String hotel_star,int gem,int cash,int cash_number,String res_type)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("gem", gem);	
	videLogMap.put("cash", cash);

	videLogMap.put("cash_number", cash_number);	
	videLogMap.put("res_type", res_type);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("cashget",videLogMap);								
}
/**
 * guest_num is a String here, while perfect_level, gem and cash are ints.
 */
public static void Event_guest_perfect(String latest_process,String process,String model,String hotel,String star,String hotel_star,String guest_num,int perfect_level,String reward_type,int gem,int cash)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("guest_num", guest_num);	
	videLogMap.put("perfect_level", perfect_level);	
	videLogMap.put("reward_type", reward_type);	
	videLogMap.put("gem", gem);
	videLogMap.put("cash", cash);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("guest_perfect",videLogMap);										
}
public static void Event_hotel_starup(String latest_process,String process,String model,String hotel,String star,String hotel_star,int gem,int cash)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("gem", gem);
	videLogMap.put("cash", cash);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("hotel_starup",videLogMap);										
}
public static void Event_draw(String latest_process,String process,String model,String hotel,String star,String hotel_star,String draw_type,int gem,int manager)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("draw_type", draw_type);	
	videLogMap.put("gem", gem);
	videLogMap.put("manager", manager);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("draw",videLogMap);										
}
/**
 * The event name sent is "richman_game", not the method's name, so searches for the event must use
 * that string.
 */
public static void Event_richman(String latest_process,String process,String model,String hotel,String star,String hotel_star,String state,int count)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("state", state);	
	videLogMap.put("count", count);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("richman_game",videLogMap);										
}
/**
 * event_number, reward_level and get_times are ints and reward_type is a String, each stored as
 * passed.
 */
public static void Event_timed_activity(String latest_process,String process,String model,String hotel,String star,String hotel_star,int event_number,int reward_level,int get_times,String reward_type)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);
	videLogMap.put("event_number", event_number);	
	videLogMap.put("reward_level", reward_level);	
	videLogMap.put("get_times", get_times);	
	videLogMap.put("reward_type", reward_type);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("timed_activity",videLogMap);											
}
/**
 * Sends only the six shared context fields plus isdebug, under "starup".
 */
public static void Event_starup(String latest_process,String process,String model,String hotel,String star,String hotel_star)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("starup",videLogMap);											
}
public static void Event_daily_task(String latest_process,String process,String model,String hotel,String star,String hotel_star,int task_num)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);	
	videLogMap.put("task_num", task_num);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("daily_task",videLogMap);											
}
public static void Event_enterhotel(String latest_process,String process,String model,String hotel,String star,String hotel_star)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("enterhotel",videLogMap);
}

/**
 * Sent under lowercase "fps". The frame rate arrives as a String and customer_num as an int.
 */
public static void Event_FPS(String latest_process,String process,String model,String hotel,String star,String hotel_star,String fps,int customer_num)
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("latest_process", latest_process);
    videLogMap.put("process", process);
    videLogMap.put("model", model);
    videLogMap.put("hotel", hotel);
    videLogMap.put("star", star);
    videLogMap.put("hotel_star", hotel_star);	
	videLogMap.put("fps", fps);
	videLogMap.put("customer_num", customer_num);			
	
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	videLogMap.put("isdebug", isdebug);		
    YFDataAgent.trackEvents("fps",videLogMap);
}

/**
 * Sends "crash_log" with only error_msg. It is the one event here with no isdebug flag, so crash
 * entries cannot be split by that flag.
 */
public static void Event_CrashLog(String error_msg) 
{
    Map<String, Object> videLogMap = new HashMap<>();
    videLogMap.put("error_msg", error_msg);
    YFDataAgent.trackEvents("crash_log",videLogMap);
}

/**
 * Skips YFDataAgent and creates an AdjustEvent from eventname alone. No properties and no isdebug
 * flag are attached.
 */
public static void OnEvent(String tag,String id,String eventname) {
	Adjust.trackEvent(new AdjustEvent(eventname));
}
/**
 * Integer division truncates the milliseconds: for example, 1,234,567,999 ms becomes 1,234,567 s.
 * The date-style user properties store this long.
 */
public static long GetTimeStamp() {
	return System.currentTimeMillis()/1000; //精确到秒			
}
/**
 * Returns before logging whenever UnityBridge.isDebug is false, so the user-property methods print
 * nothing while the flag is off.
 */
private static void Log(String msg) {
	if(!UnityBridge.isDebug) return;
	Log.d("EasEvent",msg);		
}
/**
 * The three Event_UserSetOnce overloads differ only in the value type (double, int, String). Each
 * wraps one key/value pair in a new map, so the boxed type of the value reaches trackUserSetOnce
 * unchanged.
 */
public static void Event_UserSetOnce(String key,double val) {
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put(key,val);		
	YFDataAgent.trackUserSetOnce(map);
	Log("Event_UserSetOnce "+key+"  "+val);
}
public static void Event_UserSetOnce(String key,int val) {
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put(key,val);		
	YFDataAgent.trackUserSetOnce(map);
	Log("Event_UserSetOnce "+key+"  "+val);
}
public static void Event_UserSetOnce(String key,String val) {
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put(key,val);		
	YFDataAgent.trackUserSetOnce(map);
	Log("Event_UserSetOnce "+key+"  "+val);
}
/**
 * Stores GetTimeStamp's seconds, boxed as a Long, under the given key through the set-once call.
 */
public static void Event_UserSetOnceDate(String key) {
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put(key,GetTimeStamp());		
	YFDataAgent.trackUserSetOnce(map);
	Log("Event_UserSetOnceDate "+key);
}
/**
 * Hands the bare key to the String overload of trackUserSetOnce instead of a map, and writes no
 * log line.
 */
public static void Event_UserSetOnce(String key) 
{
	YFDataAgent.trackUserSetOnce(key);
}
/**
 * Puts three properties into one map so they reach trackUserSetOnce in a single call: the star
 * passed in, the current time in seconds and the price. The keys keep the spelling
 * first_purcharse_*, and this method writes no log line.
 */
public static void Event_UserSetOncePurchase(String star,double price) {
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put("first_purcharse_star",star);
	map.put("first_purcharse_date",GetTimeStamp());	
	map.put("first_purcharse_dollar",price);		
	YFDataAgent.trackUserSetOnce(map);	
}
/**
 * Uses the same single-entry map pattern as the set-once overloads, but sends it through
 * trackUserSet.
 */
public static void Event_UserSet(String key,int val) {
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put(key,val);		
	YFDataAgent.trackUserSet(map);
	Log("Event_UserSet "+key+"  "+val);
}
public static void Event_UserSet(String key,String val) {
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put(key,val);		
	YFDataAgent.trackUserSet(map);
	Log("Event_UserSet "+key+"  "+val);
}
/**
 * Like Event_UserSetOnceDate but overwrites: the stored time in seconds moves forward on each call.
 */
public static void Event_UserSetDate(String key) {
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put(key,GetTimeStamp());		
	YFDataAgent.trackUserSet(map);
	Log("Event_UserSetDate "+key);
}
/**
 * Passes the bare key to trackUserSet and writes no log line.
 */
public static void Event_UserSet(String key) 
{
	YFDataAgent.trackUserSet(key);
}
/**
 * Wraps the key and the int amount for trackUserAdd. A negative val is passed on unchanged.
 */
public static void Event_UserAdd(String key,int val) 
{
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put(key,val);
	YFDataAgent.trackUserAdd(map);
	Log("Event_UserAdd "+key+"  "+val);
}
/**
 * Double version of Event_UserAdd. Its log line uses the same "Event_UserAdd" label, so entries
 * from the two overloads look identical in logcat.
 */
public static void Event_UserAddD(String key,double val){
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put(key,val);
	YFDataAgent.trackUserAdd(map);		
	Log("Event_UserAdd "+key+"  "+val);
}
/**
 * Passes the bare key to trackUserAdd and writes no log line.
 */
public static void Event_UserAdd(String key) 
{
	YFDataAgent.trackUserAdd(key);
}
/**
 * Always uses the fixed key last_version and sends it through trackUserSet, not the set-once call.
 */
public static void Event_UserGameVersion(String version) {
	HashMap<String,Object> map = new HashMap<String, Object>();
	map.put("last_version",version);
	YFDataAgent.trackUserSet(map);
	Log("Event_UserGameVersion  "+version);		
}
/**
 * Applies the same 1/2 mapping from UnityBridge.isDebug as the events, but stores it under
 * is_debug as a set-once user property, and writes no log line.
 */
public static void Event_UserIsdebug() {
	HashMap<String,Object> map = new HashMap<String, Object>();
	int isdebug = 1;
	if(!UnityBridge.isDebug) isdebug =2;
	map.put("is_debug",isdebug);
	YFDataAgent.trackUserSetOnce(map);	
}
}
