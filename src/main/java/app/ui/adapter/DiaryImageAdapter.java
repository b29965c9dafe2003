/*
 * Lists a diary's pictures and turns a tap on one into the picture-editing state of the hosting
 * DiaryActivityBack. Each row parses the stored picture string as a URI for its ImageView. The
 * click handler reaches back into the host through the listener field, switches the host's panels
 * and records the tapped picture's path.
 */
package app.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import diary.bean.DiaryBean;
import stark.app.base.activity.DiaryActivityBack;

import yue.xiao.diary.R;

public class DiaryImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ImageListener listener;

    public List<DiaryBean.PictureBean> items;

    /**
     * Only the context and list are set here. The listener must be assigned a DiaryActivityBack
     * before any picture is tapped, because the click handler casts it to that type.
     */
    public DiaryImageAdapter(DiaryActivityBack activity, List<DiaryBean.PictureBean> items) {
        this.context = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_diary_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        imageViewHolder.image.setImageURI(Uri.parse(items.get(position).picture));
        imageViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换到所选图片的编辑状态
                DiaryActivityBack back = (DiaryActivityBack) listener;
                // Hides the text-tool, sticker and toolbar views, shows the edit and picture
                // panels, and sets panelState to 6 before storing which picture was picked.
                back.binding.textToolPanel.setVisibility(View.GONE);
                back.binding.editPanel.setVisibility(View.VISIBLE);
                back.binding.stickerPanel.setVisibility(View.GONE);
                back.panelState = 6;
                back.binding.toolBar.setVisibility(View.GONE);
                back.binding.picturePanel.setVisibility(View.VISIBLE);
                back.selectedPicturePath = items.get(position).picture;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface ImageListener {
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_diary_image);
        }
    }
}
