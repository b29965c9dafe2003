/*
 * Lets the user choose a password, confirm it, and pick a security question with an answer, then
 * stores all three. initViews fills the question list and shows the first question, and the
 * refresh button cycles through the questions. The confirm button validates the fields in order
 * and saves them through AppUtils.instance.putString under the "password", "problem" and "answer"
 * keys before closing.
 */
package stark.app.base.activity;

import app.util.AppUtils;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.databinding.BaseSetPasswordBinding;

import app.base.page.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

import yue.xiao.diary.R;

/**
 * 设置密码界面
 */

public class SetPasswordActivity extends BaseBindingActivity<BaseSetPasswordBinding> implements View.OnClickListener {

    /**
     * Question texts in display order; the refresh handler finds the shown question by its text
     * and steps to the next one.
     */
    public List<String> questions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initViews() {
        // 设置字体
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        binding.tvTitle.setTypeface(typeface);

        // 设置问题集合
        questions.add("我的老家在哪？");
        questions.add("我第一次旅游的地方？");
        questions.add("我的小名叫什么？");

        // 默认问题
        binding.tvProblem.setText(questions.get(0));
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(this);
        binding.ivRefresh.setOnClickListener(this);
        binding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_set_password_back:
                finish();
                break;
            case R.id.iv_set_password_refresh:
                // Finds the shown question and moves to the next, wrapping from the last back to
                // the first. Example: with three questions, index 2 wraps to index 0; if no text
                // matches, the shown question stays as it is.
                for (int i = 0; i < questions.size(); i++) {
                    if (binding.tvProblem.getText().equals(questions.get(i))) {
                        // 当是最后一个问题时，回到第一个问题
                        if (i == questions.size() - 1) {
                            binding.tvProblem.setText(questions.get(0));
                        } else {
                            binding.tvProblem.setText(questions.get(i + 1));
                        }
                        break;
                    }
                }
                break;
            case R.id.iv_set_password_confirm:
                String message;
                // Checks run in order: empty password, then a mismatch with the repeat field, then
                // an empty answer. Only the first failing check is reported, in the toast at the
                // end.
                if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                    message = getResources().getString(R.string.input_password_tips);
                } else {
                    if (binding.etPasswordAgain.getText().toString().equals(binding.etPassword.getText().toString())) {
                        if (!TextUtils.isEmpty(binding.etPasswordAnswer.getText())) {
                            // 保存密码、问题和答案
                            AppUtils.instance.putString(context, "password", binding.etPassword.getText().toString());
                            AppUtils.instance.putString(context, "problem", binding.tvProblem.getText().toString());
                            AppUtils.instance.putString(context, "answer", binding.etPasswordAnswer.getText().toString());
                            Toast.makeText(context, "密码设置成功", Toast.LENGTH_SHORT).show();
                            finish();
                            // The return skips the shared toast below, since success already shows
                            // its own message and closes the screen.
                            return;
                        } else {
                            message = "请输入密保答案";
                        }
                    } else {
                        message = "密码错误，请确认设置的密码是否一致";
                    }
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
