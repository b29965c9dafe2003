/*
 * Creates a new diary entry or edits an existing one on a screen with text styling and a single
 * sticker. initData reads the intent extras, fills the editor when a date was passed, copies every
 * stored entry into diaryList and registers this class as the click listener. onClick uses
 * panelState to move between the bottom menu, the text, color and size panels and the sticker
 * strip, and applies color, size and bold to the editor. On confirm it either overwrites a
 * matching stored entry or appends a new one and saves, then broadcasts and closes.
 * onStickerSelected, called back by the sticker adapter, sets the chosen sticker.
 */
package stark.app.base.activity;

import app.util.AppUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.StickerAdapter;
import diary.bean.DiaryBean;
import app.databinding.DiaryTemplate4Binding;
import app.base.page.BaseBindingActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import yue.xiao.diary.R;

public class DiaryTemplate4Activity extends BaseBindingActivity<DiaryTemplate4Binding> implements View.OnClickListener, StickerAdapter.StickerListener{

    /**
     * Date of the entry being edited, taken from the intent; empty or null means a new entry dated
     * today. It is also the date an edit must match.
     */
    public String selectTime;
    /**
     * 原始的内容用于判断是编辑还是新增
     */
    public String originalContent;
    /**
     * Kept in step with the editor's fake-bold paint and with the bold button's color.
     */
    public boolean isBold = false;
    /*int textSize = 0表示字号默认为16*/
    public int textSize = 0;
    /*存放已经保存过的日记List*/
    public List<DiaryBean> diaryList = new ArrayList<>();
    /*设置文字颜色*/
    public String textColor= "#000000";
    /*当前编辑的日期*/
    public String dateText;
    /*1.正常*/
    /*2.设置文字颜色ing*/
    /*3.设置文字大小ing*/
    /*5设置贴纸ing*/
    public int panelState;
    /**
     * Filled with ten drawable ids in initViews and handed to the sticker adapter each time the
     * sticker panel opens.
     */
    public List<Integer> stickerList = new ArrayList<>();
    /**
     * Starts as the second list item (index 1), is replaced by the extra when editing, and is
     * replaced again by every sticker pick. It is stored only on confirm.
     */
    public int stickerResId;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_diary_template4_back:
                finish();
                break;
            case R.id.iv_diary_template4_confirm:
                // Empty text saves nothing and shows a tip, and the screen stays open.
                if (!TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    if(!TextUtils.isEmpty(originalContent)){
                        // The edit path reloads the stored list instead of using diaryList, so the
                        // saved list is the one just read.
                        List<DiaryBean> beanList = AppUtils.instance.getDiaryList("diaryBean");
                        for (DiaryBean diaryBean:beanList ) {
                            // An existing entry is found by comparing its content and date with
                            // the ones the screen was opened with. Only the first stored entry
                            // that matches is overwritten, and the whole list is stored again
                            // once.
                            if(originalContent.equals(diaryBean.content) && selectTime.equals(diaryBean.time)){
                                diaryBean.time = selectTime;
                                // The title is the first ten characters. For example, "Dear diary,
                                // today" (17 chars) gives "Dear diary", while text under ten
                                // characters is used whole.
                                diaryBean.title = binding.etContent.getText().toString().length()<10?binding.etContent.getText().toString():binding.etContent.getText().toString().substring(0,10);
                                // The type and flag of an edited entry are left as
                                // they were.
                                diaryBean.content = binding.etContent.getText().toString();
                                diaryBean.contentTextColor = textColor;
                                // Unlike a new entry, an edit stores textSize as it stands, with
                                // no mapping from 0 to 16.
                                diaryBean.contentTextSize = textSize;
                                diaryBean.contentTextBold = isBold;
                                diaryBean.stickers = stickerResId;
                                AppUtils.instance.saveDiaryList("diaryBean", beanList);
                                break;
                            }
                        }
                    }else {
                        // A new entry is dated with dateText, which is today's date on this path
                        // unless a date extra was passed.
                        DiaryBean diaryBean = new DiaryBean();
                        diaryBean.time = dateText;
                        diaryBean.title = binding.etContent.getText().toString().length()<10?binding.etContent.getText().toString():binding.etContent.getText().toString().substring(0,10);
                        diaryBean.content = binding.etContent.getText().toString();
                        diaryBean.contentTextColor = textColor;
                        // 0 means the size bar was never moved, so 16 is stored. Moving the bar to
                        // progress 4 stores 20.
                        diaryBean.contentTextSize = textSize==0?16:textSize;
                        diaryBean.contentTextBold = isBold;
                        diaryBean.stickers = stickerResId;
                        diaryBean.type = 5;
                        diaryBean.flag = 1;
                        // diaryList holds copies of every stored entry made in initData, so saving
                        // it writes the old entries plus this one.
                        diaryList.add(diaryBean);
                        AppUtils.instance.saveDiaryList("diaryBean", diaryList);
                    }
                    // Reached after both the edit and the new path, even when the edit loop found
                    // no match and saved nothing.
                    Toast.makeText(context, R.string.success_tips, Toast.LENGTH_SHORT).show();
                    // The broadcast goes out before finish, so receivers hear of the save while
                    // this screen is closing.
                    Intent intent = new Intent("jason.broadcast.editNotesSuccess");
                    intent.putExtra("editNote","1");
                    sendBroadcast(intent);
                    finish();
                } else {
                    Toast.makeText(context, R.string.diary_confirm_tips, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_diary_template4_stickers:
            case R.id.tv_diary_template4_stickers: {
                // Hides the bottom menu and the text menu and shows the panel with only the
                // sticker strip, under state 5.
                binding.llBottomMenu.setVisibility(View.GONE);
                binding.llTextPanel.setVisibility(View.VISIBLE);
                binding.llTextMenu.setVisibility(View.GONE);
                binding.llStickers.setVisibility(View.VISIBLE);
                panelState = 5;
                binding.tvPanelTitle.setText(R.string.diary_stickers_title);
                // A new layout manager and adapter are built on every opening. The adapter's
                // listener is set to this class so a pick reaches onStickerSelected.
                binding.rvStickers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                StickerAdapter mStickerAdapter = new StickerAdapter(this, stickerList);
                binding.rvStickers.setAdapter(mStickerAdapter);
                mStickerAdapter.listener = this;
            }
            break;
            case R.id.tv_diary_template4_text:
                panelState = 1;
                binding.llBottomMenu.setVisibility(View.GONE);
                binding.llTextPanel.setVisibility(View.VISIBLE);
                binding.tvPanelTitle.setText(R.string.diary_text_title);
                break;
            case R.id.iv_text_back:
                // Back steps one level. States 2 and 3 return to the text menu inside the panel
                // and set state 1. States 1 and 5 close the panel and show the bottom menu. State
                // 5 also shows the text menu again, because opening stickers hid it.
                switch (panelState) {
                    case 1:
                        binding.llBottomMenu.setVisibility(View.VISIBLE);
                        binding.llTextPanel.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.llTextMenu.setVisibility(View.VISIBLE);
                        binding.llTextColor.setVisibility(View.GONE);
                        binding.tvPanelTitle.setText(R.string.diary_text_title);
                        panelState = 1;
                        break;
                    case 3:
                        binding.llTextMenu.setVisibility(View.VISIBLE);
                        binding.sbTextSize.setVisibility(View.GONE);
                        binding.tvPanelTitle.setText(R.string.diary_text_title);
                        panelState = 1;
                        break;
                    case 5:
                        binding.llBottomMenu.setVisibility(View.VISIBLE);
                        binding.llTextPanel.setVisibility(View.GONE);
                        binding.llTextMenu.setVisibility(View.VISIBLE);
                        binding.llStickers.setVisibility(View.GONE);
                        break;
                }
                break;
            case R.id.tv_text_color:
                panelState = 2;
                binding.llTextMenu.setVisibility(View.GONE);
                binding.llTextColor.setVisibility(View.VISIBLE);
                binding.tvPanelTitle.setText(R.string.text_color_title);
                break;
            // Each color button stores its hex string and applies it at once. The string is what
            // gets saved and what initData parses again when editing.
            case R.id.iv_text_color_black:
                textColor = "#000000";
                binding.etContent.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_dark_blue:
                textColor = "#2E27A2";
                binding.etContent.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_blue:
                textColor = "#5B94CB";
                binding.etContent.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_green:
                textColor = "#348454";
                binding.etContent.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_pink:
                textColor = "#EFA0E8";
                binding.etContent.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_orange:
                textColor = "#FF8080";
                binding.etContent.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_red:
                textColor = "#B51C1C";
                binding.etContent.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.tv_text_size:
                panelState = 3;
                binding.llTextMenu.setVisibility(View.GONE);
                binding.sbTextSize.setVisibility(View.VISIBLE);
                binding.tvPanelTitle.setText(R.string.text_size_title);
                break;
            case R.id.tv_text_bold:
                // Bold is applied two ways: fake-bold on the paint and, when switching on, a bold
                // span over the text.
                TextPaint tp = binding.etContent.getPaint();
                if (isBold) {
                    tp.setFakeBoldText(false);
                    isBold = false;
                    // Resetting the text to a plain String drops the bold span added when bold was
                    // turned on.
                    binding.etContent.setText(binding.etContent.getText().toString());
                    // The bold button's text color shows the state: white when off and the
                    // highlight color when on.
                    binding.tvBold.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tp.setFakeBoldText(true);
                    isBold = true;
                    // One exclusive span covers the text present now. Characters typed later at
                    // either end fall outside it, and the fake-bold paint still draws them bold.
                    binding.etContent.setText(new SpannableStringBuilder().append(binding.etContent.getText().toString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
                    binding.tvBold.setTextColor(Color.parseColor("#EEE318"));
                }
                break;
        }
    }

    @Override
    public void initViews() {
        // The asset font is applied only to tvFont and not to the editor.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        binding.tvFont.setTypeface(typeface);

        //设置字号seekbar
        binding.sbTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Size is the bar progress plus 16 and is applied in sp. Progress 0 gives 16 and
                // progress 10 gives 26.
                textSize = progress + 16;
                binding.etContent.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Ten stickers are added in this fixed order, and position numbers from the adapter index
        // into this order.
        stickerList.add(R.drawable.a1);
        stickerList.add(R.drawable.a2);
        stickerList.add(R.drawable.a3);
        stickerList.add(R.drawable.a4);
        stickerList.add(R.drawable.a5);
        stickerList.add(R.drawable.a6);
        stickerList.add(R.drawable.a7);
        stickerList.add(R.drawable.a8);
        stickerList.add(R.drawable.a9);
        stickerList.add(R.drawable.a10);
        // Sets the default sticker for a new entry, since initData replaces it only when a date
        // was passed.
        stickerResId = stickerList.get(1);
    }

    @Override
    public void initData() {
        // With pan, the window shifts to keep the focused editor visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Intent i = getIntent();
        selectTime = i.getStringExtra("selectTime");
        originalContent = i.getStringExtra("selectContent");
        String selectContentTextColor = i.getStringExtra("selectContentTextColor");
        // The defaults (size 1, bold on, sticker 1) apply when an extra is missing, but these
        // values are used only on the editing path.
        int selectContentTextSize = i.getIntExtra("selectContentTextSize", 1);
        boolean selectContentTextBold = i.getBooleanExtra("selectContentTextBold", true);
        int selectStickerResId = i.getIntExtra("selectStickers", 1);

        // The preferences must be set before getDiaryList at the end of this method, and before
        // any save on confirm.
        AppUtils.instance.preferences = getSharedPreferences("url", MODE_PRIVATE);
        // The pattern gives a four-digit year, two-digit month and two-digit day separated by
        // dots. It is shown only for new entries.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date curDate = new Date(System.currentTimeMillis());

        // No date extra means a new entry: only today's date is shown, and the editor keeps its
        // defaults and the default sticker.
        if (TextUtils.isEmpty(selectTime)) {
            dateText = sdf.format(curDate);
        } else{
            dateText = selectTime;
            binding.etContent.setText(originalContent);
            textSize = selectContentTextSize;
            binding.etContent.setTextSize(selectContentTextSize);
            textColor = selectContentTextColor;
            binding.etContent.setTextColor(Color.parseColor(selectContentTextColor));
            isBold = selectContentTextBold;
            // Bold is restored only through the paint flag. No span is added, so the first bold
            // toggle afterwards turns it off.
            binding.etContent.getPaint().setFakeBoldText(isBold);
            stickerResId = selectStickerResId;
            binding.ivStickers.setImageResource(stickerResId);
        }
        binding.tvDate.setText(dateText);

        // Each stored entry is copied field by field into a new bean in diaryList. An empty store
        // adds nothing, and the new-entry save then writes a one-item list. The picture list and
        // other object fields are shared by reference with the loaded beans.
        List<DiaryBean> beanList = AppUtils.instance.getDiaryList("diaryBean");
        if (beanList.size() != 0) {
            for (int i1 = 0; i1 < beanList.size(); i1++) {
                DiaryBean diaryBean = new DiaryBean();
                diaryBean.time = beanList.get(i1).time;
                diaryBean.title = beanList.get(i1).title;
                diaryBean.content = beanList.get(i1).content;
                diaryBean.contentTextColor = beanList.get(i1).contentTextColor;
                diaryBean.contentTextSize = beanList.get(i1).contentTextSize;
                diaryBean.contentTextBold = beanList.get(i1).contentTextBold;
                diaryBean.weatherWidth = beanList.get(i1).weatherWidth;
                diaryBean.weatherHeight = beanList.get(i1).weatherHeight;
                diaryBean.weatherLeft = beanList.get(i1).weatherLeft;
                diaryBean.weatherTop = beanList.get(i1).weatherTop;
                diaryBean.pictureBeans = beanList.get(i1).pictureBeans;
                diaryBean.pictureUrl = beanList.get(i1).pictureUrl;
                diaryBean.weatherRight = beanList.get(i1).weatherRight;
                diaryBean.stickers = beanList.get(i1).stickers;
                diaryBean.stickersWidth = beanList.get(i1).stickersWidth;
                diaryBean.stickersHeight = beanList.get(i1).stickersHeight;
                diaryBean.stickersLeft = beanList.get(i1).stickersLeft;
                diaryBean.stickersTop = beanList.get(i1).stickersTop;
                diaryBean.stickersRight = beanList.get(i1).stickersRight;
                diaryBean.stickersBottom = beanList.get(i1).stickersBottom;
                diaryBean.type = beanList.get(i1).type;
                diaryBean.flag = beanList.get(i1).flag;
                diaryBean.weather = beanList.get(i1).weather;
                diaryBean.weatherBottom = beanList.get(i1).weatherBottom;
                diaryList.add(diaryBean);
            }

        }
        // Every clickable view goes to the single onClick, which tells them apart by view id.
        binding.ivBack.setOnClickListener(this);
        binding.ivConfirm.setOnClickListener(this);
        binding.tvText.setOnClickListener(this);

        binding.tvStickers.setOnClickListener(this);

        binding.ivTextBack.setOnClickListener(this);

        binding.tvColor.setOnClickListener(this);
        binding.tvSize.setOnClickListener(this);
        binding.tvBold.setOnClickListener(this);

        binding.ivColorBlack.setOnClickListener(this);
        binding.ivColorGreen.setOnClickListener(this);
        binding.ivColorBlue.setOnClickListener(this);
        binding.ivColorPink.setOnClickListener(this);
        binding.ivColorDarkBlue.setOnClickListener(this);
        binding.ivColorRed.setOnClickListener(this);
        binding.ivColorOrange.setOnClickListener(this);

        binding.ivStickers.setOnClickListener(this);
    }

    @Override
    public void onStickerSelected(int position, List<Integer> datas) {
        // position indexes the list the adapter holds, which is stickerList. The pick shows at
        // once but is stored only on confirm.
        stickerResId = datas.get(position);
        binding.ivStickers.setImageResource(stickerResId);
    }

    @Override
    public int getLayoutId() {
        // The binding type and this layout must describe the same views for the binding fields
        // used above to exist.
        return R.layout.activity_diary_template4;
    }
}
