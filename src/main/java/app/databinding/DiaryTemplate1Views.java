/*
 * Keeps the twenty-nine views of the first diary template editor in public final fields. A
 * concrete subclass finds the views and calls the constructor, which hands the binding component,
 * root view and local field count to ViewDataBinding. It then stores every view in its field, and
 * no field changes after that. It carries nine TextViews where ActivityDiaryTemplate2Binding
 * carries ten, and its field names differ, so code written against one binding does not fit the
 * other.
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
 * Base binding for the diary template 1 editor. The views are passed in the order of
 * DiaryTemplate1Binding's super call.
 */
public abstract class DiaryTemplate1Views extends ViewDataBinding {
    /**
     * This is the single EditText; as the only field of its type, it cannot be swapped with
     * another argument without a compile error.
     */
    public final EditText diaryContent;
    /**
     * The ImageView fields run from ivDiaryTemplate1Back to ivTextColorRed. These twelve
     * same-typed parameters mean a reordering in the subclass compiles silently and mismatches
     * fields and views.
     */
    public final ImageView ivDiaryTemplate1Back;
    public final ImageView ivDiaryTemplate1Confirm;
    public final ImageView ivDiaryTemplate1Image;
    public final ImageView ivDiaryTemplate1Weather;
    public final ImageView ivTextBack;
    public final ImageView ivTextColorBlack;
    public final ImageView ivTextColorBlue;
    public final ImageView ivTextColorDarkBlue;
    public final ImageView ivTextColorGreen;
    public final ImageView ivTextColorOrange;
    public final ImageView ivTextColorPink;
    public final ImageView ivTextColorRed;
    /**
     * colorPanel, functionPanel, bottomBar, textOptionPanel and weatherPanel are the five
     * LinearLayout containers, bound in this order.
     */
    public final LinearLayout colorPanel;
    public final LinearLayout functionPanel;
    public final LinearLayout bottomBar;
    public final LinearLayout textOptionPanel;
    public final LinearLayout weatherPanel;
    /**
     * weatherList and textSizeBar are each the only field of their type.
     */
    public final RecyclerView weatherList;
    public final SeekBar textSizeBar;
    /**
     * Nine TextViews end the list. headerText, dateText and panelTitle sit between the tv-prefixed
     * ones, so check their positions against the subclass rather than inferring them from a naming
     * pattern.
     */
    public final TextView headerText;
    public final TextView tvDiaryTemplate1Picture;
    public final TextView tvDiaryTemplate1Text;
    public final TextView dateText;
    public final TextView tvDiaryTemplate1Weather;
    public final TextView tvTextBold;
    public final TextView tvTextColor;
    public final TextView tvTextSize;
    public final TextView panelTitle;

    /**
     * The parameter order is the contract with the subclass: first the three ViewDataBinding
     * arguments, then the views in the same order as the fields.
     */
    public DiaryTemplate1Views(Object bindingComponent, View root, int localFieldCount
        , EditText diaryContent
        , ImageView ivDiaryTemplate1Back
        , ImageView ivDiaryTemplate1Confirm
        , ImageView ivDiaryTemplate1Image
        , ImageView ivDiaryTemplate1Weather
        , ImageView ivTextBack
        , ImageView ivTextColorBlack
        , ImageView ivTextColorBlue
        , ImageView ivTextColorDarkBlue
        , ImageView ivTextColorGreen
        , ImageView ivTextColorOrange
        , ImageView ivTextColorPink
        , ImageView ivTextColorRed
        , LinearLayout colorPanel
        , LinearLayout functionPanel
        , LinearLayout bottomBar
        , LinearLayout textOptionPanel
        , LinearLayout weatherPanel
        , RecyclerView weatherList
        , SeekBar textSizeBar
        , TextView headerText
        , TextView tvDiaryTemplate1Picture
        , TextView tvDiaryTemplate1Text
        , TextView dateText
        , TextView tvDiaryTemplate1Weather
        , TextView tvTextBold
        , TextView tvTextColor
        , TextView tvTextSize
        , TextView panelTitle
    ) {
        // This runs first, as Java requires, and forwards the three leading arguments unchanged.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as given; a null argument is kept and only fails where the field is
        // used.
        this.diaryContent = diaryContent;
        this.ivDiaryTemplate1Back = ivDiaryTemplate1Back;
        this.ivDiaryTemplate1Confirm = ivDiaryTemplate1Confirm;
        this.ivDiaryTemplate1Image = ivDiaryTemplate1Image;
        this.ivDiaryTemplate1Weather = ivDiaryTemplate1Weather;
        this.ivTextBack = ivTextBack;
        this.ivTextColorBlack = ivTextColorBlack;
        this.ivTextColorBlue = ivTextColorBlue;
        this.ivTextColorDarkBlue = ivTextColorDarkBlue;
        this.ivTextColorGreen = ivTextColorGreen;
        this.ivTextColorOrange = ivTextColorOrange;
        this.ivTextColorPink = ivTextColorPink;
        this.ivTextColorRed = ivTextColorRed;
        this.colorPanel = colorPanel;
        this.functionPanel = functionPanel;
        this.bottomBar = bottomBar;
        this.textOptionPanel = textOptionPanel;
        this.weatherPanel = weatherPanel;
        this.weatherList = weatherList;
        this.textSizeBar = textSizeBar;
        this.headerText = headerText;
        this.tvDiaryTemplate1Picture = tvDiaryTemplate1Picture;
        this.tvDiaryTemplate1Text = tvDiaryTemplate1Text;
        this.dateText = dateText;
        this.tvDiaryTemplate1Weather = tvDiaryTemplate1Weather;
        this.tvTextBold = tvTextBold;
        this.tvTextColor = tvTextColor;
        this.tvTextSize = tvTextSize;
        this.panelTitle = panelTitle;
    }
}
