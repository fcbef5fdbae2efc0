// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
