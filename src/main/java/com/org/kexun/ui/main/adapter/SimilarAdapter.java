/*
 * Shows a list of Similar records as selectable RecyclerView rows, each with name, gender icon,
 * combined title, first affiliation, research-field labels and a sync marker. Selection lives in a
 * map from position to Boolean: resetCheckedStates fills it with false, selectItem rewrites it so
 * at most one position is true, and onBindViewHolder reads it to pick the row background and check
 * icon. Row clicks go to an outside listener with the check image and the row's current position.
 * resetCheckedStates must cover every position before rows are bound or selected, because a
 * missing entry is unboxed and throws NullPointerException.
 */
package com.org.kexun.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.org.kexun.R;
import com.org.kexun.model.bean.Similar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimilarAdapter extends RecyclerView.Adapter<SimilarAdapter.SimilarViewHolder> {

    private OnItemClickListener listener;
    private List<Similar> similars;
    /**
     * Keyed by adapter position; entries beyond the list size are never removed.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    public SimilarAdapter(List<Similar> similars, Context context) {
        this.similars = similars;
    }

    /**
     * Returns the live map, so callers see and can change the adapter's selection directly.
     */
    public Map<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    /**
     * Single-choice toggle. With {0:false, 1:true, 2:false}, selectItem(1) makes all three false,
     * while selectItem(2) gives {0:false, 1:false, 2:true}.
     */
    public void selectItem(int position) {
        for (int i = 0; i < similars.size(); i++) {
            if (position == i && !checkedStates.get(position)) {
                // 选中该项
                checkedStates.put(i, true);
            } else {
                // 取消选中状态
                checkedStates.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public SimilarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /**
         * 得到子项的布局
         */
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.improveinfotwo_item_layout, parent, false);
        SimilarViewHolder similarViewHolder = new SimilarViewHolder(view);
        return similarViewHolder;
    }

    @Override
    public void onBindViewHolder(final SimilarViewHolder holder, int position) {
        // 绑定数据
        holder.nameView.setText("" + similars.get(position).getName());
        // The value "女" shows the women icon; any other value, null included, shows the man icon.
        holder.genderView.setImageResource("女".equals(similars.get(position).getSex()) ? R.mipmap.icon_my_women : R.mipmap.icon_my_man);
        // Joins the first academic title and the first professional title with "•". For example,
        // ["Professor"] and ["Engineer"] give "Professor•Engineer", and a professional title alone
        // gives "Engineer" with no separator.
        String title = "";
        if (similars.get(position).getAcademic_title() != null && similars.get(position).getAcademic_title().size() > 0) {
            title += "" + similars.get(position).getAcademic_title().get(0);
        }
        if (similars.get(position).getProfessional_title() != null && similars.get(position).getProfessional_title().size() > 0) {
            if (!"".equals(title)) {
                title += "•";
            }
            title += similars.get(position).getProfessional_title().get(0);
        }
        holder.titleView.setText(title);
        if (similars.get(position).getAffiliation() != null && similars.get(position).getAffiliation().size() > 0) {
            holder.orgView.setText(similars.get(position).getAffiliation().get(0));
        } else {
            // Cleared explicitly because a recycled holder would otherwise keep the previous row's
            // text; the empty label list below does the same.
            holder.orgView.setText("");
        }
        if (similars.get(position).getResearch_field() != null) {
            holder.labelsView.setLabels(similars.get(position).getResearch_field());
        } else {
            holder.labelsView.setLabels(new ArrayList<String>());
        }
        holder.syncView.setVisibility("0".equals(similars.get(position).getSync()) ? View.VISIBLE : View.GONE);

        // A click handler is attached only if a listener was set before this row was bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound value, which may be
                    // stale after items move.
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.checkView, position);
                }
            });
        }

        if (checkedStates.get(position)) {
            holder.itemView.setBackgroundResource(R.drawable.shape_wsinfortwo_onebg);
            holder.checkView.setImageResource(R.mipmap.icon_cb_yes);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_wsinfortwo_tbg);
            holder.checkView.setImageResource(R.mipmap.icon_cb_no);

        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Only the size of the given list is used. It sets keys 0 to size-1 to false and does not
     * refresh the view, so call notifyDataSetChanged afterwards if rows are already shown.
     */
    public void resetCheckedStates(List<Similar> similars) {
        for (int i = 0; i < similars.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return similars.size(); a null list would throw here.
        if (similars.size() != 0) {
            return similars.size();
        } else {
            return 0;
        }
    }

    class SimilarViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView checkView;
        ImageView genderView;
        TextView titleView;
        TextView orgView;
        TextView syncView;
        LabelsView labelsView;

        public SimilarViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.improveninfor_item_tvname);//姓名
            checkView = (ImageView) itemView.findViewById(R.id.improveninfor_item_ivxq);//选中标志
            genderView = (ImageView) itemView.findViewById(R.id.improveninfor_item_ivxb);//性别标志
            titleView = (TextView) itemView.findViewById(R.id.improveninfor_item_tvzc);//职称
            orgView = (TextView) itemView.findViewById(R.id.improveninfor_item_tvjg);//机构
            labelsView = (LabelsView) itemView.findViewById(R.id.journal_info_labels);
            syncView = (TextView) itemView.findViewById(R.id.improveninfor_item_tvrl);//是否入驻
        }
    }

    /**
     * Receives the row's check ImageView, not the whole row view.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
