package com.norsarix.simgalibrary.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.norsarix.simgalibrary.R;

/**
 * Translucent "loading" dialog of BaseActivity.
 */
public class DialogLoading extends Dialog {

    public DialogLoading(Context context) {
        super(context, R.style.SimgaLoadingDialog);
        setContentView(R.layout.simga_dialog_loading);
    }

    /**
     * Does nothing once the activity is finishing or destroyed, as a late callback may ask.
     */
    public void show(boolean canCancel) {
        Context context = getContext();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
        show();
    }
}
