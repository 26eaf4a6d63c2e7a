/*
 * Shows the activity_free_apply layout and has no other behaviour.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alrizo.guangxing.R;

public class FreeApplyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_apply);
    }


}
