/*
 * Drives HomeActivity and the screens it opens under Robolectric, asserting what each click or
 * touch leads to: which dialog shows, which preference is written, which Intent is queued or which
 * view moves. Tests build the activity with start(), or with startAccepted(), which first writes
 * isFirst=false into the sp_config preferences. Robolectric gives each test a fresh application,
 * so start() alone meets the privacy dialog. The main looper is idled after setup and after some
 * clicks so posted work has run before asserting. PasswordTest reuses tap, nextStarted and
 * startAccepted.
 */
package yue.xiao.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.MainBinding;
import app.ui.HomeFragment;
import app.ui.MeFragment;
import app.ui.StickersFragment;
import app.ui.adapter.FragmentTabAdapter;
import app.util.AppUtils;
import stark.app.base.HomeActivity;
import stark.app.base.activity.DiaryTemplateActivity;
import stark.app.base.activity.InputPasswordActivity;
import stark.app.base.activity.OpenDiaryActivity;
import stark.app.base.activity.SetPasswordActivity;
import stark.app.base.activity.WebActivity;

/** The privacy prompt, its links, the home tabs and the three home pages, run from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * setup() takes the activity through create, start and resume; idling the main looper
     * afterwards runs what it posted before the caller looks at dialogs or views.
     */
    static HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * commit() writes the flag synchronously before the activity is built, so no privacy dialog
     * covers the tabs and pages under test.
     */
    static HomeActivity startAccepted() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).commit();
        return start();
    }

    /**
     * Sends one gesture: DOWN at (x, y), a MOVE for each pair in moves, then UP back at (x, y).
     * Each pair is a (dx, dy) offset from the start point, not from the previous move, so moves 5,
     * 7 gives one MOVE at (x+5, y+7); moves must hold an even count.
     */
    static void tap(View view, float x, float y, int... moves) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < moves.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x + moves[i], y + moves[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Depth-first, a parent before its children and children in index order; returns the first
     * TextView whose text contains the string, or null when none does.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each call removes the Intent it returns from Robolectric's queue and gives null once the
     * queue is empty, so a test reads one Intent per action.
     */
    static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Counts the latest dialog only while it is showing, so a closed or absent one gives null; the
     * cast requires it to be an AlertDialog.
     */
    private static AlertDialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    @Test
    public void firstStartShowsPrivacyDialogAndAcceptingStoresIt() {
        start();
        AlertDialog dialog = privacyDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "温馨提示"));
        assertEquals("接受", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", Context.MODE_PRIVATE)
                .getBoolean("isFirst", true));

        // Clearing the latest-dialog record means a null after the second start shows that start
        // opened no dialog, rather than reporting the one just accepted.
        ShadowDialog.reset();
        start();
        assertNull(privacyDialog());
    }

    @Test
    public void decliningClosesTheAppAndAsksAgainNextStart() {
        HomeActivity activity = start();
        AlertDialog dialog = privacyDialog();
        assertEquals("不同意", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        ShadowDialog.reset();
        start();
        assertNotNull(privacyDialog());
    }

    /**
     * Native graphics gives the dialog's TextView a real Layout with measured glyph positions,
     * which tapText needs to aim at each link.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void privacyAndTermsLinksOpenTheWebPage() {
        HomeActivity activity = start();
        TextView content = findText(privacyDialog().getWindow().getDecorView(), "《隐私政策》");
        tapText(content, "《隐私政策》");
        assertEquals("https://app-docs.example/heart_diary_privacy.html", webUrl(nextStarted(activity)));
        tapText(content, "《用户协议》");
        assertEquals("https://app-docs.example/heart_diary_terms.html", webUrl(nextStarted(activity)));
    }

    private static void tapText(TextView view, String text) {
        // Aims at the middle character of the first occurrence: a 6-character label starting at
        // index 20 gives offset 20 + 3 = 23. The cast requires the text to be a Spanned.
        int offset = ((Spanned) view.getText()).toString().indexOf(text) + text.length() / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // Layout coordinates start inside the padding, so the total left and top padding is added;
        // y is the vertical middle of the line holding the offset.
        float x = layout.getPrimaryHorizontal(offset) + view.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        tap(view, x, y);
    }

    static String webUrl(Intent intent) {
        // A null Intent fails here with NullPointerException; otherwise the target must be
        // WebActivity before the web_url extra is returned.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("web_url");
    }

    @Test
    public void webPageLoadsItsUrlKeepsLinksInsideAndGoesBackThroughHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("web_url", "https://app-docs.example/heart_diary_terms.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://app-docs.example/heart_diary_terms.html", shadowOf(activity.webView).getLastLoadedUrl());

        // Returning true, loading the new address in the same WebView and queuing no Intent
        // together show that links stay inside this page.
        assertTrue(activity.webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://app-docs.example/more.html"));
        assertEquals("https://app-docs.example/more.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertNull(nextStarted(activity));

        // The shadow's canGoBack flag picks the branch of onBackPressed: with history it goes back
        // once and stays open, without it the activity finishes.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabsMoveThePagerAndTheMiddleTabOpensTheTemplatePicker() {
        HomeActivity activity = startAccepted();
        MainBinding binding = activity.binding;
        assertTrue(binding.homeButton.isSelected());

        // Tabs map to pager pages, me to 2 and home to 0, and only the clicked tab stays selected.
        binding.meButton.performClick();
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertTrue(binding.meButton.isSelected());
        assertFalse(binding.homeButton.isSelected());

        binding.homeButton.performClick();
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertTrue(binding.homeButton.isSelected());

        // The middle tab leaves the pager on page 0 and starts DiaryTemplateActivity instead of
        // changing page.
        binding.famousMasterButton.performClick();
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertEquals(DiaryTemplateActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void swipingDoesNotMoveThePager() {
        MainBinding binding = startAccepted().binding;
        // Drags left by 100 and then 250 pixels from (300, 200); page 0 still showing means the
        // pager ignores swipes.
        tap(binding.viewPager, 300, 200, -100, 0, -250, 0);
        assertEquals(0, binding.viewPager.getCurrentItem());
    }

    /**
     * The adapter's fragments list holds the pages in pager order; these tests cast index 0 to
     * HomeFragment, 1 to StickersFragment and 2 to MeFragment.
     */
    private static FragmentTabAdapter pages(HomeActivity activity) {
        return (FragmentTabAdapter) activity.binding.viewPager.getAdapter();
    }

    @Test
    public void homePageOpensTheDiaryListsAndThePasswordScreens() {
        HomeActivity activity = startAccepted();
        HomeFragment home = (HomeFragment) pages(activity).fragments.get(0);

        home.binding.openDiaryImage.performClick();
        assertEquals(OpenDiaryActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        home.binding.privateDiaryImage.performClick();
        assertEquals(SetPasswordActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // Once a value is stored under password, the same fragment sends the next click to
        // InputPasswordActivity, so the check is made on each click.
        AppUtils.instance.putString(activity, "password", "123123");
        home.binding.privateDiaryImage.performClick();
        assertEquals(InputPasswordActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    private static MeFragment mePage(HomeActivity activity) {
        // Idles the looper after the tab click so pending pager work has run before the third
        // page's binding is used.
        activity.binding.meButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MeFragment) pages(activity).fragments.get(2);
    }

    @Test
    public void mePageSharesRatesAndOpensFeedback() {
        HomeActivity activity = startAccepted();
        MeFragment me = mePage(activity);
        // All three entries share one Typeface object, which is not the platform default.
        Typeface font = me.binding.shareText.getTypeface();
        assertNotSame(Typeface.DEFAULT, font);
        assertSame(font, me.binding.evaluateText.getTypeface());
        assertSame(font, me.binding.feedbackText.getTypeface());

        me.binding.shareText.performClick();
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));

        me.binding.evaluateText.performClick();
        assertEquals("market://details?id=yue.xiao.diary", nextStarted(activity).getDataString());

        me.binding.feedbackText.performClick();
        assertEquals("https://feedback.example/feedback/YOUR_APP_ID", webUrl(nextStarted(activity)));
    }

    @Test
    public void ratingWithoutAnAppMarketShowsAToast() {
        HomeActivity activity = startAccepted();
        MeFragment me = mePage(activity);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the Intent; the test expects no queued Intent and a toast, so the click handles
        // that failure itself.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        me.binding.evaluateText.performClick();
        assertNull(nextStarted(activity));
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stickerRotatesInQuarterTurnsMovesInsideThePageAndResizes() {
        HomeActivity activity = startAccepted();
        StickersFragment stickers = (StickersFragment) pages(activity).fragments.get(1);
        int[] states = new int[4];
        // Four clicks read 2, 3, 4 and then 1, so rotateState counts 1 to 4 and wraps back to 1,
        // one step per click.
        for (int i = 0; i < 4; i++) {
            stickers.binding.rotateImage.performClick();
            states[i] = stickers.rotateState;
        }
        assertEquals("[2, 3, 4, 1]", java.util.Arrays.toString(states));
        // fillAfter true keeps the image at the end state of its last animation instead of
        // snapping back.
        assertTrue(stickers.binding.stickersImage.getAnimation().getFillAfter());

        FrameLayout frame = stickers.binding.removeLayout;
        int left = frame.getLeft(), top = frame.getTop(), width = frame.getWidth();
        // A drag of (5, 7) inside the page moves the frame's left and top by exactly that much.
        tap(frame, 10, 10, 5, 7);
        assertEquals(left + 5, frame.getLeft());
        assertEquals(top + 7, frame.getTop());

        // A drag far outside, (-5000, 5000), is clamped: left stops at 0, bottom at the root's
        // bottom, and the width stays, so the frame is moved, not squeezed.
        tap(frame, 10, 10, -5000, 5000);
        assertEquals(0, frame.getLeft());
        assertEquals(stickers.binding.rootLayout.getBottom(), frame.getBottom());
        assertEquals(width, frame.getWidth());

        int imageWidth = stickers.binding.stickersImage.getWidth();
        // Dragging the zoom handle by (30, 20) widens both the frame and the sticker image by 30
        // in their layout params; only widths are checked.
        tap(stickers.binding.zoomImage, 10, 10, 30, 20);
        assertEquals(width + 30, frame.getLayoutParams().width);
        assertEquals(imageWidth + 30, stickers.binding.stickersImage.getLayoutParams().width);
    }
}
