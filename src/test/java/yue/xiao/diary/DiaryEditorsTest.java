/*
 * Drives the six diary editors under Robolectric the way a user would. Entries are seeded into
 * shared preferences through store(), and an editor is reached either from the template picker
 * with open() or from the public list through startFrom(). Views are then tapped, and the list
 * read back through stored() is checked. store() must run before save(), because save() compares
 * the first stored entry with the JSON that store() recorded. Picker image n opens the editor that
 * saves type n, and CONTENT and CONFIRM are indexed by that same number minus one.
 */
package yue.xiao.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yue.xiao.diary.HomeActivityTest.nextStarted;
import static yue.xiao.diary.HomeActivityTest.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.base.page.BaseBindingActivity;
import app.databinding.ActivityDiaryTemplate2Binding;
import app.databinding.DiaryTemplate1Views;
import app.databinding.DiaryTemplate3BaseBinding;
import app.databinding.DiaryTemplate4Binding;
import app.databinding.DiaryTemplate5BaseBinding;
import app.databinding.DiaryViews;
import app.util.AppUtils;
import diary.bean.DiaryBean;
import stark.app.base.activity.DiaryActivityBack;
import stark.app.base.activity.DiaryTemplate1Activity;
import stark.app.base.activity.DiaryTemplate2Activity;
import stark.app.base.activity.DiaryTemplate3Activity;
import stark.app.base.activity.DiaryTemplate4Activity;
import stark.app.base.activity.DiaryTemplate5Activity;
import stark.app.base.activity.DiaryTemplateActivity;

/** The six diary editors, opened from the template picker as a user opens them. */
@RunWith(RobolectricTestRunner.class)
public class DiaryEditorsTest {
    /**
     * Typed into each new diary; assertNewDiary expects its first ten characters, up to and
     * including 看到, as the saved title.
     */
    static final String TEXT = "今天去公园散步，看到了很多花。";
    /**
     * URI handed back as the picker's result by pickImage, and expected among the saved pictures
     * or in pictureUrl.
     */
    static final String PICKED = "android.resource://yue.xiao.diary/drawable/auc";

    /**
     * Points the shared AppUtils instance at the application's url preferences before reading the
     * diaryBean list, so every read in a test goes to the same preferences; store() calls it
     * before saving for the same reason.
     */
    static List<DiaryBean> stored() {
        AppUtils.instance.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("url", Context.MODE_PRIVATE);
        return AppUtils.instance.getDiaryList("diaryBean");
    }

    /**
     * Builds an entry dated 2024.01.02 whose title equals its content, with size 22, bold, colour
     * #2E27A2, a weather, sticker geometry and a picture URL. type selects the editor it reopens
     * in (1 to 6, as aPrivateEntryOpensInTheEditorForItsType maps them), and flag selects the
     * list: 1 public, 2 private.
     */
    static DiaryBean diary(String content, int type, int flag) {
        DiaryBean bean = new DiaryBean();
        bean.time = "2024.01.02";
        bean.title = content;
        bean.content = content;
        bean.contentTextColor = "#2E27A2";
        bean.contentTextSize = 22;
        bean.contentTextBold = true;
        bean.weather = R.drawable.aadya;
        bean.stickers = R.drawable.a4;
        bean.stickersLeft = 12;
        bean.stickersTop = 34;
        bean.stickersRight = 112;
        bean.stickersBottom = 134;
        bean.pictureUrl = "android.resource://yue.xiao.diary/drawable/auu";
        bean.pictureBeans = new ArrayList<>();
        bean.type = type;
        bean.flag = flag;
        return bean;
    }

    /** The first stored entry as JSON, as store() left it. */
    static String firstStored;

    /**
     * Replaces the stored list with exactly these entries, in order, and records the first as
     * JSON; beans needs at least one entry, or beans[0] throws ArrayIndexOutOfBoundsException.
     */
    static void store(DiaryBean... beans) {
        stored();
        AppUtils.instance.saveDiaryList("diaryBean", Arrays.asList(beans));
        firstStored = AppUtils.instance.gson.toJson(beans[0]);
    }

