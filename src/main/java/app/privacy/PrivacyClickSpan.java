/*
 * Clickable span over the privacy-policy title that opens a fixed privacy document page in
 * WebActivity and draws without an underline.
 */
package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.home.HomeCallback;

import stark.app.base.activity.WebActivity;

public class PrivacyClickSpan extends ClickableSpan {

    public final PrivacyCallback host;
    public PrivacyClickSpan(DialogHolder dialogHolder, PrivacyCallback homeCallback) {
        super();
        host = homeCallback;
    }

    @Override
    public void onClick(View widget) {
        // host is cast to HomeCallback to reach its activity, so a PrivacyCallback of any other
        // type throws ClassCastException on click.
        WebActivity.start(((HomeCallback) host).activity, "https://app-docs.example/heart_diary_privacy.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false); // 移除下划线
    }
}
