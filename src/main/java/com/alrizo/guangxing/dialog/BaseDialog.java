/*
 * Subclasses supply a layout and two setup hooks. The fragment manager given at construction is
 * kept, so show() needs no argument. The dialog and its host activity are kept in fields for the
 * hooks to use.
 */
package com.alrizo.guangxing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

/**
 * A dialog kept by the fragment manager: inflates getLayoutId, binds ButterKnife, then init and
 * initListener; show() shows it.
 */
public abstract class BaseDialog extends DialogFragment {
    protected Dialog mDialog;
    protected Context mContext;
    private final FragmentManager mFragmentManager;

    public BaseDialog(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    protected abstract void init();

    protected abstract int getLayoutId();

    protected abstract void initListener();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        mDialog = new Dialog(mContext);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        mDialog.setContentView(view);
        // Binding first lets init and initListener use the bound views.
        ButterKnife.bind(this, view);
        init();
        initListener();
        return mDialog;
    }

    public void show() {
        show(mFragmentManager, getClass().getSimpleName());
    }
}
