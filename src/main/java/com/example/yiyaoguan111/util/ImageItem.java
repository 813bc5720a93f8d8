package com.example.yiyaoguan111.util;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One picture: a file of the gallery, or a bitmap taken with the camera.
 */
public class ImageItem implements Serializable {

    public String imageId;
    public String imagePath;
    private transient Bitmap bitmap;

    /** The bitmap; for a gallery file it is decoded, at a reduced size, on first use. */
    public Bitmap getBitmap() {
        if (bitmap == null && imagePath != null) {
            bitmap = Bimp.revitionImageSize(imagePath);
        }
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
