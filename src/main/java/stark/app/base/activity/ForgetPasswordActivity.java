/*
 * Password reset screen: it shows the stored security question, and on confirm checks the typed
 * answer against the stored one before saving a new password under the key "password".
 */
package stark.app.base.activity;

import app.util.AppUtils;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.base.page.BaseBindingActivity;
import app.databinding.ForgetPasswordBinding;

import yue.xiao.diary.R;

public class ForgetPasswordActivity extends BaseBindingActivity<ForgetPasswordBinding> implements View.OnClickListener {
    @Override
    public void initData() {
        //字体
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        binding.titleText.setTypeface(typeface);
        // Question text saved under "problem"; the view shows empty text when none is stored.
        String text = AppUtils.instance.getString(context, "problem", "");
        binding.problemText.setText(text);
    }

    @Override
    public void initViews() {
        binding.backImage.setOnClickListener(this);
        binding.confirmImage.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_forget_password_back: {
                finish();
            }
            break;
            // Checks run in this order: an answer is given, it equals the stored "answer" (a wrong
            // answer is cleared), a new password is given, and the repeat equals it. Any failure
            // shows a toast and returns, which skips finish.
            case R.id.iv_forget_password_confirm: {
                if (TextUtils.isEmpty(binding.answerEditText.getText().toString())) {
                    Toast.makeText(this, R.string.forget_password_answer_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!AppUtils.instance.getString(context, "answer", "").equals(binding.answerEditText.getText().toString())) {
                    Toast.makeText(this, R.string.forget_password_answer_error, Toast.LENGTH_SHORT).show();
                    binding.answerEditText.setText("");
                    return;
                }
                if (TextUtils.isEmpty(binding.passwordEditText.getText().toString())) {
                    Toast.makeText(context, R.string.forget_password_confirm_tips1, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!binding.passwordEditText.getText().toString().equals(binding.passwordAgainEditText.getText().toString())) {
                    Toast.makeText(context, R.string.forget_password_confirm_tips2, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The password is stored as typed, and the screen closes only after this save.
                AppUtils.instance.putString(context, "password", binding.passwordEditText.getText().toString());
            }
            // Inside the confirm case, so it is reached only when every check passes.
            finish();
            break;
            default:
                break;
        }
    }
}
