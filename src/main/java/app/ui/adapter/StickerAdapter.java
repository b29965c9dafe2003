/*
 * Shows one image per drawable resource id in the list and reports a tap on any sticker to a
 * StickerListener with its index and the full list. What a selection does is left entirely to the
 * listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import yue.xiao.diary.R;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Set by the host after construction; it must be non-null before a sticker is tapped.
     */
    public StickerListener listener;

    public List<Integer> items;

    public StickerAdapter(Context context, List<Integer> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false);
        return new StickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        // Each Integer is used directly as a drawable resource id.
        stickerViewHolder.icon.setImageResource(items.get(position));
        stickerViewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStickerSelected(position, items);

            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public interface StickerListener {
        /**
         * Receives the tapped index plus the same list, so the host can look up the resource id
         * itself.
         */
        void onStickerSelected(int stickerIndex, List<Integer> dataList);
    }

    public static class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public StickerViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_sticker);
        }
    }
}
