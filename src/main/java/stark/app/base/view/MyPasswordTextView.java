package stark.app.base.view;

import a.b.k.k;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.InputPasswordBinding;

import stark.app.base.activity.InputPasswordActivity;
import stark.app.base.activity.PrivateDiaryActivity;

import yue.xiao.diary.R;

/**
 * Holds one digit of the password. A non-empty value marks the view selected and triggers the
 * password check.
 */
public class MyPasswordTextView extends TextView {

    public String textContent = "";
    public OnTextChangedListener listener;

    public interface OnTextChangedListener {
    }

    public MyPasswordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTextContent() {
        return textContent;
    }

    public void setOnMyTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    /**
     * An empty value only clears the selected state and never runs the password check.
     */
    public void setTextContent(String textContent) {
        this.textContent = textContent;
        if (!TextUtils.isEmpty(textContent)) {
            // The check is posted to this view's handler, so it runs after this setter returns.
            handler.sendEmptyMessage(0);
        } else {
            setSelected(false);
        }
    }


    /**
     * Runs for every non-empty digit. Until all six boxes match the stored value, each run shows
     * the failure toast.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setSelected(true);
            if (listener != null) {
                // 拼接六位输入并与保存的密码比较
                InputPasswordActivity activity = ((InputPasswordActivity.PasswordChangeListener) listener).this$0;
                // The six boxes are joined in order password1..password6, so the box order decides
                // the digit order.
                String input = ((InputPasswordBinding) InputPasswordActivity.accessBinding(activity)).password1.getTextContent()
                        + ((InputPasswordBinding) activity.binding).password2.getTextContent()
                        + ((InputPasswordBinding) activity.binding).password3.getTextContent()
                        + ((InputPasswordBinding) activity.binding).password4.getTextContent()
                        + ((InputPasswordBinding) activity.binding).password5.getTextContent()
                        + ((InputPasswordBinding) activity.binding).password6.getTextContent();
                // On a match the diary opens and this screen finishes.
                if (input.equals(k.i.I(activity.context, "password", ""))) {
                    Log.e("InputPasswordActivity", "\u5bc6\u7801\u8f93\u5165\u6b63\u786e");
                    activity.startActivity(new Intent(activity.context, PrivateDiaryActivity.class));
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.input_password_fail_tips, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

}
