/*
 * Shows a single web page in a full-screen WebView. start passes the address as the "web_url"
 * extra, onCreate reads it back and loads it, and links followed from the page load in the same
 * view.
 */
package stark.app.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class WebActivity extends AppCompatActivity {

    public WebView webView;

    /** Opens url in this page. */
    public static void start(Context context, String url) {
        // The extra key must match the one onCreate reads.
        context.startActivity(new Intent(context, WebActivity.class).putExtra("web_url", url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        //设置网页不使用默认游览器进行加载
        webView.setWebViewClient(new WebViewClient() {
            // Returning true after loading the url here keeps navigation inside this WebView
            // instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // 启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // 禁止访问本地文件（应用内置资源不受影响）
        webView.getSettings().setAllowFileAccess(false);
        // 要加载的网址
        String pageUrl = getIntent().getStringExtra("web_url");
        // 根据传递参数去加载对应的URL
        webView.loadUrl(pageUrl);
        setContentView(webView);
    }

    // 点击返回上一页面而不是退出浏览器
    @Override
    public void onBackPressed() {
        // Back steps through the page history first and only then closes the page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
