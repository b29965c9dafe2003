/*
 * Declares the same five view fields as OpenDiaryBinding: add and back ImageViews, a RecyclerView,
 * and title and no-data TextViews. The constructor forwards the binding component, root and field
 * count to ViewDataBinding, then stores each view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OpenDiaryListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView noDataText;

    /**
     * The final fields are set only here, in parameter order: add, back, recycler, title, no-data
     * text.
     */
    public OpenDiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addImage
        , ImageView backImage
        , RecyclerView recyclerView
        , TextView titleText
        , TextView noDataText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.noDataText = noDataText;
    }
}
