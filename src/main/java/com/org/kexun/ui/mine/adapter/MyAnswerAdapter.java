/*
 * Shows the user's answers, one row per MyAnswerContent with its title and a nested list of its
 * commentDTOSBean entries. Every bind builds a fresh MyAnswerItemAdapter and LinearLayoutManager
 * for the row's inner RecyclerView. Clicks on a child view inside a comment go straight to
 * MyAnswerActivity.getRcvList with the outer and inner indices, while whole-row taps go to the
 * optional OnAnswerClickListener.
 */
package com.org.kexun.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.org.kexun.R;
import com.org.kexun.model.bean.MyAnswerContent;
import com.org.kexun.model.bean.commentDTOSBean;
import com.org.kexun.ui.mine.activity.MyAnswerActivity;

import java.util.List;

public class MyAnswerAdapter extends RecyclerView.Adapter<MyAnswerAdapter.AnswerViewHolder> {
    /**
     * 我的回答
     */
    private List<MyAnswerContent> answers;
    /**
     * context
     */
    private Context context;
    /**
     * 监听器
     */
    private OnAnswerClickListener listener;

    /**
     * The answer list and context are kept as given; context must be a MyAnswerActivity for
     * comment child clicks to work.
     */
    public MyAnswerAdapter(List<MyAnswerContent> question, Context context) {
        this.answers = question;
        this.context = context;
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        //设置caption
        holder.captionView.setText("" + answers.get(position).getTitle());
        //获取每一条Commentitem的适配器
        BaseQuickAdapter<commentDTOSBean, BaseViewHolder> adapter = new MyAnswerItemAdapter(R.layout.myansweritem_layout, answers.get(position).getCommentDTOS());
        // A new layout manager and adapter are created on each bind, replacing whatever a recycled
        // holder carried from its previous row.
        holder.commentList.setLayoutManager(new LinearLayoutManager(context));
        holder.commentList.setAdapter(adapter);
        // The callback casts context to MyAnswerActivity, which throws ClassCastException for any
        // other context, and reports position as captured at bind time alongside position1, the
        // comment's index; e.g. the second comment of the fourth answer reports 3 and 1.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position1) {
                ((MyAnswerActivity) context).getRcvList(position, position1);
            }
        });
        //设置监听器
        if (listener != null) {
            // Unlike the comment callback, this reads the layout position at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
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
    public void setListener(OnAnswerClickListener listener) {
        this.listener = listener;
    }

    /**
     * 获取条数
     */
    @Override
    public int getItemCount() {
        // Both branches equal answers.size().
        if (answers.size() != 0) {
            return answers.size();
        }
        return 0;
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   parent
     * @param viewType viewType
     * @return AnswerViewHolder
     */
    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View questionLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_my_answer_item_layout, parent, false);
        return new AnswerViewHolder(questionLayout);
    }

    /**
     * Holds the caption view and the nested comment RecyclerView.
     */
    class AnswerViewHolder extends RecyclerView.ViewHolder {
        //整条caption
        TextView captionView;
        //评论列表RecyclerView
        RecyclerView commentList;

        public AnswerViewHolder(View itemLayout) {
            super(itemLayout);
            captionView = (TextView) itemLayout.findViewById(R.id.text_mine_my_answer_item_caption);
            commentList = (RecyclerView) itemLayout.findViewById(R.id.mine_my_answer_item_rcv);
        }
    }


    /**
     * 自定义接口，用于回调按钮点击事件到activity
     */
    public interface OnAnswerClickListener {
        void onItemClick(View view, int position);
    }
}
