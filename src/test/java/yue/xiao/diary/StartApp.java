/*
 * Resolves the launcher activity through the package manager instead of naming a class, builds it
 * with the launcher Intent and prints its name and each saved image path; the dialog step ends
 * early when no dialog is showing. save() renders a view to a PNG, giving it a size first if it
 * has none, and collectText() gathers visible TextView text in tree order.
 */
package yue.xiao.diary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: launches the manifest's launcher activity under Robolectric, the
 * app's host here, and saves PNGs of the first screen and of the privacy dialog under target/.
 * Not named *Test, so the test run skips it; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match; with no launcher activity declared for this package the
        // list is empty and this throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // asSubclass throws ClassCastException before anything is built if the resolved class is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("Started " + type.getName());
        System.out.println("First screen: " + save(activity.getWindow().getDecorView(), "start-screen.png"));

        // The cast requires the latest dialog, when there is one, to be an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            System.out.println("No privacy dialog: it was accepted before.");
            return;
        }
        System.out.println("Privacy dialog: " + save(dialog.getWindow().getDecorView(), "start-dialog.png"));
        StringBuilder text = new StringBuilder();
        collectText(dialog.getWindow().getDecorView(), text);
        System.out.println("Dialog text:" + text);
    }

    private static String save(View view, String name) throws Exception {
        // A view never laid out has width 0, which createBitmap rejects; it is measured within
        // 1080x1920 and laid out at its measured size first, while a laid-out view keeps its size.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must already exist.
        File file = new File("target", name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void collectText(View view, StringBuilder text) {
        // Visibility is checked only on TextViews, so children of a hidden group are still walked
        // and collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append("\n").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
