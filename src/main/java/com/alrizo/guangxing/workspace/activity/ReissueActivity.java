/*
 * Drives the card reissue request form: the activity gives BaseActivity its layout and title, and
 * taps on the level, type and operation rows each open a one-level option picker. Each picker is
 * built fresh from a fixed list of LeaveLevel label/code pairs. Its selection listener stores the
 * chosen code in an int field and copies the chosen label into the tapped row.
 * ReissueActivity_ViewBinding fills and clears the bound view fields and routes every listed click
 * to onViewClicked.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.weight.GXTopBar;
import com.alrizo.guangxing.workspace.bean.LeaveLevel;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

/**
 * 补卡申请
 */
public class ReissueActivity extends BaseActivity {


    /**
     * Not private because ReissueActivity_ViewBinding assigns these fields directly in its
     * constructor and sets them back to null in unbind.
     */
    @BindView(R.id.tv_level_title)
    TextView mTvLevelTitle;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_type_title)
    TextView mTvTypeTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.group_type)
    Group mGroupType;
    @BindView(R.id.tv_operate_title)
    TextView mTvOperateTitle;
    @BindView(R.id.tv_operate)
    TextView mTvOperate;
    @BindView(R.id.group_operate)
    Group mGroupOperate;
    @BindView(R.id.tv_time_title)
    TextView mTvTimeTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address_title)
    TextView mTvAddressTitle;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.group_address)
    Group mGroupAddress;
    @BindView(R.id.tv_content_title)
    TextView mTvContentTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Codes of the last option picked in each picker. They start at 0, the code of the first entry
     * in each list, and only the picker listeners write them.
     */
    private int mLevel = 0;
    private int mType = 0;
    private int mOperate = 0;
    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("补卡申请");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_reissue;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    /**
     * These ids must match the five views whose click listeners ReissueActivity_ViewBinding
     * installs; tv_time and btn_submit reach this switch but no case acts on them.
     */
    @OnClick({R.id.tv_level, R.id.tv_type, R.id.tv_operate, R.id.tv_time,R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_level:
                showLevelDialog();
                break;
            case R.id.tv_type:
                showTypeDialog();
                break;
            case R.id.tv_operate:
                showOperateDialog();
                break;
            case R.id.tv_time:
                break;
            case R.id.btn_submit:
                break;
            default:
        }
    }


    /**
     * 补卡等级
     */
    private void showLevelDialog() {
        List<LeaveLevel> mList = new ArrayList<>();
        mList.add(new LeaveLevel("普通",0));
        mList.add(new LeaveLevel("紧急",1));

        // The 1 passed to the builder gives a single level of options; a new list and picker are
        // made on every tap, so no picker is reused between showings.
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] selectedOption) {
                // getValue() yields a String here, so the code is parsed back into an int;
                // Integer.parseInt throws NumberFormatException if it is not a decimal integer.
                mLevel = Integer.parseInt(selectedOption[0].getValue());
                mTvLevel.setText(selectedOption[0].getCharSequence());
            }
        }).create();
        // The top bar is attached to the picker's own root layout and carries the dialog heading;
        // setData comes before show so the options are present when the picker appears.
        picker.setTopBar(new GXTopBar(picker.getRootLayout(), "重要等级"));
        picker.setData(mList);
        picker.show();
    }


    /**
     * 补卡类型
     */
    private void showTypeDialog() {
        List<LeaveLevel> mList = new ArrayList<>();
        mList.add(new LeaveLevel("公司补卡",0));
        mList.add(new LeaveLevel("短期出差补卡",1));
        mList.add(new LeaveLevel("长期出差补卡",2));

        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] selectedOption) {
                mType = Integer.parseInt(selectedOption[0].getValue());
                mTvType.setText(selectedOption[0].getCharSequence());
            }
        }).create();
        picker.setTopBar(new GXTopBar(picker.getRootLayout(), "补卡类型"));
        picker.setData(mList);
        picker.show();
    }



    /**
     * 补卡操作
     */
    private void showOperateDialog() {
        List<LeaveLevel> mList = new ArrayList<>();
        mList.add(new LeaveLevel("上班打卡",0));
        mList.add(new LeaveLevel("下班打卡",1));

        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] selectedOption) {
                mOperate = Integer.parseInt(selectedOption[0].getValue());
                mTvOperate.setText(selectedOption[0].getCharSequence());
            }
        }).create();
        picker.setTopBar(new GXTopBar(picker.getRootLayout(), "补卡操作"));
        picker.setData(mList);
        picker.show();
    }


}
