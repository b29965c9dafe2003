/*
 * Holds the forty-six views of the first diary editor in public final fields that the constructor
 * fills once. A concrete subclass finds the views and passes them after the binding component,
 * root view and local field count, which go to ViewDataBinding unchanged. The sticker and weather
 * layers use parallel sets of fields. Each set has a FrameLayout, an image with delete, rotate and
 * resize ImageViews, a border and a panel LinearLayout, and a RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the first diary editor (activity_diary_back): the page with its text, picture
 * list and movable weather and sticker layers, the header buttons, the bottom tool bar and the
 * edit panel with its text, colour, size, weather, sticker and picture parts.
 */
public abstract class DiaryViews extends ViewDataBinding {

    /**
     * This is the only EditText; every other parameter has a different type, so the compiler fixes
     * its position.
     */
    public final EditText contentEdit;

    /**
     * Three FrameLayouts, contentLayout, stickerLayout and weatherLayout, are passed in that
     * order. Because they share a type, a swap would compile and move each field onto another
     * layer.
     */
    public final FrameLayout contentLayout;

    public final FrameLayout stickerLayout;

    public final FrameLayout weatherLayout;

    /**
     * Eighteen ImageView parameters form the longest same-typed run in the list. A misordered call
     * in the subclass here can bind many fields wrongly without any compile error.
     */
    public final ImageView diaryBackButton;

    public final ImageView diaryConfirmButton;

    /**
     * stickerDeleteButton, stickerImage, stickerRotateButton and stickerResizeButton come in this
     * order, and the four weather fields further down repeat it.
     */
    public final ImageView stickerDeleteButton;

    public final ImageView stickerImage;

    public final ImageView stickerRotateButton;

    public final ImageView stickerResizeButton;

    /**
     * textBackButton is followed by the seven textColor button fields, black through red.
     */
    public final ImageView textBackButton;

    public final ImageView textColorBlackButton;

    public final ImageView textColorBlueButton;

    public final ImageView textColorDarkBlueButton;

    public final ImageView textColorGreenButton;

    public final ImageView textColorOrangeButton;

    public final ImageView textColorPinkButton;

    public final ImageView textColorRedButton;

    /**
     * weatherDeleteButton, weatherImage, weatherRotateButton and weatherResizeButton mirror the
     * sticker group's order.
     */
    public final ImageView weatherDeleteButton;

    public final ImageView weatherImage;

    public final ImageView weatherRotateButton;

    public final ImageView weatherResizeButton;

    /**
     * Nine LinearLayout fields run from textColorPanel to weatherBorder. stickerBorder sits
     * between stickerPanel and weatherPanel, and weatherBorder comes last.
     */
    public final LinearLayout textColorPanel;

    public final LinearLayout editPanel;

    public final LinearLayout toolBar;

    public final LinearLayout textToolPanel;

    public final LinearLayout picturePanel;

    public final LinearLayout stickerPanel;

    public final LinearLayout stickerBorder;

    public final LinearLayout weatherPanel;

    public final LinearLayout weatherBorder;

    /**
     * pictureList, stickerList and weatherList are all RecyclerViews and must be passed in this
     * order.
     */
    public final RecyclerView pictureList;

    public final RecyclerView stickerList;

    public final RecyclerView weatherList;

    /**
     * This is the single SeekBar, so the compiler checks its position.
     */
    public final SeekBar textSizeSeekBar;

    /**
     * Eleven TextView fields close the list; several have Button in their names but are declared
     * as TextView.
     */
    public final TextView headerText;

    public final TextView pictureButton;

    public final TextView pictureRemoveButton;

    public final TextView pictureReplaceButton;

    public final TextView stickersButton;

    public final TextView textButton;

    public final TextView weatherButton;

    public final TextView boldButton;

    public final TextView textColorButton;

    public final TextView textSizeButton;

    public final TextView panelTitle;

