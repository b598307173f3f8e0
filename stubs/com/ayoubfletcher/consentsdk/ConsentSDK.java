// Stand-in for the consent SDK (not served): it cannot ask the consent server, so no user is
// placed in the EEA, and a consent check answers "not consented" without showing a form.
package com.ayoubfletcher.consentsdk;

import android.app.Dialog;
import android.content.Context;

public class ConsentSDK {
    private final Context context;

    private ConsentSDK(Context context) {
        this.context = context;
    }

    public static boolean isUserLocationWithinEea(Context context) {
        return false;
    }

    public void checkConsent(ConsentCallback callback) {
        Builder.dialog = new Dialog(context);
        callback.onResult(false);
    }

    public interface ConsentCallback {
        void onResult(boolean isUserConsent);
    }

    public static class Builder {
        public static Dialog dialog;
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String tag) {
            return this;
        }

        public Builder addPrivacyPolicy(String privacyUrl) {
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(context);
        }
    }
}
