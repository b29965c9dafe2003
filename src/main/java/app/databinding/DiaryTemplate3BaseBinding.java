/*
 * Gives the third diary template screen thirty-one views as public final fields, filled once by
 * the constructor. A concrete subclass locates the views and passes them by position after the
 * binding component, root view and local field count, which go on to ViewDataBinding. The declared
 * field type, not a prefix in the name, decides what kind of view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the third diary template screen: the editor, its weather and sticker previews,
 * and the text, colour, size, weather and sticker panels, in the order the subclass passes them.
 */
public abstract class DiaryTemplate3BaseBinding extends ViewDataBinding {

    /**
     * This is the only EditText, so the compiler checks its position.
     */
    public final EditText etContent;
    /**
     * Twelve ImageViews, from the back button field through the seven ivTextColor fields, are
     * passed by position. Exchanging two same-typed arguments still compiles and binds the wrong
     * views.
     */
    public final ImageView ivDiaryTemplate3Back;
    public final ImageView ivDiaryTemplate3Confirm;
    public final ImageView ivStickerPreview;
    public final ImageView ivWeatherPreview;
    public final ImageView ivTextBack;
    public final ImageView ivTextColorBlack;
    public final ImageView ivTextColorBlue;
    public final ImageView ivTextColorDarkBlue;
    public final ImageView ivTextColorGreen;
    public final ImageView ivTextColorOrange;
    public final ImageView ivTextColorPink;
    public final ImageView ivTextColorRed;
    /**
     * Six LinearLayout fields, layoutTextColor to layoutWeather, in the order they must be passed.
     */
    public final LinearLayout layoutTextColor;
    public final LinearLayout layoutText;
    public final LinearLayout layoutMain;
    public final LinearLayout layoutTools;
    public final LinearLayout layoutSticker;
    public final LinearLayout layoutWeather;
    /**
     * recyclerSticker and recyclerWeather share the RecyclerView type. Passing them in the
     * opposite order would give the sticker field the weather list and the reverse, with no
     * compile error.
     */
    public final RecyclerView recyclerSticker;
    public final RecyclerView recyclerWeather;
    /**
     * layoutTextSize is declared as a SeekBar; despite its prefix, it is not one of the
     * LinearLayout fields above.
     */
    public final SeekBar layoutTextSize;
    /**
     * Nine TextView fields, tvFontPreview to tvTitle, close the list.
     */
    public final TextView tvFontPreview;
    public final TextView tvDiaryTemplate3Stickers;
    public final TextView tvDiaryTemplate3Text;
    public final TextView tvDate;
    public final TextView tvDiaryTemplate3Weather;
    public final TextView tvTextBold;
    public final TextView tvTextColor;
    public final TextView tvTextSize;
    public final TextView tvTitle;

    /**
     * The constructor takes the views in exactly the order of the fields above.
     */
    public DiaryTemplate3BaseBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etContent
        , ImageView ivDiaryTemplate3Back
        , ImageView ivDiaryTemplate3Confirm
        , ImageView ivStickerPreview
        , ImageView ivWeatherPreview
        , ImageView ivTextBack
        , ImageView ivTextColorBlack
        , ImageView ivTextColorBlue
        , ImageView ivTextColorDarkBlue
        , ImageView ivTextColorGreen
        , ImageView ivTextColorOrange
        , ImageView ivTextColorPink
        , ImageView ivTextColorRed
        , LinearLayout layoutTextColor
        , LinearLayout layoutText
        , LinearLayout layoutMain
        , LinearLayout layoutTools
        , LinearLayout layoutSticker
        , LinearLayout layoutWeather
        , RecyclerView recyclerSticker
        , RecyclerView recyclerWeather
        , SeekBar layoutTextSize
        , TextView tvFontPreview
        , TextView tvDiaryTemplate3Stickers
        , TextView tvDiaryTemplate3Text
        , TextView tvDate
        , TextView tvDiaryTemplate3Weather
        , TextView tvTextBold
        , TextView tvTextColor
        , TextView tvTextSize
        , TextView tvTitle
    ) {
        // This is the first statement, and it forwards the three base arguments unchanged to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // Each field refers to the same view object that was passed in, and nothing is checked for
        // null.
        this.etContent = etContent;
        this.ivDiaryTemplate3Back = ivDiaryTemplate3Back;
        this.ivDiaryTemplate3Confirm = ivDiaryTemplate3Confirm;
        this.ivStickerPreview = ivStickerPreview;
        this.ivWeatherPreview = ivWeatherPreview;
        this.ivTextBack = ivTextBack;
        this.ivTextColorBlack = ivTextColorBlack;
        this.ivTextColorBlue = ivTextColorBlue;
        this.ivTextColorDarkBlue = ivTextColorDarkBlue;
        this.ivTextColorGreen = ivTextColorGreen;
        this.ivTextColorOrange = ivTextColorOrange;
        this.ivTextColorPink = ivTextColorPink;
        this.ivTextColorRed = ivTextColorRed;
        this.layoutTextColor = layoutTextColor;
        this.layoutText = layoutText;
        this.layoutMain = layoutMain;
        this.layoutTools = layoutTools;
        this.layoutSticker = layoutSticker;
        this.layoutWeather = layoutWeather;
        this.recyclerSticker = recyclerSticker;
        this.recyclerWeather = recyclerWeather;
        this.layoutTextSize = layoutTextSize;
        this.tvFontPreview = tvFontPreview;
        this.tvDiaryTemplate3Stickers = tvDiaryTemplate3Stickers;
        this.tvDiaryTemplate3Text = tvDiaryTemplate3Text;
        this.tvDate = tvDate;
        this.tvDiaryTemplate3Weather = tvDiaryTemplate3Weather;
        this.tvTextBold = tvTextBold;
        this.tvTextColor = tvTextColor;
        this.tvTextSize = tvTextSize;
        this.tvTitle = tvTitle;
    }
}
