package app.privacy;

import android.content.DialogInterface;

import app.home.HomeCallback;

/**
 * Reports refusal as onChoice(false). host must be a HomeCallback, or the cast throws.
 */
public class NegativeClickListener implements DialogInterface.OnClickListener {
    public final PrivacyCallback host;
    public NegativeClickListener(DialogHolder dialogHolder, PrivacyCallback homeCallback) {
        host = homeCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ((HomeCallback) host).onChoice(false);
    }
}
