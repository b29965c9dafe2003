/*
 * Declares the view fields for a diary list screen: add and back ImageViews, a RecyclerView, a
 * title TextView and a no-data TextView. The constructor forwards the binding component, root and
 * field count to ViewDataBinding and stores the five views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OpenDiaryBinding extends ViewDataBinding {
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
     * Each view is stored under the parameter of the same name, so a subclass must pass them in
     * the declared order.
     */
    public OpenDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount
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
