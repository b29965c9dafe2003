/*
 * Reacts to the user's privacy choice for a HomeActivity: agreeing writes isFirst = false into the
 * private sp_config preferences, and declining finishes the activity instead.
 */
package app.home;

import android.content.Context;

import app.privacy.PrivacyCallback;

import stark.app.base.HomeActivity;

public class HomeCallback implements PrivacyCallback {
    public final HomeActivity activity;

    public HomeCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(boolean isAgree) {
        if (isAgree)
            activity.getSharedPreferences("sp_config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).apply();
        else
            activity.finish();
    }
}
