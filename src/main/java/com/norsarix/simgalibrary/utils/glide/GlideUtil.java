package com.norsarix.simgalibrary.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norsarix.simgalibrary.R;

/**
 * Image loading through Glide with the application context, so a load that arrives after its
 * screen closed does no harm.
 */
public class GlideUtil {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    private static Context context(ImageView iv) {
        return context != null ? context : iv.getContext().getApplicationContext();
    }

    /**
     * A null or empty url shows the default avatar.
     */
    public static void loadAvatarPicture(String url, ImageView iv) {
        loadPicture(url, iv, R.drawable.simga_default_avatar);
    }

    public static void loadAvatarPictures(int resId, ImageView iv) {
        Glide.with(context(iv)).load(resId).dontAnimate().into(iv);
    }

    public static void loadAvatarPicturenohead(String url, ImageView iv) {
        Glide.with(context(iv)).load(url).dontAnimate().into(iv);
    }

    public static void loadPicture(String url, ImageView iv, int placeholderResId) {
        Glide.with(context(iv)).load(url)
                .apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId).fallback(placeholderResId))
                .dontAnimate()
                .into(iv);
    }
}
