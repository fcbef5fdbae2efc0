/*
 * Shows picked LocalMedia images in a RecyclerView followed by one extra add-image tile,
 * forwarding taps to an OnItemClickListener. The list passed to the constructor is used directly,
 * so the caller edits it and then notifies the adapter. getItemCount reserves the last position
 * for the add tile, and onBindViewHolder recognises that tile by position == images.size(), hiding
 * its delete button. Click handlers read the holder's layout position at click time.
 */
package com.org.kexun.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.org.kexun.R;

import java.util.List;

public class AddImgAdapter extends RecyclerView.Adapter<AddImgAdapter.ImageViewHolder> {

    /**
     * 图片及context
     */
    private List<LocalMedia> images;
    private Context context;
    /**
     * 监听器
     */
    private OnItemClickListener listener;

    public AddImgAdapter(List<LocalMedia> images, Context context) {
        this.images = images;
        this.context = context;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View imgLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.addimg_item_layout, parent, false);
        ImageViewHolder holder = new ImageViewHolder(imgLayout);
        return holder;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {


        ImageView image, deleteButton;

        public ImageViewHolder(View itemLayout) {
            super(itemLayout);
            image = (ImageView) itemLayout.findViewById(R.id.feedback_addimg_iv);
            deleteButton = (ImageView) itemLayout.findViewById(R.id.feedback_addimg_ivdel);
        }
    }

    /**
     * 绑定ViewHolder，最后一项为添加图片的按钮
     */
    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        // The slot after the last image is the add tile: with 3 images, positions 0 to 2 load
        // their paths through Glide and position 3 shows icon_addimg.
        if (position == images.size()) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.image.setImageResource(R.mipmap.icon_addimg);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(images.get(position).getPath())
                    .into(holder.image);

        }

        // Handlers are attached only when a listener is already set at bind time; rows bound
        // before setListener get no handlers until they are rebound.
        if (listener != null) {
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when clicked rather than taken from the bound position, so the index
                    // reflects the row's current layout place.
                    int pos = holder.getLayoutPosition();
                    listener.onDeleteClick(holder.deleteButton, pos);
                }

            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // Item clicks also fire for the add tile, whose position equals images.size().
                    listener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }

    /**
     * 设置监听器
     *
     * @param listener listener
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches give images.size() + 1: zero images yields 1 (only the add tile), four
        // images yield 5.
        if (images.size() != 0) {
            return images.size() + 1;
        }
        return 1;
    }

    /**
     * 自定义接口，用于回调按钮点击事件到activity
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);
    }
}
