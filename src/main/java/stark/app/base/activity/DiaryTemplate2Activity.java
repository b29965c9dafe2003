/*
 * An Android screen for writing a new diary entry or editing an existing one, with text colour,
 * size, bold, a weather icon and a picture, all saved into the entry list that AppUtils stores
 * under the key "diaryBean". initData reads the intent extras, pre-fills the editor when a
 * selectTime is passed, and copies every stored entry into diaryBeanList. onClick handles every
 * control: the menu buttons switch panels and record the open panel in editMode, and the back
 * arrow steps back one level. Confirm either rewrites the stored entry that matches the one being
 * edited or appends a new entry, then broadcasts and finishes. Picking a picture goes through a
 * PermissionFragment and the system picker, and the chosen image comes back through
 * onActivityResult.
 */
package stark.app.base.activity;

import app.util.AppUtils;

import android.Manifest;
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

import app.ui.adapter.WeatherAdapter;
import diary.bean.DiaryBean;
import app.databinding.ActivityDiaryTemplate2Binding;
import diary.app.core.permission.PermissionListener;
import diary.app.core.permission.PermissionFragment;
import app.base.page.BaseBindingActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import yue.xiao.diary.R;

public class DiaryTemplate2Activity extends BaseBindingActivity<ActivityDiaryTemplate2Binding>
    implements View.OnClickListener, WeatherAdapter.WeatherListener {
  /**
   * Content of the entry being edited, taken from the intent; when null or empty, confirm creates
   * a new entry instead of updating one.
   */
  public String selectContent;
  /**
   * Date string of the entry being edited; together with selectContent it identifies which stored
   * entry confirm rewrites.
   */
  public String selectTime;
  /**
   * Date shown in tvDate and stored as the time of a new entry: today's date as yyyy.MM.dd, or
   * selectTime when editing.
   */
  public String date;
  public boolean isBold = false;
  /**
   * Zero means no size was chosen, and a new entry then stores 16; otherwise this holds the seek
   * bar value plus 16, or the size passed in when editing.
   */
  public int textSize = 0;
  /**
   * Open editing panel: 1 text menu, 2 colour picker, 3 size seek bar, 4 weather picker; the back
   * arrow reads it to know which panel to close.
   */
  public int editMode;
  /**
   * Holds a copy of every stored entry, made in initData; a new entry is appended here and the
   * whole list is saved back.
   */
  public List<DiaryBean> diaryBeanList = new ArrayList<>();
  /**
   * Hex colour string that is both parsed for display and stored with the entry.
   */
  public String textColor = "#000000";
  /**
   * Drawable id saved as the entry's weather, taken from weatherIcons by picker position.
   */
  public int weatherIcon;
  /**
   * Picture string of the entry being edited; an update keeps it when no new image was picked.
   */
  public String selectPicture;
  /**
   * Uri of the picked image, null until onActivityResult sets it; String.valueOf turns null into
   * the text "null", which confirm tests for.
   */
  public Uri imageUri;

  //初始化天气集合
  public List<Integer> mWeatherList = new ArrayList<>();
  /**
   * Parallel to mWeatherList by index: the picker shows mWeatherList, and the icon at the same
   * index here is what gets saved and shown in ivWeather.
   */
  public List<Integer> weatherIcons = new ArrayList<>();

  /**
   * Single click handler for every view registered in initData, dispatched on the view id.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_diary_template2_back:
        finish();
        break;

      case R.id.iv_diary_template2_confirm:
        // Empty text stops the save with a toast and returns, so no broadcast is sent and the
        // screen stays open.
        if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
          Toast.makeText(context, R.string.diary_confirm_tips, Toast.LENGTH_SHORT).show();
          return;
        }
        if (!TextUtils.isEmpty(selectContent)) {
          // Editing reloads the stored list rather than using diaryBeanList, rewrites the match in
          // place, and saves that list.
          List<DiaryBean> diaryBeanCommonList = AppUtils.instance.getDiaryList("diaryBean");
          for (DiaryBean item : diaryBeanCommonList) {
            // Entries are matched by their full original content text and their date, and only
            // the first entry that equals selectContent and selectTime is rewritten.
            if (selectContent.equals(item.content) && selectTime.equals(item.time)) {
              item.time = selectTime;
              // Title is the first 10 characters: 25 characters of text gives substring(0, 10),
              // while 7 characters are used whole.
              item.title = binding.etContent.getText().toString().length() < 10 ? binding.etContent.getText().toString() : binding.etContent.getText().toString().substring(0, 10);
              item.content = binding.etContent.getText().toString();
              item.contentTextColor = textColor;
              item.contentTextSize = textSize;
              item.contentTextBold = isBold;
              item.weather = weatherIcon;
              // A newly picked image replaces the picture; otherwise the string from the intent is
              // kept.
              item.pictureUrl = !String.valueOf(imageUri).equals("null") ? String.valueOf(imageUri) : selectPicture;
              // Saved only when a match is found; if none matches, nothing is written, yet the
              // toast, broadcast and finish below still run.
              AppUtils.instance.saveDiaryList("diaryBean", diaryBeanCommonList);
              break;
            }
          }
        } else {
          DiaryBean diaryBean = new DiaryBean();
          diaryBean.time = date;
          diaryBean.title = binding.etContent.getText().toString().length() < 10 ? binding.etContent.getText().toString() : binding.etContent.getText().toString().substring(0, 10);
          diaryBean.content = binding.etContent.getText().toString();
          diaryBean.contentTextColor = textColor;
          // Zero means the seek bar was never moved, so 16 is stored, which matches the size shown
          // at progress 0.
          diaryBean.contentTextSize = textSize == 0 ? 16 : textSize;
          diaryBean.contentTextBold = isBold;
          diaryBean.weather = weatherIcon;
          // With no picked image, the picture becomes an android.resource URI for drawable auu,
          // built from its package, type and entry names.
          if (String.valueOf(imageUri).equals("null")) imageUri = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.drawable.auu) + "/" + getResources().getResourceTypeName(R.drawable.auu) + "/" + getResources().getResourceEntryName(R.drawable.auu));
          diaryBean.pictureUrl = String.valueOf(imageUri);
          diaryBean.type = 3;
          diaryBean.flag = 1;
          // Appending to the copied list means the save writes all existing entries plus this one.
          diaryBeanList.add(diaryBean);
          AppUtils.instance.saveDiaryList("diaryBean", diaryBeanList);
        }
        Toast.makeText(context, R.string.success_tips, Toast.LENGTH_SHORT).show();
        // Sent after both a create and an update so receivers of this action can refresh; the
        // extra editNote is "1".
        Intent intent = new Intent("jason.broadcast.editNotesSuccess");
        intent.putExtra("editNote", "1");
        sendBroadcast(intent);
        finish();
        break;

      case R.id.tv_diary_template2_text:
        // Opens the text menu inside llEdit; the back arrow returns from mode 1 to the main menu.
        editMode = 1;
        binding.llMenu.setVisibility(View.GONE);
        binding.llEdit.setVisibility(View.VISIBLE);
        binding.tvTextTitle.setText(R.string.diary_text_title);
        break;

      case R.id.tv_diary_template2_picture:
        // One PermissionFragment is reused under the tag "XPermission"; executePendingTransactions
        // attaches a new one at once so requestPermissions below acts on an added fragment.
        PermissionFragment permissionFragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
        if (permissionFragment == null) {
          permissionFragment = new PermissionFragment();
          FragmentManager manager = getFragmentManager();
          manager.beginTransaction().add(permissionFragment, "XPermission").commitAllowingStateLoss();
          manager.executePendingTransactions();
        }
        // Code 66 goes to the permission request only; the image picker uses request code 1, which
        // onActivityResult checks.
        int requestCode = 66;

        String[] PERMISSION = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        PermissionListener listener = new PermissionListener() {
          @Override
          public void onGranted() {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 1);
          }

          @Override
          public void onDenied() {

          }
        };
        // The listener is handed to the fragment; on this path onGranted is called directly only
        // when nothing is missing.
        permissionFragment.listener = listener;

        // Only above API 23 are permissions checked; on 23 and lower the picker opens straight
        // away.
        boolean needStartSysPage = Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
        if (needStartSysPage) {
          ArrayList<String> untGrantedPermissionsList = AppUtils.instance.getUngrantedPermissions(this, PERMISSION);

          if (untGrantedPermissionsList.size() > 0) {
            String[] permissionUntGranted = untGrantedPermissionsList.toArray(new String[untGrantedPermissionsList.size()]);

            permissionFragment.activity = this;
            permissionFragment.requestPermissions(permissionUntGranted, requestCode);

            // Leaving the switch here skips the direct onGranted call, so the picker is not opened
            // from this tap.
            break;
          }
        }
        // Reached when both storage permissions are already granted or the check was skipped.
        listener.onGranted();
        break;

      case R.id.tv_diary_template2_weather:
        binding.llMenu.setVisibility(View.GONE);
        binding.llEdit.setVisibility(View.VISIBLE);
        binding.llTextMenu.setVisibility(View.GONE);
        binding.llWeather.setVisibility(View.VISIBLE);
        editMode = 4;
        binding.tvTextTitle.setText(R.string.diary_weather_title);
        binding.rvWeather.setLayoutManager(new LinearLayoutManager(DiaryTemplate2Activity.this, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is built on each tap, and its listener sends selections back to
        // onWeatherSelected.
        WeatherAdapter weatherAdapter = new WeatherAdapter(DiaryTemplate2Activity.this, mWeatherList);
        binding.rvWeather.setAdapter(weatherAdapter);
        weatherAdapter.listener = this;
        break;

      // The weather icon opens the same picker as the weather text button, again with a new
      // adapter.
      case R.id.iv_diary_template2_weather:
        binding.llMenu.setVisibility(View.GONE);
        binding.llEdit.setVisibility(View.VISIBLE);
        binding.llTextMenu.setVisibility(View.GONE);
        binding.llWeather.setVisibility(View.VISIBLE);
        editMode = 4;
        binding.tvTextTitle.setText(R.string.diary_weather_title);
        binding.rvWeather.setLayoutManager(new LinearLayoutManager(DiaryTemplate2Activity.this, LinearLayoutManager.HORIZONTAL, false));
        WeatherAdapter weatherAdapter1 = new WeatherAdapter(DiaryTemplate2Activity.this, mWeatherList);
        binding.rvWeather.setAdapter(weatherAdapter1);
        weatherAdapter1.listener = this;
        break;

      // Tapping the picture repeats the permission and picker flow of the picture button.
      case R.id.iv_diary_template2_image:
        PermissionFragment permissionFragment1 = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
        if (permissionFragment1 == null) {
          permissionFragment1 = new PermissionFragment();
          FragmentManager manager = getFragmentManager();
          manager.beginTransaction().add(permissionFragment1, "XPermission").commitAllowingStateLoss();
          manager.executePendingTransactions();
        }
        int requestCode1 = 66;

        String[] PERMISSION1 = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        PermissionListener listener1 = new PermissionListener() {
          @Override
          public void onGranted() {
            Intent intent1 = new Intent(Intent.ACTION_PICK, null);
            intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent1, 1);
          }

          @Override
          public void onDenied() {

          }
        };
        permissionFragment1.listener = listener1;

        boolean needStartSysPage1 = Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
        if (needStartSysPage1) {
          ArrayList<String> untGrantedPermissionsList = AppUtils.instance.getUngrantedPermissions(this, PERMISSION1);

          if (untGrantedPermissionsList.size() > 0) {
            String[] permissionUntGranted = untGrantedPermissionsList.toArray(new String[untGrantedPermissionsList.size()]);

            permissionFragment1.activity = this;
            permissionFragment1.requestPermissions(permissionUntGranted, requestCode1);

            break;
          }
        }
        listener1.onGranted();
        break;

      case R.id.tv_text_bold:
        // Bold is applied twice, through the paint's fake-bold flag and a StyleSpan, and
        // tvTextBold turns yellow when bold is on and white when it is off.
        TextPaint paint = binding.etContent.getPaint();
        if (isBold) {
          paint.setFakeBoldText(false);
          isBold = false;
          // Setting the plain text again removes the bold span that was added when bold was
          // turned on.
          binding.etContent.setText(binding.etContent.getText().toString());
          binding.tvTextBold.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
          paint.setFakeBoldText(true);
          isBold = true;
          // A bold span over the text matches the fake-bold paint flag set above.
          binding.etContent.setText(new SpannableStringBuilder().append(binding.etContent.getText().toString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
          binding.tvTextBold.setTextColor(Color.parseColor("#EEE318"));
        }
        break;

      case R.id.tv_text_size:
        // Mode 3 swaps the text menu for the size seek bar.
        editMode = 3;
        binding.llTextMenu.setVisibility(View.GONE);
        binding.sbTextSize.setVisibility(View.VISIBLE);
        binding.tvTextTitle.setText(R.string.text_size_title);
        break;

      case R.id.tv_text_color:
        editMode = 2;
        binding.llTextMenu.setVisibility(View.GONE);
        binding.llColor.setVisibility(View.VISIBLE);
        binding.tvTextTitle.setText(R.string.text_color_title);
        break;

      case R.id.iv_text_back:
        // Back goes one level up: modes 2 and 3 return to the text menu and reset to 1, mode 1
        // returns to the main menu, and mode 4 also shows llTextMenu again because the weather
        // panel hid it. Mode 0 does nothing.
        if (editMode == 1) {
          binding.llMenu.setVisibility(View.VISIBLE);
          binding.llEdit.setVisibility(View.GONE);
          return;
        }
        if (editMode == 2) {
          binding.llTextMenu.setVisibility(View.VISIBLE);
          binding.llColor.setVisibility(View.GONE);
          binding.tvTextTitle.setText(R.string.diary_text_title);
          editMode = 1;
          return;
        }
        if (editMode == 3) {
          binding.llTextMenu.setVisibility(View.VISIBLE);
          binding.sbTextSize.setVisibility(View.GONE);
          binding.tvTextTitle.setText(R.string.diary_text_title);
          editMode = 1;
          return;
        }
        if (editMode == 4) {
          binding.llMenu.setVisibility(View.VISIBLE);
          binding.llEdit.setVisibility(View.GONE);
          binding.llTextMenu.setVisibility(View.VISIBLE);
          binding.llWeather.setVisibility(View.GONE);
        }
        break;

      // Each colour button stores its hex string in textColor, which confirm saves, and applies it
      // to the editor at once.
      case R.id.iv_text_color_black:
        textColor = "#000000";
        binding.etContent.setTextColor(Color.parseColor(textColor));
        break;

      case R.id.iv_text_color_pink:
        textColor = "#EFA0E8";
        binding.etContent.setTextColor(Color.parseColor(textColor));
        break;

      case R.id.iv_text_color_red:
        textColor = "#B51C1C";
        binding.etContent.setTextColor(Color.parseColor(textColor));
        break;

      case R.id.iv_text_color_orange:
        textColor = "#FF8080";
        binding.etContent.setTextColor(Color.parseColor(textColor));
        break;

      case R.id.iv_text_color_green:
        textColor = "#348454";
        binding.etContent.setTextColor(Color.parseColor(textColor));
        break;

      case R.id.iv_text_color_blue:
        textColor = "#5B94CB";
        binding.etContent.setTextColor(Color.parseColor(textColor));
        break;

      case R.id.iv_text_color_dark_blue:
        textColor = "#2E27A2";
        binding.etContent.setTextColor(Color.parseColor(textColor));
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_diary_template2;
  }

  @Override
  public void initViews() {
    // The custom font from assets is applied only to tvLabel.
    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
    binding.tvLabel.setTypeface(typeface);

    binding.sbTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Size is the progress plus 16, so progress 4 gives 20, set in sp by setTextSize.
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

    // Icons shown in the weather picker, in the same order as weatherIcons below.
    mWeatherList.add(R.drawable.aaqt);
    mWeatherList.add(R.drawable.aaxy);
    mWeatherList.add(R.drawable.aady);
    mWeatherList.add(R.drawable.aayint);
    mWeatherList.add(R.drawable.aaxiaxue);

    weatherIcons.add(R.drawable.aaqt);
    weatherIcons.add(R.drawable.aaxuayua);
    weatherIcons.add(R.drawable.aadya);
    weatherIcons.add(R.drawable.aayintiana);
    weatherIcons.add(R.drawable.aaxiaxa);

    // Default weather is index 1, the second icon; initData replaces it when an entry is being
    // edited.
    int position = 1;
    weatherIcon = weatherIcons.get(position);
  }

  @Override
  public void initData() {
    // Adjust-pan makes the window shift so the focused field stays visible when the keyboard
    // opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    Intent intent = getIntent();
    selectTime = intent.getStringExtra("selectTime");
    selectContent = intent.getStringExtra("selectContent");
    String selectContentTextColor = intent.getStringExtra("selectContentTextColor");
    // Defaults when extras are missing: size 1, bold true and weather 1; these are used only in
    // the edit branch.
    int selectContentTextSize = intent.getIntExtra("selectContentTextSize", 1);
    boolean selectContentTextBold = intent.getBooleanExtra("selectContentTextBold", true);
    int selectWeather = intent.getIntExtra("selectWeather", 1);
    selectPicture = intent.getStringExtra("selectPicture");
    // Preferences are assigned before getDiaryList is called below.
    AppUtils.instance.preferences = getSharedPreferences("url", MODE_PRIVATE);
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    Date today_date = new Date(System.currentTimeMillis());
    // An empty selectTime means a new entry dated today; otherwise the editor is filled from the
    // passed values.
    if (TextUtils.isEmpty(selectTime)) {
      date = dateFormat.format(today_date);
    } else {
      date = selectTime;
      binding.etContent.setText(selectContent);
      textSize = selectContentTextSize;
      binding.etContent.setTextSize(selectContentTextSize);
      textColor = selectContentTextColor;
      // Needs a valid colour string in the extra, because Color.parseColor throws
      // IllegalArgumentException otherwise.
      binding.etContent.setTextColor(Color.parseColor(selectContentTextColor));
      isBold = selectContentTextBold;
      binding.etContent.getPaint().setFakeBoldText(isBold);
      weatherIcon = selectWeather;
      binding.ivWeather.setImageResource(weatherIcon);
      binding.ivImage.setImageURI(Uri.parse(selectPicture));
    }
    binding.tvDate.setText(date);
    // Each stored entry is copied field by field into a new DiaryBean so that confirm can append
    // to and save the full list.
    List<DiaryBean> diaryBeanCommonList = AppUtils.instance.getDiaryList("diaryBean");
      if (diaryBeanCommonList.size() != 0){
          for(int j =0;j <diaryBeanCommonList.size();j++){
              DiaryBean diaryBean = new DiaryBean();
              diaryBean.time = diaryBeanCommonList.get(j).time;
              diaryBean.title = diaryBeanCommonList.get(j).title;
              diaryBean.content =diaryBeanCommonList.get(j).content;
              diaryBean.contentTextColor = diaryBeanCommonList.get(j).contentTextColor;
              diaryBean.contentTextSize = diaryBeanCommonList.get(j).contentTextSize;
              diaryBean.contentTextBold = diaryBeanCommonList.get(j).contentTextBold;
              diaryBean.weather = diaryBeanCommonList.get(j).weather;
              diaryBean.weatherWidth = diaryBeanCommonList.get(j).weatherWidth;
              diaryBean.weatherHeight = diaryBeanCommonList.get(j).weatherHeight;
              diaryBean.weatherLeft = diaryBeanCommonList.get(j).weatherLeft;
              diaryBean.weatherTop = diaryBeanCommonList.get(j).weatherTop;
              diaryBean.weatherRight = diaryBeanCommonList.get(j).weatherRight;
              diaryBean.weatherBottom = diaryBeanCommonList.get(j).weatherBottom;
              diaryBean.stickers = diaryBeanCommonList.get(j).stickers;
              diaryBean.stickersWidth = diaryBeanCommonList.get(j).stickersWidth;
              diaryBean.stickersHeight = diaryBeanCommonList.get(j).stickersHeight;
              diaryBean.stickersLeft = diaryBeanCommonList.get(j).stickersLeft;
              diaryBean.stickersTop = diaryBeanCommonList.get(j).stickersTop;
              diaryBean.stickersRight = diaryBeanCommonList.get(j).stickersRight;
              diaryBean.stickersBottom = diaryBeanCommonList.get(j).stickersBottom;
              diaryBean.type = diaryBeanCommonList.get(j).type;
              diaryBean.flag = diaryBeanCommonList.get(j).flag;
              diaryBean.pictureBeans = diaryBeanCommonList.get(j).pictureBeans;
              diaryBean.pictureUrl = diaryBeanCommonList.get(j).pictureUrl;
              diaryBeanList.add(diaryBean);
          }
      }

    // Every control routes to onClick, which tells them apart by view id.
    binding.ivBack.setOnClickListener(this);
    binding.ivConfirm.setOnClickListener(this);
    binding.tvText.setOnClickListener(this);
    binding.tvWeather.setOnClickListener(this);
    binding.tvPicture.setOnClickListener(this);
    binding.tvMenu.setOnClickListener(this);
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
    binding.ivImage.setOnClickListener(this);
    binding.ivWeather.setOnClickListener(this);
  }

  @Override
  public void onWeatherSelected(int position, List<Integer> list) {
    for (int i = 0; i < weatherIcons.size(); i++) {
      if (i == position) {
        weatherIcon = weatherIcons.get(i);
        binding.ivWeather.setImageResource(weatherIcon);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful pick with request code 1 sets imageUri; a cancelled pick keeps the
    // previous image.
    if (resultCode == RESULT_OK) {
      if (requestCode == 1) {
        imageUri = data.getData();
        binding.ivImage.setImageURI(imageUri);
      }
    }
  }
}
