/*
 * Template picker: each of six template images opens its own editor screen, and the back arrow
 * closes the picker.
 */
package stark.app.base.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import app.base.page.BaseBindingActivity;
import app.databinding.DiaryTemplateListBaseBinding;

import yue.xiao.diary.R;

public class DiaryTemplateActivity extends BaseBindingActivity<DiaryTemplateListBaseBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_template;
    }

    @Override
    public void initData() {
        //字体
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        binding.titleText.setTypeface(typeface);
    }

    @Override
    public void initViews() {
        binding.backImage.setOnClickListener(this);
        binding.template1Image.setOnClickListener(this);
        binding.template2Image.setOnClickListener(this);
        binding.template3Image.setOnClickListener(this);
        binding.template4Image.setOnClickListener(this);
        binding.template5Image.setOnClickListener(this);
        binding.template6Image.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Assigned in every case that breaks, so it is always set when startActivity runs. The
        // back id and unknown ids return before that call.
        Intent intent;
        // Image numbers run one ahead of class numbers: template 1 opens DiaryActivityBack,
        // template 2 opens DiaryTemplate1Activity, and so on up to template 6, which opens
        // DiaryTemplate5Activity.
        switch (view.getId()) {
            case R.id.iv_diary_template_back: {
                finish();
            }
            return;
            case R.id.iv_diary_template_1: {
                intent = new Intent(context, DiaryActivityBack.class);
            }
            break;
            case R.id.iv_diary_template_2: {
                intent = new Intent(context, DiaryTemplate1Activity.class);
            }
            break;
            case R.id.iv_diary_template_3: {
                intent = new Intent(context, DiaryTemplate2Activity.class);
            }
            break;
            case R.id.iv_diary_template_4: {
                intent = new Intent(context, DiaryTemplate3Activity.class);
            }
            break;
            case R.id.iv_diary_template_5: {
                intent = new Intent(context, DiaryTemplate4Activity.class);
            }
            break;
            case R.id.iv_diary_template_6: {
                intent = new Intent(context, DiaryTemplate5Activity.class);
            }
            break;
            default:
                return;
        }
        startActivity(intent);
    }
}
