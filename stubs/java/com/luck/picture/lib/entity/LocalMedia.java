// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): the members this app calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** A picked image: its path (a content or file URI). */
public class LocalMedia implements Serializable {

    private String path;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
