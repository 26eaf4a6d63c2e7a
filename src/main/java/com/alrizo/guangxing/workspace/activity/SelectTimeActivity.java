/*
 * Edits a start date and an end date with an embedded time picker and returns both as yyyy-MM-dd
 * strings. Callers pass both dates, and optionally "From" to choose which field is active first.
 * mState records the active field. Tapping either label switches it and moves the picker to that
 * field's date. Picker selections are written only into the active field and its label. The right
 * title text returns both dates as the result.
 */
package com.alrizo.guangxing.workspace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.weight.timepicker.TimePickerWithParent;

import java.util.Date;

public class SelectTimeActivity extends BaseActivity implements TimePickerWithParent.OnTimeSelectListener {

  public static final String EXTRA_START_TIME = "EXTRA_START_TIME";
  public static final String EXTRA_END_TIME = "EXTRA_END_TIME";

  private Date mStartTime;
  private Date mEndTime;
  /**
   * Either STATE_START or STATE_END. It decides which date onTimeSelect overwrites.
   */
  private int mState = 1;
  private static final int STATE_START = 1;
  private static final int STATE_END = 2;

  @BindView(R.id.ll_content)
  LinearLayout mLlContent;

  @BindView(R.id.tv_start_time)
  TextView mTvStartTime;

  @BindView(R.id.tv_end_time)
  TextView mTvEndTime;

  private TimePickerWithParent mTimePicker;

  /**
   * 1 opens with the start field active. Any other value opens with the end field active.
   */
  private int mFrom;

  @Override
  protected int getViewId() {
    return R.layout.activity_select_time;
  }

  @Override
  protected boolean isUseBaseTitleBar() {
    return true;
  }

  /**
   * Left empty because init reads the extras straight from getIntent.
   */
  @Override
  protected void onGetBundle(Bundle bundle) {

  }

  public static void startActivity(BaseActivity mActivity, String startTime, String endTime, int requestCode) {
    if (mActivity != null) {
      Intent intent = new Intent(mActivity, SelectTimeActivity.class);
      intent.putExtra(EXTRA_START_TIME, startTime);
      intent.putExtra(EXTRA_END_TIME, endTime);
      mActivity.startActivityForResult(intent, requestCode);
    }
  }

  /**
   * Adds the "From" extra. The shorter overload omits it, so init falls back to 1.
   */
  public static void startActivity(BaseActivity mActivity, String startTime, String endTime, int from, int requestCode) {
    if (mActivity != null) {
      Intent intent = new Intent(mActivity, SelectTimeActivity.class);
      intent.putExtra(EXTRA_START_TIME, startTime);
      intent.putExtra(EXTRA_END_TIME, endTime);
      intent.putExtra("From", from);
      mActivity.startActivityForResult(intent, requestCode);
    }
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    setTitle("外出签到");
    setRightText("完成");

    String startTime = getIntent().getStringExtra(EXTRA_START_TIME);
    String endTime = getIntent().getStringExtra(EXTRA_END_TIME);
    mFrom = getIntent().getIntExtra("From", 1);

    // Both extras must be in yyyy-MM-dd form. The date chosen by mFrom is dereferenced right away
    // when the picker is seeded.
    mStartTime = DateUtil.parseToDate(startTime, "yyyy-MM-dd");
    mEndTime = DateUtil.parseToDate(endTime, "yyyy-MM-dd");

    // Limits selection from epoch zero up to the current moment, so future dates cannot be picked.
    mTimePicker = new TimePickerWithParent.Builder(this, 7, mLlContent, this)
        .setRangDate(0L, new Date().getTime())
        .create();
    mTimePicker.setSelectedDate((mFrom == 1 ? mStartTime : mEndTime).getTime());

    if (mFrom == 1) {
      mTvStartTime.setSelected(true);
      mTvEndTime.setSelected(false);
      mState = STATE_START;
    } else {
      mTvStartTime.setSelected(false);
      mTvEndTime.setSelected(true);
      mState = STATE_END;
    }

    // Labels first show the incoming strings unchanged. After that they are rewritten from Date
    // values only when the picker changes a field.
    mTvStartTime.setText(startTime);
    mTvEndTime.setText(endTime);

    setRightTextOnclick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        // Both values are formatted from the Date fields. A field the user never touched comes
        // back in its parsed-and-reformatted form.
        intent.putExtra(EXTRA_START_TIME, DateUtil.parseToString(mStartTime, "yyyy-MM-dd"));
        intent.putExtra(EXTRA_END_TIME, DateUtil.parseToString(mEndTime, "yyyy-MM-dd"));
        setResult(RESULT_OK, intent);
        finish();

      }
    });
  }

  @Override
  public void onTimeSelect(TimePickerWithParent parent, Date date) {
    // Only the active field changes. The other date and its label stay as they were.
    switch (mState) {
      case STATE_START:
        mStartTime = date;

        mTvStartTime.setText(DateUtil.parseToString(mStartTime, "yyyy-MM-dd"));
        break;
      case STATE_END:
        mEndTime = date;

        mTvEndTime.setText(DateUtil.parseToString(mEndTime, "yyyy-MM-dd"));

        break;

    }
  }

  @OnClick({R.id.tv_start_time, R.id.tv_end_time})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_start_time: {
        mState = STATE_START;
        mTvStartTime.setSelected(true);
        mTvEndTime.setSelected(false);
        // Moves the picker onto the stored start date, so it shows the value being edited.
        mTimePicker.setSelectedDate(mStartTime.getTime());
        break;
      }
      case R.id.tv_end_time: {
        mTvStartTime.setSelected(false);
        mTvEndTime.setSelected(true);
        mState = STATE_END;
        mTimePicker.setSelectedDate(mEndTime.getTime());
        break;
      }
    }
  }
}
