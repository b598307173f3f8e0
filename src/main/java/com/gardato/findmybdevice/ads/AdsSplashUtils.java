/*
 * Loads the ad settings at splash time, asks for consent where needed, then picks which splash ad
 * to show before handing control back to the caller. The constructor starts the chain:
 * getOnlineIds reads cached values from SharedPreferences into the static fields of AdsVariable,
 * then fetches a "#"-separated key$value list from serverLink, overwrites the matching fields,
 * saves them back and calls next. next may show the EEA consent dialog, then goToMain either
 * starts a countdown that waits for an app-open ad or shows a splash interstitial at once. Every
 * path ends in SplashInterface.nextActivity, reached through nextactivity or called directly.
 */
package com.gardato.findmybdevice.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.gardato.findmybdevice.MyApplication;
import com.gardato.findmybdevice.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One instance drives one splash screen from start to finish; creating it is enough to start the
 * work, and its fields hold the activity and the preference handles that the callbacks reuse.
 */
public class AdsSplashUtils {
    Activity activity;
    String serverLink;
    AdsLoadUtil adsLoadUtil;
    SplashInterface splashInterface;
    /**
     * Editor taken from the preferences in getOnlineIds; it stays open until the network callback
     * commits the parsed values, so getOnlineIds must run before any response is handled.
     */
    SharedPreferences.Editor myEdit;
    SharedPreferences sharedPreferences;
    /**
     * Rebuilt on every call to next, so it always carries the pubId current at that moment,
     * including any value the server just sent.
     */
    private ConsentSDK consentSDK;
    /**
     * Set from each countdown tick as whole seconds left, rounded up; goToMain resets it to 0
     * before a new timer starts.
     */
    private long secondsRemaining;

