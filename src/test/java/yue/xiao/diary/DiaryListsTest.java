/*
 * Checks the public list (OpenDiaryActivity) and the private list (PrivateDiaryActivity) against
 * entries seeded with the DiaryEditorsTest helpers: flag 1 entries appear in the public list and
 * flag 2 in the private one. Each list is built after store(), so it loads the seeded entries.
 * Rows are tapped with pick() and read back with shown(), and stored() confirms what was written.
 * Adapter positions match stored indices in both lists, because a row of the other kind stays in
 * the adapter but is collapsed.
 */
package yue.xiao.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yue.xiao.diary.DiaryEditorsTest.diary;
import static yue.xiao.diary.DiaryEditorsTest.layOut;
import static yue.xiao.diary.DiaryEditorsTest.pick;
import static yue.xiao.diary.DiaryEditorsTest.startFrom;
import static yue.xiao.diary.DiaryEditorsTest.store;
import static yue.xiao.diary.DiaryEditorsTest.stored;
import static yue.xiao.diary.HomeActivityTest.nextStarted;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.DiaryTemplate4Binding;
import app.databinding.OpenDiaryBinding;
import app.databinding.OpenDiaryListBinding;
import diary.bean.DiaryBean;
import stark.app.base.activity.DiaryActivityBack;
import stark.app.base.activity.DiaryTemplate1Activity;
import stark.app.base.activity.DiaryTemplate2Activity;
import stark.app.base.activity.DiaryTemplate3Activity;
import stark.app.base.activity.DiaryTemplate4Activity;
import stark.app.base.activity.DiaryTemplate5Activity;
import stark.app.base.activity.DiaryTemplateActivity;
import stark.app.base.activity.OpenDiaryActivity;
import stark.app.base.activity.PrivateDiaryActivity;

/** The public and the private diary lists. */
@RunWith(RobolectricTestRunner.class)
public class DiaryListsTest {

    /**
     * Built only after entries are stored, since the tests expect it to show what was stored
     * before it opened.
     */
    private static OpenDiaryActivity publicList() {
        return Robolectric.buildActivity(OpenDiaryActivity.class).setup().get();
    }

    private static PrivateDiaryActivity privateList() {
        return Robolectric.buildActivity(PrivateDiaryActivity.class).setup().get();
    }

