/*
 * Pairs a Channel with its index, a point and a state value.
 */
package com.org.kexun.widgit.channel;

import android.graphics.PointF;

class ChannelItem {

    Channel channel;

    int index;

    PointF point;

    int state;
}
