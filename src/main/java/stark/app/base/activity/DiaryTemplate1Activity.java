/*
 * Screen for writing a new diary entry or editing a stored one with a single text style, a weather
 * icon and a picture. initViews reads the intent extras: a non-empty "selectTime" puts the screen
 * in edit mode and restores the saved style, weather and picture, while otherwise today's date is
 * used. It also copies the stored list into diaryList. onClick switches the bottom panels through
 * panelState, changes the style fields, and on confirm either overwrites the matching stored entry
 * or appends a new one under the key "diaryBean", then broadcasts and finishes. Picking a picture
 * goes through a permission fragment to the gallery, and onActivityResult stores the chosen URI in
 * imageUri.
 */
package stark.app.base.activity;

import app.util.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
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

import app.ui.adapter.WeatherAdapter;
import app.databinding.DiaryTemplate1Views;
import diary.bean.DiaryBean;
import diary.app.core.permission.PermissionFragment;
import diary.app.core.permission.PermissionListener;
import app.base.page.BaseBindingActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import yue.xiao.diary.R;

/**
 * desc   : 日记模板
 */
public class DiaryTemplate1Activity extends BaseBindingActivity<DiaryTemplate1Views> implements View.OnClickListener, WeatherAdapter.WeatherListener {

    /**
     * Shown in dateText and saved as the time of a new entry. It is either the passed-in time
     * (edit mode) or the current day formatted as year.month.day with dots.
     */
    public String date; //日记的日期
    /**
     * Toggled by the bold button and saved as contentTextBold. In edit mode it starts from the
     * passed-in value.
     */
    public boolean bold = false;
    /**
     * A value of 0 means no size was chosen yet. A new entry then saves 16 instead, while the edit
     * branch saves this field as it stands. The seek bar sets it to progress + 16.
     */
    public int textSize = 0;
    /**
     * Working copy of the stored entries. A new entry is appended here and the whole list is saved
     * back, so the entries read at start are written again along with it.
     */
    public List<DiaryBean> diaryList = new ArrayList<>();
    /**
     * Hex colour string passed to Color.parseColor and saved as contentTextColor. It defaults to
     * black.
     */
    public String textColor = "#000000";
    /**
     * Icons handed to the weather adapter for display; the adapter reports a position into this
     * list.
     */
    public List<Integer> weatherIcons = new ArrayList<>();
    /**
     * Icons actually applied and saved on selection. They are looked up at the same position as
     * the tapped one in weatherIcons, so both lists must keep the same order and length.
     */
    public List<Integer> selectableIcons = new ArrayList<>();
    /**
     * Drawable resource id saved as the entry's weather. It comes from the intent in edit mode and
     * from selectableIcons otherwise.
     */
    public int weatherIcon;
    /**
     * Stays null until the gallery returns a picture. The save code checks
     * String.valueOf(imageUri) against "null" to detect that case.
     */
    public Uri imageUri;
    public String selectedTime; //传过来的日记的时间
    public String selectedContent; //传过来的日记编辑的内容
    /**
     * 0 when no panel is open, 1 for the text options, 2 for the colour panel, 3 for the size bar
     * and 4 for the weather panel. The back button in onClick uses it to decide which view to
     * restore.
     */
    public int panelState;

    //从另一个Activity传过来的数据
    public String picturePath;

