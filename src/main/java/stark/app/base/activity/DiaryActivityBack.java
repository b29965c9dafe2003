/*
 * Edits one diary entry or creates a new one. An entry has a text body with colour, size and bold
 * styling, an optional weather image and sticker image layered over the content, and a list of
 * picked pictures. initData treats a non-empty "selectContent" extra as edit mode: it restores
 * that entry from Intent extras and copies the stored list read through AppUtils. onClick moves
 * between panels through panelState, and on confirm writes the entry back under the "diaryBean"
 * key. The four inner touch listeners move or resize the overlay layouts, while the adapter
 * callbacks and onActivityResult change the drawable ids and picture URIs kept in the shared
 * fields that saving reads.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.adapter.DiaryImageAdapter;
import app.ui.adapter.StickerAdapter;
import app.ui.adapter.WeatherAdapter;
import diary.bean.DiaryBean;
import app.databinding.DiaryViews;
import diary.app.core.permission.PermissionFragment;
import diary.app.core.permission.PermissionListener;
import app.base.page.BaseBindingActivity;
import yue.xiao.diary.R;

/**
 * The public fields below are shared state. They are read and written by onClick, the adapter
 * callbacks, onActivityResult and the inner touch listeners, which reach the views through the
 * outer binding.
 */
public class DiaryActivityBack extends BaseBindingActivity<DiaryViews> implements View.OnClickListener,
                                                                              DiaryImageAdapter.ImageListener, WeatherAdapter.WeatherListener,
                                                                              StickerAdapter.StickerListener {

    /**
     * Mirrors the content paint's fake-bold flag and is saved as contentTextBold. The bold button
     * changes the flag and the paint together.
     */
    public boolean bold = false;
    /**
     * Holds 0 until the seek bar moves or edit mode restores a stored size. The new-entry save
     * turns 0 into 16. Otherwise the value is seek-bar progress plus 16.
     */
    public int textSize = 0;
    /**
     * Holds copies of the stored entries, built in initData. Only the new-entry save path uses it:
     * it appends the new bean and writes the whole list back.
     */
    public List<DiaryBean> diaryBeans = new ArrayList<>();
    /**
     * The list shown by pictureAdapter. It is also stored by reference in the saved bean. Picking,
     * replacing and removing a picture all change this same list in place.
     */
    public List<DiaryBean.PictureBean> pictures = new ArrayList<>();
    public String originalContent;//原来编写的内容
    /**
     * The back button also handles 4 (weather panel) and 5 (sticker panel), which the weather and
     * sticker buttons set.
     */
    public int panelState;// 1--梦记，2--梦记文字字体颜色，3--梦记文字大小
    /**
     * Formatted as "yyyy.MM.dd" once, in initViews, and used only as the time of a new entry; an
     * edited entry keeps its stored time.
     */
    public String date;
    /**
     * Starts at 0. Saving treats any value other than 1 as no sticker.
     */
    public int stickerState;//1--表情贴纸显示，2--表情贴纸隐藏
    /**
     * Starts at 0. Saving treats any value other than 1 as no weather image.
     */
    public int weatherState;//1--天气显示，2--天气隐藏
    /**
     * Cycles 1, 2, 3, 4, 1 on each rotate tap and picks the target angle of 90, 180, 270 or 0
     * degrees. The save path does not store it, so a reopened entry starts unrotated.
     */
    public int stickerRotation = 1;
    public int weatherRotation = 1;
    /**
     * Replaced with a new RotateAnimation on every rotate tap; fill-after keeps the image drawn at
     * the end angle.
     */
    public Animation stickerRotateAnimation;
    public Animation weatherRotateAnimation;
    /**
     * The picker shows weatherIcons, but the overlay shows weatherImages. Both lists are indexed
     * the same way, so a picker position maps to the image at that index.
     */
    public List<Integer> weatherIcons = new ArrayList<>();
    public List<Integer> weatherImages = new ArrayList<>();
    /**
     * The ten sticker drawables handed to StickerAdapter; the selection callback passes this list
     * back with the tapped position.
     */
    public List<Integer> stickerIds = new ArrayList<>();
    /**
     * Drawable id currently shown in the weather overlay. It is saved as the entry's weather
     * value, where 0 means none and anything else is restored with setImageResource.
     */
    public int weatherResId;
    /**
     * Drawable id currently shown in the sticker overlay, saved as stickers with the same
     * 0-means-none rule.
     */
    public int stickerResId;
    /**
     * Hex colour string, parsed with Color.parseColor whenever it is applied, and saved as
     * contentTextColor.
     */
    public String textColor = "#000000";

    @Override
    public void initViews() {
        // Loads a typeface from the app's assets and applies it only to the header text.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HuXiaoBoSaoBaoTi.otf");
        binding.headerText.setTypeface(typeface);
        // Formatted with the default locale when the screen is built, so a new entry saved later
        // keeps the day the editor was opened.
        date = new SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(System.currentTimeMillis()));
        binding.textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is offset by 16, so progress 0 gives 16sp text and progress 10 gives
                // 26sp; setTextSize with a plain number uses sp units.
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
        // The order here matters because onWeatherSelected maps a picker position to the same
        // index in weatherImages.
        weatherIcons.add(R.drawable.aaqt);
        weatherIcons.add(R.drawable.aaxy);
        weatherIcons.add(R.drawable.aady);
        weatherIcons.add(R.drawable.aayint);
        weatherIcons.add(R.drawable.aaxiaxue);
        // Five entries, one for each icon above; index 0 is the same drawable in both lists.
        weatherImages.add(R.drawable.aaqt);
        weatherImages.add(R.drawable.aaxuayua);
        weatherImages.add(R.drawable.aadya);
        weatherImages.add(R.drawable.aayintiana);
        weatherImages.add(R.drawable.aaxiaxa);
        // The picker lists these ten stickers in this order.
        stickerIds.add(R.drawable.a1);
        stickerIds.add(R.drawable.a2);
        stickerIds.add(R.drawable.a3);
        stickerIds.add(R.drawable.a4);
        stickerIds.add(R.drawable.a5);
        stickerIds.add(R.drawable.a6);
        stickerIds.add(R.drawable.a7);
        stickerIds.add(R.drawable.a8);
        stickerIds.add(R.drawable.a9);
        stickerIds.add(R.drawable.a10);
        // These defaults let a shown overlay be saved even if the user never picks from its list.
        // Opening the weather panel and confirming stores weatherImages.get(0).
        weatherResId = weatherImages.get(0);
        stickerResId = stickerIds.get(0);
    }

    @Override
    public void initData() {
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Intent intent = getIntent();
        // This value is both the edit-mode flag and the key used on confirm to find which stored
        // entry to overwrite.
        originalContent = intent.getStringExtra("selectContent");
        String contentTextColor = intent.getStringExtra("selectContentTextColor");
        // A missing extra falls back to 1, or to true for bold, and the restore branch applies it
        // as is; a missing size gives 1sp text.
        int contentTextSize = intent.getIntExtra("selectContentTextSize", 1);
        boolean contentTextBold = intent.getBooleanExtra("selectContentTextBold", true);
        // These hold drawable ids, with 0 meaning no overlay. A missing extra gives 1, which is
        // non-zero, so it takes the show branch.
        int selectWeather = intent.getIntExtra("selectWeather", 1);
        int selectStickers = intent.getIntExtra("selectStickers", 1);
        // Pixel geometry as written on confirm: width and height come from the overlay image, and
        // the four edges come from the overlay layout's position.
        int selectWeatherWidth = intent.getIntExtra("selectWeatherWidth", 1);
        int selectWeatherHeight = intent.getIntExtra("selectWeatherHeight", 1);
        int selectStickersWidth = intent.getIntExtra("selectStickersWidth", 1);
        int selectStickersHeight = intent.getIntExtra("selectStickersHeight", 1);
        int selectWeatherLeft = intent.getIntExtra("selectWeatherLeft", 1);
        int selectWeatherTop = intent.getIntExtra("selectWeatherTop", 1);
        int selectWeatherRight = intent.getIntExtra("selectWeatherRight", 1);
        int selectWeatherBottom = intent.getIntExtra("selectWeatherBottom", 1);
        int selectStickersLeft = intent.getIntExtra("selectStickersLeft", 1);
        int selectStickersTop = intent.getIntExtra("selectStickersTop", 1);
        int selectStickersRight = intent.getIntExtra("selectStickersRight", 1);
        int selectStickersBottom = intent.getIntExtra("selectStickersBottom", 1);
        // Unchecked cast of the serialized picture list sent with the entry.
        List<DiaryBean.PictureBean> pictureBeans = (List<DiaryBean.PictureBean>) intent.getSerializableExtra("list");
        // Points the shared AppUtils preferences at the private "url" file before the stored list
        // is read further down.
        AppUtils.instance.preferences = getSharedPreferences("url", MODE_PRIVATE);
        // Restoration only runs in edit mode; a new entry keeps the field defaults set above.
        if (!TextUtils.isEmpty(originalContent)) {
            binding.contentEdit.setText(originalContent);
            textSize = contentTextSize;
            binding.contentEdit.setTextSize(contentTextSize);
            textColor = contentTextColor;
            // Turns the stored hex string, such as "#B51C1C", back into a colour.
            binding.contentEdit.setTextColor(Color.parseColor(contentTextColor));
            bold = contentTextBold;
            // Restores bold only as the paint flag, not as a span; the next bold tap starts from
            // this value.
            binding.contentEdit.getPaint().setFakeBoldText(bold);
            // Copies into the activity's own list so later picks, replacements and removals change
            // it. The adapter is built only when pictures exist; otherwise the first pick builds
            // it in onActivityResult.
            if (pictureBeans.size() != 0) {
                pictures.addAll(pictureBeans);
                binding.pictureList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                pictureAdapter = new DiaryImageAdapter(this, pictures);
                binding.pictureList.setAdapter(pictureAdapter);
                pictureAdapter.listener = this;
            }
            //判断天气是否显示以及显示的是那一个
            if (selectWeather != 0) {
                // Shown in view mode: border, resize, rotate and delete handles stay hidden until
                // the weather button is tapped.
                binding.weatherLayout.setVisibility(View.VISIBLE);
                binding.weatherBorder.setVisibility(View.GONE);
                binding.weatherResizeButton.setVisibility(View.GONE);
                binding.weatherRotateButton.setVisibility(View.GONE);
                binding.weatherDeleteButton.setVisibility(View.GONE);
                binding.weatherImage.setVisibility(View.VISIBLE);
                // Turns the saved edges into margins on new FrameLayout params. With left 120, top
                // 300 and size 200, the layout sits 120px in and 300px down, 200 by 200.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                        binding.weatherLayout.getLayoutParams());
                marginLayoutParams.setMargins(selectWeatherLeft, selectWeatherTop, selectWeatherRight, selectWeatherBottom);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(marginLayoutParams);
                params.height = selectWeatherHeight;
                params.width = selectWeatherWidth;
                binding.weatherLayout.setLayoutParams(params);
                // Resizes the image to the same saved size so the image and its layout box match,
                // as they did when saved.
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) binding.weatherImage.getLayoutParams();
                params1.width = selectWeatherWidth;
                params1.height = selectWeatherHeight;
                binding.weatherImage.setLayoutParams(params1);
                // Keeps the restored drawable as the current one, so saving without picking again
                // stores the same id. Setting state 1 makes saving keep the overlay.
                weatherResId = selectWeather;
                weatherState = 1;
                binding.weatherImage.setImageResource(selectWeather);
            }
            //判断贴纸是否显示以及显示哪一张
            if (selectStickers != 0) {
                // Same restoration as the weather overlay, applied to the sticker layout and
                // image.
                binding.stickerLayout.setVisibility(View.VISIBLE);
                binding.stickerBorder.setVisibility(View.GONE);
                binding.stickerResizeButton.setVisibility(View.GONE);
                binding.stickerRotateButton.setVisibility(View.GONE);
                binding.stickerDeleteButton.setVisibility(View.GONE);
                binding.stickerImage.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                        binding.stickerLayout.getLayoutParams());
                marginLayoutParams.setMargins(selectStickersLeft, selectStickersTop, selectStickersRight, selectStickersBottom);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(marginLayoutParams);
                params.height = selectStickersHeight;
                params.width = selectStickersWidth;
                binding.stickerLayout.setLayoutParams(params);
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) binding.stickerImage.getLayoutParams();
                params1.width = selectStickersWidth;
                params1.height = selectStickersHeight;
                binding.stickerImage.setLayoutParams(params1);
                stickerResId = selectStickers;
                stickerState = 1;
                binding.stickerImage.setImageResource(selectStickers);
            }
        }
        // Reads the stored list and copies every field into new beans, so diaryBeans holds no bean
        // objects from this list. The pictureBeans lists are still shared by reference. An empty
        // list leaves diaryBeans empty.
        List<DiaryBean> diaryList = AppUtils.instance.getDiaryList("diaryBean");
        if (diaryList.size() != 0) {
            for (int i = 0; i < diaryList.size(); i++) {
                DiaryBean diaryBean = new DiaryBean();
                diaryBean.time = diaryList.get(i).time;
                diaryBean.title = diaryList.get(i).title;
                diaryBean.content = diaryList.get(i).content;
                diaryBean.contentTextColor = diaryList.get(i).contentTextColor;
                diaryBean.contentTextSize = diaryList.get(i).contentTextSize;
                diaryBean.contentTextBold = diaryList.get(i).contentTextBold;
                diaryBean.weather = diaryList.get(i).weather;
                diaryBean.weatherWidth = diaryList.get(i).weatherWidth;
                diaryBean.weatherHeight = diaryList.get(i).weatherHeight;
                diaryBean.weatherLeft = diaryList.get(i).weatherLeft;
                diaryBean.weatherTop = diaryList.get(i).weatherTop;
                diaryBean.weatherRight = diaryList.get(i).weatherRight;
                diaryBean.weatherBottom = diaryList.get(i).weatherBottom;
                diaryBean.stickers = diaryList.get(i).stickers;
                diaryBean.stickersWidth = diaryList.get(i).stickersWidth;
                diaryBean.stickersHeight = diaryList.get(i).stickersHeight;
                diaryBean.stickersLeft = diaryList.get(i).stickersLeft;
                diaryBean.stickersTop = diaryList.get(i).stickersTop;
                diaryBean.stickersRight = diaryList.get(i).stickersRight;
                diaryBean.stickersBottom = diaryList.get(i).stickersBottom;
                diaryBean.type = diaryList.get(i).type;
                diaryBean.flag = diaryList.get(i).flag;
                diaryBean.pictureBeans = diaryList.get(i).pictureBeans;
                diaryBean.pictureUrl = diaryList.get(i).pictureUrl;
                diaryBeans.add(diaryBean);
            }
        }
        // Every button sends clicks to onClick, which branches on the view id.
        binding.diaryBackButton.setOnClickListener(this);
        binding.diaryConfirmButton.setOnClickListener(this);
        binding.textButton.setOnClickListener(this);
        binding.weatherButton.setOnClickListener(this);
        binding.stickersButton.setOnClickListener(this);
        binding.pictureButton.setOnClickListener(this);
        binding.textBackButton.setOnClickListener(this);
        binding.textColorButton.setOnClickListener(this);
        binding.textSizeButton.setOnClickListener(this);
        binding.boldButton.setOnClickListener(this);
        binding.textColorBlackButton.setOnClickListener(this);
        binding.textColorGreenButton.setOnClickListener(this);
        binding.textColorBlueButton.setOnClickListener(this);
        binding.textColorPinkButton.setOnClickListener(this);
        binding.textColorDarkBlueButton.setOnClickListener(this);
        binding.textColorRedButton.setOnClickListener(this);
        binding.textColorOrangeButton.setOnClickListener(this);
        //给表情贴纸添加点击事件
        binding.stickerLayout.setOnTouchListener(new StickerDragListener());
        // The resize handle gets its own touch listener, separate from the drag listener on the
        // whole layout.
        binding.stickerResizeButton.setOnTouchListener(new StickerResizeListener());
        binding.stickerDeleteButton.setOnClickListener(this);
        binding.stickerRotateButton.setOnClickListener(this);
        //给天气贴纸添加点击事件
        binding.weatherLayout.setOnTouchListener(new WeatherDragListener());
        binding.weatherResizeButton.setOnTouchListener(new WeatherResizeListener());
        binding.weatherDeleteButton.setOnClickListener(this);
        binding.weatherRotateButton.setOnClickListener(this);
        // Picture remove and replace act on selectedPicturePath, which these handlers compare
        // against each PictureBean's picture string.
        binding.pictureRemoveButton.setOnClickListener(this);
        binding.pictureReplaceButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_back;
    }

    /**
     * onTouch事件，来进行平移
     */
    public class StickerDragListener implements View.OnTouchListener {

        /**
         * Raw screen coordinates of the previous event. Limits are read from contentLayout on each
         * touch-down.
         */
        public int lastX;
        public int lastY;
        public int BottomLimit;
        public int RightLimit;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Stops the parent from intercepting the gesture, so a scrolling container does not
            // take over the drag.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            int ea = event.getAction();
            // Raw screen coordinates are used because view-local coordinates would shift as the
            // view moves under the finger, which would distort each delta.
            int touchX = (int) event.getRawX();
            int touchY = (int) event.getRawY();
            switch (ea) {
                // Moves done with layout() last only until the next layout pass, which would put
                // the view back where its params say. On release, the current left and top are
                // written as margins at a fixed width and height so the move sticks.
                case MotionEvent.ACTION_UP:
                    FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(
                            v.getWidth(), v.getHeight());
                    layoutparams.setMargins(v.getLeft(), v.getTop(), 0, 0);
                    v.setLayoutParams(layoutparams);
                    return true;
                // The delta comes from the last event. From (500,800) to (530,790), dx is 30 and
                // dy is -10, so a layout with left 100 moves to left 130.
                case MotionEvent.ACTION_MOVE:
                    int dx = touchX - lastX;
                    int dy = touchY - lastY;

                    int left = binding.stickerLayout.getLeft() + dx;
                    int top = binding.stickerLayout.getTop() + dy;
                    int right = binding.stickerLayout.getRight() + dx;
                    int bottom = binding.stickerLayout.getBottom() + dy;
                    // Clamps the box to 0..RightLimit across and 0..BottomLimit down while keeping
                    // its size. If the box is wider than the limit, the right check runs last and
                    // wins, leaving left negative.
                    if (left < 0) {
                        left = 0;
                        right = left + binding.stickerLayout.getWidth();
                    }
                    if (right > RightLimit) {
                        right = RightLimit;
                        left = right - binding.stickerLayout.getWidth();
                    }

                    if (top < 0) {
                        top = 0;
                        bottom = top + binding.stickerLayout.getHeight();
                    }
                    if (bottom > BottomLimit) {
                        bottom = BottomLimit;
                        top = bottom - binding.stickerLayout.getHeight();
                    }

                    // Moves the view at once without asking for a layout; the ACTION_UP branch
                    // makes the move last.
                    binding.stickerLayout.layout(left, top, right, bottom);
                    break;
                case MotionEvent.ACTION_DOWN:

                    // Captured on every touch-down, so the limits follow any change to
                    // contentLayout between gestures.
                    RightLimit = binding.contentLayout.getRight();
                    BottomLimit = binding.contentLayout.getBottom();
                    break;
                // Cancel and other actions return here without updating lastX and lastY, and
                // without writing the position into params.
                default:
                    return true;
            }
            lastX = touchX;
            lastY = touchY;
            return true;
        }
    }

    /**
     * onTouch事件，来进行缩放
     */
    public class StickerResizeListener implements View.OnTouchListener {

        /**
         * Raw coordinates of the previous event, so each move grows the size by that step only.
         */
        public int lastX;
        public int lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Keeps the parent from taking the resize gesture.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            int ea = event.getAction();
            int touchX = (int) event.getRawX();
            int touchY = (int) event.getRawY();
            switch (ea) {
                case MotionEvent.ACTION_MOVE:
                    int dx = touchX - lastX;
                    int dy = touchY - lastY;

                    // Both the layout and the image grow by the drag delta. A 200 by 200 layout
                    // dragged by dx 20 and dy 10 becomes 220 by 210.
                    int width = binding.stickerLayout.getWidth() + dx;
                    int height = binding.stickerLayout.getHeight() + dy;
                    int width1 = binding.stickerImage.getWidth() + dx;
                    int height1 = binding.stickerImage.getHeight() + dy;

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.stickerLayout.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    binding.stickerLayout.setLayoutParams(params);
                    // The image params object is changed in place; the relayout asked for by the
                    // setLayoutParams call just above measures it with its new size.
                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) binding.stickerImage.getLayoutParams();
                    params1.width = width1;
                    params1.height = height1;
                    break;
                // Touch-down only records the starting point below; the size changes on later
                // moves.
                case MotionEvent.ACTION_DOWN:
                    break;
                // Release needs no commit step here because the size already lives in the layout
                // params.
                default:
                    return true;
            }
            lastX = touchX;
            lastY = touchY;
            return true;
        }
    }

    /**
     * onTouch事件，来进行平移
     */
    public class WeatherDragListener implements View.OnTouchListener {

        /**
         * Same drag logic as the sticker listener, applied to the weather layout.
         */
        public int lastX;
        public int lastY;
        public int BottomLimit;
        public int RightLimit;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Keeps the parent from taking the drag gesture.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            int ea = event.getAction();
            int touchX = (int) event.getRawX();
            int touchY = (int) event.getRawY();
            switch (ea) {
                // Writes the dragged position into margins so the next layout pass does not move
                // the view back.
                case MotionEvent.ACTION_UP:
                    FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(
                            v.getWidth(), v.getHeight());
                    layoutparams.setMargins(v.getLeft(), v.getTop(), 0, 0);
                    v.setLayoutParams(layoutparams);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    int dx = touchX - lastX;
                    int dy = touchY - lastY;

                    int left = binding.weatherLayout.getLeft() + dx;
                    int top = binding.weatherLayout.getTop() + dy;
                    int right = binding.weatherLayout.getRight() + dx;
                    int bottom = binding.weatherLayout.getBottom() + dy;
                    // Keeps the weather box inside 0..RightLimit and 0..BottomLimit; when the box
                    // is too large, the right and bottom checks run last and win.
                    if (left < 0) {
                        left = 0;
                        right = left + binding.weatherLayout.getWidth();
                    }
                    if (right > RightLimit) {
                        right = RightLimit;
                        left = right - binding.weatherLayout.getWidth();
                    }

                    if (top < 0) {
                        top = 0;
                        bottom = top + binding.weatherLayout.getHeight();
                    }
                    if (bottom > BottomLimit) {
                        bottom = BottomLimit;
                        top = bottom - binding.weatherLayout.getHeight();
                    }

                    binding.weatherLayout.layout(left, top, right, bottom);
                    break;
                case MotionEvent.ACTION_DOWN:

                    // Bounds are taken from contentLayout at the start of each gesture.
                    RightLimit = binding.contentLayout.getRight();
                    BottomLimit = binding.contentLayout.getBottom();
                    break;
                default:
                    return true;
            }
            lastX = touchX;
            lastY = touchY;
            return true;
        }
    }

    /**
     * onTouch事件，来进行缩放
     */
    public class WeatherResizeListener implements View.OnTouchListener {

        /**
         * Previous raw coordinates for the weather resize handle.
         */
        public int lastX;
        public int lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            int ea = event.getAction();
            int touchX = (int) event.getRawX();
            int touchY = (int) event.getRawY();
            switch (ea) {
                case MotionEvent.ACTION_MOVE:
                    int dx = touchX - lastX;
                    int dy = touchY - lastY;

                    // Grows the weather layout and image by the same delta, as the sticker resize
                    // does.
                    int width = binding.weatherLayout.getWidth() + dx;
                    int height = binding.weatherLayout.getHeight() + dy;
                    int width1 = binding.weatherImage.getWidth() + dx;
                    int height1 = binding.weatherImage.getHeight() + dy;

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.weatherLayout.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    binding.weatherLayout.setLayoutParams(params);
                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) binding.weatherImage.getLayoutParams();
                    params1.width = width1;
                    params1.height = height1;
                    break;
                case MotionEvent.ACTION_DOWN:
                    break;
                // The size is already held in params, so release ends the gesture without further
                // work.
                default:
                    return true;
            }
            lastX = touchX;
            lastY = touchY;
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_diary_back:
                finish();
                break;
            case R.id.iv_diary_confirm:
                // Empty text blocks saving and shows a hint. Whitespace-only text passes, because
                // only the length is checked.
                if (TextUtils.isEmpty(binding.contentEdit.getText().toString())) {
                    Toast.makeText(context, R.string.diary_confirm_tips, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Editing updates the first stored entry whose content equals the text opened
                // with. The list is written back inside the loop when that match is found.
                if (!TextUtils.isEmpty(originalContent)) {
                    // Edit mode reads the list fresh instead of using diaryBeans. If no entry
                    // matches, nothing is written, but the success toast and broadcast below still
                    // run.
                    List<DiaryBean> diaryList = AppUtils.instance.getDiaryList("diaryBean");
                    for (DiaryBean diaryBean : diaryList) {
                        if (originalContent.equals(diaryBean.content)) {
                            // The title is the first 10 UTF-16 chars, or the whole text when
                            // shorter: "Hello" stays "Hello", and a 12-char text is cut to its
                            // first 10.
                            diaryBean.title = binding.contentEdit.getText().toString().length() < 10 ? binding.contentEdit.getText().toString() : binding.contentEdit.getText().toString().substring(0, 10);
                            diaryBean.content = binding.contentEdit.getText().toString();
                            diaryBean.contentTextColor = textColor;
                            // In edit mode, textSize was restored from the extras, so it is stored
                            // as is without the 0-to-16 rule used for new entries.
                            diaryBean.contentTextSize = textSize;
                            diaryBean.contentTextBold = bold;
                            // weatherState 1 means the layer is shown, restored or added here,
                            // and keeps the current image and its on-screen box. Otherwise the
                            // user deleted it or never had one, and storing 0 makes the next open
                            // skip it.
                            if (weatherState != 1) {
                                diaryBean.weather = 0;
                            } else {
                                diaryBean.weather = weatherResId;
                                diaryBean.weatherWidth = binding.weatherImage.getWidth();
                                diaryBean.weatherHeight = binding.weatherImage.getHeight();
                                diaryBean.weatherLeft = binding.weatherLayout.getLeft();
                                diaryBean.weatherTop = binding.weatherLayout.getTop();
                                diaryBean.weatherRight = binding.weatherLayout.getRight();
                                diaryBean.weatherBottom = binding.weatherLayout.getBottom();
                            }
                            if (stickerState != 1) {
                                diaryBean.stickers = 0;
                            } else {
                                diaryBean.stickers = stickerResId;
                                // Width and height come from the image view; initData applies them
                                // to both the layout and the image when the entry reopens.
                                diaryBean.stickersWidth = binding.stickerImage.getWidth();
                                diaryBean.stickersHeight = binding.stickerImage.getHeight();
                                diaryBean.stickersLeft = binding.stickerLayout.getLeft();
                                diaryBean.stickersTop = binding.stickerLayout.getTop();
                                diaryBean.stickersRight = binding.stickerLayout.getRight();
                                diaryBean.stickersBottom = binding.stickerLayout.getBottom();
                            }
                            // Stores the activity's own picture list by reference, with type 1;
                            // flag is left as stored.
                            diaryBean.pictureBeans = pictures;
                            diaryBean.type = 1;
                            AppUtils.instance.saveDiaryList("diaryBean", diaryList);
                            break;
                        }
                    }
                } else {
                    // A new entry gets the day the editor opened as its time. Flag 1 is set only
                    // on this path.
                    DiaryBean diaryBean = new DiaryBean();
                    diaryBean.time = date;
                    diaryBean.title = binding.contentEdit.getText().toString().length() < 10 ? binding.contentEdit.getText().toString() : binding.contentEdit.getText().toString().substring(0, 10);
                    diaryBean.content = binding.contentEdit.getText().toString();
                    diaryBean.contentTextColor = textColor;
                    // A new entry whose size was never touched is saved at 16, matching the seek
                    // bar's lowest value of 0 plus 16.
                    diaryBean.contentTextSize = textSize == 0 ? 16 : textSize;
                    diaryBean.contentTextBold = bold;
                    // An overlay that is not shown leaves its bean fields unassigned here instead
                    // of writing 0.
                    if (weatherState == 1) {
                        diaryBean.weather = weatherResId;
                        diaryBean.weatherWidth = binding.weatherImage.getWidth();
                        diaryBean.weatherHeight = binding.weatherImage.getHeight();
                        diaryBean.weatherLeft = binding.weatherLayout.getLeft();
                        diaryBean.weatherTop = binding.weatherLayout.getTop();
                        diaryBean.weatherRight = binding.weatherLayout.getRight();
                        diaryBean.weatherBottom = binding.weatherLayout.getBottom();
                    }
                    if (stickerState == 1) {
                        diaryBean.stickers = stickerResId;
                        diaryBean.stickersWidth = binding.stickerImage.getWidth();
                        diaryBean.stickersHeight = binding.stickerImage.getHeight();
                        diaryBean.stickersLeft = binding.stickerLayout.getLeft();
                        diaryBean.stickersTop = binding.stickerLayout.getTop();
                        diaryBean.stickersRight = binding.stickerLayout.getRight();
                        diaryBean.stickersBottom = binding.stickerLayout.getBottom();
                    }
                    diaryBean.pictureBeans = pictures;
                    diaryBean.type = 1;
                    diaryBean.flag = 1;
                    // Appends to the copied list and saves the whole list, so the stored list
                    // becomes the copies plus this entry.
                    diaryBeans.add(diaryBean);
                    AppUtils.instance.saveDiaryList("diaryBean", diaryBeans);

                }
                Toast.makeText(context, R.string.success_tips, Toast.LENGTH_SHORT).show();
                // Broadcasts with "editNote" set to "1" so other screens can react to the saved
                // entry, then closes the editor.
                Intent mIntent = new Intent("jason.broadcast.editNotesSuccess");
                mIntent.putExtra("editNote", "1");
                sendBroadcast(mIntent);
                finish();
                break;
            case R.id.tv_text_bold://加粗
                // The paint flag and the bold field always change together.
                TextPaint paint = binding.contentEdit.getPaint();
                if (bold) {
                    paint.setFakeBoldText(false);
                    bold = false;
                    // Turning bold off sets the plain string again, which drops the bold span.
                    // Turning it on sets the current text under a bold span. Both the paint flag
                    // and the span change together, and the text itself stays as typed.
                    binding.contentEdit.setText(binding.contentEdit.getText().toString());
                    // The button's text colour flips to show whether bold is on.
                    binding.boldButton.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    paint.setFakeBoldText(true);
                    bold = true;
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing at its edges, but the
                    // paint's fake-bold flag still draws newly typed text bold.
                    binding.contentEdit.setText(new SpannableStringBuilder().append(binding.contentEdit.getText().toString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
                    binding.boldButton.setTextColor(Color.parseColor("#EEE318"));
                }
                break;
            case R.id.tv_text_color://颜色
                // State 2 swaps the text tools for the colour panel; back returns to state 1.
                panelState = 2;
                binding.textToolPanel.setVisibility(View.GONE);
                binding.textColorPanel.setVisibility(View.VISIBLE);
                binding.panelTitle.setText(R.string.text_color_title);
                break;
            case R.id.tv_text_size://字体大小
                // State 3 swaps the text tools for the size seek bar; back returns to state 1.
                panelState = 3;
                binding.textToolPanel.setVisibility(View.GONE);
                binding.textSizeSeekBar.setVisibility(View.VISIBLE);
                binding.panelTitle.setText(R.string.text_size_title);
                break;
            case R.id.iv_text_back:
                // Each state steps back one level. State 1 closes the edit panel; 2 and 3 return
                // to the text tools. States 4 and 5 close their panel and hide the overlay handles
                // but leave the overlay visible. State 6 closes the picture panel.
                if (panelState == 1) {
                    binding.toolBar.setVisibility(View.VISIBLE);
                    binding.editPanel.setVisibility(View.GONE);
                } else if (panelState == 2) {
                    binding.textToolPanel.setVisibility(View.VISIBLE);
                    binding.textColorPanel.setVisibility(View.GONE);
                    binding.panelTitle.setText(R.string.diary_text_title);
                    panelState = 1;
                } else if (panelState == 3) {
                    binding.textToolPanel.setVisibility(View.VISIBLE);
                    binding.textSizeSeekBar.setVisibility(View.GONE);
                    binding.panelTitle.setText(R.string.diary_text_title);
                    panelState = 1;
                } else if (panelState == 4) {
                    binding.toolBar.setVisibility(View.VISIBLE);
                    binding.editPanel.setVisibility(View.GONE);
                    binding.textToolPanel.setVisibility(View.VISIBLE);
                    binding.weatherPanel.setVisibility(View.GONE);
                    binding.weatherBorder.setVisibility(View.GONE);
                    binding.weatherDeleteButton.setVisibility(View.GONE);
                    binding.weatherRotateButton.setVisibility(View.GONE);
                    binding.weatherResizeButton.setVisibility(View.GONE);
                } else if (panelState == 5) {
                    binding.toolBar.setVisibility(View.VISIBLE);
                    binding.editPanel.setVisibility(View.GONE);
                    binding.textToolPanel.setVisibility(View.VISIBLE);
                    binding.stickerPanel.setVisibility(View.GONE);
                    binding.stickerBorder.setVisibility(View.GONE);
                    binding.stickerDeleteButton.setVisibility(View.GONE);
                    binding.stickerRotateButton.setVisibility(View.GONE);
                    binding.stickerResizeButton.setVisibility(View.GONE);
                } else if (panelState == 6) {
                    binding.toolBar.setVisibility(View.VISIBLE);
                    binding.editPanel.setVisibility(View.GONE);
                    binding.textToolPanel.setVisibility(View.VISIBLE);
                    binding.stickerPanel.setVisibility(View.GONE);
                    binding.picturePanel.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_diary_text:
                // Entry point to the text tools; later back taps move down from state 1.
                panelState = 1;
                binding.toolBar.setVisibility(View.GONE);
                binding.editPanel.setVisibility(View.VISIBLE);
                binding.panelTitle.setText(R.string.diary_text_title);
                break;
            // Opening the weather panel shows the overlay and sets weatherState to 1 before any
            // choice, so confirming now stores the current weatherResId. A new adapter is made on
            // every tap.
            case R.id.tv_diary_weather:
                binding.toolBar.setVisibility(View.GONE);
                binding.editPanel.setVisibility(View.VISIBLE);
                binding.textToolPanel.setVisibility(View.GONE);
                binding.weatherPanel.setVisibility(View.VISIBLE);
                panelState = 4;
                binding.panelTitle.setText(R.string.diary_weather_title);
                binding.weatherLayout.setVisibility(View.VISIBLE);
                binding.weatherDeleteButton.setVisibility(View.VISIBLE);
                binding.weatherRotateButton.setVisibility(View.VISIBLE);
                binding.weatherResizeButton.setVisibility(View.VISIBLE);
                binding.weatherBorder.setVisibility(View.VISIBLE);
                weatherState = 1;
                binding.weatherList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                WeatherAdapter weatherAdapter = new WeatherAdapter(this, weatherIcons);
                binding.weatherList.setAdapter(weatherAdapter);
                weatherAdapter.listener = this;
                break;
            // Same as the weather panel: the sticker overlay is shown and marked as saved before
            // any sticker is chosen.
            case R.id.tv_diary_stickers:
                binding.toolBar.setVisibility(View.GONE);
                binding.editPanel.setVisibility(View.VISIBLE);
                binding.textToolPanel.setVisibility(View.GONE);
                binding.stickerPanel.setVisibility(View.VISIBLE);
                panelState = 5;
                binding.panelTitle.setText(R.string.diary_stickers_title);
                binding.stickerLayout.setVisibility(View.VISIBLE);
                binding.stickerDeleteButton.setVisibility(View.VISIBLE);
                binding.stickerRotateButton.setVisibility(View.VISIBLE);
                binding.stickerResizeButton.setVisibility(View.VISIBLE);
                binding.stickerBorder.setVisibility(View.VISIBLE);
                stickerState = 1;
                binding.stickerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                StickerAdapter stickerAdapter = new StickerAdapter(this, stickerIds);
                binding.stickerList.setAdapter(stickerAdapter);
                stickerAdapter.listener = this;
                break;
            case R.id.tv_diary_picture:
                // Reuses a fragment with no UI, found by tag. executePendingTransactions attaches
                // it at once, so requestPermissions below can run on it in the same click.
                PermissionFragment fragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
                boolean isNewInstance = null == fragment;
                if (isNewInstance) {
                    fragment = new PermissionFragment();
                    FragmentManager manager = getFragmentManager();
                    manager.beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
                    manager.executePendingTransactions();
                }

                // Storage read and write are the permissions needed before opening the image
                // picker.
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                PermissionListener listener = new PermissionListener() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        // Picks one image from external media; request code 1 makes
                        // onActivityResult add it as a new picture.
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 1);
                    }
                };
                fragment.listener = listener;
                // Only on API levels above 23 are the permissions checked and the ungranted ones
                // requested; otherwise the picker opens at once.
                boolean header = Build.VERSION.SDK_INT > 23;
                if (header) {
                    List<String> deniedPermissions = AppUtils.instance.getUngrantedPermissions(this, permissions);
                    int deniedSize = deniedPermissions.size();
                    if (deniedSize > 0) {
                        String[] deniedArray = deniedPermissions.toArray(new String[deniedSize]);
                        fragment.activity = this;
                        // Only the missing permissions are requested, through the fragment, which
                        // was given the listener above; when none are missing, onGranted runs
                        // directly.
                        fragment.requestPermissions(deniedArray, 66);
                    } else {
                        listener.onGranted();
                    }
                } else
                    listener.onGranted();
                break;
            case R.id.tv_diary_picture_replace:
                // Request code 2 makes onActivityResult swap the URI of every picture equal to
                // selectedPicturePath.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_diary_picture_remove:
                // Removes every entry equal to selectedPicturePath. After a removal, i-- rechecks
                // the slot that shifted down: with [a,b,b,c] and path b, both b entries go,
                // leaving [a,c].
                for (int i = 0; i < pictures.size(); i++) {
                    if (pictures.get(i).picture.equals(selectedPicturePath)) {
                        pictures.remove(i--);
                    }
                }
                pictureAdapter.notifyDataSetChanged();
                Toast.makeText(context, R.string.remove_success_tips, Toast.LENGTH_SHORT).show();
                binding.toolBar.setVisibility(View.VISIBLE);
                binding.editPanel.setVisibility(View.GONE);
                binding.textToolPanel.setVisibility(View.VISIBLE);
                binding.stickerPanel.setVisibility(View.GONE);
                binding.picturePanel.setVisibility(View.GONE);
                break;
            // Each swatch stores its hex string and applies it; only the last choice is saved.
            case R.id.iv_text_color_black:
                textColor = "#000000";
                binding.contentEdit.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_red:
                textColor = "#B51C1C";
                binding.contentEdit.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_green:
                textColor = "#348454";
                binding.contentEdit.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_pink:
                textColor = "#EFA0E8";
                binding.contentEdit.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_orange:
                textColor = "#FF8080";
                binding.contentEdit.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_blue:
                textColor = "#5B94CB";
                binding.contentEdit.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_text_color_dark_blue:
                textColor = "#2E27A2";
                binding.contentEdit.setTextColor(Color.parseColor(textColor));
                break;
            case R.id.iv_weather_delete:
                // Hiding the overlay and setting state 2 makes an edit save store weather 0. A
                // new-entry save leaves the weather fields unassigned. Tapping the weather button
                // again shows it with state 1.
                binding.weatherLayout.setVisibility(View.GONE);
                weatherState = 2;
                break;
            case R.id.iv_weather_rotate:
                // Each tap builds a new animation from 0 to the next angle instead of from the
                // last one. Zero duration with fill-after makes the image jump to that angle and
                // stay there.
                if (weatherRotation == 1) {
                    weatherRotateAnimation = new RotateAnimation(0, 90,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    weatherRotation = 2;
                } else if (weatherRotation == 2) {
                    weatherRotateAnimation = new RotateAnimation(0, 180,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    weatherRotation = 3;
                } else if (weatherRotation == 3) {
                    weatherRotateAnimation = new RotateAnimation(0, 270,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    weatherRotation = 4;
                } else if (weatherRotation == 4) {
                    weatherRotateAnimation = new RotateAnimation(0, 0,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    weatherRotation = 1;
                }
                weatherRotateAnimation.setFillAfter(true);
                weatherRotateAnimation.setDuration(0);
                weatherRotateAnimation.setRepeatCount(0);
                weatherRotateAnimation.setInterpolator(new LinearInterpolator());
                weatherRotateAnimation.setDetachWallpaper(true);
                // The rotation only changes how the image is drawn. Its layout bounds stay the
                // same, so dragging, resizing and saved geometry are not affected.
                binding.weatherImage.startAnimation(weatherRotateAnimation);
                break;
            case R.id.iv_stickers_delete:
                // Same hide-and-mark rule as the weather delete, using stickerState.
                binding.stickerLayout.setVisibility(View.GONE);
                stickerState = 2;
                break;
            case R.id.iv_stickers_rotate:
                // Four taps give 90, 180, 270, then 0 degrees, and the cycle repeats.
                if (stickerRotation == 1) {
                    stickerRotateAnimation = new RotateAnimation(0, 90,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    stickerRotation = 2;
                } else if (stickerRotation == 2) {
                    stickerRotateAnimation = new RotateAnimation(0, 180,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    stickerRotation = 3;
                } else if (stickerRotation == 3) {
                    stickerRotateAnimation = new RotateAnimation(0, 270,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    stickerRotation = 4;
                } else if (stickerRotation == 4) {
                    stickerRotateAnimation = new RotateAnimation(0, 0,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    stickerRotation = 1;
                }
                stickerRotateAnimation.setFillAfter(true);
                stickerRotateAnimation.setDuration(0);
                stickerRotateAnimation.setRepeatCount(0);
                stickerRotateAnimation.setInterpolator(new LinearInterpolator());
                stickerRotateAnimation.setDetachWallpaper(true);
                binding.stickerImage.startAnimation(stickerRotateAnimation);
                break;
        }
    }

    /**
     * Built in initData when the opened entry has pictures, and rebuilt on each pick; remove and
     * replace refresh it with notifyDataSetChanged.
     */
    public DiaryImageAdapter pictureAdapter;
    /**
     * Compared with each PictureBean's picture string when removing or replacing a picture.
     */
    public String selectedPicturePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked URI is stored as a string. The adapter is rebuilt instead of refreshed, so
        // this also works for the first picture, when none existed yet.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Uri path = data.getData();
            DiaryBean.PictureBean picture = new DiaryBean.PictureBean();
            picture.picture = String.valueOf(path);
            pictures.add(picture);
            binding.pictureList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            pictureAdapter = new DiaryImageAdapter(this, pictures);
            binding.pictureList.setAdapter(pictureAdapter);
            pictureAdapter.listener = this;
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            // Replaces the URI of every matching picture, not just the first, then returns to the
            // toolbar.
            for (int i = 0; i < pictures.size(); i++) {
                if (pictures.get(i).picture.equals(selectedPicturePath)) {
                    pictures.get(i).picture = String.valueOf(data.getData());
                }
            }
            pictureAdapter.notifyDataSetChanged();
            Toast.makeText(context, R.string.replace_success_tips, Toast.LENGTH_SHORT).show();
            binding.toolBar.setVisibility(View.VISIBLE);
            binding.editPanel.setVisibility(View.GONE);
            binding.textToolPanel.setVisibility(View.VISIBLE);
            binding.stickerPanel.setVisibility(View.GONE);
            binding.picturePanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStickerSelected(int position, List<Integer> stickerIds) {
        // Reads the id from the list the adapter passes back, which is the stickerIds list handed
        // to it.
        stickerResId = stickerIds.get(position);
        binding.stickerImage.setImageResource(stickerResId);
    }

    @Override
    public void onWeatherSelected(int position, List<Integer> weatherIds) {
        // Looks up the weatherImages entry with the same index as the tapped icon. A position
        // outside 0..4 matches nothing and changes nothing.
        for (int i = 0; i < weatherImages.size(); i++) {
            if (i == position) {
                weatherResId = weatherImages.get(i);
                binding.weatherImage.setImageResource(weatherResId);
            }
        }
    }
}
