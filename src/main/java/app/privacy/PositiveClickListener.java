package app.privacy;

import android.content.DialogInterface;

import app.home.HomeCallback;

/**
 * Reports acceptance as onChoice(true). host must be a HomeCallback, or the cast throws.
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final PrivacyCallback host;
    public PositiveClickListener(DialogHolder dialogHolder, PrivacyCallback homeCallback) {
        host = homeCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ((HomeCallback) host).onChoice(true);
    }
}
