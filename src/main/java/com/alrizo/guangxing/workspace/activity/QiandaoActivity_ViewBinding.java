/*
 * Binds the clock-in screen's views to QiandaoActivity's fields and sends clicks on the six slot
 * buttons to onViewClicked through debouncing listeners, which drop rapid repeat clicks. It keeps
 * its own reference to each button so that unbind can later detach the listener. unbind clears
 * every field it set, and a second call throws because the target is already null.
 */
package com.alrizo.guangxing.workspace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.guangxing.R;

/**
 * 签到与签离 界面
 */
public class QiandaoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; the null doubles as the "already unbound" flag.
     */
    private QiandaoActivity target;

    /**
     * Kept apart from the target's fields so unbind can still remove listeners after those fields
     * are nulled.
     */
    private View btZaodakaupView;
    private View btZandakadownView;
    private View btLunchdakaupView;
    private View btLunchdakadownView;
    private View btWorkdakaupView;
    private View btWorkdakadownView;

    @UiThread
    public QiandaoActivity_ViewBinding(QiandaoActivity target) {
        // Uses the window's decor view as the root to search, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiandaoActivity_ViewBinding(final QiandaoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.bt_check = Utils.findRequiredViewAsType(source, R.id.bt_check, "field 'bt_check'", Button.class);
        target.tvZaostatusup = Utils.findRequiredViewAsType(source, R.id.tv_zaostatusup, "field 'tvZaostatusup'", TextView.class);
        // The description names both the field and onViewClicked because this view serves as both;
        // castView then checks its type separately.
        view = Utils.findRequiredView(source, R.id.bt_zaodakaup, "field 'btZaodakaup' and method 'onViewClicked'");
        target.btZaodakaup = Utils.castView(view, R.id.bt_zaodakaup, "field 'btZaodakaup'", Button.class);
        btZaodakaupView = view;
        // Every slot button shares the same route: the click reaches onViewClicked with the
        // clicked view, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvZanstatusdown = Utils.findRequiredViewAsType(source, R.id.tv_zanstatusdown, "field 'tvZanstatusdown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_zandakadown, "field 'btZandakadown' and method 'onViewClicked'");
        target.btZandakadown = Utils.castView(view, R.id.bt_zandakadown, "field 'btZandakadown'", Button.class);
        btZandakadownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLunchstatusup = Utils.findRequiredViewAsType(source, R.id.tv_lunchstatusup, "field 'tvLunchstatusup'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_lunchdakaup, "field 'btLunchdakaup' and method 'onViewClicked'");
        target.btLunchdakaup = Utils.castView(view, R.id.bt_lunchdakaup, "field 'btLunchdakaup'", Button.class);
        btLunchdakaupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLunchstatusdown = Utils.findRequiredViewAsType(source, R.id.tv_lunchstatusdown, "field 'tvLunchstatusdown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_lunchdakadown, "field 'btLunchdakadown' and method 'onViewClicked'");
        target.btLunchdakadown = Utils.castView(view, R.id.bt_lunchdakadown, "field 'btLunchdakadown'", Button.class);
        btLunchdakadownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWorkstatusup = Utils.findRequiredViewAsType(source, R.id.tv_workstatusup, "field 'tvWorkstatusup'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_workdakaup, "field 'btWorkdakaup' and method 'onViewClicked'");
        target.btWorkdakaup = Utils.castView(view, R.id.bt_workdakaup, "field 'btWorkdakaup'", Button.class);
        btWorkdakaupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWorkstatusdown = Utils.findRequiredViewAsType(source, R.id.tv_workstatusdown, "field 'tvWorkstatusdown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_workdakadown, "field 'btWorkdakadown' and method 'onViewClicked'");
        target.btWorkdakadown = Utils.castView(view, R.id.bt_workdakadown, "field 'btWorkdakadown'", Button.class);
        btWorkdakadownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_mac has no listener, so it is bound by type alone.
        target.tv_mac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tv_mac'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QiandaoActivity target = this.target;
        // Guards against a second unbind; the target is cleared before any field so a repeat call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field this binding set, so the activity no longer holds the views after
        // unbind.
        target.bt_check = null;
        target.tvZaostatusup = null;
        target.btZaodakaup = null;
        target.tvZanstatusdown = null;
        target.btZandakadown = null;
        target.tvLunchstatusup = null;
        target.btLunchdakaup = null;
        target.tvLunchstatusdown = null;
        target.btLunchdakadown = null;
        target.tvWorkstatusup = null;
        target.btWorkdakaup = null;
        target.tvWorkstatusdown = null;
        target.btWorkdakadown = null;
        target.tv_mac = null;

        // Listeners are removed through the stored views, because the target's button fields are
        // already null.
        btZaodakaupView.setOnClickListener(null);
        btZaodakaupView = null;
        btZandakadownView.setOnClickListener(null);
        btZandakadownView = null;
        btLunchdakaupView.setOnClickListener(null);
        btLunchdakaupView = null;
        btLunchdakadownView.setOnClickListener(null);
        btLunchdakadownView = null;
        btWorkdakaupView.setOnClickListener(null);
        btWorkdakaupView = null;
        btWorkdakadownView.setOnClickListener(null);
        btWorkdakadownView = null;
    }
}
