/*
 * Lists ArticleContent entries as a title plus a citation line built from source, year, volume,
 * ISSN and page range, each row with a checked or unchecked icon. Selection lives in checkedMap,
 * keyed by list index, which resetChecked must fill before rows are bound, because binding and
 * toggleChecked unbox the stored Boolean. A row tap goes to the OnCheckClickListener with the
 * row's position; toggleChecked, called from outside, flips the flag and rebinds every row.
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
import com.org.kexun.model.bean.ArticleContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    /**
     * 监听器
     */
    private OnCheckClickListener listener;
    /**
     * 文献
     */
    private List<ArticleContent> articles;
    /**
     * 存放文献的选中状态
     * true：选中
     * false：未选中
     */
    private Map<Integer, Boolean> checkedMap = new HashMap<>();

    public ArticleAdapter(List<ArticleContent> lists, Context context) {
        this.articles = lists;
    }


    /**
     * 根据position获取选中状态
     *
     * @param position position
     * @return Boolean
     */
    public Boolean isChecked(int position) {
        // Returns null for an index that resetChecked never covered.
        return checkedMap.get(position);
    }

    /**
     * 绑定ViewHolder
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        // The empty-string prefix makes a null title display as the text null.
        holder.titleView.setText("" + articles.get(position).getTitle());
        // Each present field is appended with a separator only if str already has text, so the
        // citation never starts with a separator whichever fields are missing. Example: source
        // Nature, year 2019, volume 5, ISSN 2, pages 10 and 20 give 《Nature》,2019,5(2):10-20.
        String str = "";
        if (articles.get(position).getSource() != null && !"".equals(articles.get(position).getSource())) {
            str = "《" + articles.get(position).getSource() + "》";
        }
        if (articles.get(position).getPublish_year() != null && !"".equals(articles.get(position).getPublish_year())) {
            if (!"".equals(str))
                str = str + "," + articles.get(position).getPublish_year();
            else
                str = str + articles.get(position).getPublish_year();
        }
        if (articles.get(position).getVolume() != null && !"".equals(articles.get(position).getVolume())) {
            if (!"".equals(str))
                str = str + "," + articles.get(position).getVolume();
            else
                str = str + articles.get(position).getVolume();
        }
        // The ISSN is wrapped in parentheses after earlier text but shown bare when it is the
        // first field present, e.g. only ISSN 1234 gives 1234.
        if (articles.get(position).getIssn() != null && !"".equals(articles.get(position).getIssn())) {
            if (!"".equals(str))
                str = str + "(" + articles.get(position).getIssn() + ")";
            else
                str = str + articles.get(position).getIssn();
        }
        // With every earlier field missing, first page 10 and last page 20 alone produce 10-20.
        if (articles.get(position).getFirst_page() != null && !"".equals(articles.get(position).getFirst_page())) {
            if (!"".equals(str))
                str = str + ":" + articles.get(position).getFirst_page();
            else
                str = str + articles.get(position).getFirst_page();
        }
        if (articles.get(position).getLast_page() != null && !"".equals(articles.get(position).getLast_page())) {
            if (!"".equals(str))
                str = str + "-" + articles.get(position).getLast_page();
            else
                str = str + articles.get(position).getLast_page();
        }
        holder.contentView.setText(str);
        //点击事件的监听
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // Passes the check icon, not the whole row, as the clicked view.
                    listener.onItemClick(holder.checkImage, pos);
                }
            });
        }
        //设置状态，是否选中的图片更换
        boolean check = checkedMap.get(position);
        // The unboxing just above needs an entry for this position, so resetChecked must have run
        // over at least getItemCount() items; true shows icon_lw_yes and false shows icon_lw_no.
        holder.checkImage.setImageResource(check ? R.mipmap.icon_lw_yes : R.mipmap.icon_lw_no);
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   parent
     * @param viewType viewType
     * @return ArticleViewHolder
     */
    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View articleLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.three_lw_item_layout, parent, false);
        return new ArticleViewHolder(articleLayout);
    }

    /**
     * 设置监听器
     *
     * @param listener listener
     */
    public void setListener(OnCheckClickListener listener) {
        this.listener = listener;
    }

    /**
     * 重置checkedMap
     *
     * @param list List<ArticleContent>
     */
    public void resetChecked(List<ArticleContent> list) {
        // Sets indices 0 to list.size() - 1 to false; keys beyond that range are left in place and
        // no redraw is requested, so call it before binding or notify afterwards.
        for (int i = 0; i < list.size(); i++) {
            checkedMap.put(i, false);
        }
    }

    /**
     * 触发状态，选中或取消选中
     *
     * @param position position
     */
    public void toggleChecked(int position) {
        // Flips the stored flag, which must already exist, then rebinds all rows so the icon
        // updates.
        checkedMap.put(position, checkedMap.get(position) ? false : true);
        notifyDataSetChanged();
    }

    /**
     * 获取条数
     */
    @Override
    public int getItemCount() {
        // Both branches equal articles.size().
        if (articles.size() != 0) {
            return articles.size();
        }
        return 0;
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {
        //标题
        TextView titleView;
        //内容
        TextView contentView;
        //是否选中的图标
        ImageView checkImage;

        public ArticleViewHolder(View itemLayout) {
            super(itemLayout);
            titleView = (TextView) itemLayout.findViewById(R.id.three_lwitem_tvtitle);
            contentView = (TextView) itemLayout.findViewById(R.id.three_lwitem_tvcontent);
            checkImage = (ImageView) itemLayout.findViewById(R.id.three_lwitem_iv);
        }
    }

    /**
     * 自定义接口，用于回调按钮点击事件到activity
     */
    public interface OnCheckClickListener {
        void onItemClick(View view, int position);
    }
}
