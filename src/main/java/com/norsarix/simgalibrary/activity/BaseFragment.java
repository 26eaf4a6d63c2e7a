/*
 * Runs a fixed lifecycle for fragments: firstInit once in onCreate, then for each new view,
 * inflate and bind, getData if arguments exist, then init. Rx subscriptions added through
 * addDisposable are released with the bindings in onDestroyView. The helper methods forward to the
 * host only when it is a BaseActivity and otherwise do nothing.
 */
package com.norsarix.simgalibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base for fragments: inflates getViewId, binds ButterKnife, hands the arguments to getData and
 * then calls init. Loading, toasts and screen starts go through the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Null when the host is not a BaseActivity, and before attach; every helper below checks it.
     */
    protected BaseActivity mContext;
    private Unbinder mUnbinder;
    private CompositeDisposable mCompositeDisposable;

    protected abstract int getViewId();

    protected abstract void firstInit(Bundle savedInstanceState);

    protected abstract void init(Bundle savedInstanceState);

    /**
     * Receives the arguments bundle before init; only called when there are arguments.
     */
    protected void getData(Bundle bundle) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so bound fields are still null here, while init runs again
        // each time the view is recreated.
        firstInit(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getViewId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getData is skipped when no arguments were set, and otherwise always runs before init.
        if (getArguments() != null) {
            getData(getArguments());
        }
        init(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Subscriptions end with the views, because their callbacks touch the bound views.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared so a later onDestroyView skips unbind, which the bindings reject a second
            // time.
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    public void showLoading() {
        if (mContext != null) {
            mContext.showLoading();
        }
    }

    public void dismissLoading() {
        if (mContext != null) {
            mContext.dismissLoading();
        }
    }

    public void showToast(String msg) {
        if (mContext != null) {
            mContext.showToast(msg);
        }
    }

    public void startActivity(Bundle bundle, Class<?> cls) {
        if (mContext != null) {
            mContext.startActivity(bundle, cls);
        }
    }

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so after
        // onDestroyView a fresh one is made for the next view's subscriptions.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
