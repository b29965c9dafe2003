/*
 * Main screen: while supplying its layout id it may show a privacy prompt, and once views exist it
 * fills a view pager with three fragments and wires three tab buttons to it. The prompt is shown
 * whenever the "isFirst" preference in "sp_config" is missing or true; its accept and refuse
 * buttons and its two linked titles all report through one HomeCallback. getLayoutId() is called
 * by BaseBindingActivity.onCreate before setContentView, so the dialog is built before the
 * activity's own views. Page changes update tab selection through PageChangeListener, while
 * TabClickListener switches pages for tabs 0 and 2 and opens DiaryTemplateActivity for tab 1.
 */
package stark.app.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.page.BaseBindingActivity;
import app.databinding.MainBinding;
import app.home.HomeCallback;
import app.privacy.DialogConfig;
import app.privacy.DialogHolder;
import app.privacy.NegativeClickListener;
import app.privacy.PositiveClickListener;
import app.privacy.PrivacyClickSpan;
import app.privacy.TermsClickSpan;
import app.ui.HomeFragment;
import app.ui.MeFragment;
import app.ui.StickersFragment;
import app.ui.adapter.FragmentTabAdapter;

import java.util.ArrayList;

import stark.app.base.activity.DiaryTemplateActivity;
import stark.app.base.view.MyViewPager;

import yue.xiao.diary.R;

public class HomeActivity extends BaseBindingActivity<MainBinding> {

