/*
 * Rounds a bitmap's corners for Glide, with the radius turned from dp into pixels once, when the
 * transformation is built. Glide tells transformations apart by the disk-cache key, equals and
 * hashCode, and all three come from the class ID plus the pixel radius. So two instances with the
 * same radius share cached results, and different radii do not.
 */
package com.norsarix.simgalibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.norsarix.simgalibrary.utils.Dp2PxUtil;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners with a radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.norsarix.simgalibrary.widget.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // The pixel value, not the dp value, is what enters the cache key and equality.
        radius = Dp2PxUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the bitmap keeps its own size and only its
        // corners are rounded.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // ByteBuffer writes big-endian by default, so a radius of 16 adds the bytes 00 00 00 10
        // after the ID.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: equal radii give equal hashes, for example ID.hashCode() *
        // 31 + 16 for a radius of 16.
        return ID.hashCode() * 31 + radius;
    }
}
