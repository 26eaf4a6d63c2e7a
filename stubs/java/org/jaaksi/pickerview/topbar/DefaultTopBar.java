// Stand-in for org.jaaksi pickerview (no registry serves it): a bar with 取消 and 确定.
package org.jaaksi.pickerview.topbar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a horizontal bar in code with two equal-width text buttons, cancel then confirm. The root
 * layout passed in only supplies the Context; the bar is never added to it.
 */
public class DefaultTopBar implements ITopBar {
    private final LinearLayout bar;
    private final TextView cancel;
    private final TextView confirm;

    public DefaultTopBar(LinearLayout rootLayout) {
        bar = new LinearLayout(rootLayout.getContext());
        cancel = button(bar, "取消");
        confirm = button(bar, "确定");
    }

    static TextView button(LinearLayout bar, String text) {
        TextView button = new TextView(bar.getContext());
        button.setText(text);
        button.setPadding(40, 30, 40, 30);
        bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    @Override
    public View getTopBarView() {
        return bar;
    }

    @Override
    public View getBtnCancel() {
        return cancel;
    }

    @Override
    public View getBtnConfirm() {
        return confirm;
    }
}
