/*
 * Runs a permission request on its own screen and reports the outcome as the activity result. The
 * static starter passes the permission list as an intent extra, and onCreate refuses to run
 * without it. onCreate then shows an explanation dialog, and closing that dialog triggers the
 * check. When all permissions are granted the screen finishes with PERMISSIONS_GRANTED. A refused
 * request shows a retry explanation, or, when a missing permission may no longer be asked, a
 * dialog offering app settings or cancel, and cancel finishes with PERMISSIONS_DENIED.
 */
package com.yb.adsdk.polyactivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.yb.adsdk.R;
import com.yb.adsdk.plugin.PermissionsChecker;

@Keep
public class PermissionsActivity extends AppCompatActivity{
    public static final String TAG = "PermissionsActivity";
    public static final int PERMISSIONS_GRANTED = 0; // 权限授权
    /**
     * Shares the value 0 with PERMISSIONS_GRANTED but serves only as the request code sent to
     * requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 0; // 权限请求码
    public static final int PERMISSIONS_DENIED = 1; // 权限拒绝
    public static final String EXTRA_PERMISSIONS = "com.yb.stickman.permission.extra_permission"; // 权限参数
    public static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    /**
     * Set when the user goes to app settings so that the next onResume rechecks; cleared after
     * that one check.
     */
    public boolean isRequireCheck; // 是否需要系统权限检测

    public PermissionsChecker mChecker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "-----------------onCreate----------------");
        // If the screen is started without the extra, for example directly instead of through the
        // static startActivityForResult, it throws rather than run with no permission list.
        if(getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }

        setContentView(R.layout.hf_activity_permissions);
        mChecker = new PermissionsChecker(this);
        isRequireCheck = false;

        showPermissionDialog1();
    }

    @Override
    public void onBackPressed() {   //屏蔽返回键
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRequireCheck) {
            // One recheck per visit to settings; clearing the flag keeps later resumes from
            // checking again.
            checkPermissions();
            isRequireCheck = false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A different request code or any denial, including the empty result of an interrupted
        // request, goes to the explanation branch.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            allPermissionsGranted();
        } else {
            // True when every still-missing permission may be asked again, so the softer dialog
            // leads to another request; false leaves settings as the only route.
            if (mChecker.shouldShowRequestPermissionRationale(permissions)) {
                showPermissionDialog2();
            } else {
                showPermissionDialog3();
            }
        }
    }

    /**
     * 申请权限前显示提示.
     */
    private void showPermissionDialog1(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.poly_lib_permission_tips_title);
        alertDialog.setMessage(R.string.poly_lib_permission_tips_1_text);
        // Every way of closing the dialog runs the check: the button, back, or a tap outside.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
            @Override
            public void onDismiss(DialogInterface dialog) {
                checkPermissions();
            }
        });
        alertDialog.setNegativeButton(R.string.poly_lib_confirm, null);
        alertDialog.show();
    }

    /**
     * 显示系统没有授予的权限 deny.
     */
    private void showPermissionDialog2(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.poly_lib_permission_tips_title);
        alertDialog.setMessage(R.string.poly_lib_permission_tips_2_text);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
            @Override
            public void onDismiss(DialogInterface dialog) {
                checkPermissions();
            }
        });
        alertDialog.setNegativeButton(R.string.poly_lib_confirm, null);
        alertDialog.show();
    }

    /**
     * 显示系统没有授予的权限 deny dont ask again.
     */
    private void showPermissionDialog3() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.poly_lib_permission_tips_title);
        builder.setMessage(R.string.poly_lib_permission_tips_3_text);
        // Cannot be dismissed, so the user must choose cancel or settings.
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.poly_lib_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(PERMISSIONS_DENIED);
                finish();
            }
        });
        builder.setPositiveButton(R.string.poly_lib_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
                // The flag is set while settings opens; on return, onResume sees it and checks
                // again.
                isRequireCheck = true;
            }
        });
        builder.show();
    }

    /**
     * An empty array, from an interrupted request, counts as not granted.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }

    private void checkPermissions() {
        String[] permissions = getPermissions();
        // If nothing is missing the screen finishes as granted without asking; otherwise the whole
        // list is requested, already granted entries included.
        if (mChecker.lacksPermissions(permissions)) {
            requestPermissions(permissions);
        } else {
            allPermissionsGranted();
        }
    }

    private void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    private String[] getPermissions(){
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    /**
     * 全部权限均已获取
     */
    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a URI such as package:com.example.app so that settings opens this app's own
        // details page.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    /**
     * @param activity  调用的上下文
     * @param permissions 需要判断的权限
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        // The caller gets PERMISSIONS_GRANTED or PERMISSIONS_DENIED as the resultCode in
        // onActivityResult, under this requestCode.
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent,requestCode, null);
    }

}