    /**
     * Runs before initData, so edit mode has already set weatherIcon by the time initData picks a
     * default for new entries only.
     */
    @Override
    public void initViews() {
        //解决键盘与布局遮挡的问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Intent intent = getIntent();
        selectedTime = intent.getStringExtra("selectTime");
        selectedContent = intent.getStringExtra("selectContent");
        String color = intent.getStringExtra("selectContentTextColor");
        // The defaults for size, bold and weather are only used in edit mode, where the entry is
        // expected to carry its own values.
        int size = intent.getIntExtra("selectContentTextSize", 1);
        boolean bold = intent.getBooleanExtra("selectContentTextBold", true);
        int weather = intent.getIntExtra("selectWeather", 1);
        picturePath = intent.getStringExtra("selectPicture");
        // The preferences are assigned before getDiaryList is called below.
        AppUtils.instance.preferences = getSharedPreferences("url", MODE_PRIVATE);
        SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy.MM.dd");
        Date currentTime = new Date(System.currentTimeMillis());
        // A non-empty passed time is the only signal for edit mode; selectedContent is checked
        // separately at save time.
        if (!TextUtils.isEmpty(selectedTime)) {
            date = selectedTime;
            binding.diaryContent.setText(selectedContent);
            textSize = size;
            // TextView.setTextSize(float) interprets the value in sp, the same unit the seek bar
            // uses.
            binding.diaryContent.setTextSize(textSize);
            textColor = color;
            binding.diaryContent.setTextColor(Color.parseColor(textColor));
            this.bold = bold;
            binding.diaryContent.getPaint().setFakeBoldText(this.bold);
            weatherIcon = weather;
            binding.ivDiaryTemplate1Weather.setImageResource(weatherIcon);
            // Restores the picture shown, but imageUri stays null. On save, the edit branch then
            // keeps picturePath unless a new picture was picked.
            binding.ivDiaryTemplate1Image.setImageURI(Uri.parse(picturePath));
        } else {
            date = sdFormatter.format(currentTime);
        }
        binding.dateText.setText(date);

        //读取已保存的日记列表
        List<DiaryBean> tempDiaryList = AppUtils.instance.getDiaryList("diaryBean");
        // Each stored entry is copied field by field into a fresh DiaryBean, so diaryList holds
        // its own bean objects rather than those returned by getDiaryList.
        if (tempDiaryList.size() != 0) {
            for (int ii = 0; ii < tempDiaryList.size(); ii++) {
                DiaryBean diaryBean = new DiaryBean();
                diaryBean.time = tempDiaryList.get(ii).time;
                diaryBean.title = tempDiaryList.get(ii).title;
                diaryBean.content = tempDiaryList.get(ii).content;
                diaryBean.contentTextColor = tempDiaryList.get(ii).contentTextColor;
                diaryBean.contentTextSize = tempDiaryList.get(ii).contentTextSize;
                diaryBean.contentTextBold = tempDiaryList.get(ii).contentTextBold;
                diaryBean.weather = tempDiaryList.get(ii).weather;
                diaryBean.weatherWidth = tempDiaryList.get(ii).weatherWidth;
                diaryBean.weatherHeight = tempDiaryList.get(ii).weatherHeight;
                diaryBean.weatherLeft = tempDiaryList.get(ii).weatherLeft;
                diaryBean.weatherTop = tempDiaryList.get(ii).weatherTop;
                diaryBean.weatherRight = tempDiaryList.get(ii).weatherRight;
                diaryBean.weatherBottom = tempDiaryList.get(ii).weatherBottom;
                diaryBean.stickers = tempDiaryList.get(ii).stickers;
                diaryBean.stickersWidth = tempDiaryList.get(ii).stickersWidth;
                diaryBean.stickersHeight = tempDiaryList.get(ii).stickersHeight;
                diaryBean.stickersLeft = tempDiaryList.get(ii).stickersLeft;
                diaryBean.stickersTop = tempDiaryList.get(ii).stickersTop;
                diaryBean.stickersRight = tempDiaryList.get(ii).stickersRight;
                diaryBean.stickersBottom = tempDiaryList.get(ii).stickersBottom;
                diaryBean.type = tempDiaryList.get(ii).type;
                diaryBean.flag = tempDiaryList.get(ii).flag;
                diaryBean.pictureBeans = tempDiaryList.get(ii).pictureBeans;
                diaryBean.pictureUrl = tempDiaryList.get(ii).pictureUrl;
                diaryList.add(diaryBean);
            }
        }
        // Every clickable view below is routed to the single onClick switch, keyed by view id.
        binding.ivDiaryTemplate1Back.setOnClickListener(this);
        binding.ivDiaryTemplate1Confirm.setOnClickListener(this);
        binding.tvDiaryTemplate1Text.setOnClickListener(this);
        binding.tvDiaryTemplate1Weather.setOnClickListener(this);
        binding.tvDiaryTemplate1Picture.setOnClickListener(this);

        binding.ivTextBack.setOnClickListener(this);

        binding.tvTextColor.setOnClickListener(this);
        binding.tvTextSize.setOnClickListener(this);
        binding.tvTextBold.setOnClickListener(this);
        binding.ivTextColorBlack.setOnClickListener(this);
        binding.ivTextColorGreen.setOnClickListener(this);
        binding.ivTextColorBlue.setOnClickListener(this);
        binding.ivTextColorPink.setOnClickListener(this);
        binding.ivTextColorDarkBlue.setOnClickListener(this);
        binding.ivTextColorRed.setOnClickListener(this);
        binding.ivTextColorOrange.setOnClickListener(this);

        binding.ivDiaryTemplate1Image.setOnClickListener(this);
        binding.ivDiaryTemplate1Weather.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_template1;
    }

