// Stand-in for com.bigkoo.alertview's AlertView: an action sheet (a dialog at the bottom) of the given items.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    /**
     * Only ActionSheet exists here, and the style argument is ignored. The library also has Alert,
     * a centred dialog.
     */
    public enum Style {
        ActionSheet
    }

    private final Dialog dialog;
    private final OnItemClickListener onItemClickListener;

    /**
     * Lists the destructive items (red) and then the others; their positions count from 0 in that
     * order, and the cancel item reports -1.
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        if (title != null) sheet.addView(item(context, title, Color.DKGRAY, null));
        if (msg != null) sheet.addView(item(context, msg, Color.GRAY, null));
        List<String> items = new ArrayList<>();
        if (destructive != null) items.addAll(Arrays.asList(destructive));
        if (others != null) items.addAll(Arrays.asList(others));
        for (int i = 0; i < items.size(); i++) {
            boolean isDestructive = destructive != null && i < destructive.length;
            sheet.addView(item(context, items.get(i), isDestructive ? Color.RED : Color.rgb(0x1E, 0x6F, 0xD9), i));
        }
        if (cancel != null) sheet.addView(item(context, cancel, Color.DKGRAY, -1));
        dialog.setContentView(sheet);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** One line of the sheet; a position makes it a button that closes the sheet and reports it. */
    private TextView item(Context context, String text, int color, final Integer position) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (position != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onItemClickListener != null) onItemClickListener.onItemClick(AlertView.this, position);
                }
            });
        }
        return view;
    }

    public void show() {
        dialog.show();
    }
}
