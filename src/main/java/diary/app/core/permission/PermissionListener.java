package diary.app.core.permission;

/**
 * Told whether the permissions that PermissionFragment asked for were all granted.
 */
public interface PermissionListener {
    /**
     * Called when every requested permission was granted.
     */
    void onGranted();

    /**
     * Called when at least one requested permission was refused.
     */
    void onDenied();
}
