package stark.app.base.activity;

import a.b.k.k;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.base.core.activity.BaseBindingActivity;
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
                Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        ((InputPasswordBinding) mDataBinding).keyboard.setOnNumberClick(new NumericKeyboard.OnNumberClickListener() {
            @Override
            public void onNumberClicked(int number) {
                inputDigit(InputPasswordActivity.this, number + "");
            }

            @Override
            public void onLeftAuxBtnClicked() {
                clearLastDigit(InputPasswordActivity.this);
            }
        });

        ((InputPasswordBinding) mDataBinding).pwdInput6.setOnMyTextChangedListener(new MyPasswordTextView.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence text) {
                //六位输入完成后校验密码
                if (!TextUtils.isEmpty(((InputPasswordBinding) mDataBinding).pwdInput6.getTextContent())) {
                    String inputPassword = ((InputPasswordBinding) mDataBinding).pwdInput1.getTextContent()
                            + ((InputPasswordBinding) mDataBinding).pwdInput2.getTextContent()
                            + ((InputPasswordBinding) mDataBinding).pwdInput3.getTextContent()
                            + ((InputPasswordBinding) mDataBinding).pwdInput4.getTextContent()
                            + ((InputPasswordBinding) mDataBinding).pwdInput5.getTextContent()
                            + ((InputPasswordBinding) mDataBinding).pwdInput6.getTextContent();
                    if (inputPassword.equals(k.i.I(mContext, "password", "123456"))) {
                        startActivity(new Intent(mContext, HomeActivity.class));
                    } else {
                        Toast.makeText(mContext, R.string.input_password_error, Toast.LENGTH_SHORT).show();
                        ((InputPasswordBinding) mDataBinding).pwdInput1.setTextContent("");
                        ((InputPasswordBinding) mDataBinding).pwdInput2.setTextContent("");
                        ((InputPasswordBinding) mDataBinding).pwdInput3.setTextContent("");
                        ((InputPasswordBinding) mDataBinding).pwdInput4.setTextContent("");
                        ((InputPasswordBinding) mDataBinding).pwdInput5.setTextContent("");
                        ((InputPasswordBinding) mDataBinding).pwdInput6.setTextContent("");
                    }
                }
            }

            @Override
            public void onTextLenDrop() {
            }
        });

    }

    @Override
    public void initView() {
        int statusBarColor = getResources().getColor(R.color.color_black);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (statusBarColor != -1) {
            ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            content.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            getWindow().setStatusBarColor(statusBarColor);
        }

        ((InputPasswordBinding) mDataBinding).backImage.setOnClickListener(this);
        ((InputPasswordBinding) mDataBinding).forgetPasswordText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_password;
    }

    public static void inputDigit(InputPasswordActivity inputPasswordActivity, String number) {
        if (TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput1.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput1.setTextContent(number);
        } else if (TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput2.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput2.setTextContent(number);
        } else if (TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput3.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput3.setTextContent(number);
        } else if (TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput4.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput4.setTextContent(number);
        } else if (TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput5.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput5.setTextContent(number);
        } else if (TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput6.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput6.setTextContent(number);
        }
    }

    public static void clearLastDigit(InputPasswordActivity inputPasswordActivity) {
        if (!TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput6.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput6.setTextContent("");
        } else if (!TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput5.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput5.setTextContent("");
        } else if (!TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput4.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput4.setTextContent("");
        } else if (!TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput3.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput3.setTextContent("");
        } else if (!TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput2.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput2.setTextContent("");
        } else if (!TextUtils.isEmpty(((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput1.getTextContent())) {
            ((InputPasswordBinding) inputPasswordActivity.mDataBinding).pwdInput1.setTextContent("");
        }
    }

    public static ViewDataBinding getBinding(InputPasswordActivity inputPasswordActivity) {
        return inputPasswordActivity.mDataBinding;
    }
}
