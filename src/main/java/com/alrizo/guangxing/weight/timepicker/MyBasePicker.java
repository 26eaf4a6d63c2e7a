/*
 * Builds a picker screen inside a caller-supplied LinearLayout. The constructor chooses a top bar,
 * either from the static creator or a DefaultTopBar, but does not attach it. It then adds a
 * horizontal container that takes its padding and background from the static defaults, so those
 * must be set before construction to take effect. Subclasses call createPickerView once per column
 * to style each wheel, add it to the container and record it. addTopBar then places the bar above
 * the wheels and routes its cancel and confirm clicks to onClick.
 */
package com.alrizo.guangxing.weight.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.topbar.DefaultTopBar;
import org.jaaksi.pickerview.topbar.ITopBar;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * <pre>
 *     desc   : Picker基类
 * </pre>
 */
public class MyBasePicker implements View.OnClickListener {
    /*container布局内边距*/
    public static Rect sDefaultPaddingRect;
    /*container布局的背景色*/
    public static int sDefaultPickerBackgroundColor = Color.WHITE;
    /*创建默认的TopBar*/
    public static IDefaultTopBarCreator sDefaultTopBarCreator;
    private Context mContext;
    private LinearLayout mRootLayout;
    /*包裹pickerView的容器*/
    protected LinearLayout mPickerContainer;
    private List<PickerView> mPickerViews = new ArrayList<>();
    protected ITopBar mITopBar;
    private Interceptor mInterceptor;

    public MyBasePicker(Context context, LinearLayout rootLayout) {
        this.mContext = context;
        this.mRootLayout = rootLayout;
        initPickerView();
    }

    public LinearLayout getRootLayout() {
        return mRootLayout;
    }

    /**
     * 设置TopBar: replaces the one shown, or is shown by addTopBar
     */
    public void setTopBar(ITopBar topBar) {
        // A parent means the bar is on screen. Otherwise the new bar is only stored and appears
        // when addTopBar is called later.
        boolean shown = mITopBar.getTopBarView().getParent() != null;
        if (shown) {
            mRootLayout.removeView(mITopBar.getTopBarView());
        }
        mITopBar = topBar;
        if (shown) {
            // Re-adding at index 0 keeps the bar above the wheels and binds the listeners to the
            // new bar's buttons.
            addTopBar();
        }
    }

    /**
     * 初始化PickerView相关View
     */
    private void initPickerView() {
        if (sDefaultTopBarCreator != null) {
            mITopBar = sDefaultTopBarCreator.createDefaultTopBar(mRootLayout);
        } else {
            mITopBar = new DefaultTopBar(mRootLayout);
        }

        mPickerContainer = new LinearLayout(mContext);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPickerContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (sDefaultPaddingRect != null) {
            setPadding(sDefaultPaddingRect.left, sDefaultPaddingRect.top, sDefaultPaddingRect.right, sDefaultPaddingRect.bottom);
        }
        // Zero is skipped, so a default of 0 (transparent) leaves the container's background unset
        // rather than applying it.
        if (sDefaultPickerBackgroundColor != 0) {
            setPickerBackgroundColor(sDefaultPickerBackgroundColor);
        }
        // Only the container is added here; the top bar joins later at index 0, so it still ends
        // up above the container.
        mRootLayout.addView(mPickerContainer);
    }

    /**
     * 添加TopBar
     */
    protected void addTopBar() {
        // Index 0 puts the bar first in the root layout regardless of when this runs.
        mRootLayout.addView(mITopBar.getTopBarView(), 0);
        mITopBar.getBtnCancel().setOnClickListener(this);
        mITopBar.getBtnConfirm().setOnClickListener(this);
    }

    /**
     * 设置pickerView的容器背景色
     *
     * @param backgroundColor 背景色
     */
    public void setPickerBackgroundColor(@ColorInt int backgroundColor) {
        mPickerContainer.setBackgroundColor(backgroundColor);
    }

    /**
     * 设置pickerView的容器内边距
     */
    public void setPadding(int left, int top, int right, int bottom) {
        mPickerContainer.setPadding(left, top, right, bottom);
    }

    /**
     * 创建PickerView
     *
     * @param tag    设置为PickerView的tag
     * @param weight weight
     * @return PickerView
     */
    protected PickerView createPickerView(Object tag, float weight) {
        PickerView pickerView = new PickerView(mContext);
        pickerView.setTag(tag);
        // Zero width plus weight splits the row by ratio, e.g. weights 1 and 2 give one third and
        // two thirds of the width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.weight = weight;
        // The interceptor can change the weight or margins before the params are applied, but the
        // colors and decoration set below override any it sets.
        if (mInterceptor != null) {
            mInterceptor.intercept(pickerView, lp);
        }
        pickerView.setColor(Color.parseColor("#333333"), Color.parseColor("#999999"));
        DefaultCenterDecoration defaultCenterDecoration = new DefaultCenterDecoration(mContext);
        defaultCenterDecoration.setLineColor(Color.parseColor("#CCCCCC"));
        pickerView.setCenterDecoration(defaultCenterDecoration);
        pickerView.setLayoutParams(lp);
        mPickerContainer.addView(pickerView);
        addPicker(pickerView);
        return pickerView;
    }

    /**
     * Every created wheel passes through here, so subclasses can override it to track the wheels.
     */
    protected void addPicker(PickerView pickerView) {
        mPickerViews.add(pickerView);
    }


    @Override
    public void onClick(View view) {

    }


    public interface Interceptor {
        void intercept(PickerView pickView, LinearLayout.LayoutParams lp);
    }


    public interface IDefaultTopBarCreator {
        ITopBar createDefaultTopBar(LinearLayout rootLayout);
    }
}
