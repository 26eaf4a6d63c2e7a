/*
 * Builds the workspace screen from five NGridView menus. Each menu gets a GridviewAdapter built
 * from a matching pair of label and icon arrays, plus a click listener that turns the tapped
 * position into a screen to open. All five adapters share one item layout and the same child view
 * ids. The grid fields are filled by WorkspaceFragment_ViewBinding. init then sets every adapter
 * and listener in one pass. Any position without its own case falls through to the 敬请期待 toast.
 */
package com.alrizo.guangxing.workspace.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.norsarix.simgalibrary.activity.BaseFragment;
import com.norsarix.simgalibrary.widget.NGridView;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.adapter.GridviewAdapter;
import com.alrizo.guangxing.workspace.activity.BusinessTripApplyActivity;
import com.alrizo.guangxing.workspace.activity.Kaoqinhistoryactivity;
import com.alrizo.guangxing.workspace.activity.LeaveApplyActivity;
import com.alrizo.guangxing.workspace.activity.MyLaunchProActivity;
import com.alrizo.guangxing.workspace.activity.OrderActivity;
import com.alrizo.guangxing.workspace.activity.OutCheckInActivity;
import com.alrizo.guangxing.workspace.activity.OverTimeActivity;
import com.alrizo.guangxing.workspace.activity.QiandaoActivity;
import com.alrizo.guangxing.workspace.activity.SupplementCardActivity;
import com.alrizo.guangxing.workspace.activity.WaitShenpiAactivity;
import com.alrizo.guangxing.workspace.activity.YunWendangActivity;

public class WorkspaceFragment extends BaseFragment {

    @BindView(R.id.gv_kaoqin)
    NGridView gv_kaoqin;
    @BindView(R.id.gv_personcenter)
    NGridView gv_personcenter;
    @BindView(R.id.gv_contactmanger)
    NGridView gv_contactmanger;
    @BindView(R.id.gv_personmanger)
    NGridView gv_personmanger;
    @BindView(R.id.gv_zhishimanger)
    NGridView gv_zhishimanger;
    //适配器声明
    private GridviewAdapter gv_kaoqinAdapter;
    private GridviewAdapter gv_personcenterAdapter;
    private GridviewAdapter gv_contactmangerAdapter;
    private GridviewAdapter gv_personmangerrAdapter;
    private GridviewAdapter gv_zhishimangerAdapter;
    //名称数组
    private String[] gv_kaoqinNames = {"会议签到", "外出签到", "考勤记录"};
    private String[] gv_personcenterinNames = {"点餐", "待我审批", "我发起的", "日程", "外出", "请假", "转正", "其他流程", "补卡", "晚上加班"};
    private String[] gv_contactmangerNames = {"客户", "跟进记录", "工作报告"};
    private String[] gv_personmangerNames = {"招聘管理", "宿舍管理", "点餐管理", "会议管理", "车辆管理"};
    private String[] gv_zhishimangerNames = {"云文档"};
    //图片数组
    private int[] gv_kaoqinPics = {R.drawable.ic_expect, R.drawable.working_icon_wcqd, R.drawable.working_icon_qdjl};
    private int[] gv_personcenterPics = {R.drawable.working_icon_dc, R.drawable.working_icon_dwsp, R.drawable.working_icon_wfqd, R.drawable.ic_expect, R.drawable.working_icon_wc, R.drawable.working_icon_qj, R.drawable.ic_expect, R.drawable.ic_expect, R.drawable.working_icon_ka, R.drawable.working_icon_night};
    private int[] gv_contactmangerPics = {R.drawable.ic_expect, R.drawable.ic_expect, R.drawable.ic_expect};
    private int[] gv_personmangerPics = {R.drawable.ic_expect, R.drawable.ic_expect, R.drawable.ic_expect, R.drawable.ic_expect, R.drawable.ic_expect};
    private int[] gv_zhishimangerPics = {R.drawable.working_icon_ywd};
    //item布局文件id，以及子控件id
    private int mLinearLayoutId = R.layout.item_gridview;
    /**
     * Image id first, text id second, matching the order in which each menu passes its icon and
     * label arrays.
     */
    private int[] mChildWidget = {R.id.iv_item, R.id.tv_item};


