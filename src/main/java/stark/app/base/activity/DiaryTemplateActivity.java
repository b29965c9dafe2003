package stark.app.base.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import app.base.core.activity.BaseBindingActivity;
import app.diary.main.databinding.DiaryTemplateBinding;

import yue.xiao.diary.R;

public class DiaryTemplateActivity extends BaseBindingActivity<DiaryTemplateBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_template;
    }

    @Override
    public void initData() {
        //字体
        final Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        ((DiaryTemplateBinding) mDataBinding).titleText.setTypeface(mTypeface);
    }

    @Override
    public void initView() {
        ((DiaryTemplateBinding) mDataBinding).backImage.setOnClickListener(this);
        ((DiaryTemplateBinding) mDataBinding).template1Image.setOnClickListener(this);
        ((DiaryTemplateBinding) mDataBinding).template2Image.setOnClickListener(this);
        ((DiaryTemplateBinding) mDataBinding).template3Image.setOnClickListener(this);
        ((DiaryTemplateBinding) mDataBinding).template4Image.setOnClickListener(this);
        ((DiaryTemplateBinding) mDataBinding).template5Image.setOnClickListener(this);
        ((DiaryTemplateBinding) mDataBinding).template6Image.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_diary_template_back: {
                finish();
            }
            return;
            case R.id.iv_diary_template_1: {
                intent = new Intent(mContext, DiaryActivityBack.class);
            }
            break;
            case R.id.iv_diary_template_2: {
                intent = new Intent(mContext, DiaryTemplate1Activity.class);
            }
            break;
            case R.id.iv_diary_template_3: {
                intent = new Intent(mContext, DiaryTemplate2Activity.class);
            }
            break;
            case R.id.iv_diary_template_4: {
                intent = new Intent(mContext, DiaryTemplate3Activity.class);
            }
            break;
            case R.id.iv_diary_template_5: {
                intent = new Intent(mContext, DiaryTemplate4Activity.class);
            }
            break;
            case R.id.iv_diary_template_6: {
                intent = new Intent(mContext, DiaryTemplate5Activity.class);
            }
            break;
            default:
                return;
        }
        startActivity(intent);
    }
}
