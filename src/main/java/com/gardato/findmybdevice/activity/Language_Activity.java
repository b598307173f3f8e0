/*
 * Shows a language picker whose list order depends on SpManager.isIndian(), and a small native ad
 * with a shimmer placeholder until the ad loads. It also preloads the start screen's native ad
 * into a static slot in AdsVariable. The int extra "type" decides how leaving works. Save and back
 * with type 1 open RKTATCH_StartActivity and finish this screen; only Save also writes
 * isFirstRun=false to the "MyPrefs" preferences. Back with type 0 closes every task of the app
 * instead. Language choice itself is left to LanguageAdapter, which receives the list built in
 * onCreate.
 */
package com.gardato.findmybdevice.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardato.findmybdevice.HelperResizer;
import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.adapter.LanguageAdapter;
import com.gardato.findmybdevice.ads.AdsNativeSmallUtils;
import com.gardato.findmybdevice.ads.AdsPreloadUtils;
import com.gardato.findmybdevice.ads.AdsVariable;
import com.gardato.findmybdevice.databinding.ActivityLanguageBinding;
import com.gardato.findmybdevice.modal.LanguageModel;
import com.gardato.findmybdevice.utils.BaseActivity;
import com.gardato.findmybdevice.utils.SpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class Language_Activity extends BaseActivity {
    ActivityLanguageBinding binding;
    /**
     * Filled once in onCreate with 19 icon, display-name and code entries, then handed to
     * LanguageAdapter by reference.
     */
    ArrayList<LanguageModel> language_list=new ArrayList<> ();
    LanguageAdapter languageAdapter;
    /**
     * Read from the "type" extra and used twice: to show the back4 view and to choose what
     * onBackPressed does.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.header,1080,160);
        HelperResizer.setSize(binding.save,56,38);
        HelperResizer.setSize(binding.back,28,48);

        // Stores a new preloader in the static AdsVariable.adsPreloadUtilsStart and starts a
        // high/normal pair of small native requests for the start screen, so the ad can be ready
        // before RKTATCH_StartActivity opens.
        AdsVariable.adsPreloadUtilsStart = new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsStart.callPreloadSmallNativeDouble(
                AdsVariable.full_Start_Small_Native_high,
                AdsVariable.full_Start_Small_Native_normal
        );

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        // The ad block is made visible with a running shimmer before the request, so the space is
        // reserved while loading.
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // Shows this screen's ad from AdsVariable.adsPreloadUtilsLanguage, a preloader this
        // activity does not create, trying the high unit and then the normal one.
        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.full_Language_Small_Native_high,
                AdsVariable.full_Language_Small_Native_normal, this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        // On success the ad frame takes the shimmer's place; on failure
                        // (loadToFail) the whole block is hidden instead.
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

        // Defaults to 0 when the extra is absent, so a plain launch gets the close-the-app back
        // behaviour.
        type=getIntent().getIntExtra("type",0);

        if(type==1){
            binding.back4.setVisibility(View.VISIBLE);
        }else {
            binding.back4.setVisibility(View.GONE);
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

       binding.save.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Clearing isFirstRun in "MyPrefs" marks the first-run language step as done;
               // apply() writes it asynchronously before the next screen starts.
               SharedPreferences settings = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
               SharedPreferences.Editor editor = settings.edit();
               editor.putBoolean("isFirstRun", false);
               editor.apply();
               startActivity(new Intent(Language_Activity.this, RKTATCH_StartActivity.class));
               finish();
           }
       });

        TimeZone timeZone = TimeZone.getDefault();
        // The zone's display name is only logged; it plays no part in choosing the list order.
        String timeZoneId = timeZone.getDisplayName();
        Log.d("TAG", "onCreate:tz "+timeZoneId);

        // Both branches add the same 19 languages with English first; only the order after English
        // differs, with Hindi and Punjabi near the top in the first branch.
        if (SpManager.isIndian()) {
            language_list.add(new LanguageModel(R.drawable.eenglish, "English", "en"));
            language_list.add(new LanguageModel(R.drawable.hhindi, "Hindi", "hi"));
            language_list.add(new LanguageModel(R.drawable.ppunjabi, "Punjabi", "pa"));
            language_list.add(new LanguageModel(R.drawable.aarabic, "Arabic", "ar"));
            language_list.add(new LanguageModel(R.drawable.ffrench, "French", "fr"));
            // Indonesian is keyed by the older code "in" rather than "id", so anything matching
            // these codes must use the same form.
            language_list.add(new LanguageModel(R.drawable.indonesian, "Indonesian", "in"));
            language_list.add(new LanguageModel(R.drawable.rrussian, "Russian", "ru"));
            language_list.add(new LanguageModel(R.drawable.sspanish, "Spanish", "es"));
            language_list.add(new LanguageModel(R.drawable.jjapanese, "Japanese", "ja"));
            language_list.add(new LanguageModel(R.drawable.pportuguese, "Portuguese", "pt"));
            language_list.add(new LanguageModel(R.drawable.ggerman, "German", "de"));
            language_list.add(new LanguageModel(R.drawable.korean_icon, "Korean", "ko"));
            language_list.add(new LanguageModel(R.drawable.vietnamese_icon, "Vietnamese", "vi"));
            language_list.add(new LanguageModel(R.drawable.chinese_icon, "Chinese", "zh"));
            language_list.add(new LanguageModel(R.drawable.turkish_icon, "Turkish", "tr"));
            language_list.add(new LanguageModel(R.drawable.italian_icon, "Italian", "it"));
            language_list.add(new LanguageModel(R.drawable.thai_icon, "Thai", "th"));
            language_list.add(new LanguageModel(R.drawable.dutch_icon, "Dutch", "nl"));
            language_list.add(new LanguageModel(R.drawable.malaysian_icon, "Malaysian", "ms"));
        } else {
            language_list.add(new LanguageModel(R.drawable.eenglish, "English", "en"));
            language_list.add(new LanguageModel(R.drawable.sspanish, "Spanish", "es"));
            language_list.add(new LanguageModel(R.drawable.pportuguese, "Portuguese", "pt"));
            language_list.add(new LanguageModel(R.drawable.hhindi, "Hindi", "hi"));
            language_list.add(new LanguageModel(R.drawable.aarabic, "Arabic", "ar"));
            language_list.add(new LanguageModel(R.drawable.ffrench, "French", "fr"));
            language_list.add(new LanguageModel(R.drawable.ggerman, "German", "de"));
            language_list.add(new LanguageModel(R.drawable.ppunjabi, "Punjabi", "pa"));
            language_list.add(new LanguageModel(R.drawable.rrussian, "Russian", "ru"));
            language_list.add(new LanguageModel(R.drawable.indonesian, "Indonesian", "in"));
            language_list.add(new LanguageModel(R.drawable.jjapanese, "Japanese", "ja"));
            language_list.add(new LanguageModel(R.drawable.korean_icon, "Korean", "ko"));
            language_list.add(new LanguageModel(R.drawable.vietnamese_icon, "Vietnamese", "vi"));
            language_list.add(new LanguageModel(R.drawable.chinese_icon, "Chinese", "zh"));
            language_list.add(new LanguageModel(R.drawable.turkish_icon, "Turkish", "tr"));
            language_list.add(new LanguageModel(R.drawable.italian_icon, "Italian", "it"));
            language_list.add(new LanguageModel(R.drawable.thai_icon, "Thai", "th"));
            language_list.add(new LanguageModel(R.drawable.dutch_icon, "Dutch", "nl"));
            language_list.add(new LanguageModel(R.drawable.malaysian_icon, "Malaysian", "ms"));
        }
        languageAdapter = new LanguageAdapter(this,language_list);
        Log.d("TAG", "onResume_main_list: "+language_list);
        // Marks the list's own size as not changing with adapter content, which lets RecyclerView
        // skip relayout of the container on item changes.
        binding.languageLayout.setHasFixedSize(true);
        binding.languageLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.languageLayout.setAdapter(languageAdapter);
    }


    @Override
    public void onBackPressed() {
        // With type 0, back closes every task the app owns through ActivityManager, so the user
        // leaves the app rather than returning to an earlier screen.
        if(type==0){
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                if (tasks != null && tasks.size() > 0) {
                    for (ActivityManager.AppTask task : tasks) {
                        task.finishAndRemoveTask();
                    }
                }
            }
        }else {
            // Any other type reopens the start screen and finishes this one, the same path as Save
            // but without writing the isFirstRun flag.
            startActivity(new Intent(this,RKTATCH_StartActivity.class));
            finish();
        }
    }
}