    @Override
    public int getLayoutId() {
        // 首次启动时弹出隐私提示框
        SharedPreferences sharedPreferences = getSharedPreferences("sp_config", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install with no stored value shows the dialog.
        boolean isFirst = sharedPreferences.getBoolean("isFirst", true);
        // Everything inside this block only builds and shows the prompt; the layout id returned at
        // the end is the same whether or not it runs.
        if (isFirst){
        // 创建基本配置类
        DialogConfig config = new DialogConfig("温馨提示");

        // 设置基本配置

        //设置标题颜色,可选,默认黑色
        config.titleColor = Color.RED;
        //设置背景颜色,可选
        config.backgroundColor = Color.WHITE;
        //设置取消按钮文本,可选
        config.negativeText = "不同意";

        //创建弹窗对象,传给各个事件处理类
        DialogHolder dialogHolder = new DialogHolder();

        // 用于事件处理中传递对于界面的操作
        HomeCallback homeCallback = new HomeCallback(this);

        // The dialog body is the config text with spans laid over it: a red color span and a
        // clickable span cover each bracketed title.
        SpannableString content;
        ForegroundColorSpan colorSpan1;
        ForegroundColorSpan colorSpan2;
        // 隐私政策的点击事件
        PrivacyClickSpan privacySpan = new PrivacyClickSpan(dialogHolder, homeCallback);
        // 用户协议的点击事件
        TermsClickSpan termsSpan = new TermsClickSpan(dialogHolder, homeCallback);

        // 要变色的文本
        content = new SpannableString(config.content);
        // Both strings must appear verbatim in config.content; otherwise indexOf returns -1 and
        // setSpan rejects the negative start with an exception.
        String str1 = "《隐私政策》";
        String str2 = "《用户协议》";
        // 创建一个 ForegroundColorSpan，用于设置文本颜色
        colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF0000")); // 这里使用红色
        colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF0000")); // 这里使用红色
        // 获取指定子字符串的起始索引
        int startIndex1 = content.toString().indexOf(str1);
        // With the default content each title occurs once; indexOf takes the first occurrence, so
        // a title repeated in custom content would only get spans on its first copy.
        int startIndex2 = content.toString().indexOf(str2);
        // 设置文本颜色
        content.setSpan(colorSpan1, startIndex1, startIndex1 + str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(colorSpan2, startIndex2, startIndex2 + str2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置隐私政策和用户协议的点击事件
        content.setSpan(privacySpan, startIndex1, startIndex1 + str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The clickable spans share their ranges with the color spans; taps reach them only
        // through the LinkMovementMethod set on the body TextView below.
        content.setSpan(termsSpan, startIndex2, startIndex2 + str2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        // Title and body are built as custom views so the config colors and sizes apply and the
        // span-bearing body keeps its clickable links.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int style = config.style;
        String title = config.title;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // style 1 adds an ImageView to the body layout, style 0 sets a TextView as the custom
        // title, and any other value shows no title; DialogConfig's constructor sets 0.
        if (style == 1) {
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            ImageView iv = new ImageView(this);
            iv.setBackground(getResources().getDrawable(0));
            layout.addView(iv,imgParams);
        } else if (style == 0) {
            //显示标题
            TextView iv = new TextView(this);
            //设置标题颜色
            iv.setTextColor(config.titleColor);
            iv.setText(title);
            iv.setTextSize(config.titleTextSize);
            iv.setGravity(Gravity.CENTER);
            // The 30 top padding is in raw pixels, not scaled by density as the corner radius is
            // below.
            iv.setPadding(0, 30, 0, 0);
            //设置标题
            builder.setCustomTitle(iv);
        }
        TextView tv = new TextView(this);
        tv.setText(content);
        //设置内容颜色
        tv.setTextColor(config.contentColor);
        //设置内容字体大小
        tv.setTextSize(config.contentTextSize);
        // Without this movement method the ClickableSpans in the body would not receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // 移除按下时的背景颜色
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setGravity(Gravity.CENTER);
        //设置内容边距
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels: 20 left, 50 top, 20 right and 20 bottom.
        tvParams.setMargins(20, 50, 20, 20);
        tvParams.gravity = Gravity.CENTER_HORIZONTAL;
        //加入布局
        layout.addView(tv, tvParams);
        //设置主布局
        builder.setView(layout);
        //设置点击事件
        builder.setNegativeButton(config.negativeText, new NegativeClickListener(dialogHolder, homeCallback));
        // Both listeners get the same dialogHolder and homeCallback as the spans, so every choice
        // in the prompt ends in homeCallback.
        builder.setPositiveButton(config.positiveText, new PositiveClickListener(dialogHolder, homeCallback));
        //创建弹窗
        AlertDialog dialog = builder.create();
        // Back presses and outside taps do not dismiss the prompt, leaving the two buttons as the
        // way to close it.
        dialog.setCancelable(false);
        //弧度处理
        float radius = getResources().getDisplayMetrics().density * config.cornerRadius;
        // Eight values give the x and y radius for each of the four corners, all equal here.
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        // Null inset and inner radii make a solid rounded rectangle with no hole.
        RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
        ShapeDrawable bgDrawable = new ShapeDrawable(roundRectShape);
        //设置背景色
        bgDrawable.getPaint().setColor(config.backgroundColor);
        bgDrawable.getPaint().setAntiAlias(true);
        bgDrawable.getPaint().setStyle(Paint.Style.FILL);
        // Replacing the window background lets the config background color show with the rounded
        // corners.
        dialog.getWindow().setBackgroundDrawable(bgDrawable);
        //展示弹窗
        dialog.show();
        //设置按钮样式
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // These lookups come after show(), when the dialog has created its buttons; both buttons
        // exist because both texts were set on the builder.
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        //确定按钮大小
        positiveButton.setTextSize(config.positiveTextSize);
        //确定按钮颜色
        positiveButton.setTextColor(config.positiveColor);
        //取消按钮大小
        negativeButton.setTextSize(config.negativeTextSize);
        //取消按钮颜色
        negativeButton.setTextColor(config.negativeColor);
        //设置间隔
        LinearLayout.LayoutParams buParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        // One LayoutParams object with weight 10 is given to both buttons, so they share the same
        // weight in the button bar.
        buParams.weight = 10;
        positiveButton.setLayoutParams(buParams);
        negativeButton.setLayoutParams(buParams);
        }
        // Returned whether or not the prompt was shown.
        return R.layout.activity_home;
    }

    /**
     * Nothing is loaded here; all setup happens in initViews().
     */
    @Override
    public void initData() {

    }
    /**
     * Static accessor for the context field that BaseBindingActivity.onCreate sets to this
     * activity.
     */
    public static Context getContext(HomeActivity homeActivity){
        return homeActivity.context;
    }

    /**
     * Assigned in initViews() before any listener that reads it is registered.
     */
    public MyViewPager viewPager;
    /**
     * Clears the selected state of the home and me buttons before PageChangeListener marks the new
     * tab.
     */
    public static void deselectTabs(HomeActivity homeActivity) {
        // 逐个移除选择状态
        homeActivity.binding.homeButton.setSelected(false);
        homeActivity.binding.meButton.setSelected(false);
    }

    @Override
    public void initViews() {

        // The translucent and light status bar flags are applied on API 23 and above, where the
        // light-status-bar flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        viewPager = binding.viewPager;
        // Page order is fixed as 0 HomeFragment, 1 StickersFragment, 2 MeFragment, and both
        // listeners rely on these positions.
        ArrayList<Fragment> fragments = new ArrayList<>();
        // 创建三个Fragment实例，并将它们添加到fragments列表中
        Fragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        // Each fragment receives its label under the "fragment_string" key.
        bundle.putString("fragment_string", "首页");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        Fragment fragment1 = new StickersFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("fragment_string", "无用");
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        Fragment fragment2 = new MeFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("fragment_string", "我的");
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        // 创建一个 FragmentTabAdapter 并传入 Fragment 列表
        FragmentTabAdapter adapterTemp = new FragmentTabAdapter(getSupportFragmentManager(), fragments);

        // 将适配器设置给 ViewPager
        viewPager.setAdapter(adapterTemp);

        // setCurrentItem(0) runs before the page listener is added, so the first tab's selected
        // state is set here directly.
        binding.homeButton.setSelected(true);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(0);
        // 注册页面切换监听
        PageChangeListener pageChangeListener = new PageChangeListener();
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Tab positions match the fragment list, but position 1 opens DiaryTemplateActivity
        // instead of switching pages (see TabClickListener).
        binding.homeButton.setOnClickListener(new TabClickListener(0));
        binding.famousMasterButton.setOnClickListener(new TabClickListener(1));
        binding.meButton.setOnClickListener(new TabClickListener(2));
    }

    /**
     * Keeps tab selection in step with the pager for both swipes and tab taps; only the selection
     * callback does anything.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        /**
         * For example, swiping to page 2 clears the home and me buttons, then selects meButton.
         */
        @Override
        public void onPageSelected(int position) {
            // 切换页面时设置选中状态
            // 先将所有按钮设置为未选中
            deselectTabs(HomeActivity.this);
            // 设置选择的按钮为选中
            ImageView selectedButton = null;
            // Positions outside 0 to 2 leave selectedButton null, so no tab is marked; the adapter
            // holds three pages, so positions stay in that range.
            switch (position) {
                case 0:
                    selectedButton = binding.homeButton;
                    break;
                case 1:
                    selectedButton = binding.famousMasterButton;
                    break;
                case 2:
                    selectedButton = binding.meButton;
                    break;
            }
            if (selectedButton != null) {
                selectedButton.setSelected(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Each instance carries the fixed tab position it was created with in initViews().
     */
    public class TabClickListener implements View.OnClickListener {
        public int position = 0;
        public TabClickListener(int positionTemp) {
            position = positionTemp;
        }

        @Override
        public void onClick(View view) {
            // Position 1 never changes the page; for the others smooth scrolling is off, so the
            // pager jumps straight to the page.
            if (position != 1)
                viewPager.setCurrentItem(position,false);
            else {
                // getContext() returns this activity, which serves as the Intent's context.
                startActivity(new Intent(getContext(HomeActivity.this), DiaryTemplateActivity.class)
                );
            }
        }
    }
}
