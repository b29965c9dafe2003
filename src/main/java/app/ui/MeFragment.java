/*
 * Runs the "me" page with three text entries: rate, share and feedback. initData applies a font
 * loaded from assets to all three texts. initViews makes this fragment their click listener.
 * onClick dispatches by view id to an app-market intent, a plain-text share chooser or
 * WebActivity.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.base.page.BaseFragment;
import app.databinding.MeBindingBase;
import app.util.HtmlTagBuilder;

import stark.app.base.activity.WebActivity;

import yue.xiao.diary.R;

public class MeFragment extends BaseFragment<MeBindingBase> implements View.OnClickListener {

    @Override
    public void initData() {
        // Typeface.createFromAsset throws when the font file is not in assets, so this path must
        // match the packaged file name.
        Typeface face = Typeface.createFromAsset(context.getAssets(),"fonts/HuXiaoBoSaoBaoTi.otf");
        binding.shareText.setTypeface(face);
        binding.evaluateText.setTypeface(face);
        binding.feedbackText.setTypeface(face);
    }

    @Override
    public void initViews() {
        //点击事件
        binding.shareText.setOnClickListener(this);
        binding.evaluateText.setOnClickListener(this);
        binding.feedbackText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_me_evaluate:
                try{
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }catch(Exception e){
                    Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.tv_me_share:
                StringBuilder builder = HtmlTagBuilder.newBuilder("这么实用有趣的APP，赶快搜索");
                String appName;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    appName = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo
                            .loadLabel(packageManager).toString();
                }catch (Exception e){
                    e.printStackTrace();
                    appName = "";
                }
                String msg = builder.append(appName).append("来下载体验下吧！").toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, msg);
                // Because the intent is wrapped in createChooser, the user picks the receiving app
                // each time rather than a default one; the chooser title is empty.
                context.startActivity(Intent.createChooser(intent, ""));
                break;
            case R.id.tv_me_feedback:
                WebActivity.start(context, "https://feedback.example/feedback/YOUR_APP_ID");
                break;
        }
    }
}
