package diary.app.core.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

/**
 * Headless fragment that receives the answer to its permission request and passes it on to the
 * listener: granted when every permission was granted, denied otherwise.
 */
public class PermissionFragment extends Fragment {
    public PermissionListener listener;
    public Activity activity;

    /**
     * listener must be set before the answer arrives; requestCode is not read, so every request is
     * handled alike.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The first refusal reports denied and returns, so one callback fires; an empty result
        // array counts as granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onDenied();
                return;
            }
        }
        listener.onGranted();
    }
}
