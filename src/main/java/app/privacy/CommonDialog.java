package app.privacy;

/**
 * Base of the dialog holder handed to the privacy dialog's click handlers.
 */
public class CommonDialog {

}