    /**
     * Advances the paused main looper by 50 ms, so that posted and briefly delayed tasks run
     * before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Opens the editor behind the picker's image with this 1-based number. */
    @SuppressWarnings("unchecked")
    static <A extends BaseBindingActivity<?>> A open(int number) {
        // A fresh picker on each call; the array follows the picker's image order, so number 1 is
        // index 0.
        DiaryTemplateActivity picker = Robolectric.buildActivity(DiaryTemplateActivity.class).setup().get();
        ImageView[] images = {picker.binding.template1Image, picker.binding.template2Image, picker.binding.template3Image,
                picker.binding.template4Image, picker.binding.template5Image, picker.binding.template6Image};
        images[number - 1].performClick();
        // The click starts the editor for a result; the captured intent is replayed to build it.
        // The unchecked cast holds only if A matches the class that intent names.
        return (A) startFrom(shadowOf(picker).getNextStartedActivityForResult().intent);
    }

    static Activity startFrom(Intent intent) {
        try {
            // Builds the activity named by the intent's component and passes the intent, so its
            // extras reach the editor; an unknown class name fails the test with an
            // AssertionError.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out large enough to hold every item. */
    static void layOut(RecyclerView list) {
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, so an
        // exact 2000 by 4000 measure and layout makes room for the short lists these tests store.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 4000);
    }

    /** Taps the view with this id in the list's item at position. */
    static void pick(RecyclerView list, int position, int id) {
        layOut(list);
        // Throws NullPointerException if position is past the rows laid out, or if that row has no
        // view with this id.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** Saves with the confirm view and returns the new last entry, checking the broadcast, the close and the kept entry. */
    static DiaryBean save(Activity editor, View confirm, int expectedCount) {
        // get(0) takes the first broadcast sent during the test, so the save must be the first
        // broadcast.
        confirm.performClick();
        assertTrue(editor.isFinishing());
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("jason.broadcast.editNotesSuccess", broadcast.getAction());
        // The list must grow to expectedCount with its first entry identical to what store()
        // wrote, and the new diary is taken to be the last: one seeded entry plus one save gives
        // count 2 and returns index 1.
        List<DiaryBean> list = stored();
        assertEquals(expectedCount, list.size());
        assertEquals(firstStored, AppUtils.instance.gson.toJson(list.get(0)));
        return list.get(expectedCount - 1);
    }

    static void assertNewDiary(DiaryBean bean, int type, String color, int size, boolean bold) {
        // A new diary is dated today in the yyyy.MM.dd form, whatever the seeded entries say.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), bean.time);
        assertEquals("今天去公园散步，看到", bean.title);
        assertEquals(TEXT, bean.content);
        assertEquals(color, bean.contentTextColor);
        assertEquals(size, bean.contentTextSize);
        assertEquals(bold, bean.contentTextBold);
        assertEquals(type, bean.type);
        // Every newly created diary is expected to be public, flag 1, even when the seeded entry
        // is private.
        assertEquals(1, bean.flag);
    }

    /**
     * Grants both storage permissions on the shadow application, so the picture buttons open the
     * picker at once instead of asking, as picturesWaitForTheStoragePermission shows they
     * otherwise do.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Answers the picker the editor started with the given image. */
    static void pickImage(Activity editor, int requestCode, String uri) {
        // Consumes the next intent started for a result; it must be a pick with this requestCode
        // (1 when adding, 2 when replacing in these tests). RESULT_OK is then fed back with uri as
        // data, and the looper idles so the result is applied.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(requestCode, request.requestCode);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        idle();
    }

    @Test
    public void backEditorSavesTextWeatherStickerAndPictures() {
        // The seeded type 3 entry must stay as written at index 0; the new diary becomes index 1.
        store(diary("旧的日记", 3, 1));
        DiaryActivityBack editor = open(1);
        DiaryViews views = editor.binding;
        views.contentEdit.setText(TEXT);
        views.textButton.performClick();
        views.textColorButton.performClick();
        // Red is expected to be saved as #B51C1C, with the default size 16 and bold off.
        views.textColorRedButton.performClick();

        views.weatherButton.performClick();
        assertEquals(View.VISIBLE, views.weatherLayout.getVisibility());
        // Weather row 1 and sticker row 2 are expected to be saved as the two drawables checked at
        // the end.
        pick(views.weatherList, 1, R.id.ll_weather);
        views.textBackButton.performClick();
        views.stickersButton.performClick();
        pick(views.stickerList, 2, R.id.iv_sticker);
        idle();
        // Width before resizing; a horizontal drag of 20 on the resize handle is expected to add
        // exactly 20 to the saved stickersWidth.
        int width = views.stickerImage.getWidth();
        tap(views.stickerResizeButton, 5, 5, 20, 10);
        idle();
        // A drag of 5000 each way overshoots, and the sticker layout is expected to stop with its
        // right and bottom edges on the content layout's.
        tap(views.stickerLayout, 50, 50, 5000, 5000);
        assertEquals(views.contentLayout.getWidth(), views.stickerLayout.getRight());
        assertEquals(views.contentLayout.getHeight(), views.stickerLayout.getBottom());
        // Dragging back by -15 and -25 from that corner sets the saved offsets: with content 1000
        // wide and a sticker layout 300 wide, stickersLeft would be 1000 - 300 - 15 = 685.
        tap(views.stickerLayout, 50, 50, -15, -25);

        grantStorage();
        views.pictureButton.performClick();
        // With permission already granted, the picture button goes straight to the picker with
        // request code 1, and the picked image adds one row.
        pickImage(editor, 1, PICKED);
        assertEquals(1, views.pictureList.getAdapter().getItemCount());

        DiaryBean saved = save(editor, views.diaryConfirmButton, 2);
        assertNewDiary(saved, 1, "#B51C1C", 16, false);
        assertEquals(R.drawable.aaxuayua, saved.weather);
        assertEquals(R.drawable.a3, saved.stickers);
        assertEquals(width + 20, saved.stickersWidth);
        assertEquals(views.contentLayout.getWidth() - views.stickerLayout.getWidth() - 15, saved.stickersLeft);
        assertEquals(views.contentLayout.getHeight() - views.stickerLayout.getHeight() - 25, saved.stickersTop);
        assertEquals(PICKED, saved.pictureBeans.get(0).picture);
    }

    @Test
    public void template1SavesWeatherAndThePickedPicture() {
        // Seeded as private, flag 2; the new diary is still expected to be public at index 1.
        store(diary("旧的日记", 1, 2));
        DiaryTemplate1Activity editor = open(2);
        DiaryTemplate1Views views = editor.binding;
        views.diaryContent.setText(TEXT);
        views.tvDiaryTemplate1Text.performClick();
        // Bold on with the untouched colour gives #000000, size 16 and bold true.
        views.tvTextBold.performClick();
        views.ivTextBack.performClick();
        views.ivDiaryTemplate1Weather.performClick();
        pick(views.weatherList, 3, R.id.ll_weather);
        grantStorage();
        views.ivDiaryTemplate1Image.performClick();
        pickImage(editor, 1, PICKED);

        DiaryBean saved = save(editor, views.ivDiaryTemplate1Confirm, 2);
        assertNewDiary(saved, 2, "#000000", 16, true);
        assertEquals(R.drawable.aayintiana, saved.weather);
        // This editor saves the picked image in pictureUrl, not in pictureBeans as the back editor
        // does.
        assertEquals(PICKED, saved.pictureUrl);
    }

    @Test
    public void template2SavesWeatherAndTheDefaultPicture() {
        store(diary("旧的日记", 1, 1));
        DiaryTemplate2Activity editor = open(3);
        ActivityDiaryTemplate2Binding views = editor.binding;
        views.etContent.setText(TEXT);
        views.tvText.performClick();
        views.tvTextColor.performClick();
        views.ivTextColorGreen.performClick();
        views.ivTextBack.performClick();
        views.ivTextBack.performClick();
        views.tvWeather.performClick();
        // Weather row 4 of this editor's list.
        pick(views.rvWeather, 4, R.id.ll_weather);

        DiaryBean saved = save(editor, views.ivConfirm, 2);
        assertNewDiary(saved, 3, "#348454", 16, false);
        assertEquals(R.drawable.aaxiaxa, saved.weather);
        // No picture is picked here, so the expected URL is the one this editor saves when none is
        // chosen.
        assertEquals("android.resource://yue.xiao.diary/drawable/auu", saved.pictureUrl);
    }

    @Test
    public void template3SavesWeatherAndSticker() {
        store(diary("旧的日记", 1, 1));
        DiaryTemplate3Activity editor = open(4);
        DiaryTemplate3BaseBinding views = editor.binding;
        views.etContent.setText(TEXT);
        views.tvDiaryTemplate3Weather.performClick();
        // Weather row 0, then sticker row 6, expected to be saved as the drawables checked below.
        pick(views.recyclerWeather, 0, R.id.ll_weather);
        views.ivTextBack.performClick();
        views.tvDiaryTemplate3Stickers.performClick();
        pick(views.recyclerSticker, 6, R.id.iv_sticker);

        DiaryBean saved = save(editor, views.ivDiaryTemplate3Confirm, 2);
        assertNewDiary(saved, 4, "#000000", 16, false);
        assertEquals(R.drawable.aaqt, saved.weather);
        assertEquals(R.drawable.a7, saved.stickers);
    }

    @Test
    public void template4SavesASticker() {
        store(diary("旧的日记", 1, 1));
        DiaryTemplate4Activity editor = open(5);
        DiaryTemplate4Binding views = editor.binding;
        views.etContent.setText(TEXT);
        views.tvStickers.performClick();
        // Sticker row 9 is the only choice made; the colour, size and bold stay at their defaults.
        pick(views.rvStickers, 9, R.id.iv_sticker);

        DiaryBean saved = save(editor, views.ivConfirm, 2);
        assertNewDiary(saved, 5, "#000000", 16, false);
        assertEquals(R.drawable.a10, saved.stickers);
    }

    @Test
    public void template5SavesSizeWeatherAndSticker() {
        store(diary("旧的日记", 1, 1));
        DiaryTemplate5Activity editor = open(6);
        DiaryTemplate5BaseBinding views = editor.binding;
        views.contentEdit.setText(TEXT);
        views.textOptionText.performClick();
        views.sizeText.performClick();
        // Seek bar progress 4 is expected to be saved as text size 20.
        views.textSizeSeekBar.setProgress(4);
        views.textBackImage.performClick();
        views.textBackImage.performClick();
        views.weatherOptionText.performClick();
        pick(views.weatherRecyclerView, 2, R.id.ll_weather);
        views.textBackImage.performClick();
        views.stickersOptionText.performClick();
        pick(views.stickersRecyclerView, 1, R.id.iv_sticker);

        DiaryBean saved = save(editor, views.confirmImage, 2);
        assertNewDiary(saved, 6, "#000000", 20, false);
        assertEquals(R.drawable.aadya, saved.weather);
        assertEquals(R.drawable.a2, saved.stickers);
    }

    @Test
    public void aStoredDiaryReopensFromTheListAndTheEditIsSavedOntoIt() {
        // old is private, so the public list collapses its row at position 0 but keeps positions
        // aligned with stored indices; row 1 is entry.
        DiaryBean old = diary("旧的日记", 1, 2);
        DiaryBean entry = diary("公园里的花开了", 1, 1);
        entry.weather = R.drawable.aadya;
        entry.weatherWidth = 90;
        entry.weatherHeight = 80;
        entry.weatherLeft = 30;
        entry.weatherTop = 40;
        String sameTwice = "android.resource://yue.xiao.diary/drawable/auu";
        // Three pictures, two of them with the same URI.
        for (String picture : new String[]{PICKED, sameTwice, sameTwice}) {
            DiaryBean.PictureBean bean = new DiaryBean.PictureBean();
            bean.picture = picture;
            entry.pictureBeans.add(bean);
        }
        // The third entry has the same content and date as entry, so an edit that lands on index 1
        // and leaves index 2 untouched shows that the opened entry itself was updated.
        store(old, entry, diary("公园里的花开了", 1, 1));
        stark.app.base.activity.OpenDiaryActivity list = Robolectric.buildActivity(stark.app.base.activity.OpenDiaryActivity.class).setup().get();
        pick(list.binding.recyclerView, 1, R.id.ll_open_diary);
        DiaryActivityBack editor = (DiaryActivityBack) startFrom(nextStarted(list));
        DiaryViews views = editor.binding;
        // Idles before the restored views and their layout are read.
        idle();
        assertEquals("公园里的花开了", views.contentEdit.getText().toString());
        // 0xFF2E27A2 is the stored #2E27A2 with full alpha, since getCurrentTextColor returns
        // ARGB.
        assertEquals(0xFF2E27A2, views.contentEdit.getCurrentTextColor());
        assertEquals(View.VISIBLE, views.weatherLayout.getVisibility());
        assertEquals(90, views.weatherImage.getWidth());
        assertEquals(30, views.weatherLayout.getLeft());

        // Tapping a picture shows its panel; replace opens the picker with request code 2.
        pick(views.pictureList, 0, R.id.iv_diary_image);
        assertEquals(View.VISIBLE, views.picturePanel.getVisibility());
        views.pictureReplaceButton.performClick();
        pickImage(editor, 2, "android.resource://yue.xiao.diary/drawable/a5");
        pick(views.pictureList, 1, R.id.iv_diary_image);
        views.pictureRemoveButton.performClick();
        // After picture 0 is replaced and picture 1 removed, one picture is left, and the saved
        // list below shows it is the replacement.
        assertEquals(1, views.pictureList.getAdapter().getItemCount());

        views.stickersButton.performClick();
        // Two rotate taps are expected to leave stickerRotation at 3; deleting the sticker then
        // saves stickers as 0.
        views.stickerRotateButton.performClick();
        views.stickerRotateButton.performClick();
        assertEquals(3, editor.stickerRotation);
        views.stickerDeleteButton.performClick();
        views.contentEdit.setText("公园里的花都开了");

        // This save bypasses save(), so finishing and the broadcast are not asserted here.
        views.diaryConfirmButton.performClick();
        List<DiaryBean> saved = stored();
        assertEquals(3, saved.size());
        assertEquals("旧的日记", saved.get(0).content);
        assertEquals("公园里的花开了", saved.get(2).content);
        DiaryBean edited = saved.get(1);
        assertEquals("公园里的花都开了", edited.content);
        // The edit keeps the entry's own date, its public flag and the weather it was opened with.
        assertEquals("2024.01.02", edited.time);
        assertEquals(1, edited.flag);
        assertEquals(R.drawable.aadya, edited.weather);
        assertEquals(0, edited.stickers);
        assertEquals(1, edited.pictureBeans.size());
        assertEquals("android.resource://yue.xiao.diary/drawable/a5", edited.pictureBeans.get(0).picture);
    }

    /** A diary stored without weather or sticker gets neither when it is edited without those panels. */
    @Test
    public void backEditorAddsNoLayerTheDiaryDidNotHave() {
        // Weather and stickers 0 mean the entry has neither layer; reopening it and saving only
        // the text must keep both at 0.
        DiaryBean plain = diary("只写了几个字", 1, 1);
        plain.weather = 0;
        plain.stickers = 0;
        store(plain);
        stark.app.base.activity.OpenDiaryActivity list = Robolectric.buildActivity(stark.app.base.activity.OpenDiaryActivity.class).setup().get();
        pick(list.binding.recyclerView, 0, R.id.ll_open_diary);
        DiaryActivityBack editor = (DiaryActivityBack) startFrom(nextStarted(list));
        editor.binding.contentEdit.setText("只写了几个字而已");
        editor.binding.diaryConfirmButton.performClick();
        DiaryBean edited = stored().get(0);
        assertEquals("只写了几个字而已", edited.content);
        assertEquals(0, edited.weather);
        assertEquals(0, edited.stickers);
    }

    /** The content and confirm views of the editors behind the picker's images 1 to 6. */
    static final int[] CONTENT = {R.id.et_diary_content, R.id.et_diary_template1_content, R.id.et_diary_template2_content,
            R.id.et_diary_template3_content, R.id.et_diary_template4_content, R.id.et_diary_template5_content};
    /**
     * Parallel to CONTENT; templateEditsKeepTheStoredStyleWeatherAndSticker indexes both by type
     * minus one, since type n opens the editor behind image n.
     */
    static final int[] CONFIRM = {R.id.iv_diary_confirm, R.id.iv_diary_template1_confirm, R.id.iv_diary_template2_confirm,
            R.id.iv_diary_template3_confirm, R.id.iv_diary_template4_confirm, R.id.iv_diary_template5_confirm};

    @Test
    public void everyEditorRefusesEmptyText() {
        for (int number = 1; number <= 6; number++) {
            // Each pass reseeds one entry, so a refused save must leave the count at 1 again.
            store(diary("旧的日记", 1, 1));
            Activity editor = open(number);
            assertEquals("", ((EditText) editor.findViewById(CONTENT[number - 1])).getText().toString());
            editor.findViewById(CONFIRM[number - 1]).performClick();
            // The refusal is the diary_confirm_tips toast; the editor stays open and nothing is
            // stored.
            assertEquals(editor.getString(R.string.diary_confirm_tips), ShadowToast.getTextOfLatestToast());
            assertFalse(editor.isFinishing());
            assertEquals(1, stored().size());
        }
    }

    /** Bold on and off in every editor keeps the text as typed, with its lines, spaces and signs. */
    @Test
    public void boldKeepsTheTextAsTyped() {
        // Leading spaces, a line break and markup-like text with < and & must all come back
        // unchanged after bold is toggled.
        String typed = "  第一行 <b>1 < 2 & 3</b>\n第二行";
        for (int number = 1; number <= 6; number++) {
            Activity editor = open(number);
            EditText content = editor.findViewById(CONTENT[number - 1]);
            content.setText(typed);
            for (int tap = 0; tap < 2; tap++) {
                // All six editors use the id tv_text_bold for this button; two taps turn bold on
                // and then off, and the text is checked after each.
                editor.findViewById(R.id.tv_text_bold).performClick();
                assertEquals(typed, content.getText().toString());
            }
        }
    }

    /**
     * Each template editor, opened on its stored diary from the list, keeps the diary's weather and sticker, and leaves
     * the same text stored on another day as it was.
     */
    @Test
    public void templateEditsKeepTheStoredStyleWeatherAndSticker() {
        // Types 2 to 6 are the template editors; type 1, the back editor, is covered by
        // aStoredDiaryReopensFromTheListAndTheEditIsSavedOntoIt.
        for (int type = 2; type <= 6; type++) {
            DiaryBean earlier = diary("窗外下着小雨", type, 1);
            earlier.time = "2024.01.01";
            // All three entries are public, so row n is stored index n. earlier, with the same
            // text but dated 2024.01.01, sits at index 1, and the target picked below is index 2.
            store(diary("旧的日记", 1, 1), earlier, diary("窗外下着小雨", type, 1));
            String earlierStored = AppUtils.instance.gson.toJson(earlier);
            stark.app.base.activity.OpenDiaryActivity list = Robolectric.buildActivity(stark.app.base.activity.OpenDiaryActivity.class).setup().get();
            pick(list.binding.recyclerView, 2, R.id.ll_open_diary);
            Activity editor = startFrom(nextStarted(list));
            EditText content = editor.findViewById(CONTENT[type - 1]);
            assertEquals("窗外下着小雨", content.getText().toString());
            assertEquals(0xFF2E27A2, content.getCurrentTextColor());
            content.setText("窗外下着大雨");
            editor.findViewById(CONFIRM[type - 1]).performClick();

            List<DiaryBean> saved = stored();
            assertEquals(3, saved.size());
            // The entry with the same text on another day must be untouched, compared as JSON.
            assertEquals(earlierStored, AppUtils.instance.gson.toJson(saved.get(1)));
            DiaryBean edited = saved.get(2);
            assertEquals("窗外下着大雨", edited.content);
            assertEquals("2024.01.02", edited.time);
            // Size 22 and bold come from the stored diary, not from the new-diary defaults of 16
            // and off.
            assertEquals(22, edited.contentTextSize);
            assertTrue(edited.contentTextBold);
            assertEquals(type, edited.type);
            // Weather is checked only for editors whose tests above pick one, so type 5, the
            // template4 editor, is skipped; stickers are checked only for types 4 to 6.
            if (type != 5) {
                assertEquals(R.drawable.aadya, edited.weather);
            }
            if (type >= 4) {
                assertEquals(R.drawable.a4, edited.stickers);
            }
        }
    }

    /** Without storage permission the picture buttons ask for it; the picker opens only once it is granted. */
    @Test
    public void picturesWaitForTheStoragePermission() {
        // Editor number and picture button id for editors 1 to 3. The application starts without
        // storage permission here, so each tap must ask first.
        int[][] pictureButtons = {{1, R.id.tv_diary_picture}, {2, R.id.tv_diary_template1_picture},
                {3, R.id.tv_diary_template2_picture}};
        for (int[] editorAndButton : pictureButtons) {
            Activity editor = open(editorAndButton[0]);
            editor.findViewById(editorAndButton[1]).performClick();
            ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
            // The request for both permissions uses request code 66; Robolectric records it as an
            // activity started for a result.
            assertEquals(66, request.requestCode);
            String[] asked = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            assertEquals(2, asked.length);

            // Denying both must not open the picker.
            shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, permissionAnswer(asked, PackageManager.PERMISSION_DENIED));
            assertNull(shadowOf(editor).getNextStartedActivityForResult());

            // A second tap asks again, and granting both then opens the ACTION_PICK picker.
            editor.findViewById(editorAndButton[1]).performClick();
            request = shadowOf(editor).getNextStartedActivityForResult();
            shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, permissionAnswer(asked, PackageManager.PERMISSION_GRANTED));
            assertEquals(Intent.ACTION_PICK, shadowOf(editor).getNextStartedActivityForResult().intent.getAction());
        }
    }

    /**
     * Builds the answer that Android's permission dialog returns: the asked names and one result
     * per name, all set to result. Activity reads these two extras back before it calls
     * onRequestPermissionsResult.
     */
    private static Intent permissionAnswer(String[] permissions, int result) {
        int[] results = new int[permissions.length];
        Arrays.fill(results, result);
        return new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
    }
}
