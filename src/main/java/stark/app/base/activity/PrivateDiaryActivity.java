/*
 * Shows the stored diary entries with flag 2 in a list and lets the user open them, move them back
 * to flag 1 or delete them. initViews reads the "diaryBean" entries into diaryList, the list the
 * adapter shows. The adapter reports row taps through onDiaryItemClick, and refreshReceiver
 * reloads diaryList on the edit-success broadcast. Each change to an entry is saved back under the
 * same key and ends with a scan for remaining flag 2 entries, which decides whether the list or
 * the empty-state text is visible. The receiver is registered in initData and must be unregistered
 * in onDestroy.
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

import app.ui.adapter.PrivateDiaryAdapter;
import app.databinding.OpenDiaryListBinding;
import diary.bean.DiaryBean;

import app.base.page.BaseBindingActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import yue.xiao.diary.R;

/**
 * 私密日记界面
 */

public class PrivateDiaryActivity extends BaseBindingActivity<OpenDiaryListBinding> implements View.OnClickListener, PrivateDiaryAdapter.PrivateDiaryHost {

    /**
     * Owned by this screen and handed to the adapter once. Later reloads clear and refill it
     * rather than assigning a new list, so the adapter's reference stays valid.
     */
    public List<DiaryBean> diaryList = new ArrayList<>();
    public PrivateDiaryAdapter adapter;
    /**
     * Holds the result of the flag 2 scan after an entry is moved out; it is set back to false
     * after a positive result. The AfterDelete field does the same for the scan that follows a
     * delete.
     */
    public boolean hasPrivateEntry = false;
    public boolean hasPrivateEntryAfterDelete = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_diary;
    }

    @Override
    public void initViews() {
        // 设置字体
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        binding.titleText.setTypeface(typeface);

        // 读取日记数据
        AppUtils.instance.preferences = getSharedPreferences("url", Context.MODE_PRIVATE);
        // The preferences on the shared AppUtils instance are assigned just before this read.
        List<DiaryBean> beanList = AppUtils.instance.getDiaryList("diaryBean");
        // An empty stored list goes straight to the empty-state text.
        if (beanList.size() != 0) {
            // Entries before the first flag 2 one each hide the list again. The first flag 2 entry
            // shows it, copies the entire stored list, flag 1 entries too, and ends the loop.
            // Example: flags 1, 2 hide, then show and add both entries; flags 1, 1 leave only the
            // empty-state text.
            for (DiaryBean diaryBean : beanList) {
                if (diaryBean.flag == 2) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.noDataText.setVisibility(View.GONE);
                    // 将日记数据添加到列表
                    diaryList.addAll(beanList);
                    // Stopping here matters, since another pass would add the same entries a
                    // second time.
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

        // The adapter is built even when diaryList is empty, so the receiver can fill the list
        // later and just notify.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PrivateDiaryAdapter(this, diaryList);
        binding.recyclerView.setAdapter(adapter);
        // 设置监听
        adapter.listener = this;
    }

    /**
     * Besides the two buttons, registers refreshReceiver for the edit-success action. onReceive
     * calls adapter, which has to be set in initViews before any broadcast comes in.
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
            // As in initViews, the list replaces the empty-state text only while a flag 2 entry
            // is stored.
            List<DiaryBean> storedList = AppUtils.instance.getDiaryList("diaryBean");
            boolean hasPrivate = false;
            // Scans every entry without breaking; one flag 2 entry is enough. Example: flags 2, 1
            // give true, and flags 1, 1 give false.
            for (DiaryBean diaryBean : storedList) hasPrivate |= diaryBean.flag == 2;
            if (hasPrivate) {
                binding.noDataText.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // The stored entries replace the old contents rather than adding to them, so
                // repeated broadcasts do not duplicate rows. When no flag 2 entry exists,
                // diaryList is left as it was and only the visibility flips.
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
        // Back finishes this screen and add opens DiaryTemplateActivity; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_private_diary_back:
                finish();
                break;
            case R.id.iv_private_diary_add:
                intent = new Intent(context, DiaryTemplateActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The adapter calls this with the tapped child view, its row position and the adapter's list.
     * The handled ids are the same row ids the open-diary screen handles: open, toggle flag and
     * delete.
     */
    @Override
    public void onDiaryItemClick(View view, int position, List<DiaryBean> list) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_open_diary:
                // 当点击到日记详情
                if (list.get(position).type == 1) {
                    // Type 1 goes to DiaryActivityBack, which receives the text style and the size
                    // and four edges of both the weather and the sticker images, plus the picture
                    // list.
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
                    // pictureBeans is cast to Serializable for putSerializable and travels under
                    // the "list" key in the attached Bundle.
                    bundle.putSerializable("list", (Serializable) diaryList.get(position).pictureBeans);
                    intent.putExtras(bundle);
                } else if (list.get(position).type == 2) {
                    // Types 2 to 6 go to their matching template screens. All of them receive
                    // time, content and text style; 2 and 3 also get weather and the picture url,
                    // 4 and 6 weather and stickers, and 5 stickers alone.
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
                    // This break leaves the whole switch, so startActivity below runs only when
                    // one of the six types assigned intent.
                    break;
                }
                startActivity(intent);
                break;
            case R.id.iv_open_diary_set_password:
                // 将日记记录设置为公开日记
                list.get(position).flag = 1;
                // The adapter hears of the flag change to 1 before the whole list is written back
                // under "diaryBean".
                adapter.notifyDataSetChanged();
                AppUtils.instance.saveDiaryList("diaryBean", list);
                Toast.makeText(context, R.string.move_out_tips, Toast.LENGTH_SHORT).show();

                // After moving an entry out, the list stays visible only if another flag 2 entry
                // remains. Example: flags 2, 2 become 1, 2 after moving the first, so the list is
                // still shown; moving the second next gives 1, 1 and the empty-state text.
                for (DiaryBean diaryBean : list) {
                    if (diaryBean.flag == 2) {
                        hasPrivateEntry = true;
                        break;
                    }
                }
                if (hasPrivateEntry) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.noDataText.setVisibility(View.GONE);
                    hasPrivateEntry = false;
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.noDataText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_open_diary_delete:
                // 删除日记记录
                list.remove(position);
                // The row has just been taken out of the adapter's list; the adapter is notified
                // first, then the shortened list is persisted.
                adapter.notifyDataSetChanged();
                AppUtils.instance.saveDiaryList("diaryBean", list);

                // Deleting the last entry leaves the list empty, which skips the scan and shows
                // the empty-state text directly. Otherwise the scan looks for a flag 2 entry, as
                // after a move.
                if (list.size() != 0) {
                    for (DiaryBean diaryBean : list) {
                        if (diaryBean.flag == 2) {
                            hasPrivateEntryAfterDelete = true;
                            break;
                        }
                    }
                    if (hasPrivateEntryAfterDelete) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.noDataText.setVisibility(View.GONE);
                        hasPrivateEntryAfterDelete = false;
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
        // Matches the registerReceiver call in initData.
        super.onDestroy();
        // 注销广播
        unregisterReceiver(refreshReceiver);
    }
}
