package stark.app.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Holds one digit of the password. A non-empty value marks the view selected and triggers the
 * password check.
 */
public class MyPasswordTextView extends TextView {

    public String textContent = "";
    public OnTextChangedListener listener;

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence text);

        void onTextLenDrop();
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
     * Runs for every non-empty digit and hands it to the listener, which checks the password once
     * all six boxes are filled.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setSelected(true);
            if (listener != null) {
                // The listener checks the six boxes against the stored password.
                listener.onTextChanged(textContent);
            }
        }
    };

}
