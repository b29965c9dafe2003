/*
 * Stores the thirty views of the second diary template editor in public final fields that other
 * code reads directly. A concrete subclass looks the views up and calls the constructor. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then copies each view into its field once.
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
 * Base binding for the diary template 2 editor. The views are passed in the order of
 * DiaryTemplate2Binding's super call.
 */
public abstract class ActivityDiaryTemplate2Binding extends ViewDataBinding {
    public final EditText etContent;
    /**
     * Twelve ImageView parameters arrive in a row. Because they share a type, swapping two of them
     * in the subclass's super call still compiles, but it binds each field to the other's view.
     */
    public final ImageView ivBack;
    public final ImageView ivConfirm;
    public final ImageView ivImage;
    public final ImageView ivWeather;
    public final ImageView ivTextBack;
    public final ImageView ivTextColorBlack;
    public final ImageView ivTextColorBlue;
    public final ImageView ivTextColorDarkBlue;
    public final ImageView ivTextColorGreen;
    public final ImageView ivTextColorOrange;
    public final ImageView ivTextColorPink;
    public final ImageView ivTextColorRed;
    /**
     * The five LinearLayout fields follow the same positional rule as the image fields.
     */
    public final LinearLayout llColor;
    public final LinearLayout llEdit;
    public final LinearLayout llMenu;
    public final LinearLayout llTextMenu;
    public final LinearLayout llWeather;
    /**
     * rvWeather and sbTextSize are the only fields of their types, so an argument put in their
     * place by mistake fails to compile instead of binding the wrong view.
     */
    public final RecyclerView rvWeather;
    public final SeekBar sbTextSize;
    /**
     * tvLabel to tvTextTitle are ten TextViews with the same swap risk as the image fields.
     */
    public final TextView tvLabel;
    public final TextView tvPicture;
    public final TextView tvMenu;
    public final TextView tvText;
    public final TextView tvDate;
    public final TextView tvWeather;
    public final TextView tvTextBold;
    public final TextView tvTextColor;
    public final TextView tvTextSize;
    public final TextView tvTextTitle;

    public ActivityDiaryTemplate2Binding(Object bindingComponent, View root, int localFieldCount
        , EditText etContent
        , ImageView ivBack
        , ImageView ivConfirm
        , ImageView ivImage
        , ImageView ivWeather
        , ImageView ivTextBack
        , ImageView ivTextColorBlack
        , ImageView ivTextColorBlue
        , ImageView ivTextColorDarkBlue
        , ImageView ivTextColorGreen
        , ImageView ivTextColorOrange
        , ImageView ivTextColorPink
        , ImageView ivTextColorRed
        , LinearLayout llColor
        , LinearLayout llEdit
        , LinearLayout llMenu
        , LinearLayout llTextMenu
        , LinearLayout llWeather
        , RecyclerView rvWeather
        , SeekBar sbTextSize
        , TextView tvLabel
        , TextView tvPicture
        , TextView tvMenu
        , TextView tvText
        , TextView tvDate
        , TextView tvWeather
        , TextView tvTextBold
        , TextView tvTextColor
        , TextView tvTextSize
        , TextView tvTextTitle
    ) {
        // This must be the first statement, and it forwards the three leading arguments to
        // ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as passed, with no null check, so a null argument only surfaces when
        // the field is later used.
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivImage = ivImage;
        this.ivWeather = ivWeather;
        this.ivTextBack = ivTextBack;
        this.ivTextColorBlack = ivTextColorBlack;
        this.ivTextColorBlue = ivTextColorBlue;
        this.ivTextColorDarkBlue = ivTextColorDarkBlue;
        this.ivTextColorGreen = ivTextColorGreen;
        this.ivTextColorOrange = ivTextColorOrange;
        this.ivTextColorPink = ivTextColorPink;
        this.ivTextColorRed = ivTextColorRed;
        this.llColor = llColor;
        this.llEdit = llEdit;
        this.llMenu = llMenu;
        this.llTextMenu = llTextMenu;
        this.llWeather = llWeather;
        this.rvWeather = rvWeather;
        this.sbTextSize = sbTextSize;
        this.tvLabel = tvLabel;
        this.tvPicture = tvPicture;
        this.tvMenu = tvMenu;
        this.tvText = tvText;
        this.tvDate = tvDate;
        this.tvWeather = tvWeather;
        this.tvTextBold = tvTextBold;
        this.tvTextColor = tvTextColor;
        this.tvTextSize = tvTextSize;
        this.tvTextTitle = tvTextTitle;
    }
}
