/*
 * Shows diary entries whose flag equals 1 and collapses every other entry to an invisible
 * zero-size row, so one shared list can feed this screen. Bound rows get their time, title and
 * content plus a fixed lock icon. The row container, the icon and the delete icon all report
 * clicks to the same OpenDiaryHost method with the clicked view, the position and the whole list,
 * and the host tells them apart by view.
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
import stark.app.base.activity.OpenDiaryActivity;

import yue.xiao.diary.R;

public class OpenDiaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Assigned by the host after construction; it must be non-null before any bound row is
     * clicked, or the click handlers fail.
     */
    public OpenDiaryHost listener;
    public List<DiaryBean> items;

    /**
     * The listener is set separately from the constructor and is called in every click handler.
     */
    public OpenDiaryAdapter(OpenDiaryActivity activity, List<DiaryBean> items) {
        this.context = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_diary, parent, false);
        return new OpenDiaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OpenDiaryViewHolder oDHolder = (OpenDiaryViewHolder) holder;
        // Example: for flags [1, 2, 1], rows 0 and 2 are filled and shown, while row 1 is left
        // unfilled and collapsed so it takes no space.
        if (items.get(position).flag == 1){
            oDHolder.timeText.setText(items.get(position).time);
            oDHolder.titleText.setText(items.get(position).title);
            oDHolder.contentText.setText(items.get(position).content);
            oDHolder.passwordIcon.setImageResource(R.drawable.aasuok);
            oDHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed is the one captured when this row was bound.
                    listener.onDiaryItemClick(v, position, items);
                }
            });
            oDHolder.passwordIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDiaryItemClick(v, position, items);
                }
            });
            oDHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDiaryItemClick(v, position, items);
                }
            });
            setItemVisibility(true, oDHolder.itemView);
        } else {
            setItemVisibility(false, oDHolder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    public class OpenDiaryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView timeText;
        public ImageView passwordIcon;
        public ImageView deleteIcon;
        public TextView titleText;
        public TextView contentText;

        public OpenDiaryViewHolder(View itemView) {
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
     * Builds fresh layout params on each call so that a recycled view collapsed for one row is
     * restored for the next. Visible rows get full width and content height; hidden rows get 0 by
     * 0 and GONE, which leaves no gap in the list.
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
     * Implemented by the hosting screen; one callback serves all three clickable views of a row.
     */
    public interface OpenDiaryHost {
        void onDiaryItemClick(View view, int position, List<DiaryBean> list);
    }
}
