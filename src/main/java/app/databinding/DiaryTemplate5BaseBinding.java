/*
 * Holds the thirty-one views of the fifth diary template screen in public final fields, assigned
 * once in the constructor. A concrete subclass finds the views and passes them after the binding
 * component, root view and local field count, which go to ViewDataBinding. Its parameter list has
 * the same types in the same order as DiaryTemplate3BaseBinding's, and only the names differ. Code
 * moved between the two screens therefore has to be renamed field by field.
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
 * Base binding for the fifth diary template screen: the editor, its weather and sticker previews,
 * and the text, colour, size, weather and sticker panels, in the order the subclass passes them.
 */
public abstract class DiaryTemplate5BaseBinding extends ViewDataBinding {

    /**
     * This is the only EditText in the list.
     */
    public final EditText contentEdit;
    /**
     * Twelve ImageViews follow. Because they share a type, a reordering in the subclass's call
     * compiles yet binds each field to another view.
     */
    public final ImageView backImage;
    public final ImageView confirmImage;
    public final ImageView stickersImage;
    public final ImageView weatherImage;
    public final ImageView textBackImage;
    public final ImageView colorBlackImage;
    public final ImageView colorBlueImage;
    public final ImageView colorDarkBlueImage;
    public final ImageView colorGreenImage;
    public final ImageView colorOrangeImage;
    public final ImageView colorPinkImage;
    public final ImageView colorRedImage;
    /**
     * Six LinearLayout containers, textColorLayout to weatherLayout, in the order they must be
     * passed.
     */
    public final LinearLayout textColorLayout;
    public final LinearLayout editPanelLayout;
    public final LinearLayout menuLayout;
    public final LinearLayout textMenuLayout;
    public final LinearLayout stickersLayout;
    public final LinearLayout weatherLayout;
    /**
     * stickersRecyclerView comes before weatherRecyclerView. Both are RecyclerViews, so swapping
     * them in the call would give each field the other list without a compile error.
     */
    public final RecyclerView stickersRecyclerView;
    public final RecyclerView weatherRecyclerView;
    /**
     * This is the single SeekBar, so its position is checked by type.
     */
    public final SeekBar textSizeSeekBar;
    /**
     * Nine TextViews, titleText to panelTitleText, close the list; timeText holds the slot that
     * tvDate has in DiaryTemplate3BaseBinding.
     */
    public final TextView titleText;
    public final TextView stickersOptionText;
    public final TextView textOptionText;
    public final TextView timeText;
    public final TextView weatherOptionText;
    public final TextView boldText;
    public final TextView colorText;
    public final TextView sizeText;
    public final TextView panelTitleText;

    /**
     * The view parameters appear in the same order as the fields.
     */
    public DiaryTemplate5BaseBinding(Object bindingComponent, View root, int localFieldCount
        , EditText contentEdit
        , ImageView backImage
        , ImageView confirmImage
        , ImageView stickersImage
        , ImageView weatherImage
        , ImageView textBackImage
        , ImageView colorBlackImage
        , ImageView colorBlueImage
        , ImageView colorDarkBlueImage
        , ImageView colorGreenImage
        , ImageView colorOrangeImage
        , ImageView colorPinkImage
        , ImageView colorRedImage
        , LinearLayout textColorLayout
        , LinearLayout editPanelLayout
        , LinearLayout menuLayout
        , LinearLayout textMenuLayout
        , LinearLayout stickersLayout
        , LinearLayout weatherLayout
        , RecyclerView stickersRecyclerView
        , RecyclerView weatherRecyclerView
        , SeekBar textSizeSeekBar
        , TextView titleText
        , TextView stickersOptionText
        , TextView textOptionText
        , TextView timeText
        , TextView weatherOptionText
        , TextView boldText
        , TextView colorText
        , TextView sizeText
        , TextView panelTitleText
    ) {
        // This runs first; the three leading arguments go to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        // Each field keeps the reference passed in, and null is not rejected.
        this.contentEdit = contentEdit;
        this.backImage = backImage;
        this.confirmImage = confirmImage;
        this.stickersImage = stickersImage;
        this.weatherImage = weatherImage;
        this.textBackImage = textBackImage;
        this.colorBlackImage = colorBlackImage;
        this.colorBlueImage = colorBlueImage;
        this.colorDarkBlueImage = colorDarkBlueImage;
        this.colorGreenImage = colorGreenImage;
        this.colorOrangeImage = colorOrangeImage;
        this.colorPinkImage = colorPinkImage;
        this.colorRedImage = colorRedImage;
        this.textColorLayout = textColorLayout;
        this.editPanelLayout = editPanelLayout;
        this.menuLayout = menuLayout;
        this.textMenuLayout = textMenuLayout;
        this.stickersLayout = stickersLayout;
        this.weatherLayout = weatherLayout;
        this.stickersRecyclerView = stickersRecyclerView;
        this.weatherRecyclerView = weatherRecyclerView;
        this.textSizeSeekBar = textSizeSeekBar;
        this.titleText = titleText;
        this.stickersOptionText = stickersOptionText;
        this.textOptionText = textOptionText;
        this.timeText = timeText;
        this.weatherOptionText = weatherOptionText;
        this.boldText = boldText;
        this.colorText = colorText;
        this.sizeText = sizeText;
        this.panelTitleText = panelTitleText;
    }
}
