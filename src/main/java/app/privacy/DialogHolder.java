/*
 * Empty subclass of CommonDialog, created once per privacy prompt and passed to its listeners and
 * clickable spans.
 */
package app.privacy;

public class DialogHolder extends CommonDialog {

}
