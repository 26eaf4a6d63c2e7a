/*
 * Shows a refund-reason dialog with a text box and two buttons, and reports the typed text to the
 * OnRefundReasonListener when confirm is pressed. The listener comes from
 * setOnRefundReasonListener; without one, both buttons only close the dialog.
 */
package com.alrizo.guangxing.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.utils.UIUtil;
import com.alrizo.guangxing.R;

public class RefundReasonDialog extends BaseDialog {

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    private OnRefundReasonListener mListener;

    public RefundReasonDialog(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    protected void init() {
        // Width is 85% of the screen width, e.g. 1080 px gives (int) 918.0 = 918; height wraps the
        // content.
        mDialog.getWindow().setLayout((int) (UIUtil.getScreenWidth(mContext) * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_white_radius_10px);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_refuse_reason;
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Dismissal comes before the listener check, so either button closes the dialog even when
        // no listener is set.
        dismiss();
        if (mListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The raw text is passed and may be empty; cancel falls to the default branch and
                // reports nothing.
                mListener.onConfirm(mEtContent.getText().toString());
                break;
            default:
                break;
        }
    }

    public void setOnRefundReasonListener(OnRefundReasonListener listener) {
        mListener = listener;
    }

    public interface OnRefundReasonListener {
        void onConfirm(String reason);
    }
}
