/*
 * Base screen for the app's activities. onCreate locks portrait and stacks an optional shared
 * title bar plus either the subclass layout or a state-switching wrapper inside a base container.
 * It then wires the back button, passes intent extras to onGetBundle, calls init and registers the
 * activity with AppManager. Subclasses supply the layout id, title-bar choice, onGetBundle and
 * init, and can override the status-view and status-bar hooks. Helpers post UI changes to the main
 * thread, open and close screens with slide animations, reuse one toast and one loading dialog,
 * and tie Rx work to the activity's lifetime; getResources pins the font scale to the default.
 */
package com.norsarix.simgalibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.norsarix.simgalibrary.R;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.StatusBarUtil;
import com.norsarix.simgalibrary.utils.statusview.OnRetryListener;
import com.norsarix.simgalibrary.utils.statusview.StateLayoutManager;
import com.norsarix.simgalibrary.widget.DialogLoading;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Points at this activity and is set at the start of onCreate, before anything is inflated
     * with it.
     */
    protected BaseActivity mContext;
    private DialogLoading mLoading;
    protected TextView mTvTitle;
    protected ImageView mIvBack;

    private Toast mToast;
    /**
     * Stays null unless isUseStatusView returns true, which is why every show method checks both.
     */
    protected StateLayoutManager mStatusLayoutManager;
    private TextView tv_right;
    /**
     * Created on demand by addDisposable and disposed in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;


    protected abstract void init(Bundle args);

    protected abstract int getViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;

        int viewid = getViewId();//获取子类的布局
        boolean useBaseTitleBar = isUseBaseTitleBar();//是否使用公共title
        // Inflated without a parent; the title bar is added first so it comes before the content
        // in the container.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.activity_base, null);
        if(useBaseTitleBar){
            View titleBarView = LayoutInflater.from(mContext).inflate(R.layout.widget_title, null);
            viewGroup.addView(titleBarView);
        }

        if (isUseStatusView()) {//是否使用加载view
            // The wrapper holds the subclass layout plus empty, network-error and general-error
            // pages, and tapping the retry view routes to onRetry.
            mStatusLayoutManager = StateLayoutManager.newBuilder(this)
                    .contentView(viewid)
                    .emptyDataView(R.layout.error_nodata)
                    .netWorkErrorView(R.layout.error_net)
                    .netWorkErrorRetryViewId(R.id.ll_network_error)
                    .errorView(R.layout.layout_error)
                    .onRetryListener(new OnRetryListener() {
                        @Override
                        public void onRetry() {
                            BaseActivity.this.onRetry();
                        }
                    })
                    .build();

            viewGroup.addView(mStatusLayoutManager.getRootLayout());

        } else {
            View contentView = LayoutInflater.from(mContext).inflate(viewid, null);
            // Added with match-parent in both directions so the subclass layout takes the
            // container's space.
            viewGroup.addView(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }

        // Goes through the overridden setContentView(View), which may set fitsSystemWindows and
        // runs the ButterKnife binding, so annotated subclass views are bound before init.
        setContentView(viewGroup);

        //是否设置沉浸栏
        if (isSetStatusBarDarkMode()) {
            StatusBarUtil.statusBarDarkMode(mContext);
        }
        // Looked up after setContentView. Without the shared title bar these are null unless the
        // subclass layout declares the same ids.
        mIvBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        setBackClick();//返回事件

        mLoading = new DialogLoading(mContext);

        // Extras are delivered before init, so init can rely on fields set in onGetBundle.
        if (getIntent() != null && getIntent().getExtras() != null) {
            onGetBundle(getIntent().getExtras());
        }

        // init receives the saved instance state, not the intent extras.
        init(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    protected abstract void onGetBundle(Bundle bundle);

    /**
     * Requires a view with id iv_back in the layout, because mIvBack is used without a null check.
     */
    public void setLeftImageViewVisible(boolean visible) {
        if (visible) {
            mIvBack.setVisibility(View.VISIBLE);
        } else {
            mIvBack.setVisibility(View.GONE);
        }
    }

    /**
     * 顶部右边文字点击事件
     */
    public void setRightTextOnclick(View.OnClickListener listener) {
        if (tv_right != null) {
            tv_right.setOnClickListener(listener);
        }
    }

    /**
     * When composed onto an Observable, it subscribes on the io scheduler, delivers on the main
     * thread and stops emitting once the activity reaches DESTROY.
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            public ObservableSource<T> apply(Observable<T> t) {
                return t.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 重试加载页面
     */
    protected void onRetry() {
        // The default only switches back to the content page and does not reload data, so screens
        // that fetch must override this.
        showContent();
    }

    /**
     * 是否使用统一加载页面
     */
    protected boolean isUseStatusView() {
        // Returns false by default, which leaves mStatusLayoutManager null and makes every show
        // method a no-op.
        return false;
    }

    /**
     * 是否使用统一title
     */
    protected abstract boolean isUseBaseTitleBar();

    private void setBackClick() {
        if (mIvBack != null)
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
    }

    public void setTitle(int redID) {
        setTitle(getString(redID));
    }

    public void setTitle(String title) {
        // Posted to the main thread so callers on background threads can set the title.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTvTitle != null) {
                    mTvTitle.setText(title);
                }
            }
        });
    }

    public void setRightText(int redID) {
        setRightText(getString(redID));
    }

    public void setRightText(final String title) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView tv_right = findViewById(R.id.tv_right);
                if (tv_right != null) {
                    tv_right.setText(title);
                }
            }
        });
    }

    public void setRightImage(final int redId) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = findViewById(R.id.iv_right);
                if (imageView != null) {
                    imageView.setImageResource(redId);
                }
            }
        });
    }


    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * 设置是否沉浸式状态栏
     */
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    /**
     * Consulted only while dark status-bar mode is active; true makes the root view fit system
     * windows.
     */
    protected boolean isSetDefaultFitSystemWindow() {
        return true;
    }

    /**
     * 需要添加第三方库支持
     */
    @Override
    public void setContentView(int layoutResID) {
        if (StatusBarUtil.isSetBarDarkMode() && isSetStatusBarDarkMode()) {
            if (isSetDefaultFitSystemWindow()) {
                // Setting fitsSystemWindows needs a View, so the layout is inflated here instead
                // of passing the id through.
                View rootView = LayoutInflater.from(this).inflate(layoutResID, null);
                rootView.setFitsSystemWindows(true);
                super.setContentView(rootView);
            } else {
                super.setContentView(layoutResID);
            }
        } else {
            super.setContentView(layoutResID);
        }
        // Every setContentView variant binds afterwards, so annotated fields point at the views
        // that are now shown.
        ButterKnife.bind(this);

    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (StatusBarUtil.isSetBarDarkMode() && isSetStatusBarDarkMode()) {
            if (isSetDefaultFitSystemWindow()) {
                view.setFitsSystemWindows(true);
            }
        }
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        if (StatusBarUtil.isSetBarDarkMode() && isSetStatusBarDarkMode()) {
            if (isSetDefaultFitSystemWindow()) {
                view.setFitsSystemWindows(true);

            }
        }
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including finishResult and the back button; finishSimple skips
        // the animation.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public void finishSimple() {
        super.finish();
    }

    public void finishResult(Intent back) {
        setResult(Activity.RESULT_OK, back);
        finish();
    }

    public void finishResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * destroy
     */
    @Override
    public void onDestroy() {
        // Disposes tracked Rx work and closes the dialog before the window goes. Setting mLoading
        // to null makes show or dismiss runnables that are still queued do nothing.
        unDisposable();
        dismissLoading();
        mLoading = null;
        super.onDestroy();
    }

    public void startActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Opening plays the slide-left pair, the mirror of the slide-right pair finish uses.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void startForResult(Bundle bundle, int code, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, code);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void showToast(final int resId) {
        showToast(getString(resId));
    }

    public void showToast(final Object o) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One Toast is reused and its text replaced, rather than a new toast being created
                // on every call; it is centred when first created.
                if (mToast == null) {
                    // String.valueOf turns a null argument into the text "null", so
                    // showToast(null) shows "null".
                    mToast = Toast.makeText(mContext, "" + String.valueOf(o),
                            Toast.LENGTH_SHORT);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    mToast.setText("" + String.valueOf(o));
                    mToast.setDuration(Toast.LENGTH_SHORT);
                }
                mToast.show();
            }
        });
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(final boolean canCancel) {
        // The isShowing check runs on the caller's thread, so the runnable checks mLoading again
        // in case onDestroy has cleared it.
        if (mLoading != null && !mLoading.isShowing()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLoading != null) mLoading.show(canCancel);
                }
            });
        }
    }

    public void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLoading != null) mLoading.dismiss();
                }
            });
        }
    }

    /**
     * 基础错误信息处理
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    public void showErrorMsg(String errorCode, String message) {
        showErrorMsg(errorCode, message, false);
    }

    /**
     * 基础错误信息处理
     *
     * @param errorCode 错误码
     * @param message   错误信息
     * @param needPage  是否需要显示错误界面
     */
    public void showErrorMsg(String errorCode, String message, boolean needPage) {
        // The toast always shows. The two codes below suppress only the error page: with needPage
        // true, "-10001" shows the data-error page and any other code shows the network-error
        // page.
        showToast(message);

        if (!"5000104".equals(errorCode) &&
                !"5000103".equals(errorCode)) {
            if (needPage) {
                if ("-10001".equals(errorCode)) {
                    showDataErrorView();
                } else {
                    showNetworkErrorView();
                }
            }
        }
    }

    /**
     * 显示正常界面
     */
    public void showContent() {
        if (isUseStatusView() && mStatusLayoutManager != null) {
            mStatusLayoutManager.showContent();
        }
    }


    /**
     * 显示数据为空的视图
     */
    public void showDataEmptyView() {
        if (isUseStatusView() && mStatusLayoutManager != null) {
            mStatusLayoutManager.showEmptyData();
        }
    }

    /**
     * 显示参数错误的界面
     */
    public void showDataErrorView() {
        if (isUseStatusView() && mStatusLayoutManager != null) {
            mStatusLayoutManager.showError();
        }
    }

    /**
     * 显示网络错误的页面
     */
    public void showNetworkErrorView() {
        if (isUseStatusView() && mStatusLayoutManager != null) {
            mStatusLayoutManager.showNetWorkError();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale, for example 1.3, triggers getResources, which resets the
        // configuration before the superclass handles the change.
        if (newConfig != null && newConfig.fontScale != 1)//设置的字体大小不等于默认大小
        {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any font scale other than 1 replaces the whole configuration with defaults, not just
        // fontScale, so text ignores the system font-size setting.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * complete 结束，保存disposable
     */
    public void addDisposable(Disposable disposable) {
        // A disposed composite would dispose any new item straight away, so a fresh one is created
        // after unDisposable has run.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 释放 disposable
     */
    public void unDisposable() {
        if (mCompositeDisposable != null) {
            // Disposes everything added so far; a later addDisposable call starts a new composite.
            mCompositeDisposable.dispose();
        }
    }
}
