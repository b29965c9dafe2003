/*
 * Six-digit lock screen for the private diary. Taps on a NumericKeyboard fill six single-digit
 * boxes in order through inputDigit, and its left extra key empties the last filled box through
 * clearLastDigit. When box six gets text, the six boxes are joined and compared with the password
 * stored under "password", which defaults to "123456". A match opens PrivateDiaryActivity and
 * closes this screen; a mismatch clears every box. A link leads to ForgetPasswordActivity, where a
 * new password can be set.
 */
package stark.app.base.activity;

import app.util.AppUtils;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.base.page.BaseBindingActivity;
import app.base.core.util.StatusBarUtils;
import app.databinding.InputPasswordBinding;

import stark.app.base.view.MyPasswordTextView;
import stark.app.base.view.NumericKeyboard;

import yue.xiao.diary.R;

public class InputPasswordActivity extends BaseBindingActivity<InputPasswordBinding> implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_input_password_back: {
                finish();
            }
            break;
            case R.id.tv_input_password_forget: {
                Intent intent = new Intent(context, ForgetPasswordActivity.class);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        binding.keyboard.setOnNumberClick(new NumericKeyboard.OnNumberClickListener() {
            @Override
            public void onNumberClicked(int number) {
                // Digits arrive as ints and are turned into one-character strings.
                inputDigit(InputPasswordActivity.this, number + "");
            }

            @Override
            public void onLeftAuxBtnClicked() {
                clearLastDigit(InputPasswordActivity.this);
            }
        });

        binding.pwdInput6.setOnMyTextChangedListener(new MyPasswordTextView.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence text) {
                //六位输入完成后校验密码
                if (!TextUtils.isEmpty(binding.pwdInput6.getTextContent())) {
                    String inputPassword = binding.pwdInput1.getTextContent()
                            + binding.pwdInput2.getTextContent()
                            + binding.pwdInput3.getTextContent()
                            + binding.pwdInput4.getTextContent()
                            + binding.pwdInput5.getTextContent()
                            + binding.pwdInput6.getTextContent();
                    // Falls back to "123456" when no password has been saved.
                    if (inputPassword.equals(AppUtils.instance.getString(context, "password", "123456"))) {
                        startActivity(new Intent(context, PrivateDiaryActivity.class));
                        finish();
                    } else {
                        Toast.makeText(context, R.string.input_password_error, Toast.LENGTH_SHORT).show();
                        // All six boxes are cleared, so the next digit goes into box one again.
                        binding.pwdInput1.setTextContent("");
                        binding.pwdInput2.setTextContent("");
                        binding.pwdInput3.setTextContent("");
                        binding.pwdInput4.setTextContent("");
                        binding.pwdInput5.setTextContent("");
                        binding.pwdInput6.setTextContent("");
                    }
                }
            }

            @Override
            public void onTextLenDrop() {
            }
        });

    }

    @Override
    public void initViews() {
        int statusBarColor = getResources().getColor(R.color.color_black);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Draws the window under a transparent status bar. The content view is then padded by the
        // status bar height and the bar is coloured, so the layout starts below it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // getColor returns the resolved colour value, so this branch runs unless that value equals
        // -1.
        if (statusBarColor != -1) {
            ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            content.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            getWindow().setStatusBarColor(statusBarColor);
        }

        binding.backImage.setOnClickListener(this);
        binding.forgetPasswordText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_password;
    }

    /**
     * Fills the first empty box, checking from one to six. For example, with boxes one to three
     * filled, the digit goes into box four; with all six filled, it does nothing. The method is
     * static and takes the activity, so the keyboard listener can call it.
     */
    public static void inputDigit(InputPasswordActivity inputPasswordActivity, String number) {
        if (TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput1.getTextContent())) {
            inputPasswordActivity.binding.pwdInput1.setTextContent(number);
        } else if (TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput2.getTextContent())) {
            inputPasswordActivity.binding.pwdInput2.setTextContent(number);
        } else if (TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput3.getTextContent())) {
            inputPasswordActivity.binding.pwdInput3.setTextContent(number);
        } else if (TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput4.getTextContent())) {
            inputPasswordActivity.binding.pwdInput4.setTextContent(number);
        } else if (TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput5.getTextContent())) {
            inputPasswordActivity.binding.pwdInput5.setTextContent(number);
        } else if (TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput6.getTextContent())) {
            inputPasswordActivity.binding.pwdInput6.setTextContent(number);
        }
    }

    /**
     * Empties the highest-numbered filled box, checking from six down to one. For example, with
     * boxes one to four filled, box four is cleared; with every box empty, nothing changes.
     */
    public static void clearLastDigit(InputPasswordActivity inputPasswordActivity) {
        if (!TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput6.getTextContent())) {
            inputPasswordActivity.binding.pwdInput6.setTextContent("");
        } else if (!TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput5.getTextContent())) {
            inputPasswordActivity.binding.pwdInput5.setTextContent("");
        } else if (!TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput4.getTextContent())) {
            inputPasswordActivity.binding.pwdInput4.setTextContent("");
        } else if (!TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput3.getTextContent())) {
            inputPasswordActivity.binding.pwdInput3.setTextContent("");
        } else if (!TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput2.getTextContent())) {
            inputPasswordActivity.binding.pwdInput2.setTextContent("");
        } else if (!TextUtils.isEmpty(inputPasswordActivity.binding.pwdInput1.getTextContent())) {
            inputPasswordActivity.binding.pwdInput1.setTextContent("");
        }
    }

    /**
     * Exposes the binding as the general ViewDataBinding type.
     */
    public static ViewDataBinding getBinding(InputPasswordActivity inputPasswordActivity) {
        return inputPasswordActivity.binding;
    }
}
