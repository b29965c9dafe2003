package stark.app.base.activity;

import a.b.k.k;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.base.core.activity.BaseBindingActivity;
import app.databinding.ForgetPasswordBinding;

import yue.xiao.diary.R;

public class ForgetPasswordActivity extends BaseBindingActivity<ForgetPasswordBinding> implements View.OnClickListener {
    @Override
    public void initData() {
        //字体
        final Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        ((ForgetPasswordBinding) mDataBinding).titleText.setTypeface(mTypeface);
        String text = k.i.I(mContext, "problem", "");
        ((ForgetPasswordBinding) mDataBinding).problemText.setText(text);
    }

    @Override
    public void initView() {
        ((ForgetPasswordBinding) mDataBinding).backImage.setOnClickListener(this);
        ((ForgetPasswordBinding) mDataBinding).confirmImage.setOnClickListener(this);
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
            case R.id.iv_forget_password_confirm: {
                if (TextUtils.isEmpty(((ForgetPasswordBinding) mDataBinding).answerEditText.getText().toString())) {
                    Toast.makeText(this, R.string.forget_password_answer_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!k.i.I(mContext, "answer", "").equals(((ForgetPasswordBinding) mDataBinding).answerEditText.getText().toString())) {
                    Toast.makeText(this, R.string.forget_password_answer_error, Toast.LENGTH_SHORT).show();
                    ((ForgetPasswordBinding) mDataBinding).answerEditText.setText("");
                    return;
                }
                if (TextUtils.isEmpty(((ForgetPasswordBinding) mDataBinding).passwordEditText.getText().toString())) {
                    Toast.makeText(mContext, R.string.forget_password_confirm_tips1, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!((ForgetPasswordBinding) mDataBinding).passwordEditText.getText().toString().equals(((ForgetPasswordBinding) mDataBinding).passwordAgainEditText.getText().toString())) {
                    Toast.makeText(mContext, R.string.forget_password_confirm_tips2, Toast.LENGTH_SHORT).show();
                    return;
                }
                k.i.Y(mContext, "password", ((ForgetPasswordBinding) mDataBinding).passwordEditText.getText().toString());
            }
            finish();
            break;
            default:
                break;
        }
    }
}
