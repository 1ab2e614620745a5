/*
 * Shared mutable static settings: a category id, an in-memory launch counter with its storage key,
 * download keys paired with folder names for four picture sets, and an ad key; any class may
 * reassign them.
 */
package com.veltefen.share;

public class AppConstants {
	
	public static Integer favoriteCategoryId = 30;
	public static int launchCount = 0;
	
	public static String launchCountKey = "LAUNCH_COUNT";
	
	public static String greetingCardDownloadKey = "DOWN_GREETINGCARD";
	public static String goodnightDownloadKey = "DOWN_GOODNIGHT";
	public static String lovePictureDownloadKey = "DOWN_LOVEPICTURE";
	public static String goodMorningDownloadKey = "DOWN_GOODMORNING2";
	
	public static String greetingCardFolder = "greetingcard";
	public static String goodnightFolder = "goodnightpics";
	public static String lovePictureFolder = "lovepicture";
	public static String goodMorningFolder = "goodmorningpics2";
	
	public static String interstitialAdKey = "interstitialAd";
	
}
