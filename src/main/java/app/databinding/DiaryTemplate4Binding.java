/*
 * Holds the twenty-seven views of the fourth diary template screen in public final fields, set
 * once by the constructor from arguments a concrete subclass supplies. The binding component, root
 * view and local field count go to ViewDataBinding, and the rest map one to one onto fields in
 * declaration order. Unlike the third and fifth template bindings, it declares no weather fields,
 * and its colour fields are named ivColor rather than ivTextColor.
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
 * Base binding for the fourth diary template screen: the editor, its sticker preview, and the
 * text, colour, size and sticker panels, in the order the subclass passes them.
 */
public abstract class DiaryTemplate4Binding extends ViewDataBinding {

    public final EditText etContent;
    /**
     * The eleven ImageView parameters are passed by position; if two are swapped in the subclass's
     * call, it still compiles but binds the wrong views.
     */
    public final ImageView ivBack;
    public final ImageView ivConfirm;
    public final ImageView ivStickers;
    public final ImageView ivTextBack;
    public final ImageView ivColorBlack;
    public final ImageView ivColorBlue;
    public final ImageView ivColorDarkBlue;
    public final ImageView ivColorGreen;
    public final ImageView ivColorOrange;
    public final ImageView ivColorPink;
    public final ImageView ivColorRed;
    /**
     * Five LinearLayout containers, llTextColor to llStickers, in the order they must be passed.
     */
    public final LinearLayout llTextColor;
    public final LinearLayout llTextPanel;
    public final LinearLayout llBottomMenu;
    public final LinearLayout llTextMenu;
    public final LinearLayout llStickers;
    /**
     * rvStickers and sbTextSize are each the only field of their type, so the compiler fixes their
     * positions.
     */
    public final RecyclerView rvStickers;
    public final SeekBar sbTextSize;
    /**
     * Eight TextViews, tvFont to tvPanelTitle, close the list with the same swap risk as the image
     * fields.
     */
    public final TextView tvFont;
    public final TextView tvStickers;
    public final TextView tvText;
    public final TextView tvDate;
    public final TextView tvBold;
    public final TextView tvColor;
    public final TextView tvSize;
    public final TextView tvPanelTitle;

    public DiaryTemplate4Binding(Object bindingComponent, View root, int localFieldCount
        , EditText etContent
        , ImageView ivBack
        , ImageView ivConfirm
        , ImageView ivStickers
        , ImageView ivTextBack
        , ImageView ivColorBlack
        , ImageView ivColorBlue
        , ImageView ivColorDarkBlue
        , ImageView ivColorGreen
        , ImageView ivColorOrange
        , ImageView ivColorPink
        , ImageView ivColorRed
        , LinearLayout llTextColor
        , LinearLayout llTextPanel
        , LinearLayout llBottomMenu
        , LinearLayout llTextMenu
        , LinearLayout llStickers
        , RecyclerView rvStickers
        , SeekBar sbTextSize
        , TextView tvFont
        , TextView tvStickers
        , TextView tvText
        , TextView tvDate
        , TextView tvBold
        , TextView tvColor
        , TextView tvSize
        , TextView tvPanelTitle
    ) {
        // This is the first statement; the three leading arguments reach ViewDataBinding
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        // Each view reference is stored as passed, without null checks.
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivStickers = ivStickers;
        this.ivTextBack = ivTextBack;
        this.ivColorBlack = ivColorBlack;
        this.ivColorBlue = ivColorBlue;
        this.ivColorDarkBlue = ivColorDarkBlue;
        this.ivColorGreen = ivColorGreen;
        this.ivColorOrange = ivColorOrange;
        this.ivColorPink = ivColorPink;
        this.ivColorRed = ivColorRed;
        this.llTextColor = llTextColor;
        this.llTextPanel = llTextPanel;
        this.llBottomMenu = llBottomMenu;
        this.llTextMenu = llTextMenu;
        this.llStickers = llStickers;
        this.rvStickers = rvStickers;
        this.sbTextSize = sbTextSize;
        this.tvFont = tvFont;
        this.tvStickers = tvStickers;
        this.tvText = tvText;
        this.tvDate = tvDate;
        this.tvBold = tvBold;
        this.tvColor = tvColor;
        this.tvSize = tvSize;
        this.tvPanelTitle = tvPanelTitle;
    }
}
