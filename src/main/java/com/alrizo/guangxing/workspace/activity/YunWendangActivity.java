/*
 * Shows a cloud-document menu screen whose eleven rows each open YunWendangDetailActivity with a
 * Bundle that carries a fixed condition string and a screen title. The base class is given the
 * layout from getViewId and told, through isUseBaseTitleBar, to use its own title bar, whose text
 * init sets. Row clicks reach onViewClicked through listeners installed by
 * YunWendangActivity_ViewBinding, which also fills the @BindView fields.
 */
package com.alrizo.guangxing.workspace.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.LvConfig;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.guangxing.R;

public class YunWendangActivity extends BaseActivity {

    @BindView(R.id.ll_gsgxwj)
    LinearLayout mLlGsgxwj;
    @BindView(R.id.ll_sywj)
    LinearLayout mLlSywj;
    @BindView(R.id.ll_mdwj)
    LinearLayout mLlMdwj;
    @BindView(R.id.ll_wd)
    LinearLayout mLlWd;
    @BindView(R.id.ll_tp)
    LinearLayout mLlTp;
    @BindView(R.id.ll_sp)
    LinearLayout mLlSp;
    @BindView(R.id.ll_scj)
    LinearLayout mLlScj;
    @BindView(R.id.ll_wdgx)
    LinearLayout mLlWdgx;
    @BindView(R.id.ll_trgx)
    LinearLayout mLlTrgx;
    @BindView(R.id.ll_bmgx)
    LinearLayout mLlBmgx;
    @BindView(R.id.ll_hsz)
    LinearLayout mLlHsz;

    @Override
    protected int getViewId() {
        return R.layout.activity_yun_wendang2;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("云文档");
    }

    @OnClick({R.id.ll_sywj, R.id.ll_gsgxwj, R.id.ll_mdwj, R.id.ll_wd, R.id.ll_sp, R.id.ll_tp, R.id.ll_hsz, R.id.ll_scj, R.id.ll_wdgx, R.id.ll_trgx, R.id.ll_bmgx})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // There is no default branch, so an id outside the listed cases does nothing and its
        // Bundle goes unused.
        switch (view.getId()) {
            case R.id.ll_sywj://所有文件
                // Only a user whose id is exactly "System" may open this list; equals is
                // case-sensitive. Anyone else gets a toast, and the method returns before any
                // extra is set or any screen is started.
                if (!LvConfig.userid.equals("System")){
                    showToast("只有管理员才可以查看所有文件");
                    return;
                }
                // Condition strings are passed as written and differ in case, for example
                // "AllFile" here against "myAllFile" and "allDocument" below. Changing their
                // spelling or case changes what the detail screen receives.
                bundle.putString("condition","AllFile");
                bundle.putString("titlename","所有文件");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
            case R.id.ll_gsgxwj://公司共享文件
                bundle.putString("condition","FirmAndDept");
                bundle.putString("titlename","公司共享文件");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
            case R.id.ll_mdwj://我的文件
                bundle.putString("condition","myAllFile");
                bundle.putString("titlename","我的文件");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
            case R.id.ll_scj://收藏夹(我的收藏)
                bundle.putString("condition","myStar");
                bundle.putString("titlename","收藏夹");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
            case R.id.ll_wdgx://我的共享
                bundle.putString("condition","myShare");
                bundle.putString("titlename","我的共享");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
            case R.id.ll_trgx://他人共享文件
                bundle.putString("condition","othersShare");
                bundle.putString("titlename","他人共享");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
            case R.id.ll_bmgx://部门共享文件
                bundle.putString("condition","myDept");
                bundle.putString("titlename","部门共享");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
            case R.id.ll_hsz://回收站
                bundle.putString("condition","recycledFile");
                bundle.putString("titlename","回收站");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
            case R.id.ll_wd://文档
                bundle.putString("condition","allDocument");
                bundle.putString("titlename","文档");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
            case R.id.ll_sp://视频
                bundle.putString("condition","allfilm");
                bundle.putString("titlename","视频");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
            case R.id.ll_tp://图片
                bundle.putString("condition","allImage");
                bundle.putString("titlename","图片");
                startActivity(bundle, YunWendangDetailActivity.class);
                break;
        }
    }
}