    /**
     * Loads the header font from assets, wires the size bar and fills both icon lists in matching
     * order.
     */
    @Override
    public void initData() {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        binding.headerText.setTypeface(tf);

        binding.textSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The offset gives a minimum of 16, for example progress 0 gives 16 and progress
                // 10 gives 26, so a size chosen here is never 0.
                textSize = progress + 16;
                binding.diaryContent.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The positions of these five entries must line up with selectableIcons below, because
        // onWeatherSelected maps a tapped position in this list to the same index there.
        weatherIcons.add(R.drawable.aaqt);
        weatherIcons.add(R.drawable.aaxy);
        weatherIcons.add(R.drawable.aady);
        weatherIcons.add(R.drawable.aayint);
        weatherIcons.add(R.drawable.aaxiaxue);
        selectableIcons.add(R.drawable.aaqt);
        selectableIcons.add(R.drawable.aaxuayua);
        selectableIcons.add(R.drawable.aadya);
        selectableIcons.add(R.drawable.aayintiana);
        selectableIcons.add(R.drawable.aaxiaxa);
        // A new diary defaults to the second selectable weather icon. Edit mode sets weatherIcon
        // in initViews, which this line keeps.
        if (TextUtils.isEmpty(selectedTime)) weatherIcon = selectableIcons.get(1);
    }

    /**
     * Takes the icon at the reported position from selectableIcons and shows it. A position
     * outside 0 to 4 matches no index and leaves the current icon unchanged.
     */
    @Override
    public void onWeatherSelected(int position, List<Integer> icons) {
        for (int i = 0; i < selectableIcons.size(); i++) {
            if (i == position) {
                weatherIcon = selectableIcons.get(i);
                binding.ivDiaryTemplate1Weather.setImageResource(weatherIcon);
            }
        }
    }

