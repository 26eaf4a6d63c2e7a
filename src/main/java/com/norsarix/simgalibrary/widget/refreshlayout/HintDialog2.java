/*
 * Shows a two-button confirm dialog whose texts come from the constructor arguments. Each button
 * click first dismisses the dialog and then, if a Callback is set, calls one of its methods. The
 * listeners read the field only at click time, so setCallback may be called at any point after
 * construction and before a click.
 */
package com.norsarix.simgalibrary.widget.refreshlayout;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norsarix.simgalibrary.R;

/**
 * Dialog with a title, a message and two buttons: the left one calls cancle, the right one
 * callback; either closes it.
 */
public class HintDialog2 extends Dialog {

    /**
     * Null until setCallback is called; clicks then only close the dialog.
     */
    private Callback callback;

    public interface Callback {
        void callback();

        void cancle();
    }

    /**
     * buttons needs at least two entries: index 0 labels the left button and index 1 the right
     * one, and a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public HintDialog2(Context context, String title, String content, String[] buttons) {
        super(context, R.style.SimgaDialog);
        setContentView(R.layout.simga_dialog_hint);
        ((TextView) findViewById(R.id.simga_hint_title)).setText(title);
        ((TextView) findViewById(R.id.simga_hint_content)).setText(content);
        TextView left = findViewById(R.id.simga_hint_left);
        TextView right = findViewById(R.id.simga_hint_right);
        left.setText(buttons[0]);
        right.setText(buttons[1]);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback already finds
                // it closed.
                dismiss();
                if (callback != null) {
                    callback.cancle();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.callback();
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
