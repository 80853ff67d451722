/*
 * Checks runtime permissions against one activity. A permission counts as missing when the context
 * check returns denied, except coarse location, which is never reported missing. The batch check
 * stops at the first missing permission. The rationale check returns false as soon as a missing
 * permission has no rationale to show.
 */
package com.yb.adsdk.plugin;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

@Keep
public class PermissionsChecker {

    public final Activity mActivity;

    public PermissionsChecker(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 判断权限是否缺失（粗略定位权限视为不缺失）
     */
    private boolean lacksPermission(String permName) {
        // Coarse location is skipped here, so a request for it alone never counts as lacking.
        if (android.Manifest.permission.ACCESS_COARSE_LOCATION.equals(permName)) {
            return false;
        }
        return ContextCompat.checkSelfPermission(mActivity, permName) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * 判断权限集合中的权限是否缺失
     */
    public boolean lacksPermissions(String... permissions) {
        // With no arguments the loop never runs and the result is false, so nothing counts as
        // missing.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 存在缺失且不再提醒的权限时返回false
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean shouldShowRequestPermissionRationale(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                // Permissions already granted are passed over; only missing ones are asked about
                // their rationale.
                if (!mActivity.shouldShowRequestPermissionRationale(permission)) {
                    Log.d("PermissionsActivity", "shouldShowRequestPermissionRationale false");
                    return false;
                }
            }
        }
        Log.d("PermissionsActivity", "shouldShowRequestPermissionRationale true");
        return true;
    }
}
