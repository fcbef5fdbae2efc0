/*
 * Lists SubjectAggregation entries by their origin_key, each with a delete icon, and highlights
 * one selected row. selectedPosition starts at -1, so no row matches until setSelectedPosition
 * stores an index and rebinds all rows, giving the matching row shape_three_ybg and the rest
 * shape_three_nobg. Row taps and delete taps go to two separate listeners, each optional and
 * attached during binding.
 */
package com.org.kexun.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.org.kexun.R;
import com.org.kexun.model.bean.SubjectAggregation;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {
    /**
     * 学科擅长的数据集
     */
    private List<SubjectAggregation> subjects;
    /**
     * item中自身选择的监听器
     */
    private OnSubjectClickListener itemListener;
    /**
     * item中删除按钮的监听器
     */
    private OnDeleteClickListener deleteListener;
    /**
     * 点击的itemPosition
     */
    private int selectedPosition = -1;

    /**
     * Keeps the caller's list itself, so additions or removals show up after the caller notifies
     * the adapter.
     */
    public SubjectAdapter(List<SubjectAggregation> subjects, Context context) {
        this.subjects = subjects;
    }

    /**
     * 设置被点击的条目的下标
     *
     * @param position position
     */
    public void setSelectedPosition(int position) {
        // Stores an index, not an item, so if rows are removed the highlight stays on whatever now
        // sits at that index. Example: selecting 2 then 4 redraws row 2 plain and row 4
        // highlighted.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        // Concatenating with an empty string shows a null origin_key as the text null.
        holder.nameView.setText("" + subjects.get(position).getOrigin_key());
        // Only attached if setItemListener ran before this row was bound; the index is read at
        // click time.
        if (itemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    itemListener.onItemClick(holder.itemView, pos);
                }
            });
        }
        // The same rule applies to the delete icon; a delete tap does not change the selection
        // highlight here.
        if (deleteListener != null) {
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    deleteListener.onDeleteClick(holder.deleteView, pos);
                }
            });
        }
        //设置点击的效果
        holder.nameView.setBackgroundResource((selectedPosition == position) ? R.drawable.shape_three_ybg : R.drawable.shape_three_nobg);
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   parent
     * @param viewType viewType
     * @return SubjectViewHolder
     */
    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View subjectLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.improveinfothree_topitem_layout, parent, false);
        return new SubjectViewHolder(subjectLayout);
    }

    /**
     * 设置item的点击监听器
     *
     * @param listener listener
     */
    public void setItemListener(OnSubjectClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * 设置删除按钮的监听器
     *
     * @param listener listener
     */
    public void setDeleteListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches equal subjects.size().
        if (subjects.size() != 0) {
            return subjects.size();
        }
        return 0;
    }

    /**
     * Holds the name text, which also carries the highlight background, and the delete icon.
     */
    class SubjectViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView deleteView;

        public SubjectViewHolder(View itemLayout) {
            super(itemLayout);
            nameView = (TextView) itemLayout.findViewById(R.id.three_item_tvname);
            deleteView = (ImageView) itemLayout.findViewById(R.id.three_item_ivdel);
        }
    }

    /**
     * item点击回调的接口
     */
    public interface OnSubjectClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 删除按钮点击回调的接口
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }
}
