/*
 * Style adapter whose item views are centered TextViews, with colors and backgrounds held as
 * fields and applied per state. Package-private setters store the values, and createViewHolder
 * uses the stored text size. The four apply*Style overrides push the matching text color and
 * background onto a holder's TextView. Until set, every field is 0, which gives no background and
 * transparent text.
 */
package com.org.kexun.widgit.channel;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.org.kexun.widgit.channel.adapter.BaseStyleAdapter;

public abstract class ChannelAdapter extends BaseStyleAdapter<ChannelAdapter.ItemHolder> {

    /**
     * A pixel size, applied with COMPLEX_UNIT_PX when each view is created, and set through
     * setTextSize2.
     */
    private int textSize;

    /**
     * Background fields are resource ids passed to setBackgroundResource; text color fields are
     * color values passed to setTextColor.
     */
    private int pressedBackground;

    private int pressedTextColor;

    private int selectedBackground;

    private int normalBackground;

    private int normalTextColor;

    private int disabledBackground;

    private int disabledTextColor;

    @Override
    public ItemHolder createViewHolder(ViewGroup parent, String text) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return new ItemHolder(textView);
    }

    /**
     * Inner rather than static, so it needs an adapter instance; itemView must be a TextView or
     * the cast fails.
     */
    public class ItemHolder extends BaseHolder {

        private TextView textView;

        public ItemHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView;
        }
    }

    void setSelectedBackground(int selectedBackground) {
        this.selectedBackground = selectedBackground;
    }

    void setPressedBackground(int pressedBackground) {
        this.pressedBackground = pressedBackground;
    }

    void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    void setNormalBackground(int normalBackground) {
        this.normalBackground = normalBackground;
    }

    void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    void setDisabledBackground(int disabledBackground) {
        this.disabledBackground = disabledBackground;
    }

    void setDisabledTextColor(int disabledTextColor) {
        this.disabledTextColor = disabledTextColor;
    }

    void setTextSize2(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Applies the size to this one view only and, unlike the two methods below, does not update
     * the stored field.
     */
    void applyTextSize(View itemView, int textSize) {
        ((TextView) itemView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Stores the color and also paints it on this view, so later pressed styling uses the same
     * color.
     */
    void applyPressedTextColor(View itemView, int color) {
        this.pressedTextColor = color;
        ((TextView) itemView).setTextColor(color);
    }

    void applyNormalBackground(View itemView, int colorResId) {
        this.normalBackground = colorResId;
        itemView.setBackgroundResource(colorResId);
    }

    @Override
    public void applyNormalStyle(ItemHolder deselectedViewHolder) {
        deselectedViewHolder.textView.setTextColor(normalTextColor);
        deselectedViewHolder.textView.setBackgroundResource(normalBackground);
    }

    @Override
    public void applyPressedStyle(ItemHolder snapedViewHolder) {
        snapedViewHolder.textView.setTextColor(pressedTextColor);
        snapedViewHolder.textView.setBackgroundResource(pressedBackground);
    }

    @Override
    public void applySelectedStyle(ItemHolder selectedViewHolder) {
        // Selected items keep the normal text color and change only the background.
        selectedViewHolder.textView.setBackgroundResource(selectedBackground);
        selectedViewHolder.textView.setTextColor(normalTextColor);
    }

    @Override
    public void applyDisabledStyle(ItemHolder noSelectedViewHolder) {
        noSelectedViewHolder.textView.setBackgroundResource(disabledBackground);
        noSelectedViewHolder.textView.setTextColor(disabledTextColor);
    }
}