    /**
     * The forty-six view parameters follow the three base arguments in the same order as the
     * fields above.
     */
    public DiaryViews(Object bindingComponent, View root, int localFieldCount
        , EditText contentEdit
        , FrameLayout contentLayout
        , FrameLayout stickerLayout
        , FrameLayout weatherLayout
        , ImageView diaryBackButton
        , ImageView diaryConfirmButton
        , ImageView stickerDeleteButton
        , ImageView stickerImage
        , ImageView stickerRotateButton
        , ImageView stickerResizeButton
        , ImageView textBackButton
        , ImageView textColorBlackButton
        , ImageView textColorBlueButton
        , ImageView textColorDarkBlueButton
        , ImageView textColorGreenButton
        , ImageView textColorOrangeButton
        , ImageView textColorPinkButton
        , ImageView textColorRedButton
        , ImageView weatherDeleteButton
        , ImageView weatherImage
        , ImageView weatherRotateButton
        , ImageView weatherResizeButton
        , LinearLayout textColorPanel
        , LinearLayout editPanel
        , LinearLayout toolBar
        , LinearLayout textToolPanel
        , LinearLayout picturePanel
        , LinearLayout stickerPanel
        , LinearLayout stickerBorder
        , LinearLayout weatherPanel
        , LinearLayout weatherBorder
        , RecyclerView pictureList
        , RecyclerView stickerList
        , RecyclerView weatherList
        , SeekBar textSizeSeekBar
        , TextView headerText
        , TextView pictureButton
        , TextView pictureRemoveButton
        , TextView pictureReplaceButton
        , TextView stickersButton
        , TextView textButton
        , TextView weatherButton
        , TextView boldButton
        , TextView textColorButton
        , TextView textSizeButton
        , TextView panelTitle
    ) {
        // This is the first statement, as Java requires, and it passes the three base arguments to
        // ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        // Each view reference is stored as passed, with no null checks, so a null argument only
        // surfaces when its field is used.
        this.contentEdit = contentEdit;
        this.contentLayout = contentLayout;
        this.stickerLayout = stickerLayout;
        this.weatherLayout = weatherLayout;
        this.diaryBackButton = diaryBackButton;
        this.diaryConfirmButton = diaryConfirmButton;
        this.stickerDeleteButton = stickerDeleteButton;
        this.stickerImage = stickerImage;
        this.stickerRotateButton = stickerRotateButton;
        this.stickerResizeButton = stickerResizeButton;
        this.textBackButton = textBackButton;
        this.textColorBlackButton = textColorBlackButton;
        this.textColorBlueButton = textColorBlueButton;
        this.textColorDarkBlueButton = textColorDarkBlueButton;
        this.textColorGreenButton = textColorGreenButton;
        this.textColorOrangeButton = textColorOrangeButton;
        this.textColorPinkButton = textColorPinkButton;
        this.textColorRedButton = textColorRedButton;
        this.weatherDeleteButton = weatherDeleteButton;
        this.weatherImage = weatherImage;
        this.weatherRotateButton = weatherRotateButton;
        this.weatherResizeButton = weatherResizeButton;
        this.textColorPanel = textColorPanel;
        this.editPanel = editPanel;
        this.toolBar = toolBar;
        this.textToolPanel = textToolPanel;
        this.picturePanel = picturePanel;
        this.stickerPanel = stickerPanel;
        this.stickerBorder = stickerBorder;
        this.weatherPanel = weatherPanel;
        this.weatherBorder = weatherBorder;
        this.pictureList = pictureList;
        this.stickerList = stickerList;
        this.weatherList = weatherList;
        this.textSizeSeekBar = textSizeSeekBar;
        this.headerText = headerText;
        this.pictureButton = pictureButton;
        this.pictureRemoveButton = pictureRemoveButton;
        this.pictureReplaceButton = pictureReplaceButton;
        this.stickersButton = stickersButton;
        this.textButton = textButton;
        this.weatherButton = weatherButton;
        this.boldButton = boldButton;
        this.textColorButton = textColorButton;
        this.textSizeButton = textSizeButton;
        this.panelTitle = panelTitle;
    }
}
