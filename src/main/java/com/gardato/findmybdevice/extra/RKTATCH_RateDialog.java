package com.gardato.findmybdevice.extra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.databinding.RktatchDialogRateBinding;

/**
 * Asks for a star rating. Submit with a star saves "rated" (so the dialog is not offered again) and
 * opens the store page for four or five stars; Later only closes. Both then call onComplete.
 */
public class RKTATCH_RateDialog extends Dialog {
    private final Activity activity;
    private final onRateListener listener;
    private int stars = 0;

    public RKTATCH_RateDialog(Activity activity, onRateListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The content is set here, not in the constructor, because the caller requests window features
     * between the two.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RktatchDialogRateBinding binding = RktatchDialogRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImageView[] starViews = {binding.s1, binding.s2, binding.s3, binding.s4, binding.s5};
        for (int i = 0; i < starViews.length; i++) {
            int chosen = i + 1;
            starViews[i].setOnClickListener(v -> {
                stars = chosen;
                for (int j = 0; j < starViews.length; j++) {
                    starViews[j].setImageResource(j < chosen ? R.drawable.star_on : R.drawable.star_off);
                }
            });
        }

        binding.ivSubmit.setOnClickListener(v -> {
            if (stars == 0) {
                Toast.makeText(activity, R.string.rate_choose_star, Toast.LENGTH_SHORT).show();
                return;
            }
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("rated", true).apply();
            if (stars >= 4) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            }
            dismiss();
            listener.onComplete();
        });

        binding.ivLater.setOnClickListener(v -> {
            dismiss();
            listener.onComplete();
        });
    }

    public interface onRateListener {
        void onComplete();
    }
}
