/*
 * Dialog button listener that reports a refusal to the stored PrivacyCallback as onChoice(false);
 * the dialog and button index passed to onClick are not read.
 */
package app.privacy;

import android.content.DialogInterface;

import app.home.HomeCallback;

/**
 * Reports refusal to host, the {@link HomeCallback}, as onChoice(false).
 */
public class NegativeClickListener implements DialogInterface.OnClickListener {
    public final PrivacyCallback host;
    public NegativeClickListener(DialogHolder dialogHolder, PrivacyCallback homeCallback) {
        host = homeCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.onChoice(false);
    }
}
