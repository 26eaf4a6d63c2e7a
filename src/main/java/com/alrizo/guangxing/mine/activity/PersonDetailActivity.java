/*
 * Shows the logged-in user's profile read from the shared LvConfig.bean, with no network request.
 * init sets the title and back arrow, then copies the organization, department, role, real name,
 * description, gender and phone into the bound TextViews and loads the avatar into a
 * CircleImageView through GlideUtil. All views are bound by PersonDetailActivity_ViewBinding,
 * which also routes their clicks to onViewClicked.
 */
package com.alrizo.guangxing.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.LvConfig;
import com.hyphenate.easeui.UserInfoBean;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.alrizo.guangxing.R;

public class PersonDetailActivity extends BaseActivity {
    /**
     * Every field here is filled by the generated binding, keyed by the view id in the annotation.
     */
    @BindView(R.id.ci_head)
    CircleImageView mCiHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_bumen)
    TextView mTvBumen;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    @Override
    protected int getViewId() {
        return R.layout.activity_person_detail;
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

        setTitle("个人主页");
        setLeftImageViewVisible(true);
        // LvConfig.bean is filled by a successful login, for example in SplashActivty.
        UserInfoBean.DataBean data = LvConfig.bean;
        // Without a logged-in user the views keep whatever the layout gives them.
        if (data != null) {
            //获取所属机构名称
            String organizename = data.getOrganizename();
            //获取所属部门名称
            String departmentname = data.getDepartmentname();
            //用户的角色名称
            String rolename = data.getRolename();
            //用户的真名
            String realname = data.getRealname();
            //用户的头像
            String headicon = data.getHeadicon();
            //用户的介绍
            String description = data.getDescription();
            //输出用户性别
            String gender = data.getGender();
            //输出用户电话
            String telephone = data.getTelephone();
            // The avatar URL goes to GlideUtil, which loads the image into the view
            // asynchronously.
            GlideUtil.loadAvatarPicture(headicon,mCiHead);
            mTvCompany.setText(organizename);
            mTvName.setText(realname);
            mTvBumen.setText(departmentname);
            mTvJob.setText(rolename);
            mTvDesc.setText(description);
            mTvSex.setText(gender);
            mTvPhone.setText(telephone);

        }
    }

    @OnClick({R.id.ci_head, R.id.tv_name, R.id.tv_sex, R.id.tv_company, R.id.tv_bumen, R.id.tv_job, R.id.tv_phone, R.id.tv_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ci_head:
                break;
            case R.id.tv_name:
                break;
            case R.id.tv_sex:
                break;
            case R.id.tv_company:
                break;
            case R.id.tv_bumen:
                break;
            case R.id.tv_job:
                break;
            case R.id.tv_phone:
                break;
            case R.id.tv_desc:
                break;
            default:
                break;
        }
    }
}
