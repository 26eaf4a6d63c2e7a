/*
 * Hosts the video and image picker by placing an ImageGridFragment over the activity's content
 * view.
 */
package com.alrizo.guangxing.contact.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alrizo.guangxing.contact.fragment.ImageGridFragment;

/**
 * 视频图片选择
 */

public class ImageGridActivity extends FragmentActivity {

    private static final String TAG = "ImageGridActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag check keeps a second fragment from being added when the activity is recreated
        // and the fragment manager has already restored the first one.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(android.R.id.content, new ImageGridFragment(), TAG);
            ft.commit();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
