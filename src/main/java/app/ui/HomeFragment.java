/*
 * Shows the home page with two image entries and routes taps on them to diary screens. initViews
 * registers this fragment as the click listener on both images. onClick then picks the target
 * activity; for the private diary it chooses by whether a password value is already saved.
 */
package app.ui;

import app.util.AppUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.base.page.BaseFragment;
import app.databinding.HomeBindingBase;

import stark.app.base.activity.InputPasswordActivity;
import stark.app.base.activity.OpenDiaryActivity;
import stark.app.base.activity.SetPasswordActivity;

import yue.xiao.diary.R;

public class HomeFragment extends BaseFragment<HomeBindingBase> implements View.OnClickListener {

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        binding.openDiaryImage.setOnClickListener(this);
        binding.privateDiaryImage.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Only the two diary images lead anywhere; any other id returns before startActivity.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()){
            case R.id.iv_home_open_diary:
                intent = new Intent(context, OpenDiaryActivity.class);
                break;
            case R.id.iv_home_private_diary:
                // With an empty default, a missing value and an empty value under "password" both
                // lead to SetPasswordActivity. Any non-empty value leads to InputPasswordActivity.
                String password = AppUtils.instance.getString(context,"password","");
                if(!TextUtils.isEmpty(password)){
                    intent = new Intent(context, InputPasswordActivity.class);
                }else{
                    intent = new Intent(context, SetPasswordActivity.class);
                }
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
