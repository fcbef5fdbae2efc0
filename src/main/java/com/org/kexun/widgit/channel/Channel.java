/*
 * Plain data holder for one channel; toString reports only the name and the attached object.
 */
package com.org.kexun.widgit.channel;

public class Channel {

    String channelName;

    int channelId;

    int position;

    Object obj;

    @Override
    public String toString() {
        return "Channel{" +
                "channelName='" + channelName + '\'' +
                ", obj=" + obj +
                '}';
    }
}
