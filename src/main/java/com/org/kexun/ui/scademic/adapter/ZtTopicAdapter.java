/*
 * Lists ZtTopic names as a single-select list; selectedPosition marks the highlighted row, with -1
 * meaning none. setSelectedPosition stores an index and redraws every row, and binding compares
 * each position with it to choose text colour and check icon. Row clicks pass the holder's layout
 * position to OnTopicClickListener and leave the selection unchanged.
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
import com.org.kexun.model.bean.ZtTopic;

import java.util.List;

public class ZtTopicAdapter extends RecyclerView.Adapter<ZtTopicAdapter.ZtTopicViewHolder> {


    private Context context;
    private List<ZtTopic> topics;
    private OnTopicClickListener listener;
    /**
     * Any value outside 0 to topics.size()-1, including the initial -1, leaves every row
     * unhighlighted.
     */
    private int selectedPosition = -1;

    public ZtTopicAdapter(List<ZtTopic> topics, Context context) {
        this.topics = topics;
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ZtTopicViewHolder holder, int position) {

        holder.name.setText(topics.get(position).getName());
        // Only rows bound after the listener is set get a click handler, so set it before the list
        // is shown.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, position);
                }
            });
        }

        // Both branches reset colour and icon so a recycled view does not carry a prior highlight.
        if (selectedPosition == position) {
            holder.name.setTextColor(context.getResources().getColor(R.color.font_2b8d));
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.font_3));
            holder.icon.setVisibility(View.GONE);
        }

    }

    public void setOnItemClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list yields no rows.
        return topics.size() != 0 ? topics.size() : 0;
    }

    @Override
    public ZtTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xk_item_layout, parent, false);
        return new ZtTopicViewHolder(view);
    }

    class ZtTopicViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public ZtTopicViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.xk_item_iv);
            name = (TextView) itemView.findViewById(R.id.xk_item_tvname);
        }
    }

    public interface OnTopicClickListener {
        void onItemClick(View view, int position);
    }
}
