package com.org.kexun.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.org.kexun.R;
import com.org.kexun.model.bean.ResultDataBase;

import java.util.List;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u001f\u0012\b\b\u0001\u0010\u0004\u001a\u00020\u0005\u0012\u000e\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bJ\u001c\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\u00032\b\u0010\f\u001a\u0004\u0018\u00010\u0002H\u0014\u00a8\u0006\r"}, d2 = {"Lcom/org/kexun/ui/home/adapter/DatabaseResultDetailListAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/org/kexun/model/bean/ResultDataBase;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "layoutRes", "", "data", "", "(ILjava/util/List;)V", "convert", "", "helper", "item", "app_kexunRelease"}, mv = {1, 1, 13})
public final class DatabaseResultDetailListAdapter extends BaseQuickAdapter<ResultDataBase, BaseViewHolder> {
    public DatabaseResultDetailListAdapter(int layoutRes, List<ResultDataBase> data) {
        super(layoutRes, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultDataBase item) {
        if (helper != null) {
            BaseViewHolder text = helper.setText(R.id.tv_database_result_title, item != null ? item.getTitle() : null);
            if (text != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("文献类型：");
                List<String> contentType = item != null ? item.getContent_type() : null;
                String contentTypeText = contentType != null
                        ? kotlin.collections.CollectionsKt.joinToString(contentType, ", ", "", "", -1, "...", null) : null;
                sb.append(contentTypeText);
                BaseViewHolder helper2 = text.setText(R.id.tv_database_article_type, sb.toString());
                if (helper2 != null) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("数据库缩写：");
                    sb2.append(item != null ? item.getTitle_abbreviation() : null);
                    BaseViewHolder helper3 = helper2.setText(R.id.tv_database_result_sjksx, sb2.toString());
                    if (helper3 != null) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("学科：");
                        List<String> subjects = item != null ? item.getSubject_ik() : null;
                        String subjectText = subjects != null
                                ? kotlin.collections.CollectionsKt.joinToString(subjects, ", ", "", "", -1, "...", null) : null;
                        sb3.append(subjectText);
                        BaseViewHolder helper4 = helper3.setText(R.id.tv_database_result_subject, sb3.toString());
                        if (helper4 != null) {
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append("数据库类型：");
                            List<String> types = item != null ? item.getType() : null;
                            String typeText = types != null
                                    ? kotlin.collections.CollectionsKt.joinToString(types, ", ", "", "", -1, "...", null) : null;
                            sb4.append(typeText);
                            helper4.setText(R.id.tv_database_type, sb4.toString());
                        }
                    }
                }
            }
        }
    }
}
