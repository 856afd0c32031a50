// Stand-in for the User Messaging Platform. There is no consent server here: an update always
// succeeds on the main looper, and from then on ads may be requested, kept in the app's
// preferences as the real SDK keeps its own. No form is ever required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences state = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
        return new ConsentInformation() {
            @Override
            public boolean canRequestAds() {
                return state.getBoolean("canRequestAds", false);
            }

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess,
                    OnConsentInfoUpdateFailureListener onFailure) {
                // Never fails here; the SDK calls onFailure when the update fails.
                new Handler(Looper.getMainLooper()).post(() -> {
                    state.edit().putBoolean("canRequestAds", true).commit();
                    onSuccess.onConsentInfoUpdateSuccess();
                });
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
