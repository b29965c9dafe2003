package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import diary.bean.DiaryBean;

/**
 * Shared helper: the stored diary list (as JSON in preferences, which callers set first), stored
 * strings, permission checks and the screen size.
 */
public class AppUtils {
    /**
     * This instance is created eagerly, but preferences stays null until a caller assigns it.
     * getDiaryList and saveDiaryList throw NullPointerException before that.
     */
    public static AppUtils instance = new AppUtils();

    public SharedPreferences preferences;
    public Gson gson = new Gson();

    /** The diary list stored under key in preferences, or an empty list when none is stored. */
    public List<DiaryBean> getDiaryList(String key) {
        String json = preferences.getString(key, null);
        // Only a missing key gives the empty list. A stored JSON null makes Gson return null
        // instead.
        if (json == null) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken keeps the element type, so items come back as DiaryBean rather
        // than as generic maps.
        return gson.fromJson(json, new TypeToken<List<DiaryBean>>() {}.getType());
    }

    /** Stores the diary list under key in preferences. */
    public void saveDiaryList(String key, List<DiaryBean> list) {
        // apply writes to disk in the background. Later reads see the new list at once, but the
        // write can be lost if the process dies first.
        preferences.edit().putString(key, gson.toJson(list)).apply();
    }

    /** The string stored under key, or def when none is stored. */
    public String getString(Context context, String key, String def) {
        // Each call looks up the "sp_data" file by name; Android caches the instance, so repeated
        // calls reuse it.
        return context.getSharedPreferences("sp_data", Context.MODE_PRIVATE).getString(key, def);
    }

    public void putString(Context context, String key, String value) {
        context.getSharedPreferences("sp_data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** Those of permissions that activity does not hold yet. */
    public ArrayList<String> getUngrantedPermissions(Activity activity, String[] permissions) {
        ArrayList<String> ungranted = new ArrayList<>();
        // Input order is kept. An empty input, or one where every permission is held, gives an
        // empty list.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ungranted.add(permission);
            }
        }
        return ungranted;
    }

    /** The screen's {width, height} in pixels. */
    public int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // These pixel counts follow the current orientation, so width and height swap when the
        // device rotates.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