    /**
     * getOnlineIds runs at the end of the constructor, so the other fields must be assigned first;
     * the network callbacks read activity, splashInterface and adsLoadUtil later.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        this.adsLoadUtil = new AdsLoadUtil(activity);
        getOnlineIds();
    }


    /**
     * The cached values are read first, so an offline launch or a failed request still leaves
     * every AdsVariable field set: to the last saved server value if there is one, otherwise to
     * the literal default given here.
     */
    public void getOnlineIds() {

        // The preference file is named after the app_name string resource; the same file and
        // editor are used both for reading here and for writing in onResponse.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // Each getString default applies only when the key has never been saved; after one good
        // server reply all of these keys exist, because onResponse writes every one of them back.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "1");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "1");
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpenMax = sharedPreferences.getString("appOpenMax", "11");
        AdsVariable.appOpenType = sharedPreferences.getString("appOpenType", "Full");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        AdsVariable.Start_AdFlagOnline = sharedPreferences.getString("Start_AdFlagOnline", "1");
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // Colour defaults already include the leading "#", matching the form stored after the
        // server reply, where "#" is added to the raw value.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");

        // These placement values are read as plain strings and only passed on to AdsLoadUtil; an
        // entry of "11" here is just the fallback when nothing is cached.
        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.full_Language_Small_Native_high = sharedPreferences.getString("full_Language_Small_Native_high", "11");
        AdsVariable.full_Language_Small_Native_normal = sharedPreferences.getString("full_Language_Small_Native_normal", "11");
        AdsVariable.full_Start_Small_Native_high = sharedPreferences.getString("full_Start_Small_Native_high", "11");
        AdsVariable.full_Start_Small_Native_normal = sharedPreferences.getString("full_Start_Small_Native_normal", "11");
        AdsVariable.full_Search_Small_Native = sharedPreferences.getString("full_Search_Small_Native", "11");
        AdsVariable.full_Search_Intrestial = sharedPreferences.getString("full_Search_Intrestial", "11");
        AdsVariable.full_MyDevice_Banner = sharedPreferences.getString("full_MyDevice_Banner", "11");
        AdsVariable.full_Start_Device_Intrestial_high = sharedPreferences.getString("full_Start_Device_Intrestial_high", "11");
        AdsVariable.full_Start_Device_Intrestial_normal = sharedPreferences.getString("full_Start_Device_Intrestial_normal", "11");

        // With no active connected network the request is never sent and the flow goes straight to
        // next with the cached values.
        if (isNetworkAvailable()) {
            try {
                // The client and request are built per call; if serverLink is not a valid HTTP or
                // HTTPS URL, Request.Builder.url throws IllegalArgumentException and the catch
                // below moves on to next.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(serverLink)
                        .build();
                client
                        .newCall(request)
                        .enqueue(new Callback() {
                            // OkHttp runs this on its own background thread, so the work is posted
                            // to the UI thread before next, which may open the consent dialog and
                            // load ads.
                            @Override
                            public void onFailure(Call call, IOException e) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d("TAG", "run: 123 onFailure");
                                        next();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // A non-2xx reply leaves the AdsVariable fields at their cached
                                // values and does not save anything; it calls
                                // splashInterface.nextActivity right away on the OkHttp thread,
                                // without the consent and splash ad steps.
                                if (!response.isSuccessful()) {
                                    Log.d("TAG", "run: 123 !response.isSuccessful()");
                                    response.close();
                                    splashInterface.nextActivity();
                                    return;
                                }
                                // Each response header is printed to standard output as "Name:
                                // value", one per line.
                                Headers responseHeaders = response.headers();
                                for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                                    System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                                }

                                // A reply cut off in its body carries on like a network failure.
                                String body;
                                try {
                                    body = response.body().string();
                                } catch (IOException e) {
                                    onFailure(call, e);
                                    return;
                                }
                                // Server reply is "#"-separated entries of the form key$value
                                for (String entry : body.trim().split("#")) {

                                    // split takes a regex, so "$" has to be escaped. An entry with
                                    // no value after "$" is skipped, so its cached value stays.
                                    if (entry.split("\\$").length < 2) {
                                        continue;
                                    }
                                    // Only the text before the first "$" is the key and only the
                                    // text between the first and second "$" is the value, both
                                    // trimmed; for example " appOpenType $ Full " sets appOpenType
                                    // to "Full". Keys that match no case are ignored, and if a key
                                    // appears twice the later entry wins.
                                    switch (entry.split("\\$")[0].trim()) {
                                        case "full_Splash_Activity_normal":
                                            AdsVariable.full_Splash_Activity_normal = entry.split("\\$")[1].trim();
                                            break;
                                        case "full_Splash_Activity_high":
                                            AdsVariable.full_Splash_Activity_high = entry.split("\\$")[1].trim();
                                            break;
                                        case "full_Language_Small_Native_high":
                                            AdsVariable.full_Language_Small_Native_high = entry.split("\\$")[1].trim();
                                            break;
                                        case "full_Language_Small_Native_normal":
                                            AdsVariable.full_Language_Small_Native_normal = entry.split("\\$")[1].trim();
                                            break;
                                        case "full_Start_Small_Native_high":
                                            AdsVariable.full_Start_Small_Native_high = entry.split("\\$")[1].trim();
                                            break;
                                        case "full_Start_Small_Native_normal":
                                            AdsVariable.full_Start_Small_Native_normal = entry.split("\\$")[1].trim();
                                            break;
                                        case "full_Search_Small_Native":
                                            AdsVariable.full_Search_Small_Native = entry.split("\\$")[1].trim();
                                            break;
                                        case "full_Search_Intrestial":
                                            AdsVariable.full_Search_Intrestial = entry.split("\\$")[1].trim();
                                            break;
                                        case "full_MyDevice_Banner":
                                            AdsVariable.full_MyDevice_Banner = entry.split("\\$")[1].trim();
                                            break;
                                        case "full_Start_Device_Intrestial_high":
                                            AdsVariable.full_Start_Device_Intrestial_high = entry.split("\\$")[1].trim();
                                            break;
                                        case "full_Start_Device_Intrestial_normal":
                                            AdsVariable.full_Start_Device_Intrestial_normal = entry.split("\\$")[1].trim();
                                            break;


                                        // Flag and id values are stored exactly as sent after
                                        // trimming, with no check of their form.
                                        case "Start_AdFlagOnline":
                                            AdsVariable.Start_AdFlagOnline = entry.split("\\$")[1].trim();
                                            break;
                                        case "ads_loading_flg":
                                            AdsVariable.ads_loading_flg = entry.split("\\$")[1].trim();
                                            break;
                                        case "ads_loading_flg_all":
                                            AdsVariable.ads_loading_flg_all = entry.split("\\$")[1].trim();
                                            break;
                                        case "appOpen":
                                            AdsVariable.appOpen = entry.split("\\$")[1].trim();
                                            break;
                                        case "appOpenMax":
                                            AdsVariable.appOpenMax = entry.split("\\$")[1].trim();
                                            break;
                                        case "appOpenType":
                                            AdsVariable.appOpenType = entry.split("\\$")[1].trim();
                                            break;
                                        case "appOpen_on_splash":
                                            AdsVariable.appOpen_on_splash = entry.split("\\$")[1].trim();
                                            break;
                                        case "fullscreen_preload_high":
                                            AdsVariable.fullscreen_preload_high = entry.split("\\$")[1].trim();
                                            break;
                                        case "fullscreen_preload_normal":
                                            AdsVariable.fullscreen_preload_normal = entry.split("\\$")[1].trim();
                                            break;
                                        case "pubId":
                                            AdsVariable.pubId = entry.split("\\$")[1].trim();
                                            break;
                                        // For colour keys the server sends the hex digits without
                                        // "#", so "native_bg_color$e6fefb" stores "#e6fefb"; a
                                        // value sent with its own "#" would end up as "##e6fefb".
                                        case "native_bg_color":
                                            AdsVariable.native_bg_color = "#" + entry.split("\\$")[1].trim();
                                            break;
                                        case "native_text_color_title":
                                            AdsVariable.native_text_color_title = "#" + entry.split("\\$")[1].trim();
                                            break;
                                        case "native_text_color_body":
                                            AdsVariable.native_text_color_body = "#" + entry.split("\\$")[1].trim();
                                            break;
                                        case "native_text_color_app_name":
                                            AdsVariable.native_text_color_app_name = "#" + entry.split("\\$")[1].trim();
                                            break;
                                        case "native_button_color":
                                            AdsVariable.native_button_color = "#" + entry.split("\\$")[1].trim();
                                            break;
                                        case "native_button_text_color":
                                            AdsVariable.native_button_text_color = "#" + entry.split("\\$")[1].trim();
                                            break;
                                        case "native_ad_tag_bg":
                                            AdsVariable.native_ad_tag_bg = "#" + entry.split("\\$")[1].trim();
                                            break;
                                        case "native_ad_tag_text":
                                            AdsVariable.native_ad_tag_text = "#" + entry.split("\\$")[1].trim();
                                            break;
                                    }
                                }
                                // Every cached key is written back, including those the reply did
                                // not mention, so the file always holds the full current set after
                                // a successful reply.
                                myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                                myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
                                myEdit.putString("Start_AdFlagOnline", AdsVariable.Start_AdFlagOnline);
                                myEdit.putString("appOpen", AdsVariable.appOpen);
                                myEdit.putString("appOpenMax", AdsVariable.appOpenMax);
                                myEdit.putString("appOpenType", AdsVariable.appOpenType);
                                myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                                myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                                myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                                myEdit.putString("pubId", AdsVariable.pubId);
                                myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                                myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                                myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                                myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                                myEdit.putString("native_button_color", AdsVariable.native_button_color);
                                myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                                myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                                myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);

                                myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
                                myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                                myEdit.putString("full_Language_Small_Native_high", AdsVariable.full_Language_Small_Native_high);
                                myEdit.putString("full_Language_Small_Native_normal", AdsVariable.full_Language_Small_Native_normal);
                                myEdit.putString("full_Start_Small_Native_high", AdsVariable.full_Start_Small_Native_high);
                                myEdit.putString("full_Start_Small_Native_normal", AdsVariable.full_Start_Small_Native_normal);
                                myEdit.putString("full_Search_Small_Native", AdsVariable.full_Search_Small_Native);
                                myEdit.putString("full_Search_Intrestial", AdsVariable.full_Search_Intrestial);
                                myEdit.putString("full_MyDevice_Banner", AdsVariable.full_MyDevice_Banner);
                                myEdit.putString("full_Start_Device_Intrestial_high", AdsVariable.full_Start_Device_Intrestial_high);
                                myEdit.putString("full_Start_Device_Intrestial_normal", AdsVariable.full_Start_Device_Intrestial_normal);

                                // commit writes synchronously on this background thread, so the
                                // values are on disk before next starts showing ads.
                                myEdit.commit();

                                // next touches views and dialogs, so it is posted to the main
                                // thread rather than run on the OkHttp thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        next();
                                    }
                                });
                            }
                        });
            } catch (Exception e) {
                // Reached if building the request or enqueuing it throws; the flow carries on with
                // the cached values, on the thread that called getOnlineIds.
                next();
            }
        } else {
            // Offline branch: the same next step as after a reply, using only cached or default
            // values.
            next();
        }
    }

    /**
     * Called once the settings are final, whether from the server, the cache or the defaults; it
     * leads to goToMain either directly or after the consent dialog.
     */
    void next() {
        // Built before the check so that checkConsent has an instance with the current pubId and
        // the privacy link.
        initConsentSDK();
        // The dialog is shown only when all three hold: no earlier run has been recorded, the
        // device is online, and the SDK reports the user inside the EEA. A user outside the EEA or
        // offline goes straight to goToMain and is asked again on a later online launch.
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(activity)) {
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean isUserConsent) {
                    // isUserConsent is not read; any result marks the dialog as done, so later
                    // launches skip it. The dialog is then closed through the SDK's static
                    // reference before moving on.
                    setPref();
                    ConsentSDK.Builder.dialog.dismiss();
                    goToMain();
                }

            });
        } else {
            goToMain();
        }
    }

    /**
     * With a network, it starts native preloading and an app-open ad load, then chooses between
     * the countdown path and an immediate splash interstitial; with no network it goes straight to
     * the next screen.
     */
    public void goToMain() {
        if (isNetworkAvailable()) {
            // Preloading is left to the caller through SplashInterface, so the native ads it needs
            // are started while the splash ad is chosen.
            splashInterface.callNativePreload();
            secondsRemaining = 0;
            MyApplication myApplication = (MyApplication) activity.getApplication();
            // The load is started only when no app-open ad is ready, so the timer below can poll
            // isAdAvailable and isFaildLoadingAd while it loads.
            if (!myApplication.appOpenAdManager.isAdAvailable()) {
                myApplication.appOpenAdManager.loadAd(activity);
            }
            // Any value other than "11" takes the countdown path that waits for the app-open ad
            // for appOpenSplashTime seconds; "11", which is also the default when nothing is
            // cached or sent, shows the high-priority splash interstitial at once.
            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
                createTimer(AdsVariable.appOpenSplashTime);
            } else {
                // Posted to the UI thread because goToMain can also be reached from the consent
                // callback; this path makes one try with the high id and goes on when it closes or
                // fails to load.
                activity
                        .runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }
                                });
                            }
                        });
            }
        } else {
            nextactivity();
        }
    }

    /**
     * Polls the app-open ad state once a second for up to the given number of seconds. The first
     * tick is skipped, and each later tick checks in order: network lost, app-open load failed,
     * app-open ad ready. The first match ends the splash; if none matches in time, onFinish does
     * the fallback.
     */
    private void createTimer(long seconds) {
        // Total length is seconds * 1000 ms with a 1000 ms interval, so a value of 5 gives ticks
        // about 1 second apart over 5 seconds.
        final CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds the time left up to whole seconds: with seconds = 5, the first
                        // tick comes at about 4999 ms left, giving 4 + 1 = 5, and a tick at about
                        // 3999 ms gives 4.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);

                        // True from the second tick on (with seconds = 5, a value of 4 or less),
                        // so the first tick never acts and the app-open load gets at least about
                        // one second.
                        if (secondsRemaining < seconds) {
                            // If the network has dropped, the app-open ad cannot arrive, so the
                            // splash interstitial is tried with the high id and then the normal
                            // id. needToShow is cleared first so the app-open ad is not shown on
                            // top.
                            if (!isNetworkAvailable()) {
                                MyApplication.needToShow = false;
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                nextactivity();
                                            }
                                        });
                                    }
                                });
                                // cancel stops further ticks and onFinish, so only this branch
                                // goes on to the next screen.
                                cancel();
                                return;
                            }
                        }
                        // Second check of the same tick, reached only while the network is up.
                        if (secondsRemaining < seconds) {
                            MyApplication myApplication = (MyApplication) activity.getApplication();
                            // The app-open load has failed, so the tick switches to the
                            // interstitial fallback: high id first, then normal id, then the next
                            // screen either way.
                            if (myApplication.appOpenAdManager.isFaildLoadingAd()) {
                                MyApplication.needToShow = false;
                                // The failure flag is cleared before the fallback starts, so a
                                // later check of isFaildLoadingAd does not pick up this same
                                // failure.
                                myApplication.appOpenAdManager.isFaildLoadingAd = false;
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                nextactivity();

                                            }
                                        });
                                    }
                                });
                                cancel();
                                return;
                            }
                        }
                        // Third check: the app-open ad has finished loading.
                        if (secondsRemaining < seconds) {
                            MyApplication myApplication = (MyApplication) activity.getApplication();
                            // Nothing happens on this tick unless the ad is ready; the timer keeps
                            // running and checks again a second later.
                            if (myApplication.appOpenAdManager.isAdAvailable()) {
                                Application application = activity.getApplication();
                                if (!(application instanceof MyApplication)) {
                                    MyApplication.needToShow = false;
                                    if (myApplication.appOpenAdManager.isFaildLoadingAd()) {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                    @Override
                                                    public void nextActivity() {
                                                        nextactivity();
                                                    }

                                                    @Override
                                                    public void loadToFail() {
                                                        nextactivity();
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        nextactivity();

                                    }
                                    cancel();
                                    return;
                                } else {
                                    // Both the loaded flag and the failure flag are set here; the
                                    // interstitial fallback is used instead of the app-open ad.
                                    if (myApplication.appOpenAdManager.isFaildLoadingAd()) {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                    @Override
                                                    public void nextActivity() {
                                                        nextactivity();
                                                    }

                                                    @Override
                                                    public void loadToFail() {
                                                        nextactivity();

                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        // Before the app-open ad is shown, interstitials for the
                                        // next screens are preloaded with the high and normal
                                        // preload ids.
                                        AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                                        adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                                        // The next screen opens only from the show-complete
                                        // callback, after the app-open ad closes; needToShow is
                                        // cleared first so the same ad is not shown a second time.
                                        myApplication.showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                                            @Override
                                            public void onShowAdComplete() {
                                                MyApplication.needToShow = false;
                                                nextactivity();
                                            }
                                        });
                                        // Cancelling here stops later ticks and also stops
                                        // onFinish from running its own fallback while the ad is
                                        // on screen.
                                        cancel();
                                    }
                                }
                            }
                        }
                    }

                    // Runs only if no tick matched and cancelled the timer, so the app-open ad
                    // neither became ready nor failed within the time given, or it became ready in
                    // the same tick that also saw a failure.
                    @Override
                    public void onFinish() {
                        // Reset so the value left from the last tick does not carry over once the
                        // countdown is over.
                        secondsRemaining = 0;

                        // Checked before the cast below: if the application is not MyApplication,
                        // the splash is skipped and the next screen opens with no ad.
                        Application application = activity.getApplication();
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;
                            nextactivity();
                            return;
                        }
                        MyApplication myApplication = (MyApplication) application;
                        // At timeout, a recorded load failure gives the interstitial fallback
                        // (high id, then normal); otherwise the app-open ad is asked for through
                        // showAdIfAvailable.
                        if (myApplication.appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                        } else {
                            // Same preload-then-show step as in onTick; the next screen opens from
                            // onShowAdComplete.
                            AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                            adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                            myApplication.showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    MyApplication.needToShow = false;
                                    nextactivity();
                                }
                            });
                        }
                    }
                };
        countDownTimer.start();
    }

    /**
     * Single exit to the caller's next screen, used by every path except the non-2xx reply in
     * getOnlineIds.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Implemented by the splash screen: the first method moves on from the splash, and the second
     * starts native ad preloading.
     */
    public interface SplashInterface {
        /**
         * Called when the splash ad step ends by any route: shown, failed, skipped offline or
         * timed out.
         */
        void nextActivity();

        /**
         * Called only from goToMain when the device is online, before the app-open ad load and
         * splash ad step.
         */
        void callNativePreload();
    }

    /**
     * Uses the separate "consentpreff" file, so it stays apart from the ad settings file; apply
     * saves in the background, which is enough since it is read only on later launches.
     */
    void setPref() {
        SharedPreferences.Editor prefs = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).edit();
        prefs.putBoolean("isDone", true);
        prefs.apply();
    }

    /**
     * false until setPref has run once; it is the flag that stops next from showing the consent
     * dialog again.
     */
    boolean isConsentDone() {
        SharedPreferences prefs = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return prefs.getBoolean("isDone", false);
    }

    /**
     * Logs under "CUSTOM_TAG" and takes the privacy_link string resource and the current
     * AdsVariable.pubId, so it must run after getOnlineIds has set pubId.
     */
    private void initConsentSDK() {
        consentSDK = new ConsentSDK.Builder(activity)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(activity.getString(R.string.privacy_link))
                .addPublisherId(AdsVariable.pubId)
                .build();
    }

    /**
     * Called again at several points (before the request, in next, in goToMain and on every tick),
     * so each decision uses the state at that moment and not a value saved earlier.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts here as
        // offline, the same as a network that exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
