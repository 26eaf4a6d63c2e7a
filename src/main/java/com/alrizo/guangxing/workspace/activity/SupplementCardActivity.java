/*
 * A form for asking for a clock-in correction. The user picks an importance level, a correction
 * type, a clock action when needed and a time, then types an address and a reason and submits.
 * Each picker dialog writes its chosen value into an int field and shows the chosen label; the
 * type picker also shows or hides the address and operate groups. submit checks these fields in a
 * fixed order, wraps a ReissueParams as JSON inside BaseParams, and sends it on an IO thread. On
 * success, back on the main thread, it opens the approval screen with the returned data.
 */
package com.alrizo.guangxing.workspace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.JsonUtil;
import com.norsarix.simgalibrary.http.RequestCallBack;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.alrizo.guangxing.Network.Api;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.ReissueParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LeaveSubmitDto;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.weight.GXTopBar;
import com.alrizo.guangxing.workspace.bean.LeaveLevel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.picker.TimePicker;

public class SupplementCardActivity extends BaseActivity {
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
    * -1 means not chosen yet. submit will not send while level or type is -1, and operate only
    * counts when the type is 2.
    */
   private int mLevel = -1;
   private int mType = -1;
   private int mOperate = -1;
   private Date mTime;

   /**
    * Does nothing when the caller is null.
    */
   public static void startActivity(BaseActivity baseActivity) {
      if (baseActivity != null) {
         baseActivity.startActivity(new Intent(baseActivity, SupplementCardActivity.class));
      }
   }

   @Override
   protected int getViewId() {
      return R.layout.activity_reissue;
   }

   @Override
   protected void onGetBundle(Bundle bundle) {

   }

   @Override
   protected void init(Bundle savedInstanceState) {
      setTitle("补卡申请");
   }

   @Override
   protected boolean isUseBaseTitleBar() {
      return true;
   }

