/*
 * Drives the password screens one activity at a time under Robolectric; their shared state is the
 * password, problem and answer values kept through AppUtils.instance, which SetPasswordActivity
 * and ForgetPasswordActivity write and InputPasswordActivity and HomeFragment act on. Both confirm
 * forms are tried with missing or mismatched input first, each refusal needing its toast and an
 * unfinished activity, before valid input finishes them. The keyboard is one drawn view, so
 * press() taps at the key centres it exposes in columnX and rowY instead of clicking child views.
 */
package yue.xiao.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yue.xiao.diary.HomeActivityTest.nextStarted;
import static yue.xiao.diary.HomeActivityTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.BaseSetPasswordBinding;
import app.databinding.ForgetPasswordBinding;
import app.databinding.InputPasswordBinding;
import app.ui.HomeFragment;
import app.ui.adapter.FragmentTabAdapter;
import app.util.AppUtils;
import stark.app.base.HomeActivity;
import stark.app.base.activity.ForgetPasswordActivity;
import stark.app.base.activity.InputPasswordActivity;
import stark.app.base.activity.PrivateDiaryActivity;
import stark.app.base.activity.SetPasswordActivity;
import stark.app.base.view.NumericKeyboard;

/** Setting the private-diary password, entering it on the drawn keyboard, and resetting it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static String stored(String key) {
        return AppUtils.instance.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    /**
     * Only the latest toast is read, so each refusal must raise its own toast for the message
     * check to prove that step.
     */
    private static void confirmRefused(Activity activity, android.view.View confirm, String message) {
        confirm.performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void setPasswordStoresItAndTheHomePageThenAsksForIt() {
        SetPasswordActivity activity = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        BaseSetPasswordBinding binding = activity.binding;
        assertEquals("我的老家在哪？", binding.tvProblem.getText().toString());
        // The question list cycles through three: two refreshes give 我的小名叫什么？ and a third returns
        // to the first, so the one in between is 我第一次旅游的地方？.
        binding.ivRefresh.performClick();
        binding.ivRefresh.performClick();
        assertEquals("我的小名叫什么？", binding.tvProblem.getText().toString());
        binding.ivRefresh.performClick();
        assertEquals("我的老家在哪？", binding.tvProblem.getText().toString());
        // A fourth refresh lands on that middle question, which confirm later stores as problem.
        binding.ivRefresh.performClick();

        // Refusals come in order: empty password, then unequal entries, then no answer; each later
        // step fixes only the fault before it.
        confirmRefused(activity, binding.ivConfirm, activity.getString(R.string.input_password_tips));
        binding.etPassword.setText("246810");
        binding.etPasswordAgain.setText("246811");
        confirmRefused(activity, binding.ivConfirm, "密码错误，请确认设置的密码是否一致");
        binding.etPasswordAgain.setText("246810");
        confirmRefused(activity, binding.ivConfirm, "请输入密保答案");
        binding.etPasswordAnswer.setText("杭州");
        binding.ivConfirm.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("246810", stored("password"));
        assertEquals("我第一次旅游的地方？", stored("problem"));
        assertEquals("杭州", stored("answer"));

        // A fresh HomeActivity finds the stored password, so its private-diary image opens the
        // entry screen instead of the set screen.
        HomeActivity home = HomeActivityTest.startAccepted();
        HomeFragment page = (HomeFragment) ((FragmentTabAdapter) home.binding.viewPager.getAdapter()).fragments.get(0);
        page.binding.privateDiaryImage.performClick();
        assertEquals(InputPasswordActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** Presses the keys on the keyboard as drawn: digits, or 10 for 取消. */
    private static void press(NumericKeyboard keyboard, int... keys) {
        for (int key : keys) {
            // Keys 1 to 9 fill rows 0 to 2 left to right, so key 8 is column (8-1)%3 = 1, row
            // (8-1)/3 = 2; row 3 holds 0 in column 1 and cancel, 10, in column 2.
            int column = key == 0 ? 1 : key == 10 ? 2 : (key - 1) % 3;
            int row = key == 0 || key == 10 ? 3 : (key - 1) / 3;
            tap(keyboard, keyboard.columnX[column], keyboard.rowY[row]);
        }
        // One idle after all taps runs posted work before the caller checks boxes, toasts or
        // Intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins the six boxes in order; the result's length is the count of digits entered.
     */
    private static String boxes(InputPasswordBinding binding) {
        return binding.pwdInput1.getTextContent() + binding.pwdInput2.getTextContent() + binding.pwdInput3.getTextContent()
                + binding.pwdInput4.getTextContent() + binding.pwdInput5.getTextContent() + binding.pwdInput6.getTextContent();
    }

    private static InputPasswordActivity enterScreen(String password) {
        // The password is stored before the screen is built, so it is already in place whenever
        // the screen reads it.
        AppUtils.instance.putString(RuntimeEnvironment.getApplication(), "password", password);
        return Robolectric.buildActivity(InputPasswordActivity.class).setup().get();
    }

    @Test
    public void keysFillTheBoxesCancelClearsTheLastAndTheRightPasswordOpensThePrivateList() {
        InputPasswordActivity activity = enterScreen("135790");
        InputPasswordBinding binding = activity.binding;
        press(binding.keyboard, 1, 3, 5, 8);
        assertEquals("1358", boxes(binding));
        // After four digits the fourth box is selected; cancel empties it and clears its
        // selection.
        assertTrue(binding.pwdInput4.isSelected());
        press(binding.keyboard, 10);
        assertEquals("135", boxes(binding));
        assertFalse(binding.pwdInput4.isSelected());
        // The sixth digit completes 135790 and, with no confirm key pressed, starts
        // PrivateDiaryActivity and finishes the screen.
        press(binding.keyboard, 7, 9, 0);
        assertEquals(PrivateDiaryActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** A held key is drawn filled, and a released one ringed. */
    @Test
    public void aKeyIsDrawnWhileHeldAndWhenReleased() {
        NumericKeyboard keyboard = enterScreen("135790").binding.keyboard;
        List<Paint.Style> pressedCircles = new ArrayList<>();
        // The canvas records the style of each white circle drawn at key 2's centre, column 1 and
        // row 0, and draws nothing; the 8x8 bitmap only gives it a backing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                if (paint.getColor() == Color.WHITE && cx == keyboard.columnX[1] && cy == keyboard.rowY[0]) {
                    pressedCircles.add(paint.getStyle());
                }
            }
        };
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Clearing the flag before each event ties wasInvalidated to that event, so both DOWN
            // and UP must request a redraw.
            shadowOf(keyboard).clearWasInvalidated();
            keyboard.dispatchTouchEvent(MotionEvent.obtain(time, time, action, keyboard.columnX[1], keyboard.rowY[0], 0));
            assertTrue(shadowOf(keyboard).wasInvalidated());
            keyboard.draw(canvas);
        }
        assertEquals(Arrays.asList(Paint.Style.FILL_AND_STROKE, Paint.Style.STROKE), pressedCircles);
    }

    @Test
    public void aWrongPasswordShowsTheFailureAndClearsTheBoxes() {
        InputPasswordActivity activity = enterScreen("135790");
        // 135799 differs from 135790 only in its last digit; after six digits the error toast
        // shows, the boxes empty and nothing starts.
        press(activity.binding.keyboard, 1, 3, 5, 7, 9, 9);
        assertEquals(activity.getString(R.string.input_password_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", boxes(activity.binding));
        assertFalse(activity.isFinishing());
        assertEquals(null, nextStarted(activity));
    }

    @Test
    public void forgotPasswordChecksTheAnswerAndTheNewPasswordOpensThePrivateList() {
        // Question and answer are stored first: the reset screen shows the stored question and
        // checks the answer against it.
        AppUtils.instance.putString(RuntimeEnvironment.getApplication(), "problem", "我的小名叫什么？");
        AppUtils.instance.putString(RuntimeEnvironment.getApplication(), "answer", "小明");
        InputPasswordActivity input = enterScreen("111111");
        input.binding.forgetPasswordText.performClick();
        Intent intent = nextStarted(input);
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the very Intent the entry screen queued, so any extras it carries reach the
        // reset screen.
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        ForgetPasswordBinding binding = activity.binding;
        assertEquals("我的小名叫什么？", binding.problemText.getText().toString());
        // Refusals in order: no answer, wrong answer, which also clears the answer field, no new
        // password, then unequal entries.
        confirmRefused(activity, binding.confirmImage, activity.getString(R.string.forget_password_answer_tips));
        binding.answerEditText.setText("小红");
        confirmRefused(activity, binding.confirmImage, activity.getString(R.string.forget_password_answer_error));
        assertEquals("", binding.answerEditText.getText().toString());
        binding.answerEditText.setText("小明");
        confirmRefused(activity, binding.confirmImage, activity.getString(R.string.forget_password_confirm_tips1));
        binding.passwordEditText.setText("224466");
        binding.passwordAgainEditText.setText("224467");
        confirmRefused(activity, binding.confirmImage, activity.getString(R.string.forget_password_confirm_tips2));
        binding.passwordAgainEditText.setText("224466");
        binding.confirmImage.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("224466", stored("password"));

        // A new entry screen, built without storing anything more, accepts 224466, so it reads the
        // value the reset saved.
        InputPasswordActivity again = Robolectric.buildActivity(InputPasswordActivity.class).setup().get();
        press(again.binding.keyboard, 2, 2, 4, 4, 6, 6);
        assertEquals(PrivateDiaryActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}
