/*
 * Shows a list of tag strings where every item but the last is a deletable tag and the last is
 * styled as an add entry. Binding picks background, text colour and delete-icon visibility by
 * comparing the position with tags.size()-1, then sets the text. Taps on a row go to
 * OnTagClickListener and taps on the delete icon go to OnTagDeleteListener, both with the holder's
 * current layout position.
 */
package com.org.kexun.ui.scademic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.org.kexun.R;

import java.util.List;

public class SpecialTagAdapter extends RecyclerView.Adapter<SpecialTagAdapter.SpecialTagViewHolder> {


    private Context context;

    /**
     * The caller's list is used directly, and its final element is always rendered as the add
     * entry, so that entry has to stay at the end.
     */
    private List<String> tags;
    private OnTagClickListener clickListener;
    private OnTagDeleteListener deleteListener;

    public SpecialTagAdapter(List<String> tags, Context context) {
        this.tags = tags;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(final SpecialTagViewHolder holder, int position) {
        // The last item is the "add" entry and cannot be deleted
        if (position == tags.size() - 1) {
            // Each branch sets visibility, background and colour so a recycled row switches
            // cleanly between add-entry and tag styling; with three tags, only position 2 gets
            // icon_zt_add and a hidden delete icon.
            holder.deleteIcon.setVisibility(View.GONE);
            holder.nameView.setBackgroundResource(R.mipmap.icon_zt_add);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.font_b5));

        } else {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.nameView.setBackgroundResource(R.drawable.shape_mine_bg_label_tag);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.font_1f));

        }
        holder.nameView.setText(tags.get(position));
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    clickListener.onTagClick(holder.itemView, position);
                }
            });
        }

        // Attached on every row, including the add entry, whose icon is hidden and so cannot be
        // tapped; the listener receives the icon view rather than the row.
        if (deleteListener != null) {
            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    deleteListener.onDeleteClick(holder.deleteIcon, position);
                }
            });
        }
    }


    public void setOnTagClickListener(OnTagClickListener listener) {
        this.clickListener = listener;

    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public int getItemCount() {
        return tags.size() != 0 ? tags.size() : 0;
    }

    @Override
    public SpecialTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.specialgjc_item_layout, parent, false);
        return new SpecialTagViewHolder(view);
    }

    class SpecialTagViewHolder extends RecyclerView.ViewHolder {
        ImageView deleteIcon;
        TextView nameView;

        public SpecialTagViewHolder(View itemView) {
            super(itemView);
            this.deleteIcon = (ImageView) itemView.findViewById(R.id.special_gjc_ivdel);
            this.nameView = (TextView) itemView.findViewById(R.id.special_gjc_tvname);
        }
    }

    public interface OnTagClickListener {

        void onTagClick(View view, int position);
    }

    public interface OnTagDeleteListener {
        void onDeleteClick(View view, int position);
    }


}