    /**
     * Single dispatcher for all buttons registered in initViews; the weather, image and colour
     * cases share code paths through fall-through labels or repeated blocks.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_diary_template1_back:
                finish();
                break;

            case R.id.iv_diary_template1_confirm://确定并保存日记到本地
                // An empty text body blocks saving in both new and edit mode, and only a toast is
                // shown.
                if (TextUtils.isEmpty(binding.diaryContent.getText().toString())) {
                    Toast.makeText(context, R.string.diary_confirm_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                String content;
                if (!TextUtils.isEmpty(selectedContent)) {
                    // In edit mode the stored entry is found by comparing its content and date
                    // with the ones passed in. Only the first entry that matches is overwritten,
                    // and the list is written again once.
                    List<DiaryBean> diaryBean1 = AppUtils.instance.getDiaryList("diaryBean");
                    for (DiaryBean bean : diaryBean1) {
                        if (selectedContent.equals(bean.content) && selectedTime.equals(bean.time)) {
                            bean.time = selectedTime;
                            // The title is the first 10 characters of the text. For example,
                            // "hello" stays "hello", while a 12-character text is cut to its first
                            // 10.
                            content = binding.diaryContent.getText().toString().length() < 10 ? binding.diaryContent.getText().toString() : binding.diaryContent.getText().toString().substring(0, 10);
                            bean.title = content;
                            bean.content = binding.diaryContent.getText().toString();
                            bean.contentTextColor = textColor;
                            bean.contentTextSize = textSize;
                            bean.contentTextBold = bold;
                            bean.weather = weatherIcon;
                            // If no new picture was picked, imageUri is null and its string form
                            // is "null", so the previously stored picturePath is kept.
                            bean.pictureUrl = !String.valueOf(imageUri).equals("null") ? String.valueOf(imageUri) : picturePath;
                            AppUtils.instance.saveDiaryList("diaryBean", diaryBean1);
                            break;
                        }
                    }
                } else {
                    DiaryBean diaryBean = new DiaryBean();
                    diaryBean.time = date;
                    content = binding.diaryContent.getText().toString().length() < 10 ? binding.diaryContent.getText().toString() : binding.diaryContent.getText().toString().substring(0, 10);
                    diaryBean.title = content;
                    diaryBean.content = binding.diaryContent.getText().toString();
                    diaryBean.contentTextColor = textColor;
                    diaryBean.contentTextSize = textSize == 0 ? 16 : textSize;
                    diaryBean.contentTextBold = bold;
                    diaryBean.weather = weatherIcon;
                    if (String.valueOf(imageUri).equals("null")) {
                        imageUri = Uri.parse("android.resource://"
                                + getResources().getResourcePackageName(R.drawable.auc) + "/"
                                + getResources().getResourceTypeName(R.drawable.auc) + "/"
                                + getResources().getResourceEntryName(R.drawable.auc));
                    }
                    diaryBean.pictureUrl = String.valueOf(imageUri);
                    // New diaries from this screen are tagged with type 2 and flag
                    // 1. The edit branch leaves these fields as they were stored.
                    diaryBean.type = 2;
                    diaryBean.flag = 1;
                    diaryList.add(diaryBean);
                    AppUtils.instance.saveDiaryList("diaryBean", diaryList);
                }
                //保存成功
                Toast.makeText(context, R.string.success_tips, Toast.LENGTH_SHORT).show();
                // After either save branch, a broadcast carrying editNote "1" is sent and the
                // screen closes.
                Intent intent = new Intent("jason.broadcast.editNotesSuccess");
                intent.putExtra("editNote", "1");
                sendBroadcast(intent);
                finish();
                break;

            // Steps back one level: from text options (1) or weather (4) the panel closes and the
            // bottom bar returns. From colour (2) or size (3) the text options return and the
            // state drops to 1. In state 0 nothing changes.
            case R.id.iv_text_back://从功能面板返回到文本
                if (panelState == 1) {
                    binding.bottomBar.setVisibility(View.VISIBLE);
                    binding.functionPanel.setVisibility(View.GONE);
                } else if (panelState == 2) {
                    binding.textOptionPanel.setVisibility(View.VISIBLE);
                    binding.colorPanel.setVisibility(View.GONE);
                    binding.panelTitle.setText(R.string.diary_text_title);
                    panelState = 1;
                } else if (panelState == 3) {
                    binding.textOptionPanel.setVisibility(View.VISIBLE);
                    binding.textSizeBar.setVisibility(View.GONE);
                    binding.panelTitle.setText(R.string.diary_text_title);
                    panelState = 1;
                } else if (panelState == 4) {
                    binding.bottomBar.setVisibility(View.VISIBLE);
                    binding.functionPanel.setVisibility(View.GONE);
                    binding.textOptionPanel.setVisibility(View.VISIBLE);
                    binding.weatherPanel.setVisibility(View.GONE);
                }
                break;

            case R.id.iv_diary_template1_image:
            case R.id.tv_diary_template1_picture://添加图片:检查存储权限
                // Reuses the tagged permission fragment if it is already attached. A new one is
                // added and the pending transaction is executed at once, so the fragment is
                // attached before requestPermissions is called on it.
                PermissionFragment fragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
                boolean isNewInstance = fragment == null;
                if (isNewInstance) {
                    fragment = new PermissionFragment();
                    FragmentManager fragmentManager2 = getFragmentManager();
                    fragmentManager2.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
                    fragmentManager2.executePendingTransactions();
                }

                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // The same listener is stored on the fragment and kept locally. The fragment can
                // call it after the permission result, and this code calls it directly when
                // nothing needs asking.
                PermissionListener listener = fragment.listener = new PermissionListener() {
                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // Request code 1 is the one onActivityResult checks for the picked image.
                        startActivityForResult(intent, 1);
                    }
                };

                // Only versions above M ask at runtime. At M and below, the gallery opens straight
                // away.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    List<String> permissionList = AppUtils.instance.getUngrantedPermissions(this, permissions);
                    if (permissionList.size() > 0) {
                        String[] permissionArrays = permissionList.toArray(new String[permissionList.size()]);
                        fragment.activity = this;
                        // Only the permissions not yet granted are requested, with the activity
                        // handed to the fragment first.
                        fragment.requestPermissions(permissionArrays, 66);
                    } else {
                        listener.onGranted();
                    }
                } else {
                    listener.onGranted();
                }
                break;

            case R.id.tv_diary_template1_text:
                // Opens the function panel in its text-options state, which the back button later
                // closes.
                panelState = 1;
                binding.bottomBar.setVisibility(View.GONE);
                binding.functionPanel.setVisibility(View.VISIBLE);
                binding.panelTitle.setText(R.string.diary_text_title);
                break;
            case R.id.iv_diary_template1_weather:
            case R.id.tv_diary_template1_weather:
                binding.bottomBar.setVisibility(View.GONE);
                binding.functionPanel.setVisibility(View.VISIBLE);
                binding.textOptionPanel.setVisibility(View.GONE);
                binding.weatherPanel.setVisibility(View.VISIBLE);
                panelState = 4;
                binding.panelTitle.setText(R.string.diary_weather_title);
                // A new layout manager and adapter are created on every tap, so the list always
                // starts from weatherIcons.
                binding.weatherList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                WeatherAdapter adapter = new WeatherAdapter(this, weatherIcons);
                binding.weatherList.setAdapter(adapter);
                // Tapped icons reach onWeatherSelected through this field.
                adapter.listener = this;
                break;

            case R.id.tv_text_size:
                // Swaps the text options for the size bar; back returns to state 1.
                panelState = 3;
                binding.textOptionPanel.setVisibility(View.GONE);
                binding.textSizeBar.setVisibility(View.VISIBLE);
                binding.panelTitle.setText(R.string.text_size_title);
                break;

            case R.id.tv_text_bold:
                TextPaint tp = binding.diaryContent.getPaint();
                // Bold is applied twice: as fake bold on the paint and as a bold span over the
                // text. Turning bold off sets the plain string again, which drops the span. Only
                // the boolean is saved, and restoring it sets fake bold only.
                if (bold) {
                    tp.setFakeBoldText(false);
                    bold = false;
                    // Setting the plain string removes the bold span added in the other branch.
                    binding.diaryContent.setText(binding.diaryContent.getText().toString());
                    // The button text turns white when bold is off and yellow when it is on.
                    binding.tvTextBold.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tp.setFakeBoldText(true);
                    bold = true;
                    binding.diaryContent.setText(new SpannableStringBuilder().append(binding.diaryContent.getText().toString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
                    binding.tvTextBold.setTextColor(Color.parseColor("#EEE318"));
                }
                break;

            case R.id.tv_text_color:
                // Swaps the text options for the colour swatches; back returns to state 1.
                panelState = 2;
                binding.textOptionPanel.setVisibility(View.GONE);
                binding.colorPanel.setVisibility(View.VISIBLE);
                binding.panelTitle.setText(R.string.text_color_title);
                break;

            // Each swatch stores its hex string in textColor, which is saved on confirm, and
            // applies it to the text right away.
            case R.id.iv_text_color_pink:
                textColor = "#EFA0E8";
                binding.diaryContent.setTextColor(Color.parseColor(textColor));
                break;

            case R.id.iv_text_color_red:
                textColor = "#B51C1C";
                binding.diaryContent.setTextColor(Color.parseColor(textColor));
                break;

            case R.id.iv_text_color_orange:
                textColor = "#FF8080";
                binding.diaryContent.setTextColor(Color.parseColor(textColor));
                break;

            case R.id.iv_text_color_black:
                textColor = "#000000";
                binding.diaryContent.setTextColor(Color.parseColor(textColor));
                break;

            case R.id.iv_text_color_green:
                textColor = "#348454";
                binding.diaryContent.setTextColor(Color.parseColor(textColor));
                break;

            case R.id.iv_text_color_blue:
                textColor = "#5B94CB";
                binding.diaryContent.setTextColor(Color.parseColor(textColor));
                break;

            case R.id.iv_text_color_dark_blue:
                textColor = "#2E27A2";
                binding.diaryContent.setTextColor(Color.parseColor(textColor));
                break;

            default:
                break;
        }
    }

    /**
     * Handles only the gallery pick with request code 1 and RESULT_OK; cancelled picks leave
     * imageUri as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // This URI takes precedence over picturePath when the entry is saved.
            imageUri = data.getData();
            binding.ivDiaryTemplate1Image.setImageURI(imageUri);
        }
    }
}
