/*
 * Dialog button listener that reports acceptance to the stored PrivacyCallback as onChoice(true);
 * the dialog and button index passed to onClick are not read.
 */
package app.privacy;

import android.content.DialogInterface;

import app.home.HomeCallback;

/**
 * Reports acceptance to host, the {@link HomeCallback}, as onChoice(true).
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final PrivacyCallback host;
    public PositiveClickListener(DialogHolder dialogHolder, PrivacyCallback homeCallback) {
        host = homeCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.onChoice(true);
    }
}
