/*
 * Diary editor screen for one template: the user writes text, picks a text colour, a size and
 * bold, and chooses a weather icon and a sticker, then saves the entry into the diary list that
 * AppUtils keeps under the key "diaryBean". initViews reads the intent extras. An empty
 * "selectTime" means a new entry dated today; otherwise the extras fill the editor so an existing
 * entry can be edited. The fields boldEnabled, textSize, textColor, weatherIcon and stickerIcon
 * hold the style state. The click, seek bar and adapter callbacks change that state, and the
 * confirm click writes it out. panelState records which bottom panel is open, so the panel's back
 * arrow knows which step to undo.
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

import app.base.page.BaseBindingActivity;
import app.ui.adapter.StickerAdapter;
import app.ui.adapter.WeatherAdapter;
import diary.bean.DiaryBean;
import app.databinding.DiaryTemplate5Binding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import yue.xiao.diary.R;

public class DiaryTemplate5Activity extends BaseBindingActivity<DiaryTemplate5Binding> implements View.OnClickListener,
        WeatherAdapter.WeatherListener, StickerAdapter.StickerListener {

    /**
     * Which panel is showing: 1 text menu, 2 colour swatches, 3 size bar, 4 weather list, 5
     * sticker list. The panel back arrow reads it.
     */
    public int panelState;

    public boolean boldEnabled = false;
    /**
     * Zero means no size has been chosen yet, and a new entry then saves 16 instead. The seek bar
     * sets progress plus 16.
     */
    public int textSize = 0;
    public String textColor = "#000000";
    /**
     * Date shown and stored for the entry: today as yyyy.MM.dd for a new entry, or the incoming
     * selectedTime when editing.
     */
    public String dateText;
    /**
     * Time and content of the entry being edited, taken from the intent. Together they are also
     * the key used to find that entry again on save.
     */
    public String selectedTime;
    public String selectedContent;

    /**
     * Drawable resource ids of the chosen weather and sticker, stored as they are into DiaryBean.
     */
    public int weatherIcon;
    public int stickerIcon;

    /**
     * Copies of all saved entries. A new entry is appended here and the whole list is written
     * back.
     */
    public List<DiaryBean> diaryBeans = new ArrayList<>();

    /**
     * Icons shown in the weather list. A pick at a position is looked up in weatherIconIds
     * instead, so both lists must keep the same order and length (five each).
     */
    public List<Integer> weatherIcons = new ArrayList<>();
    public List<Integer> weatherIconIds = new ArrayList<>();
    public List<Integer> stickerIcons = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_template5;
    }

    @Override
    public void initData() {
        //字体
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        binding.titleText.setTypeface(typeface);
        //字体大小滑动事件
        binding.textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to a size starting at 16; for example, progress 4 gives 20.
                // setTextSize(float) takes scaled pixels.
                textSize = progress + 16;
                binding.contentEdit.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //天气
        weatherIcons.add(R.drawable.aaqt);
        weatherIcons.add(R.drawable.aaxy);
        weatherIcons.add(R.drawable.aady);
        weatherIcons.add(R.drawable.aayint);
        weatherIcons.add(R.drawable.aaxiaxue);
        weatherIconIds.add(R.drawable.aaqt);
        weatherIconIds.add(R.drawable.aaxuayua);
        weatherIconIds.add(R.drawable.aadya);
        weatherIconIds.add(R.drawable.aayintiana);
        weatherIconIds.add(R.drawable.aaxiaxa);

        //贴纸
        stickerIcons.add(R.drawable.a1);
        stickerIcons.add(R.drawable.a2);
        stickerIcons.add(R.drawable.a3);
        stickerIcons.add(R.drawable.a4);
        stickerIcons.add(R.drawable.a5);
        stickerIcons.add(R.drawable.a6);
        stickerIcons.add(R.drawable.a7);
        stickerIcons.add(R.drawable.a8);
        stickerIcons.add(R.drawable.a9);
        stickerIcons.add(R.drawable.a10);
        // Defaults apply only while selectedTime is still empty: sticker index 4 (a5) and weather
        // index 2 (the third entry of weatherIconIds). When an entry is being edited, initViews
        // sets both from the intent instead.
        if (TextUtils.isEmpty(selectedTime)) {
            stickerIcon = stickerIcons.get(4);

            weatherIcon = weatherIconIds.get(2);
        }
    }

    @Override
    public void initViews() {
        //软键盘弹出时平移页面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //获取Intent
        Intent intent = getIntent();
        // A missing or empty "selectTime" marks a new entry. The other extras are applied only
        // when it is present.
        selectedTime = intent.getStringExtra("selectTime");
        selectedContent = intent.getStringExtra("selectContent");
        String selectedContentTextColor = intent.getStringExtra("selectContentTextColor");
        // The defaults (1, true, 1, 1) are used only when an extra is missing. The weather and
        // sticker values are applied as drawable ids in the edit branch.
        int selectedContentTextSize = intent.getIntExtra("selectContentTextSize", 1);
        boolean selectedContentTextBold = intent.getBooleanExtra("selectContentTextBold", true);
        int selectWeather = intent.getIntExtra("selectWeather", 1);
        int selectStickers = intent.getIntExtra("selectStickers", 1);

        //本地存储
        AppUtils.instance.preferences = getSharedPreferences("url", MODE_PRIVATE);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        Date curDate = new Date(System.currentTimeMillis());
        if (TextUtils.isEmpty(selectedTime)) {
            dateText = formatter.format(curDate);
        } else {
            dateText = selectedTime;
            // Edit branch: restores the content and every style value, both into the fields and
            // onto the views, so saving without changes keeps them.
            binding.contentEdit.setText(selectedContent);
            textSize = selectedContentTextSize;
            binding.contentEdit.setTextSize(selectedContentTextSize);
            textColor = selectedContentTextColor;
            binding.contentEdit.setTextColor(Color.parseColor(selectedContentTextColor));
            boldEnabled = selectedContentTextBold;
            binding.contentEdit.getPaint().setFakeBoldText(boldEnabled);
            weatherIcon = selectWeather;
            binding.weatherImage.setImageResource(selectWeather);
            stickerIcon = selectStickers;
            binding.stickersImage.setImageResource(selectStickers);
        }
        binding.timeText.setText(dateText);

        // Each saved entry is copied field by field into a new DiaryBean. pictureBeans is copied
        // as a reference, so the list object is shared with the loaded entry.
        List<DiaryBean> savedBeans = AppUtils.instance.getDiaryList("diaryBean");
        if (savedBeans.size() != 0) {
            for (int i = 0; i < savedBeans.size(); i++) {
                DiaryBean diaryBean = new DiaryBean();
                diaryBean.time = savedBeans.get(i).time;
                diaryBean.title = savedBeans.get(i).title;
                diaryBean.content = savedBeans.get(i).content;
                diaryBean.contentTextColor = savedBeans.get(i).contentTextColor;
                diaryBean.contentTextSize = savedBeans.get(i).contentTextSize;
                diaryBean.contentTextBold = savedBeans.get(i).contentTextBold;
                diaryBean.weather = savedBeans.get(i).weather;
                diaryBean.weatherWidth = savedBeans.get(i).weatherWidth;
                diaryBean.weatherHeight = savedBeans.get(i).weatherHeight;
                diaryBean.weatherLeft = savedBeans.get(i).weatherLeft;
                diaryBean.weatherTop = savedBeans.get(i).weatherTop;
                diaryBean.weatherRight = savedBeans.get(i).weatherRight;
                diaryBean.weatherBottom = savedBeans.get(i).weatherBottom;
                diaryBean.stickers = savedBeans.get(i).stickers;
                diaryBean.stickersWidth = savedBeans.get(i).stickersWidth;
                diaryBean.stickersHeight = savedBeans.get(i).stickersHeight;
                diaryBean.stickersLeft = savedBeans.get(i).stickersLeft;
                diaryBean.stickersTop = savedBeans.get(i).stickersTop;
                diaryBean.stickersRight = savedBeans.get(i).stickersRight;
                diaryBean.stickersBottom = savedBeans.get(i).stickersBottom;
                diaryBean.type = savedBeans.get(i).type;
                diaryBean.flag = savedBeans.get(i).flag;
                diaryBean.pictureBeans = savedBeans.get(i).pictureBeans;
                diaryBean.pictureUrl = savedBeans.get(i).pictureUrl;
                diaryBeans.add(diaryBean);
            }
        }
        // The colour, size and bold options and the seven colour swatches all route to onClick.
        binding.backImage.setOnClickListener(this);
        binding.confirmImage.setOnClickListener(this);
        binding.textOptionText.setOnClickListener(this);
        binding.weatherOptionText.setOnClickListener(this);
        binding.stickersOptionText.setOnClickListener(this);
        binding.textBackImage.setOnClickListener(this);
        binding.colorText.setOnClickListener(this);
        binding.sizeText.setOnClickListener(this);
        binding.boldText.setOnClickListener(this);
        binding.colorBlackImage.setOnClickListener(this);
        binding.colorGreenImage.setOnClickListener(this);
        binding.colorBlueImage.setOnClickListener(this);
        binding.colorPinkImage.setOnClickListener(this);
        binding.colorDarkBlueImage.setOnClickListener(this);
        binding.colorRedImage.setOnClickListener(this);
        binding.colorOrangeImage.setOnClickListener(this);
        binding.weatherImage.setOnClickListener(this);
        binding.stickersImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Most cases return. Only the colour swatches break out of the switch, and so only they
        // reach the setTextColor call at the end.
        switch (view.getId()) {
            case R.id.iv_diary_template5_back: {
                finish();
            }
            return;
            case R.id.iv_diary_template5_confirm: {
                int flag;
                // Empty content blocks saving with a toast and keeps the screen open.
                if (TextUtils.isEmpty(binding.contentEdit.getText().toString())) {
                    Toast.makeText(context, R.string.diary_confirm_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Non-empty selectedContent means editing. The stored list is reloaded, and the
                // first entry whose content and time both match the incoming values is updated in
                // place and saved. If no entry matches, nothing is written, but the success toast
                // and broadcast below still run.
                if (!TextUtils.isEmpty(selectedContent)) {
                    List<DiaryBean> savedBeans = AppUtils.instance.getDiaryList("diaryBean");
                    for (DiaryBean diaryBean : savedBeans) {
                        if (selectedContent.equals(diaryBean.content) && selectedTime.equals(diaryBean.time)) {
                            diaryBean.time = selectedTime;
                            // The title is the first ten characters: a 15-character text gives
                            // characters 0 to 9, and shorter text is used whole.
                            diaryBean.title = binding.contentEdit.getText().toString().length() < 10 ?
                                    binding.contentEdit.getText().toString() : binding.contentEdit.getText().toString().substring(0, 10);
                            diaryBean.content = binding.contentEdit.getText().toString();
                            diaryBean.contentTextColor = textColor;
                            // Stored as it is, with no 0-to-16 substitution, so an edited entry
                            // keeps the intent's size unless the seek bar moved.
                            diaryBean.contentTextSize = textSize;
                            diaryBean.contentTextBold = boldEnabled;
                            diaryBean.weather = weatherIcon;
                            diaryBean.stickers = stickerIcon;
                            AppUtils.instance.saveDiaryList("diaryBean", savedBeans);
                            break;
                        }
                    }
                } else {
                    // New entry: built from the current style state and appended to diaryBeans,
                    // the copy of the stored list, which is then saved under the same key.
                    DiaryBean diaryBean = new DiaryBean();
                    diaryBean.time = dateText;
                    diaryBean.title = binding.contentEdit.getText().toString().length() < 10 ?
                            binding.contentEdit.getText().toString() : binding.contentEdit.getText().toString().substring(0, 10);
                    diaryBean.content = binding.contentEdit.getText().toString();
                    diaryBean.contentTextColor = textColor;
                    // Zero means the seek bar never moved, so 16 is stored, the same value that
                    // progress 0 gives.
                    diaryBean.contentTextSize = textSize == 0 ? 16 : textSize;
                    diaryBean.contentTextBold = boldEnabled;
                    diaryBean.weather = weatherIcon;
                    diaryBean.stickers = stickerIcon;
                    // Every entry this screen creates gets type 6 and flag 1.
                    flag = 6;
                    diaryBean.type = flag;
                    diaryBean.flag = 1;
                    diaryBeans.add(diaryBean);
                    AppUtils.instance.saveDiaryList("diaryBean", diaryBeans);
                }
                Toast.makeText(context, R.string.success_tips, Toast.LENGTH_SHORT).show();
                // The broadcast carries "editNote" as the string "1" on both save paths, and it is
                // sent before the screen closes.
                flag = 1;
                Intent intent = new Intent("jason.broadcast.editNotesSuccess");
                intent.putExtra("editNote", flag + "");
                sendBroadcast(intent);
                finish();
            }
            return;
            // Each swatch only records a hex string. The break leads to setTextColor after the
            // switch, which parses that string.
            case R.id.iv_text_color_red:
                textColor = "#B51C1C";
                break;
            case R.id.iv_text_color_orange:
                textColor = "#FF8080";
                break;
            case R.id.iv_text_color_blue:
                textColor = "#5B94CB";
                break;
            case R.id.iv_text_color_green:
                textColor = "#348454";
                break;
            case R.id.iv_text_color_black:
                textColor = "#000000";
                break;
            case R.id.iv_text_color_pink:
                textColor = "#EFA0E8";
                break;
            case R.id.iv_text_color_dark_blue:
                textColor = "#2E27A2";
                break;
            // Opens the text panel. panelState 1 lets the panel back arrow return to the main
            // menu.
            case R.id.tv_diary_template5_text: {
                panelState = 1;
                binding.menuLayout.setVisibility(View.GONE);
                binding.editPanelLayout.setVisibility(View.VISIBLE);
                binding.panelTitleText.setText(R.string.diary_text_title);
            }
            return;
            case R.id.iv_diary_template5_weather:
            // The weather panel opens from either the icon or its menu text. Each opening creates
            // a new horizontal layout manager and adapter, and sets this activity as the listener
            // so picks arrive in onWeatherSelected.
            case R.id.tv_diary_template5_weather: {
                binding.menuLayout.setVisibility(View.GONE);
                binding.editPanelLayout.setVisibility(View.VISIBLE);
                binding.textMenuLayout.setVisibility(View.GONE);
                binding.weatherLayout.setVisibility(View.VISIBLE);
                binding.stickersLayout.setVisibility(View.GONE);
                panelState = 4;
                binding.panelTitleText.setText(R.string.diary_weather_title);
                binding.weatherRecyclerView.setLayoutManager(new LinearLayoutManager(DiaryTemplate5Activity.this, RecyclerView.HORIZONTAL, false));
                WeatherAdapter weatherAdapter = new WeatherAdapter(DiaryTemplate5Activity.this, weatherIcons);
                binding.weatherRecyclerView.setAdapter(weatherAdapter);
                weatherAdapter.listener = DiaryTemplate5Activity.this;
            }
            return;
            case R.id.iv_diary_template5_stickers:
            // Same as the weather panel, but with the sticker list; picks arrive in
            // onStickerSelected.
            case R.id.tv_diary_template5_stickers: {
                binding.menuLayout.setVisibility(View.GONE);
                binding.editPanelLayout.setVisibility(View.VISIBLE);
                binding.textMenuLayout.setVisibility(View.GONE);
                binding.stickersLayout.setVisibility(View.VISIBLE);
                binding.weatherLayout.setVisibility(View.GONE);
                panelState = 5;
                binding.panelTitleText.setText(R.string.diary_stickers_title);
                binding.stickersRecyclerView.setLayoutManager(new LinearLayoutManager(DiaryTemplate5Activity.this, RecyclerView.HORIZONTAL, false));
                StickerAdapter stickerAdapter = new StickerAdapter(DiaryTemplate5Activity.this, stickerIcons);
                binding.stickersRecyclerView.setAdapter(stickerAdapter);
                stickerAdapter.listener = DiaryTemplate5Activity.this;
            }
            return;
            // Swaps the text menu for the colour swatches. Back returns to the text menu, taking
            // state 2 to 1.
            case R.id.tv_text_color: {
                panelState = 2;
                binding.textMenuLayout.setVisibility(View.GONE);
                binding.textColorLayout.setVisibility(View.VISIBLE);
                binding.panelTitleText.setText(R.string.text_color_title);
            }
            return;
            // Swaps the text menu for the size bar. Back returns to the text menu, taking state 3
            // to 1.
            case R.id.tv_text_size: {
                panelState = 3;
                binding.textMenuLayout.setVisibility(View.GONE);
                binding.textSizeSeekBar.setVisibility(View.VISIBLE);
                binding.panelTitleText.setText(R.string.text_size_title);
            }
            return;
            case R.id.tv_text_bold:
                // Bold is applied in two ways: fake bold on the paint, and a bold StyleSpan over
                // the whole current text. Turning it off resets the text to a plain string, which
                // drops the span. The option label's colour shows the current state.
                TextPaint mTextPaint = binding.contentEdit.getPaint();
                if (boldEnabled) {
                    mTextPaint.setFakeBoldText(false);//设置不加粗
                    boldEnabled = false;
                    binding.contentEdit.setText(binding.contentEdit.getText().toString());
                    binding.boldText.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    mTextPaint.setFakeBoldText(true);//设置加粗
                    boldEnabled = true;
                    binding.contentEdit.setText(new SpannableStringBuilder().append(binding.contentEdit.getText().toString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
                    binding.boldText.setTextColor(Color.parseColor("#EEE318"));
                }
                return;
            case R.id.iv_text_back: {
                // Undoes one step according to panelState. States 2 and 3 return to the text menu
                // and set the state back to 1. States 1, 4 and 5 close the panel and show the main
                // menu, leaving panelState unchanged. States 4 and 5 also make the text menu
                // visible again, so the next text-panel opening shows it.
                if (panelState == 1) {
                    binding.menuLayout.setVisibility(View.VISIBLE);
                    binding.editPanelLayout.setVisibility(View.GONE);
                } else if (panelState == 2) {
                    binding.textMenuLayout.setVisibility(View.VISIBLE);
                    binding.textColorLayout.setVisibility(View.GONE);
                    binding.panelTitleText.setText(R.string.diary_text_title);
                    panelState = 1;
                } else if (panelState == 3) {
                    binding.textMenuLayout.setVisibility(View.VISIBLE);
                    binding.textSizeSeekBar.setVisibility(View.GONE);
                    binding.panelTitleText.setText(R.string.diary_text_title);
                    panelState = 1;
                } else if (panelState == 4) {
                    binding.menuLayout.setVisibility(View.VISIBLE);
                    binding.editPanelLayout.setVisibility(View.GONE);
                    binding.textMenuLayout.setVisibility(View.VISIBLE);
                    binding.weatherLayout.setVisibility(View.GONE);
                } else if (panelState == 5) {
                    binding.menuLayout.setVisibility(View.VISIBLE);
                    binding.editPanelLayout.setVisibility(View.GONE);
                    binding.textMenuLayout.setVisibility(View.VISIBLE);
                    binding.stickersLayout.setVisibility(View.GONE);
                }
            }
            return;
            default:
                return;
        }
        // Reached only from the colour cases.
        binding.contentEdit.setTextColor(Color.parseColor(textColor));
    }

    @Override
    public void onWeatherSelected(int position, List<Integer> photoIcons) {
        // Takes the entry of weatherIconIds at the tapped position; the photoIcons argument is not
        // read. For example, position 2 takes the third id. A position outside 0 to 4 matches no
        // index and changes nothing.
        for (int i = 0; i < weatherIconIds.size(); i++) {
            if (i == position) {
                weatherIcon = weatherIconIds.get(i);
                binding.weatherImage.setImageResource(weatherIcon);
            }
        }
    }

    @Override
    public void onStickerSelected(int position, List<Integer> stickerIcons) {
        // Uses the list passed in by the adapter, which shadows the field of the same name. The
        // chosen id is both stored and shown.
        stickerIcon = stickerIcons.get(position);
        binding.stickersImage.setImageResource(stickerIcon);
    }
}
