/*
 * Inflates the privacy layout, points its WebView at a string resource, and wires both back
 * controls to finish, which returns to whichever screen opened it.
 */
package com.gardato.findmybdevice.extra;

import android.os.Bundle;

import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.databinding.RktatchActivityPrivacyBinding;
import com.gardato.findmybdevice.utils.BaseActivity;

/**
 * Shows the privacy policy page at privacy_link.
 */
public class RKTATCH_Privacy extends BaseActivity {
    RktatchActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RktatchActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // No WebView settings are changed, so the page loads with the WebView defaults, which
        // include JavaScript disabled.
        binding.webView.loadUrl(getString(R.string.privacy_link));
        binding.back.setOnClickListener(v -> finish());
        binding.back2.setOnClickListener(v -> finish());
    }
}
