/*
 * Builder gathers the text, button labels, an optional background and a listener, and create()
 * turns them into an AlertDialog whose buttons report to that listener; a click dismisses the
 * dialog as AlertDialog buttons do.
 */
package com.alrizo.guangxing.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 提示对话框: content with one button, or a left and a right button. create() shows it.
 */
public class HintDialog extends AlertDialog {

    /**
     * Protected, so dialogs come from Builder.create.
     */
    protected HintDialog(Context context) {
        super(context);
    }

    public interface OnHintDialogListener {
        void onLeftBtnClick(View v);

        void onRightBtnClick(View v);
    }

    public static class Builder {
        private final Context context;
        private String content;
        /**
         * Default label; setBtnStrings needs at least one string, since create reads the last
         * index.
         */
        private String[] btnStrings = {"确定"};
        /**
         * 0, the default, keeps the theme's background.
         */
        private int backgroundResId;
        private OnHintDialogListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setBtnStrings(String... btnStrings) {
            this.btnStrings = btnStrings;
            return this;
        }

        public Builder setBackgroundResId(int backgroundResId) {
            this.backgroundResId = backgroundResId;
            return this;
        }

        public Builder setOnHintDialogListener(OnHintDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds and shows the dialog. With one button it only closes; with two, the left is the
         * first string and the right the second.
         */
        public HintDialog create() {
            final HintDialog dialog = new HintDialog(context);
            dialog.setMessage(content);
            // Only the first label becomes the left button. With ("取消", "确定") the left shows 取消
            // and the right 确定, and any labels between the first and last are not used.
            if (btnStrings.length > 1) {
                dialog.setButton(BUTTON_NEGATIVE, btnStrings[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            // which is BUTTON_NEGATIVE here, so the listener gets the pressed
                            // button's view.
                            listener.onLeftBtnClick(dialog.getButton(which));
                        }
                    }
                });
            }
            // Added whatever the count: with one label it is the only button, and it still calls
            // onRightBtnClick when a listener is set.
            dialog.setButton(BUTTON_POSITIVE, btnStrings[btnStrings.length - 1], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (listener != null) {
                        listener.onRightBtnClick(dialog.getButton(which));
                    }
                }
            });
            dialog.show();
            // Skipped when 0, leaving the default window background.
            if (backgroundResId != 0) {
                dialog.getWindow().setBackgroundDrawableResource(backgroundResId);
            }
            return dialog;
        }
    }
}
