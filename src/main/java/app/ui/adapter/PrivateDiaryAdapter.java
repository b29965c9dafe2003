/*
 * Mirrors the open-diary list for entries whose flag equals 2. It reuses the same item layout and
 * view ids, fills in time, title and content, shows a different fixed icon, and collapses every
 * other entry to a hidden zero-size row. The row container, icon and delete icon all forward
 * clicks to one PrivateDiaryHost method with the view, the position and the whole list, and the
 * host decides what each view means.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import diary.bean.DiaryBean;
import stark.app.base.activity.PrivateDiaryActivity;

import yue.xiao.diary.R;

public class PrivateDiaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Assigned by the host after construction; a click on a bound row fails while it is still
     * null.
     */
    public PrivateDiaryHost listener;
    public List<DiaryBean> items;

    /**
     * The listener is assigned separately and is called on every click.
     */
    public PrivateDiaryAdapter(PrivateDiaryActivity activity, List<DiaryBean> items) {
        this.context = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_diary, parent, false);
        return new PrivateDiaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PrivateDiaryViewHolder pDHolder = (PrivateDiaryViewHolder) holder;
        // Starts false so that any entry whose flag is not 2 falls through to the single
        // visibility call below as hidden.
        boolean isPrivate = false;
        // Example: flags [1, 2, 2] leave row 0 unfilled and collapsed, while rows 1 and 2 are
        // filled and shown.
        if (items.get(position).flag == 2) {
            isPrivate = true;
            pDHolder.timeText.setText(items.get(position).time);
            pDHolder.titleText.setText(items.get(position).title);
            pDHolder.contentText.setText(items.get(position).content);
            pDHolder.passwordIcon.setImageResource(R.drawable.aasuog);
            pDHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDiaryItemClick(v, position, items);
                }
            });
            pDHolder.passwordIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDiaryItemClick(v, position, items);
                }
            });
            pDHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDiaryItemClick(v, position, items);
                }
            });
        }
        // Runs for every row after the optional filling, so a recycled view always gets its size
        // and visibility reset.
        setItemVisibility(isPrivate, pDHolder.itemView);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return items == null ? 0 : items.size();
    }

    public class PrivateDiaryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView timeText;
        public ImageView passwordIcon;
        public ImageView deleteIcon;
        public TextView titleText;
        public TextView contentText;

        public PrivateDiaryViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_open_diary);
            timeText = itemView.findViewById(R.id.tv_open_diary_time);
            passwordIcon = itemView.findViewById(R.id.iv_open_diary_set_password);
            deleteIcon = itemView.findViewById(R.id.iv_open_diary_delete);
            titleText = itemView.findViewById(R.id.tv_open_diary_title);
            contentText = itemView.findViewById(R.id.tv_open_diary_content);
        }
    }

    /**
     * Fresh params on each call undo an earlier collapse on a recycled view. Shown rows get full
     * width and content height; hidden rows get 0 by 0 plus GONE, so they leave no gap.
     */
    public void setItemVisibility(boolean isVisible, View view) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isVisible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            params.height = 0;
            params.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(params);
    }

    /**
     * A single callback for all three clickable views of a row.
     */
    public interface PrivateDiaryHost {
        void onDiaryItemClick(View view, int position, List<DiaryBean> list);
    }
}
