/*
 * Keeps an item view for holder subclasses in this package.
 */
package com.org.kexun.widgit.channel;

import android.view.View;

public abstract class BaseHolder {

    View itemView;

    public BaseHolder(View itemView) {
        this.itemView = itemView;
    }
}
