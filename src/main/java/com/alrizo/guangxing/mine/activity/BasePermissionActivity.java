/*
 * Base activity that runs a subclass action only once a set of runtime permissions is held,
 * delegating requests and callbacks to EasyPermissions. A subclass calls requiresPermission with
 * perms and reason, which stores them, resets the run counter and checks. If permissions are
 * missing it asks for them, and the library re-enters the annotated private method once all are
 * granted. The shared counter makes permissionsGranted fire at most once per request.
 */
package com.alrizo.guangxing.mine.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.utils.CheckUtil;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BasePermissionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final int RC_PERMISSION = 0x8001;
    /**
     * Counts permissionsGranted calls since the last public requiresPermission; the zero check
     * stops the annotated re-entry and onPermissionsGranted from both running the action.
     */
    private int mExcuteCount;

    protected String mReason = "";
    private String[] mPerms;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions dispatch the granted and denied callbacks and
        // the annotated re-entry.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 要执行的操作需要相应的权限，在这里写申请权限的动作
     *
     * @param perms  权限
     * @param reason 申请权限的原因
     */
    protected void requiresPermission(String[] perms, String reason) {
        mReason = reason;
        mPerms = perms;
        mExcuteCount = 0;
        requiresPermission();
    }

    /**
     * 权限的申请在此处进行，注意@AfterPermissionGranted(RC_PERMISSION)必须存在， RC_PERMISSION参数可以自定义
     */
    @AfterPermissionGranted(RC_PERMISSION)
    private void requiresPermission() {
        if (EasyPermissions.hasPermissions(this, mPerms)) {
            // Already have permission, do the thing
            boolean hasLocation = false;
            for (String perm : mPerms) {
                if (CheckUtil.checkEqual(perm, Manifest.permission.ACCESS_COARSE_LOCATION)
                        || CheckUtil.checkEqual(perm, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    hasLocation = true;
                    break;
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (hasLocation) {
                    AppOpsManager appOps = (AppOpsManager) getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
                    // Even when the location permission is granted, a MODE_IGNORED fine-location
                    // op blocks location at the ops level, so the settings dialog is shown instead
                    // of running the action.
                    if (appOps.checkOp(AppOpsManager.OPSTR_FINE_LOCATION, Process.myUid(), getPackageName()) == AppOpsManager.MODE_IGNORED) {
                        refuseOperate();
                        return;
                    }
                }
            }
            if (mExcuteCount == 0) {
                mExcuteCount++;
                permissionsGranted(mPerms);
            }
        } else {
            EasyPermissions.requestPermissions(this, mReason, RC_PERMISSION, mPerms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RC_PERMISSION) {
            // Holds only the granted subset on a partial grant, unlike the stored mPerms passed on
            // the other path.
            String[] perm = new String[perms.size()];
            for (int i = 0, end = perms.size(); i < end; i++) {
                perm[i] = perms.get(i);
            }
            if (mExcuteCount == 0) {
                mExcuteCount++;
                permissionsGranted(perm);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial that can still be asked again does nothing here; only a permanent one opens the
        // settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            refuseOperate();
        }
    }

    /**
     * 当权限已经被拒绝是执行的操作
     */
    protected void refuseOperate() {
        new AppSettingsDialog.Builder(this)
                .setTitle("未开启权限")
                .setRationale(mReason)
                .setPositiveButton("确定")
                .setNegativeButton("取消")
                .build()
                .show();
    }

    /**
     * 当权限请求成功执行的操作
     *
     * @param perms 已授权的权限
     */
    protected abstract void permissionsGranted(String[] perms);
}
