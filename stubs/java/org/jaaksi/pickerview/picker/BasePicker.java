// Stand-in for org.jaaksi pickerview (no registry serves it): a dialog of a top bar over a row of wheels.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.topbar.DefaultTopBar;
import org.jaaksi.pickerview.topbar.ITopBar;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

public class BasePicker implements View.OnClickListener {
    protected final Context mContext;
    private final LinearLayout mRootLayout;
    private final LinearLayout mPickerContainer;
    private final Dialog mDialog;
    private ITopBar mTopBar;

    public BasePicker(Context context) {
        mContext = context;
        mRootLayout = new LinearLayout(context);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        mRootLayout.setBackgroundColor(Color.WHITE);
        mPickerContainer = new LinearLayout(context);
        mRootLayout.addView(mPickerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setTopBar(new DefaultTopBar(mRootLayout));
        mDialog = new Dialog(context);
        mDialog.setContentView(mRootLayout);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LinearLayout getRootLayout() {
        return mRootLayout;
    }

    public void setTopBar(ITopBar topBar) {
        if (mTopBar != null) {
            mRootLayout.removeView(mTopBar.getTopBarView());
        }
        mTopBar = topBar;
        mRootLayout.addView(topBar.getTopBarView(), 0);
        topBar.getBtnCancel().setOnClickListener(this);
        topBar.getBtnConfirm().setOnClickListener(this);
    }

    public void show() {
        mDialog.show();
    }

    protected <T> PickerView<T> createPickerView() {
        PickerView<T> pickerView = new PickerView<>(mContext);
        pickerView.setCenterDecoration(new DefaultCenterDecoration(mContext).setLineColor(Color.LTGRAY));
        mPickerContainer.addView(pickerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return pickerView;
    }

    @Override
    public void onClick(View view) {
        mDialog.dismiss();
        if (view == mTopBar.getBtnConfirm()) {
            onConfirm();
        }
    }

    /** The confirm button was tapped: hand the selection to the listener. */
    protected void onConfirm() {
    }
}
