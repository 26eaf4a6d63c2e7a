/*
 * Shows the activity_zhishi_apply layout; it reads no extras and binds no views, listeners or
 * data.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alrizo.guangxing.R;

public class ZhishiApplyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhishi_apply);
    }
}
