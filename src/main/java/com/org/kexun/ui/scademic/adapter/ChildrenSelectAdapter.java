/*
 * Renders Children labels as a multi-select list whose state lives in selectedMap, keyed by row
 * index. The constructor marks every index false, toggleSelection flips one entry and redraws all
 * rows, and binding reads that entry to choose the highlight colour and check icon. Row clicks
 * only report the layout position to OnChildClickListener and do not change the selection
 * themselves.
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
import com.org.kexun.model.bean.Children;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildrenSelectAdapter extends RecyclerView.Adapter<ChildrenSelectAdapter.ChildrenViewHolder> {

    private Context context;
    private List<Children> children;
    private OnChildClickListener listener;
    /**
     * Keyed by index, so entries match rows only while the list keeps the length and order it had
     * when the map was seeded.
     */
    private Map<Integer, Boolean> selectedMap = new HashMap<>();

    public ChildrenSelectAdapter(List<Children> children, Context context) {
        this.children = children;
        this.context = context;
        for (int i = 0; i < children.size(); i++) {
            selectedMap.put(i, false);
        }
    }

    public Map<Integer, Boolean> getSelectedMap() {
        return selectedMap;
    }

    /**
     * The position must already be a key because the stored Boolean is unboxed. With three
     * children, toggleSelection(1) sets entry 1 to true and row 1 redraws highlighted.
     */
    public void toggleSelection(int position) {
        if (selectedMap.get(position)) {
            selectedMap.put(position, false);
        } else {
            selectedMap.put(position, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ChildrenViewHolder holder, int position) {
        holder.name.setText(children.get(position).getLabel());
        // The handler is attached only if a listener is set at bind time, so set it before rows
        // are bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the click happens, so the reported index follows the
                    // holder's current place in the layout.
                    int positions = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, positions);

                }
            });
        }

        // Both branches set colour and icon so a recycled row drops its previous look; an empty
        // map draws every row unselected.
        if (selectedMap.size() > 0 && selectedMap.get(position)) {
            holder.name.setTextColor(context.getResources().getColor(R.color.font_2b8d));
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.font_3));
            holder.icon.setVisibility(View.GONE);
        }

    }


    public void setOnItemClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rewrites entries 0 to size-1 of the given list without notifying the adapter, so rows on
     * screen change only when they are next bound.
     */
    public void resetSelection(List<Children> children) {
        for (int i = 0; i < children.size(); i++) {
            selectedMap.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        return children.size() != 0 ? children.size() : 0;
    }

    @Override
    public ChildrenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xk_item_layout, parent, false);
        return new ChildrenViewHolder(view);
    }

    class ChildrenViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public ChildrenViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.xk_item_iv);
            name = (TextView) itemView.findViewById(R.id.xk_item_tvname);
        }
    }

    public interface OnChildClickListener {
        void onItemClick(View view, int position);
    }
}