    /**
     * Layout that holds the five grids whose ids the binding class looks up.
     */
    @Override
    protected int getViewId() {
        return R.layout.fragment_workspace;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    /**
     * Creates the adapters before attaching the listeners. Each adapter receives the host activity
     * from getActivity(), so this must run while the fragment is attached.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        gv_kaoqinAdapter = new GridviewAdapter(getActivity(), gv_kaoqinNames, gv_kaoqinPics, mLinearLayoutId, mChildWidget);
        gv_kaoqin.setAdapter(gv_kaoqinAdapter);

        gv_personcenterAdapter = new GridviewAdapter(getActivity(), gv_personcenterinNames, gv_personcenterPics, mLinearLayoutId, mChildWidget);
        gv_personcenter.setAdapter(gv_personcenterAdapter);

        gv_contactmangerAdapter = new GridviewAdapter(getActivity(), gv_contactmangerNames, gv_contactmangerPics, mLinearLayoutId, mChildWidget);
        gv_contactmanger.setAdapter(gv_contactmangerAdapter);

        gv_personmangerrAdapter = new GridviewAdapter(getActivity(), gv_personmangerNames, gv_personmangerPics, mLinearLayoutId, mChildWidget);
        gv_personmanger.setAdapter(gv_personmangerrAdapter);

        gv_zhishimangerAdapter = new GridviewAdapter(getActivity(), gv_zhishimangerNames, gv_zhishimangerPics, mLinearLayoutId, mChildWidget);
        gv_zhishimanger.setAdapter(gv_zhishimangerAdapter);

        // Positions follow gv_kaoqinNames: 0 is 会议签到, 1 is 外出签到, 2 is 考勤记录.
        gv_kaoqin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        startActivity(null, QiandaoActivity.class);
                        break;
                    case 1:
                        // Unlike the other entries, this one uses the activity's own static
                        // starter and passes TYPE_OUT_SIGN as the mode.
                        OutCheckInActivity.startActivity(mContext, OutCheckInActivity.TYPE_OUT_SIGN);
                        break;
                    case 2:
                        startActivity(null, Kaoqinhistoryactivity.class);
                        break;
                    default:
                        showToast("敬请期待");
                        break;
                }
            }
        });

        // Positions follow gv_personcenterinNames. Cases 3, 6 and 7 (日程, 转正, 其他流程) have no case of
        // their own, so they fall to the toast.
        gv_personcenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        startActivity(null, OrderActivity.class);
                        break;
                    case 1:
                        startActivity(null, WaitShenpiAactivity.class);
                        break;
                    case 2:
                        startActivity(null, MyLaunchProActivity.class);
                        break;
                    // Position 4 is 外出, which opens BusinessTripApplyActivity through its static
                    // starter with mContext.
                    case 4:
                        BusinessTripApplyActivity.startActivity(mContext);
                        break;
                    case 5:
                        startActivity(null, LeaveApplyActivity.class);
                        break;
                    case 8:
                        startActivity(null, SupplementCardActivity.class);
                        break;
                    case 9:
                        startActivity(null, OverTimeActivity.class);
                        break;
                    // Reached for positions 3, 6 and 7. Adding a screen for one of them means
                    // adding its case here and keeping the label at that index.
                    default:
                        showToast("敬请期待");
                        break;
                }
            }
        });

        // No position in this menu or the next one has a case, so every tap shows the toast.
        gv_contactmanger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    default:
                        showToast("敬请期待");
                        break;
                }
            }
        });

        gv_personmanger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    default:
                        showToast("敬请期待");
                        break;
                }
            }
        });

        // Only one entry, 云文档, so position 0 is the only case.
        gv_zhishimanger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        startActivity(null, YunWendangActivity.class);
                        break;
                    default:
                        showToast("敬请期待");
                        break;
                }

            }
        });
    }


}