   /**
    * The binding class sends taps on these five views here, and the switch picks the action by the
    * view's id.
    */
   @OnClick({R.id.tv_level, R.id.tv_type, R.id.tv_operate, R.id.tv_time, R.id.btn_submit})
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
            // Each opening starts the picker at the current time, not at a time chosen before.
            showTimeDialog(new Date().getTime());
            break;
         case R.id.btn_submit:
            submit();
            break;
      }
   }

   /**
    * Checks run in order: level, type, time, then address for types 1 and 2, operate for type 2,
    * and the reason last. The first failure shows one toast and returns, so no request is sent.
    */
   private void submit() {
      String content = mEtContent.getText().toString();
      if (mLevel == -1) {
         showToast("请选择重要等级");
         return;
      }
      if (mType == -1) {
         showToast("请选择补卡类型");
         return;
      }
      // The time counts as chosen once its label has text, which only the time picker's listener
      // sets.
      if (StringUtil.isEmpty(mTvTime.getText().toString())) {
         showToast("请选择补卡时间");
         return;
      }
      BaseParams baseParams = new BaseParams();
      ReissueParams paramsBean = new ReissueParams();
      paramsBean.setImportLevel(mLevel);
      paramsBean.setClockPatchType(mType);
      paramsBean.setReason(content);
      // The time goes to the server as the label text, in the yyyy-MM-dd HH:mm form set by the
      // picker.
      paramsBean.setClockInTime(mTvTime.getText().toString());
      String address = mEtAddress.getText().toString();
      // Type 0 sends no place and no action, type 1 sends the place, and type 2 sends the place
      // and the action. For example, type 2 with an address typed but no operate chosen stops at
      // the operate toast.
      if (mType == 1) {
         if (StringUtil.isEmpty(address)) {
            showToast("请输入打卡地点");
            return;
         }
         paramsBean.setPlace(address);
      } else if (mType == 2) {
         if (StringUtil.isEmpty(address)) {
            showToast("请输入打卡地点");
            return;
         }
         paramsBean.setPlace(address);
         if (mOperate == -1) {
            showToast("请选择补卡操作");
            return;
         }
         paramsBean.setClockPathAction(mOperate);
      }
      // The reason is read at the top but checked only here, after the type-specific checks.
      if (StringUtil.isEmpty(content)) {
         showToast("请输入补卡原因");
         return;
      }
      // The loading indicator appears only after every check passes, and both callbacks dismiss
      // it.
      showLoading();
      baseParams.setData(JsonUtil.toJson(paramsBean));
      // Work is subscribed on the IO scheduler and observed on the main thread, so the callbacks
      // can safely touch views and start an activity.
      Api.getWorkApi().ClockPatch(baseParams)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new RequestCallBack<LeaveSubmitDto>() {
             @Override
             public void onSuccess(LeaveSubmitDto leaveSubmitDto) {
                dismissLoading();
                showToast("补卡成功");
                ReissueApprovalActivity.startActivity(mContext, leaveSubmitDto.getData());
             }

             @Override
             public void onFail(int code, String msg) {
                dismissLoading();
                showToast(msg);
             }
          });
   }

   private void showTimeDialog(long selectedTime) {
      TimePicker timePicker = new TimePicker.Builder(this, 31, new TimePicker.OnTimeSelectListener() {
         @Override
         public void onTimeSelect(TimePicker picker, Date selectedDate) {
            // Shows the date to the minute; submit reads this label text and not the stored Date.
            mTime = selectedDate;
            mTvTime.setText(DateUtil.parseToString(selectedDate, "yyyy-MM-dd HH:mm"));
         }
      }).setFormatter(new TimePicker.DefaultFormatter() {
         @Override
         public CharSequence format(TimePicker picker, int type, int position, long num) {
            // Each wheel item shows only its bare number, with no unit text added.
            return "" + num;
         }
      }).setSelectedDate(selectedTime).create();
      timePicker.setTopBar(new GXTopBar(timePicker.getRootLayout(), "选择时间"));
      timePicker.show();
   }

   private void showLevelDialog() {
      // Each item pairs a label with a number. The listener parses the chosen item's getValue()
      // with Integer.parseInt, so every value here must read as an integer.
      List<LeaveLevel> data=new ArrayList<>();
      data.add(new LeaveLevel("普通", 0));
      data.add(new LeaveLevel("紧急", 1));
      OptionPicker picker =
          new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
             @Override
             public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] selectedInfo) {
                // Index 0 of selectedInfo is the only column, since the picker is built with one
                // level.
                mLevel = Integer.parseInt(selectedInfo[0].getValue());
                mTvLevel.setText(selectedInfo[0].getCharSequence());
             }
          }).create();
      picker.setTopBar(new GXTopBar(picker.getRootLayout(), "重要等级"));
      picker.setData(data);
      picker.show();
   }

   private void showTypeDialog() {
      List<LeaveLevel> data=new ArrayList<>();
      data.add(new LeaveLevel("公司补卡", 0));
      data.add(new LeaveLevel("短期出差补卡", 1));
      data.add(new LeaveLevel("长期出差补卡", 2));
      OptionPicker picker =
          new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
             @Override
             public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] selectedInfo) {
                // The first option gives 0 and hides both groups, the second gives 1 and shows
                // only the address, and the third gives 2 and shows both. This matches what submit
                // asks for at each type. Switching types does not clear the address text or
                // mOperate.
                mType = Integer.parseInt(selectedInfo[0].getValue());
                switch (mType) {
                   case 0:
                      mGroupAddress.setVisibility(View.GONE);
                      mGroupOperate.setVisibility(View.GONE);
                      break;
                   case 1:
                      mGroupAddress.setVisibility(View.VISIBLE);
                      mGroupOperate.setVisibility(View.GONE);
                      break;
                   case 2:
                      mGroupAddress.setVisibility(View.VISIBLE);
                      mGroupOperate.setVisibility(View.VISIBLE);
                      break;
                }
                mTvType.setText(selectedInfo[0].getCharSequence());
             }
          }).create();
      picker.setTopBar(new GXTopBar(picker.getRootLayout(), "补卡类型"));
      picker.setData(data);
      picker.show();
   }

   private void showOperateDialog() {
      List<LeaveLevel> data=new ArrayList<>();
      // These values, 0 or 1, become the clock action that submit sends for type 2.
      data.add(new LeaveLevel("上班打卡", 0));
      data.add(new LeaveLevel("下班打卡", 1));
      OptionPicker picker =
          new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
             @Override
             public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] selectedInfo) {
                mOperate = Integer.parseInt(selectedInfo[0].getValue());
                mTvOperate.setText(selectedInfo[0].getCharSequence());
             }
          }).create();
      picker.setTopBar(new GXTopBar(picker.getRootLayout(), "补卡操作"));
      picker.setData(data);
      picker.show();
   }
}
