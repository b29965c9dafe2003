package app.privacy;

/**
 * Receives the user's answer to the privacy dialog: true for accept, false for decline.
 */
public interface PrivacyCallback {
    /**
     * The boolean is the only payload, so a handler cannot tell which dialog or button produced
     * the answer.
     */
    void onChoice(boolean isAgree);
}
