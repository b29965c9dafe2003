/*
 * Shows the stored diary entries with flag 1 in a list and lets the user open, move or delete
 * them. initViews loads the entries saved under the "diaryBean" key into diaryList, which the
 * adapter also displays. Row taps come back through onDiaryItemClick, and refreshReceiver reloads
 * the same list when the edit-success broadcast arrives. Opening an entry picks a screen by its
 * type and copies its fields into Intent extras. Moving or deleting an entry changes the list,
 * notifies the adapter and saves the list under the same key, then shows either the list or the
 * empty-state text, depending on whether a flag 1 entry remains.
 */
package stark.app.base.activity;

import app.util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.OpenDiaryAdapter;
import app.databinding.OpenDiaryBinding;
import diary.bean.DiaryBean;

import app.base.page.BaseBindingActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import yue.xiao.diary.R;

public class OpenDiaryActivity extends BaseBindingActivity<OpenDiaryBinding> implements View.OnClickListener, OpenDiaryAdapter.OpenDiaryHost {

    /**
     * Backing list passed to the adapter in initViews. The receiver refills it in place with clear
     * and addAll rather than replacing it, so the adapter keeps the same object and only needs
     * notifyDataSetChanged.
     */
    public List<DiaryBean> diaryList = new ArrayList<>();
    public OpenDiaryAdapter adapter;
    /**
     * Holds the result of the flag 1 scan after moving an entry, and is reset to false once used
     * so the next scan starts from false. The AfterDelete flag plays the same role for the scan
     * after a delete.
     */
    public boolean hasOpenEntry = false;
    public boolean hasOpenEntryAfterDelete = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_diary;
    }

    @Override
    public void initViews() {
        // 设置字体
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        binding.titleText.setTypeface(typeface);

        // The shared AppUtils instance gets its preferences here, before the first getDiaryList
        // call in this screen.
        AppUtils.instance.preferences = getSharedPreferences("url", Context.MODE_PRIVATE);
        List<DiaryBean> beanList = AppUtils.instance.getDiaryList("diaryBean");
        // With no stored entries the loop is skipped and the empty-state text is shown.
        if (beanList.size() != 0) {
            // Visibility is reset on each non-matching entry until the first flag 1 entry is
            // found. At that point the whole stored list, entries of every flag included, is added
            // once and the loop stops. Example: flags 2, 2, 1 hide the list twice, then show it
            // and add all three entries.
            for (DiaryBean diaryBean : beanList) {
                if (diaryBean.flag == 1) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.noDataText.setVisibility(View.GONE);
                    diaryList.addAll(beanList);
                    break;
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataText.setVisibility(View.VISIBLE);
        }
        // The adapter is created over diaryList even when it is empty, so later refreshes can fill
        // it without creating a new adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OpenDiaryAdapter(this, diaryList);
        binding.recyclerView.setAdapter(adapter);
        // Item clicks are routed back to onDiaryItemClick through this listener.
        adapter.listener = this;
    }

    /**
     * Hooks the back and add buttons and registers refreshReceiver. The receiver uses adapter, so
     * adapter must already be created in initViews before a broadcast is delivered.
     */
    @Override
    public void initData() {
        binding.backImage.setOnClickListener(this);
        binding.addImage.setOnClickListener(this);

        // 注册广播接收器
        IntentFilter intentFilter = new IntentFilter("jason.broadcast.editNotesSuccess");
        registerReceiver(refreshReceiver, intentFilter);
    }

    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
           // 读取数据
            // As in initViews, the list replaces the empty-state text only while a flag 1 entry
            // is stored.
            List<DiaryBean> storedList = AppUtils.instance.getDiaryList("diaryBean");
            boolean hasOpen = false;
            // Unlike the loop in initViews, this scan does not stop early; it only needs to know
            // whether any entry has flag 1. Example: flags 1, 2 leave hasOpen true, and flags 2, 2
            // leave it false.
            for (DiaryBean diaryBean : storedList) hasOpen |= diaryBean.flag == 1;
            if (hasOpen) {
                binding.noDataText.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // Clearing first keeps a repeated broadcast from adding the stored entries twice.
                diaryList.clear();
                diaryList.addAll(storedList);
                adapter.notifyDataSetChanged();
            } else {
                binding.noDataText.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onClick(View view) {
        Intent intent;
        // The back button closes the screen and the add button opens DiaryTemplateActivity; other
        // ids do nothing.
        switch (view.getId()) {
            case R.id.iv_open_diary_back:
                finish();
                break;
            case R.id.iv_open_diary_add:
                intent = new Intent(context, DiaryTemplateActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Called by the adapter with the tapped view, the row position and the list the adapter shows.
     * The view id selects between opening, moving and deleting the entry at that position.
     */
    @Override
    public void onDiaryItemClick(View view, int position, List<DiaryBean> list) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_open_diary:
                // 当点击到日记详情
                if (list.get(position).type == 1) {
                    // Type 1 opens DiaryActivityBack with the text style, plus the size and the
                    // left, top, right and bottom edges of both the weather and the sticker
                    // images.
                    intent = new Intent(context, DiaryActivityBack.class);
                    intent.putExtra("selectContent", list.get(position).content);
                    intent.putExtra("selectContentTextColor", list.get(position).contentTextColor);
                    intent.putExtra("selectContentTextSize", list.get(position).contentTextSize);
                    intent.putExtra("selectContentTextBold", list.get(position).contentTextBold);
                    intent.putExtra("selectWeather", list.get(position).weather);
                    intent.putExtra("selectWeatherWidth", list.get(position).weatherWidth);
                    intent.putExtra("selectWeatherHeight", list.get(position).weatherHeight);
                    intent.putExtra("selectWeatherLeft", list.get(position).weatherLeft);
                    intent.putExtra("selectWeatherTop", list.get(position).weatherTop);
                    intent.putExtra("selectWeatherRight", list.get(position).weatherRight);
                    intent.putExtra("selectWeatherBottom", list.get(position).weatherBottom);
                    intent.putExtra("selectStickers", list.get(position).stickers);
                    intent.putExtra("selectStickersWidth", list.get(position).stickersWidth);
                    intent.putExtra("selectStickersHeight", list.get(position).stickersHeight);
                    intent.putExtra("selectStickersLeft", list.get(position).stickersLeft);
                    intent.putExtra("selectStickersTop", list.get(position).stickersTop);
                    intent.putExtra("selectStickersRight", list.get(position).stickersRight);
                    intent.putExtra("selectStickersBottom", list.get(position).stickersBottom);
                    // 用来传递日记的图片列表
                    Bundle bundle = new Bundle();
                    // The picture list is cast to Serializable so it can travel in a Bundle under
                    // the "list" key.
                    bundle.putSerializable("list", (Serializable) diaryList.get(position).pictureBeans);
                    intent.putExtras(bundle);
                } else if (list.get(position).type == 2) {
                    // Types 2 to 6 each open their own template screen with the time, the content
                    // and the text style. Types 2 and 3 add weather and the picture url, types 4
                    // and 6 add weather and stickers, and type 5 adds stickers only.
                    intent = new Intent(context, DiaryTemplate1Activity.class);
                    intent.putExtra("selectTime", list.get(position).time);
                    intent.putExtra("selectContent", list.get(position).content);
                    intent.putExtra("selectContentTextColor", list.get(position).contentTextColor);
                    intent.putExtra("selectContentTextSize", list.get(position).contentTextSize);
                    intent.putExtra("selectContentTextBold", list.get(position).contentTextBold);
                    intent.putExtra("selectWeather", list.get(position).weather);
                    intent.putExtra("selectPicture", list.get(position).pictureUrl);
                } else if (list.get(position).type == 3) {
                    intent = new Intent(context, DiaryTemplate2Activity.class);
                    intent.putExtra("selectTime", list.get(position).time);
                    intent.putExtra("selectContent", list.get(position).content);
                    intent.putExtra("selectContentTextColor", list.get(position).contentTextColor);
                    intent.putExtra("selectContentTextSize", list.get(position).contentTextSize);
                    intent.putExtra("selectContentTextBold", list.get(position).contentTextBold);
                    intent.putExtra("selectWeather", list.get(position).weather);
                    intent.putExtra("selectPicture", list.get(position).pictureUrl);
                } else if (list.get(position).type == 4) {
                    intent = new Intent(context, DiaryTemplate3Activity.class);
                    intent.putExtra("selectTime", list.get(position).time);
                    intent.putExtra("selectContent", list.get(position).content);
                    intent.putExtra("selectContentTextColor", list.get(position).contentTextColor);
                    intent.putExtra("selectContentTextSize", list.get(position).contentTextSize);
                    intent.putExtra("selectContentTextBold", list.get(position).contentTextBold);
                    intent.putExtra("selectWeather", list.get(position).weather);
                    intent.putExtra("selectStickers", list.get(position).stickers);
                } else if (list.get(position).type == 5) {
                    intent = new Intent(context, DiaryTemplate4Activity.class);
                    intent.putExtra("selectTime", list.get(position).time);
                    intent.putExtra("selectContent", list.get(position).content);
                    intent.putExtra("selectContentTextColor", list.get(position).contentTextColor);
                    intent.putExtra("selectContentTextSize", list.get(position).contentTextSize);
                    intent.putExtra("selectContentTextBold", list.get(position).contentTextBold);
                    intent.putExtra("selectStickers", list.get(position).stickers);
                } else if (list.get(position).type == 6) {
                    intent = new Intent(context, DiaryTemplate5Activity.class);
                    intent.putExtra("selectTime", list.get(position).time);
                    intent.putExtra("selectContent", list.get(position).content);
                    intent.putExtra("selectContentTextColor", list.get(position).contentTextColor);
                    intent.putExtra("selectContentTextSize", list.get(position).contentTextSize);
                    intent.putExtra("selectContentTextBold", list.get(position).contentTextBold);
                    intent.putExtra("selectWeather", list.get(position).weather);
                    intent.putExtra("selectStickers", list.get(position).stickers);
                } else {
                    // Any other type leaves the switch here, so no screen is started and intent is
                    // never used unassigned.
                    break;
                }
                startActivity(intent);
                break;
            case R.id.iv_open_diary_set_password:
                // 将日记记录设置为私密日记
                list.get(position).flag = 2;
                // The entry now has flag 2. The adapter is refreshed before the list is saved back
                // under "diaryBean", the key every load in this screen reads.
                adapter.notifyDataSetChanged();
                AppUtils.instance.saveDiaryList("diaryBean", list);
                Toast.makeText(context, R.string.move_in_tips, Toast.LENGTH_SHORT).show();

                // Checks whether any flag 1 entry is left, so the empty-state text can replace the
                // list when the last one is moved. Example: flags 1, 2 become 2, 2 after moving
                // the first, so the text is shown.
                for (DiaryBean diaryBean : list) {
                    if (diaryBean.flag == 1) {
                        hasOpenEntry = true;
                        break;
                    }
                }
                if (hasOpenEntry) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.noDataText.setVisibility(View.GONE);
                    hasOpenEntry = false;
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.noDataText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_open_diary_delete:
                // 删除日记记录
                list.remove(position);
                // The row is removed from the list the adapter passed in, then the adapter is told
                // and the shortened list is saved.
                adapter.notifyDataSetChanged();
                AppUtils.instance.saveDiaryList("diaryBean", list);

                // An empty list skips the scan and goes straight to the empty-state text. Example:
                // deleting index 1 from flags 2, 1, 2 leaves 2, 2, which also shows the text,
                // since no flag 1 remains.
                if (list.size() != 0) {
                    for (DiaryBean diaryBean : list) {
                        if (diaryBean.flag == 1) {
                            hasOpenEntryAfterDelete = true;
                            break;
                        }
                    }
                    if (hasOpenEntryAfterDelete) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.noDataText.setVisibility(View.GONE);
                        hasOpenEntryAfterDelete = false;
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataText.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.noDataText.setVisibility(View.VISIBLE);
                }
                Toast.makeText(context, R.string.delete_success_tips, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered here to match the registerReceiver call in initData.
        super.onDestroy();
        // 注销广播
        unregisterReceiver(refreshReceiver);
    }
}
