/*
 * Keeps the app's language choice in a private SharedPreferences file named after the package. All
 * the static methods share one preferences field, so initializePreference must run before any
 * getter or setter. isIndian stands apart and reads only the default time zone.
 */
package com.gardato.findmybdevice.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimeZone;

/**
 * The app's own settings: the chosen language. Set up once by MyApplication.onCreate.
 */
public class SpManager {
    /**
     * This field is null until initializePreference sets it, so any getter or setter called
     * earlier throws NullPointerException.
     */
    private static SharedPreferences sharedPreferences;

    public static void initializePreference(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getLanguageCode() {
        // Falls back to "en" when no code has been saved yet.
        return sharedPreferences.getString("language_code", "en");
    }

    public static void setLanguageCode(String code) {
        // apply() writes to disk in the background, but getLanguageCode sees the new value at
        // once.
        sharedPreferences.edit().putString("language_code", code).apply();
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean("language_selected", selected).apply();
    }

    /**
     * True when the phone's time zone is India's.
     */
    public static boolean isIndian() {
        // Either zone id counts, so a default zone of "Asia/Calcutta" returns true just as
        // "Asia/Kolkata" does.
        String id = TimeZone.getDefault().getID();
        return id.equals("Asia/Kolkata") || id.equals("Asia/Calcutta");
    }
}