    /** The contents of the rows the list shows, in order; collapsed rows are left out. */
    private static String shown(RecyclerView list) {
        // Every adapter position gets a row after layOut. Rows of the other list's kind are hidden
        // or have height 0, so only visible rows with height are joined, each as time, title and
        // content ending in a semicolon, e.g. 2024.01.02 秘密 秘密;.
        layOut(list);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (row.getVisibility() == View.VISIBLE && row.getHeight() > 0) {
                rows.append(((TextView) row.findViewById(R.id.tv_open_diary_time)).getText()).append(' ')
                        .append(((TextView) row.findViewById(R.id.tv_open_diary_title)).getText()).append(' ')
                        .append(((TextView) row.findViewById(R.id.tv_open_diary_content)).getText()).append(';');
            }
        }
        return rows.toString();
    }

    private static boolean showsEmptyText(RecyclerView list, TextView noData) {
        // Exactly one of the list and the empty text may show: the list is visible exactly when
        // the empty text is gone. Returns true when the empty text shows.
        assertEquals(list.getVisibility() == View.VISIBLE, noData.getVisibility() == View.GONE);
        return noData.getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachListShowsItsOwnEntries() {
        // Public entries at indices 0 and 2 around one private entry; each list must keep the
        // stored order.
        store(diary("早餐吃了包子", 2, 1), diary("秘密", 1, 2), diary("晚上看了电影", 6, 1));
        OpenDiaryBinding open = publicList().binding;
        assertFalse(showsEmptyText(open.recyclerView, open.noDataText));
        assertEquals("2024.01.02 早餐吃了包子 早餐吃了包子;2024.01.02 晚上看了电影 晚上看了电影;", shown(open.recyclerView));

        OpenDiaryListBinding hidden = privateList().binding;
        assertFalse(showsEmptyText(hidden.recyclerView, hidden.noDataText));
        assertEquals("2024.01.02 秘密 秘密;", shown(hidden.recyclerView));
    }

    @Test
    public void withNoEntriesOfItsKindAListShowsTheEmptyTextAndAddOpensThePicker() {
        // Nothing is stored yet in this test, so the public list opens empty.
        OpenDiaryActivity none = publicList();
        assertTrue(showsEmptyText(none.binding.recyclerView, none.binding.noDataText));

        // A single private entry leaves the public list empty; its add button opens the template
        // picker.
        store(diary("秘密", 1, 2));
        OpenDiaryActivity onlyPrivate = publicList();
        assertTrue(showsEmptyText(onlyPrivate.binding.recyclerView, onlyPrivate.binding.noDataText));
        onlyPrivate.binding.addImage.performClick();
        assertEquals(DiaryTemplateActivity.class.getName(), nextStarted(onlyPrivate).getComponent().getClassName());

        // store replaces the whole stored list, so only one public entry remains and the private
        // list is empty.
        store(diary("早餐吃了包子", 2, 1));
        PrivateDiaryActivity noPrivate = privateList();
        assertTrue(showsEmptyText(noPrivate.binding.recyclerView, noPrivate.binding.noDataText));
        noPrivate.binding.addImage.performClick();
        assertEquals(DiaryTemplateActivity.class.getName(), nextStarted(noPrivate).getComponent().getClassName());
    }

    @Test
    public void aPrivateEntryOpensInTheEditorForItsType() {
        // Indexed by type minus one.
        Class<?>[] editors = {DiaryActivityBack.class, DiaryTemplate1Activity.class, DiaryTemplate2Activity.class,
                DiaryTemplate3Activity.class, DiaryTemplate4Activity.class, DiaryTemplate5Activity.class};
        for (int type = 1; type <= 6; type++) {
            // The private entry is at index 1, so it is row 1 of the private list; row 0 is the
            // collapsed public entry.
            store(diary("公开", 2, 1), diary("秘密" + type, type, 2));
            PrivateDiaryActivity list = privateList();
            pick(list.binding.recyclerView, 1, R.id.ll_open_diary);
            Intent intent = nextStarted(list);
            assertEquals(editors[type - 1].getName(), intent.getComponent().getClassName());
            assertEquals("秘密" + type, intent.getStringExtra("selectContent"));
            assertEquals(22, intent.getIntExtra("selectContentTextSize", 0));
            assertTrue(intent.getBooleanExtra("selectContentTextBold", false));
            // selectTime is expected only for the template editors; the back editor's intent
            // carries none.
            assertEquals(type == 1 ? null : "2024.01.02", intent.getStringExtra("selectTime"));
        }
    }

    @Test
    public void theLockMovesAnEntryBetweenTheLists() {
        store(diary("早餐吃了包子", 2, 1), diary("晚上看了电影", 3, 1));
        OpenDiaryActivity open = publicList();
        // Locking row 0 makes it private: flag 2, the move_in_tips toast, and the row collapses.
        pick(open.binding.recyclerView, 0, R.id.iv_open_diary_set_password);
        assertEquals(open.getString(R.string.move_in_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored().get(0).flag);
        assertEquals("2024.01.02 晚上看了电影 晚上看了电影;", shown(open.binding.recyclerView));
        // Locking the last public entry empties the public list.
        pick(open.binding.recyclerView, 1, R.id.iv_open_diary_set_password);
        assertTrue(showsEmptyText(open.binding.recyclerView, open.binding.noDataText));

        PrivateDiaryActivity hidden = privateList();
        // Both entries are now private; unlocking row 1 sets its flag back to 1 with the
        // move_out_tips toast, while index 0 stays at 2.
        pick(hidden.binding.recyclerView, 1, R.id.iv_open_diary_set_password);
        assertEquals(hidden.getString(R.string.move_out_tips), ShadowToast.getTextOfLatestToast());
        List<DiaryBean> list = stored();
        assertEquals(2, list.get(0).flag);
        assertEquals(1, list.get(1).flag);
        assertFalse(showsEmptyText(hidden.binding.recyclerView, hidden.binding.noDataText));
        pick(hidden.binding.recyclerView, 0, R.id.iv_open_diary_set_password);
        assertTrue(showsEmptyText(hidden.binding.recyclerView, hidden.binding.noDataText));
    }

    @Test
    public void deleteRemovesTheEntry() {
        store(diary("早餐吃了包子", 2, 1), diary("秘密", 1, 2), diary("晚上看了电影", 3, 1));
        OpenDiaryActivity open = publicList();
        // Deleting row 0 removes the first stored entry, and the rest shift down: the private
        // entry becomes index 0 and the film entry index 1, which is why the next delete taps row
        // 1.
        pick(open.binding.recyclerView, 0, R.id.iv_open_diary_delete);
        assertEquals(open.getString(R.string.delete_success_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored().size());
        assertEquals("2024.01.02 晚上看了电影 晚上看了电影;", shown(open.binding.recyclerView));
        pick(open.binding.recyclerView, 1, R.id.iv_open_diary_delete);
        assertTrue(showsEmptyText(open.binding.recyclerView, open.binding.noDataText));

        PrivateDiaryActivity hidden = privateList();
        // Only the private entry remains, at row 0; deleting it empties both storage and the list.
        pick(hidden.binding.recyclerView, 0, R.id.iv_open_diary_delete);
        assertEquals(0, stored().size());
        assertTrue(showsEmptyText(hidden.binding.recyclerView, hidden.binding.noDataText));
    }

    @Test
    public void anOpenListShowsADiarySavedInAnEditorAndStopsListeningWhenClosed() {
        // The controller is kept so that the list can be destroyed at the end.
        ActivityController<OpenDiaryActivity> controller = Robolectric.buildActivity(OpenDiaryActivity.class).setup();
        OpenDiaryActivity list = controller.get();
        assertTrue(showsEmptyText(list.binding.recyclerView, list.binding.noDataText));

        // Built directly, with no intent from the picker; its save is expected to reach the list
        // that is already open.
        DiaryTemplate4Activity editor = Robolectric.buildActivity(DiaryTemplate4Activity.class).setup().get();
        DiaryTemplate4Binding views = editor.binding;
        views.etContent.setText("下午去图书馆看书");
        views.ivConfirm.performClick();
        // Runs the main looper so the broadcast is delivered to the list before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showsEmptyText(list.binding.recyclerView, list.binding.noDataText));
        // The new diary is expected to be appended as the last row.
        assertTrue(shown(list.binding.recyclerView).endsWith("下午去图书馆看书;"));

        // After destroy, the list's refreshReceiver must no longer be registered with the
        // application.
        controller.destroy();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(wrapper.broadcastReceiver == list.refreshReceiver);
        }
    }
}
