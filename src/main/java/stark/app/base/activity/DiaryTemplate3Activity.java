/*
 * Lets the user write a new diary entry on this template or edit an existing one, then saves it in
 * the shared diary list kept through AppUtils. initViews reads the launch extras: a non-empty
 * selectTime means edit mode and fills the editor with the passed style, while initData fills the
 * picker lists and the new-entry defaults. onClick switches between the main view and the text,
 * color, size, weather and sticker panels, and the adapter callbacks set the chosen icons. Every
 * style choice is held in fields and written to a DiaryBean only when confirm saves the entry.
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

import app.databinding.DiaryTemplate3BaseBinding;
import app.ui.adapter.StickerAdapter;
import app.ui.adapter.WeatherAdapter;
import diary.bean.DiaryBean;
import app.base.page.BaseBindingActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import yue.xiao.diary.R;

/**
 * The activity is its own click listener for every registered view and the callback target for
 * both icon adapters, so all UI events come back into this class.
 */
public class DiaryTemplate3Activity extends BaseBindingActivity<DiaryTemplate3BaseBinding> implements View.OnClickListener, WeatherAdapter.WeatherListener, StickerAdapter.StickerListener {
    /**
     * Only the back button reads this value, to decide which layer to restore; the color and size
     * states step back to the text state rather than to the main view.
     */
    public int panelState; //记录面板状态：文字-1，颜色-2，字号-3，天气-4，贴纸-5

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_template3;
    }

    /**
     * Holds a field-by-field copy of the saved entries made in initViews; only the new-entry save
     * path appends to it and writes it back whole.
     */
    public List<DiaryBean> diaryList = new ArrayList<>();

    /**
     * A textSize of 0 means the seek bar was never moved and the size was not passed in; the two
     * ids hold drawable resource ids, not list positions.
     */
    public int textSize = 0, weatherResId, stickerResId;
    /**
     * Kept as a hex string because it is both parsed for display and stored on the bean as text.
     */
    public String textColor = "#000000";
    public boolean bold = false;
    /**
     * selectTime and originalContent come from the launch extras and also serve as the key for
     * finding the entry to overwrite; date is what is shown and stored for a new entry.
     */
    public String date, selectTime, originalContent;

    //天气选择列表显示的图标
    public List<Integer> weatherOptions = new ArrayList<>();
    //选中后保存并显示的天气图标
    public List<Integer> weatherSelectionIcons = new ArrayList<>();
    public List<Integer> stickerOptions = new ArrayList<>();


    @Override
    public void initData() {
        // The bundled font is set only on the preview view, not on the editor text.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        binding.tvFontPreview.setTypeface(typeface);
        binding.layoutTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds 16 to the seek bar progress, so progress 0 gives 16 sp and progress 10
                // gives 26 sp.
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


        // These icons are what the weather picker shows; the user taps one of them by position.
        weatherOptions.add(R.drawable.aaqt);
        weatherOptions.add(R.drawable.aaxy);
        weatherOptions.add(R.drawable.aady);
        weatherOptions.add(R.drawable.aayint);
        weatherOptions.add(R.drawable.aaxiaxue);

        // This list runs parallel to weatherOptions: a tap at position n shows and stores the icon
        // at index n here, not the icon that was tapped.
        weatherSelectionIcons.add(R.drawable.aaqt);
        weatherSelectionIcons.add(R.drawable.aaxuayua);
        weatherSelectionIcons.add(R.drawable.aadya);
        weatherSelectionIcons.add(R.drawable.aayintiana);
        weatherSelectionIcons.add(R.drawable.aaxiaxa);

        // Ten stickers, so index 9 in initData is the last one.
        stickerOptions.add(R.drawable.a1);
        stickerOptions.add(R.drawable.a2);
        stickerOptions.add(R.drawable.a3);
        stickerOptions.add(R.drawable.a4);
        stickerOptions.add(R.drawable.a5);
        stickerOptions.add(R.drawable.a6);
        stickerOptions.add(R.drawable.a7);
        stickerOptions.add(R.drawable.a8);
        stickerOptions.add(R.drawable.a9);
        stickerOptions.add(R.drawable.a10);

        // These are the defaults for a new entry: the tenth sticker and the third selected-weather
        // icon. An edited entry sets both in initViews instead.
        if (TextUtils.isEmpty(selectTime)) {
            stickerResId = stickerOptions.get(9);
            weatherResId = weatherSelectionIcons.get(2);
        }
    }

    @Override
    public void initViews() {
        // Pans the window to keep the focused input visible when the keyboard opens, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Intent intent = getIntent();
        // Whether this extra is empty decides between new-entry and edit mode in the code below
        // and in onClick.
        selectTime = intent.getStringExtra("selectTime");
        originalContent = intent.getStringExtra("selectContent");
        String selectTextColor = intent.getStringExtra("selectContentTextColor");
        // These fallback values apply only in edit mode, since they are read only when selectTime
        // is present.
        int selectTextSize = intent.getIntExtra("selectContentTextSize", 1);
        boolean selectTextBold = intent.getBooleanExtra("selectContentTextBold", true);
        int selectWeather = intent.getIntExtra("selectWeather", 1);
        int selectStickers = intent.getIntExtra("selectStickers", 1);
        AppUtils.instance.preferences = getSharedPreferences("url", MODE_PRIVATE);

        // Gives a four-digit year, month and day separated by dots, in the device's default time
        // zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        long time = System.currentTimeMillis();
        Date currentDate = new Date(time);
        // A new entry takes today's date. An edited entry keeps its stored date and restores its
        // text, size, color, bold flag and icons from the extras.
        if (TextUtils.isEmpty(selectTime)) {
            date = dateFormat.format(currentDate);
        } else {
            date = selectTime;
            binding.etContent.setText(originalContent);
            textSize = selectTextSize;
            binding.etContent.setTextSize(selectTextSize);
            textColor = selectTextColor;
            // Edit mode needs a color extra that Color.parseColor accepts; if the extra is absent
            // or unparseable, that call throws.
            binding.etContent.setTextColor(Color.parseColor(selectTextColor));
            bold = selectTextBold;
            binding.etContent.getPaint().setFakeBoldText(bold);
            // The weather and sticker extras are used as drawable ids directly, matching what the
            // save paths store.
            weatherResId = selectWeather;
            binding.ivWeatherPreview.setImageResource(selectWeather);
            stickerResId = selectStickers;
            binding.ivStickerPreview.setImageResource(selectStickers);
        }

        binding.tvDate.setText(date);

        // Copies each saved entry into a fresh DiaryBean so that a new entry can be appended and
        // the full list saved. pictureBeans is a plain field assignment, so the copy and the
        // source share the same list object.
        List<DiaryBean> list = AppUtils.instance.getDiaryList("diaryBean");
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                DiaryBean diary = new DiaryBean();
                diary.time = list.get(i).time;
                diary.title = list.get(i).title;
                diary.content = list.get(i).content;
                diary.contentTextColor = list.get(i).contentTextColor;
                diary.contentTextSize = list.get(i).contentTextSize;
                diary.contentTextBold = list.get(i).contentTextBold;
                diary.weather = list.get(i).weather;
                diary.weatherWidth = list.get(i).weatherWidth;
                diary.weatherHeight = list.get(i).weatherHeight;
                diary.weatherLeft = list.get(i).weatherLeft;
                diary.weatherTop = list.get(i).weatherTop;
                diary.weatherRight = list.get(i).weatherRight;
                diary.weatherBottom = list.get(i).weatherBottom;
                diary.stickers = list.get(i).stickers;
                diary.stickersWidth = list.get(i).stickersWidth;
                diary.stickersHeight = list.get(i).stickersHeight;
                diary.stickersLeft = list.get(i).stickersLeft;
                diary.stickersTop = list.get(i).stickersTop;
                diary.stickersRight = list.get(i).stickersRight;
                diary.stickersBottom = list.get(i).stickersBottom;
                diary.type = list.get(i).type;
                diary.flag = list.get(i).flag;
                diary.pictureBeans = list.get(i).pictureBeans;
                diary.pictureUrl = list.get(i).pictureUrl;
                diaryList.add(diary);
            }
        }
        binding.ivDiaryTemplate3Back.setOnClickListener(this);
        binding.ivDiaryTemplate3Confirm.setOnClickListener(this);
        binding.tvDiaryTemplate3Weather.setOnClickListener(this);
        binding.tvDiaryTemplate3Stickers.setOnClickListener(this);
        binding.tvDiaryTemplate3Text.setOnClickListener(this);
        binding.ivTextBack.setOnClickListener(this);

        binding.tvTextColor.setOnClickListener(this);
        binding.tvTextSize.setOnClickListener(this);
        binding.tvTextBold.setOnClickListener(this);

        binding.ivTextColorBlack.setOnClickListener(this);
        binding.ivTextColorBlue.setOnClickListener(this);
        binding.ivTextColorDarkBlue.setOnClickListener(this);
        binding.ivTextColorGreen.setOnClickListener(this);
        binding.ivTextColorOrange.setOnClickListener(this);
        binding.ivTextColorPink.setOnClickListener(this);
        binding.ivTextColorRed.setOnClickListener(this);

        binding.ivStickerPreview.setOnClickListener(this);
        binding.ivWeatherPreview.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Ids that have no case do nothing.
        switch (view.getId()) {
            case R.id.iv_diary_template3_back:
                finish();
                break;
            case R.id.iv_diary_template3_confirm:
                // Empty text blocks saving: a tip is shown and the activity stays open.
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    Toast.makeText(context, R.string.diary_confirm_tips, Toast.LENGTH_SHORT).show();
                } else {
                    // Edit mode reloads the list from storage instead of using diaryList. If no
                    // saved entry matches, nothing is written, but the success message and
                    // broadcast below still follow.
                    if (!TextUtils.isEmpty(originalContent)) {
                        List<DiaryBean> savedList = AppUtils.instance.getDiaryList("diaryBean");
                        for (DiaryBean diaryBean : savedList) {
                            // Entries are matched by their original content text and date, not
                            // by any id. Only the first saved entry that matches is overwritten,
                            // and the whole list is written back once.
                            if (originalContent.equals(diaryBean.content) && selectTime.equals(diaryBean.time)) {
                                diaryBean.time = selectTime;
                                // The title is at most the first 10 characters. A 7-character text
                                // is kept whole, and a 25-character text keeps characters 0 to 9.
                                diaryBean.title = binding.etContent.getText().toString().length() < 10 ? binding.etContent.getText().toString() : binding.etContent.getText().toString().substring(0, 10);
                                diaryBean.content = binding.etContent.getText().toString();
                                diaryBean.contentTextColor = textColor;
                                // Unlike a new entry, no 16 is substituted here, because edit mode
                                // has already loaded a size from the extras.
                                diaryBean.contentTextSize = textSize;
                                diaryBean.contentTextBold = bold;
                                diaryBean.weather = weatherResId;
                                diaryBean.stickers = stickerResId;
                                AppUtils.instance.saveDiaryList("diaryBean", savedList);
                                break;
                            }
                        }

                    } else {
                        DiaryBean diaryBean = new DiaryBean();
                        diaryBean.time = date;
                        diaryBean.title = binding.etContent.getText().toString().length() < 10 ? binding.etContent.getText().toString() : binding.etContent.getText().toString().substring(0, 10);
                        diaryBean.content = binding.etContent.getText().toString();
                        diaryBean.contentTextColor = textColor;
                        // Stores 16, the seek bar's lowest size, when the size was never changed.
                        diaryBean.contentTextSize = textSize == 0 ? 16 : textSize;
                        diaryBean.contentTextBold = bold;
                        diaryBean.weather = weatherResId;
                        diaryBean.stickers = stickerResId;
                        // type and flag are set only on new entries, so an edit keeps whatever
                        // values the saved entry already had.
                        diaryBean.type = 4;
                        diaryBean.flag = 1;
                        diaryList.add(diaryBean);
                        AppUtils.instance.saveDiaryList("diaryBean", diaryList);
                    }
                    Toast.makeText(context, R.string.success_tips, Toast.LENGTH_SHORT).show();
                    // Sent after either save path, with an editNote extra, so any registered
                    // receiver can react to the change before this activity finishes.
                    Intent broadcast = new Intent("jason.broadcast.editNotesSuccess");
                    broadcast.putExtra("editNote", "1");
                    sendBroadcast(broadcast);
                    finish();
                }
                break;
            case R.id.tv_diary_template3_weather:
            // Hides the main view and the text tools and shows the shared panel container with the
            // weather row. A new adapter is built on each open.
            case R.id.iv_diary_template3_weather:
                binding.layoutMain.setVisibility(View.GONE);
                binding.layoutText.setVisibility(View.VISIBLE);
                binding.layoutTools.setVisibility(View.GONE);
                binding.layoutWeather.setVisibility(View.VISIBLE);
                binding.layoutSticker.setVisibility(View.GONE);
                panelState = 4;
                binding.tvTitle.setText(R.string.diary_weather_title);
                binding.recyclerWeather.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                WeatherAdapter weatherAdapter = new WeatherAdapter(this, weatherOptions);
                binding.recyclerWeather.setAdapter(weatherAdapter);
                // The listener is set on the adapter object after it is attached, so taps on its
                // items reach onWeatherSelected.
                weatherAdapter.listener = this;
                break;
            case R.id.tv_diary_template3_text:
                // Only swaps the main view for the panel container. The tool row's visibility is
                // left as it is, because the back button in states 4 and 5 sets it visible again.
                panelState = 1;
                binding.layoutMain.setVisibility(View.GONE);
                binding.layoutText.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(R.string.diary_text_title);
                break;
            case R.id.iv_diary_template3_stickers:
            case R.id.tv_diary_template3_stickers:
                binding.layoutMain.setVisibility(View.GONE);
                binding.layoutText.setVisibility(View.VISIBLE);
                binding.layoutTools.setVisibility(View.GONE);
                binding.layoutSticker.setVisibility(View.VISIBLE);
                binding.layoutWeather.setVisibility(View.GONE);
                // State 5 tells the back button to restore the main view and the tool row and to
                // hide the sticker row.
                panelState = 5;
                binding.tvTitle.setText(R.string.diary_stickers_title);
                binding.recyclerSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                StickerAdapter stickerAdapter = new StickerAdapter(this, stickerOptions);
                binding.recyclerSticker.setAdapter(stickerAdapter);
                stickerAdapter.listener = this;
                break;
            case R.id.tv_text_color:
                // The color and size panels replace the tool row inside the panel container, so
                // going back only has to swap these two again.
                panelState = 2;
                binding.layoutTools.setVisibility(View.GONE);
                binding.layoutTextColor.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(R.string.text_color_title);
                break;
            case R.id.tv_text_size:
                panelState = 3;
                binding.layoutTools.setVisibility(View.GONE);
                binding.layoutTextSize.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(R.string.text_size_title);
                break;
            case R.id.tv_text_bold:
                // Toggles bold with both the paint flag and, when turning on, a span; the bold
                // field is what gets saved.
                TextPaint textPaint = binding.etContent.getPaint();
                if(bold){
                    textPaint.setFakeBoldText(false);
                    bold = false;
                    // Turning bold off sets the text's plain string again. toString drops the
                    // span that turning bold on added, so the text loses its bold styling along
                    // with the paint's fake-bold flag.
                    binding.etContent.setText(binding.etContent.getText().toString());
                    // The bold button's text color shows the current state: white for off, yellow
                    // for on.
                    binding.tvTextBold.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    textPaint.setFakeBoldText(true);
                    bold = true;
                    // Turning bold on sets the current text under a bold span, and also sets fake
                    // bold on the paint. The stored content is still read later as a plain string.
                    binding.etContent.setText(new SpannableStringBuilder().append(binding.etContent.getText().toString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
                    binding.tvTextBold.setTextColor(Color.parseColor("#EEE318"));
                }
                break;
            case R.id.iv_text_back:
                // The initial state 0 falls to the default and changes nothing. States 1, 4 and 5
                // return to the main view, while 2 and 3 return to the text tools and reset the
                // state to 1.
                switch (panelState) {
                    case 1:
                        binding.layoutMain.setVisibility(View.VISIBLE);
                        binding.layoutText.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.layoutTools.setVisibility(View.VISIBLE);
                        binding.layoutTextColor.setVisibility(View.GONE);
                        binding.tvTitle.setText(R.string.diary_text_title);
                        panelState = 1;
                        break;
                    case 3:
                        binding.layoutTools.setVisibility(View.VISIBLE);
                        binding.layoutTextSize.setVisibility(View.GONE);
                        binding.tvTitle.setText(R.string.diary_text_title);
                        panelState = 1;
                        break;
                    case 4:
                        binding.layoutMain.setVisibility(View.VISIBLE);
                        binding.layoutText.setVisibility(View.GONE);
                        binding.layoutTools.setVisibility(View.VISIBLE);
                        binding.layoutWeather.setVisibility(View.GONE);
                        break;
                    case 5:
                        binding.layoutMain.setVisibility(View.VISIBLE);
                        binding.layoutText.setVisibility(View.GONE);
                        binding.layoutTools.setVisibility(View.VISIBLE);
                        binding.layoutSticker.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            // Each swatch sets the hex string and applies it at once; the string is saved only on
            // confirm.
            case R.id.iv_text_color_black:
                textColor = "#000000";
                binding.etContent.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_red:
                textColor = "#B51C1C";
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
        }
    }


    @Override
    public void onWeatherSelected(int position, List<Integer> selectionICons) {
        // Stores the selection icon whose index equals the tapped position, reading the field list
        // rather than the argument. A position outside the list leaves the current weather
        // unchanged. For example, position 1 stores the second selection icon.
        for (int i = 0; i < weatherSelectionIcons.size(); i++) {
            if (i == position) {
                weatherResId = weatherSelectionIcons.get(i);
                binding.ivWeatherPreview.setImageResource(weatherResId);
            }
        }
    }

    @Override
    public void onStickerSelected(int position, List<Integer> stickerOptions) {
        // This parameter hides the field of the same name, so the id is read from the list the
        // adapter passes back; position 9 would give the tenth sticker.
        stickerResId = stickerOptions.get(position);
        binding.ivStickerPreview.setImageResource(stickerResId);
    }


}
