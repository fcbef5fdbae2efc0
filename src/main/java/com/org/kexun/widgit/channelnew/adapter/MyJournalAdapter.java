/*
 * A grid of subscribed journals that replaces the base cell with a card showing cover, title and
 * impact factor. The add tile shows no card and opens JournalSubscribeActivity when tapped. In
 * edit mode, the other cards get a delete button wired to the base delete flow, which reports the
 * item through onGridItemClick before removing it.
 */
package com.org.kexun.widgit.channelnew.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.org.kexun.R;
import com.org.kexun.ui.knowledge.activity.JournalSubscribeActivity;
import com.org.kexun.widgit.channelnew.entity.MenuEntity;
import com.org.kexun.widgit.channelnew.listener.GridItemListener;

import java.util.List;

/** 期刊订阅：我的期刊（封面、刊名、影响因子；最后一格为添加期刊，打开期刊订阅搜索） */
public class MyJournalAdapter extends BaseMenuGridAdapter {
    private GridItemListener listener;

    public MyJournalAdapter(Context context, List<MenuEntity> list) {
        super(context, list);
    }

    @Override
    protected void onDelete(MenuEntity entity, int position) {
        // Deletions are reported to the listener through onGridItemClick.
        if (listener != null) listener.onGridItemClick(entity, position);
    }

    public void setGridItemListener(GridItemListener listener) {
        this.listener = listener;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void enterEditMode() {
        setEditMode(true);
    }

    public void exitEditMode() {
        setEditMode(false);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // This uses a journal card layout with its own view ids instead of the base menu cell.
        View view = LayoutInflater.from(context).inflate(R.layout.item_journal_grid, parent, false);
        final MenuEntity entity = list.get(position);
        View card = view.findViewById(R.id.journal_item_li);
        View add = view.findViewById(R.id.journal_item_ivadd);
        View del = view.findViewById(R.id.journal_item_ivdel);
        if (isAddIcon(entity)) {
            // INVISIBLE keeps the card's space in the layout, so the add tile takes up the same
            // area as a card.
            card.setVisibility(View.INVISIBLE);
            add.setVisibility(View.VISIBLE);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is started from the adapter's context and carries no extras.
                    context.startActivity(new Intent(context, JournalSubscribeActivity.class));
                }
            });
            // Returning here skips the title, cover and delete wiring, so the add tile never gets
            // a delete button.
            return view;
        }
        ((TextView) view.findViewById(R.id.journal_item_tvtitle)).setText(entity.getTitle());
        ((TextView) view.findViewById(R.id.journal_item_tvif)).setText("影响因子：" + (entity.getImpact_factor() == null ? "" : entity.getImpact_factor()));
        // The same default image shows while the cover loads and if loading fails.
        Glide.with(context).load(entity.getIco()).placeholder(R.mipmap.icon_qk_default).error(R.mipmap.icon_qk_default)
                .into((ImageView) view.findViewById(R.id.journal_item_iv));
        // Only real journal cards reach this point, so only they can be deleted.
        if (editMode) {
            del.setVisibility(View.VISIBLE);
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(entity, position);
                }
            });
        }
        return view;
    }
}
