// Stand-in for the scan kit's code-image options (com.huawei.hms.ml.scan.HmsBuildBitmapOption),
// which no registry serves: colours and an optional logo for a generated code image.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Holds the Creator's settings, fixed once create() copies them; unless set, colors default to
 * black on white and the logo to null.
 */
public class HmsBuildBitmapOption {
    public final int bitmapColor;
    public final int backgroundColor;
    public final Bitmap qrLogo;

    private HmsBuildBitmapOption(Creator creator) {
        this.bitmapColor = creator.bitmapColor;
        this.backgroundColor = creator.backgroundColor;
        this.qrLogo = creator.qrLogo;
    }

    public static class Creator {
        private int bitmapColor = Color.BLACK;
        private int backgroundColor = Color.WHITE;
        private Bitmap qrLogo;

        public Creator setBitmapColor(int color) {
            this.bitmapColor = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            this.qrLogo = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
