/*
 * Glide bitmap transformation that center-crops to the requested size. It then paints the crop
 * through a shader into a rounded rectangle, leaving the corners outside it unpainted. The radius
 * is fixed at construction, in pixels. equals, hashCode and updateDiskCacheKey all depend on the
 * radius alone, so Glide treats two instances with equal radii as the same transformation in its
 * memory and disk caches.
 */
package com.example.yiyaoguan111.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that center-crops the picture and rounds its corners by a radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.example.yiyaoguan111.util.GlideRoundTransform";

    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // dp times screen density: 8 dp on a density-3 screen gives a 24-pixel radius.
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // An ARGB_8888 bitmap of the crop's size, whose alpha channel lets the unpainted corners
        // stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP repeats edge pixels, but the rectangle is exactly the crop's size, so only the
        // crop itself is painted.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when their radii are equal; the context used to build them
        // plays no part.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // This key must change whenever the output changes, or stale disk results are reused. It
        // is ID followed by the radius as text, such as ID plus "24.0".
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
