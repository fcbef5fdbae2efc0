/*
 * Lists InnovationCommunityGroupSearch names as a single-select list, where selectedPosition holds
 * the one highlighted row and -1 means none. setSelectedPosition stores the index and redraws all
 * rows, and binding compares each row's position with it to choose colour and check icon. Clicks
 * report the holder's layout position to OnItemClickListener without changing the selection.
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
import com.org.kexun.model.bean.InnovationCommunityGroupSearch;

import java.util.List;

public class GroupSearchAdapter extends RecyclerView.Adapter<GroupSearchAdapter.GroupSearchViewHolder> {

    private Context context;
    private List<InnovationCommunityGroupSearch> groups;
    private OnItemClickListener itemClickListener;
    /**
     * Starts at -1, which matches no row, so nothing is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;

    public GroupSearchAdapter(List<InnovationCommunityGroupSearch> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final GroupSearchViewHolder holder, int position) {
        holder.name.setText(groups.get(position).getName());
        // The handler is attached only when a listener exists at bind time, so rows bound before
        // setOnItemClickListener stay unclickable until they are rebound.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shadows the bind-time position and reads the current layout position when
                    // the click happens.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

        // Setting both colour and icon in each branch keeps recycled rows from showing a stale
        // highlight; with selectedPosition 2, only row 2 gets font_2b8d and a visible icon.
        if (selectedPosition == position) {
            holder.name.setTextColor(context.getResources().getColor(R.color.font_2b8d));
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.font_3));
            holder.icon.setVisibility(View.GONE);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return groups.size() != 0 ? groups.size() : 0;
    }

    @Override
    public GroupSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xk_item_layout, parent, false);
        return new GroupSearchViewHolder(view);
    }

    class GroupSearchViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public GroupSearchViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.xk_item_iv);
            name = (TextView) itemView.findViewById(R.id.xk_item_tvname);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
