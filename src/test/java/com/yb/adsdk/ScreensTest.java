/*
 * Covers the SDK's own screens under Robolectric: the permission flow, the network error overlay
 * and the splash layout. Permission tests capture the intent that
 * PermissionsActivity.startActivityForResult would launch, build the activity from it, and then
 * call onRequestPermissionsResult directly to reach each branch. The overlay test checks that
 * showing the overlay turns SDKBridge.isNeedShowSplash off and that cancelling turns it back on,
 * also when a second activity is used.
 */
package com.yb.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yb.adsdk.polyactivity.NetErrorDialog;
import com.yb.adsdk.polyactivity.PermissionsActivity;
import com.yb.adsdk.polyactivity.SplashActivity;
import com.yb.adsdk.polybridge.SDKBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    /**
     * Dismisses the dialog the new activity has just opened and idles, so each test starts from
     * the permission request itself.
     */
    private PermissionsActivity startPermissions() {
        Activity caller = TestHost.reset();
        PermissionsActivity.startActivityForResult(caller, 5, CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Robolectric records the intent instead of starting the activity; building the activity
        // from that same intent keeps the extras that startActivityForResult put in it.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        TestHost.idle(0);
        return activity;
    }

    /**
     * Reads the message of the most recently shown dialog, which the tests compare with string
     * resources.
     */
    private static String latestMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void permissionsAllGrantedFinishesWithGranted() {
        // Only CAMERA is granted, and the test expects that alone to finish the activity at once
        // with PERMISSIONS_GRANTED.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        PermissionsActivity activity = startPermissions();
        assertTrue(activity.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_GRANTED, shadowOf(activity).getResultCode());
    }

    @Test
    public void permissionsDeniedAsksAgainThenGrantsOrSendsToSettings() {
        PermissionsActivity activity = startPermissions();
        assertFalse(activity.isFinishing());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(CAMERA, asked[0]);

        // Empty result arrays still keep the activity open and show the tips 2 message.
        activity.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.poly_lib_permission_tips_2_text), latestMessage());

        // When a rationale should be shown, a denial brings back the tips 2 message, which asks
        // again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        activity.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(activity.getString(R.string.poly_lib_permission_tips_2_text), latestMessage());

        // Without a rationale, the denial shows the tips 3 dialog instead. Its positive button
        // opens the app details settings and sets isRequireCheck.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        activity.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.poly_lib_permission_tips_3_text), latestMessage());
        // Earlier starts are cleared so that getNextStartedActivity returns the settings intent.
        shadowOf(activity).clearNextStartedActivities();
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idle(0);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isRequireCheck);

        activity.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // Choosing the negative button at this point finishes the activity with
        // PERMISSIONS_DENIED.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestHost.idle(0);
        assertTrue(activity.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_DENIED, shadowOf(activity).getResultCode());
    }

    /**
     * Starting the activity without its permissions extra throws during setup.
     */
    @Test(expected = RuntimeException.class)
    public void permissionsWithoutTheExtraThrows() {
        Robolectric.buildActivity(PermissionsActivity.class).setup();
    }

    @Test
    public void netErrorOverlayTurnsLoadingOffAndCancelTurnsItBackOn() {
        Activity player = TestHost.reset();
        NetErrorDialog.popDialog(player);
        // popDialog keeps the overlay in a static field, and the test later checks that the same
        // object is reused.
        View overlay = NetErrorDialog.view;
        assertTrue(overlay.isShown());
        assertFalse(SDKBridge.isNeedShowSplash());

        // Confirm opens the general Settings screen. Cancel hides the overlay as INVISIBLE, not
        // GONE, and turns the splash flag back on.
        NetErrorDialog.dialogContainer.findViewById(R.id.button_confirm).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(player).getNextStartedActivity().getAction());
        NetErrorDialog.dialogContainer.findViewById(R.id.button_cancel).performClick();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertTrue(SDKBridge.isNeedShowSplash());

        NetErrorDialog.popDialog(player);
        assertSame(overlay, NetErrorDialog.view);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertFalse(SDKBridge.isNeedShowSplash());

        // A different activity gets an overlay found by id in its own view tree, and cancelling
        // there also restores the splash flag.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        NetErrorDialog.popDialog(next);
        assertTrue(next.findViewById(R.id.hf_activity_net_dialog).isShown());
        next.findViewById(R.id.button_cancel).performClick();
        assertTrue(SDKBridge.isNeedShowSplash());
    }

    @Test
    public void splashActivityShowsLogoAndLabel() {
        TestHost.reset();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.app_name), ((TextView) splash.findViewById(R.id.app_name)).getText().toString());
        assertTrue(splash.findViewById(R.id.splash_ad_container) instanceof FrameLayout);
        assertEquals(R.drawable.app_icon, shadowOf(((android.widget.ImageView) splash.findViewById(R.id.app_logo)).getDrawable()).getCreatedFromResId());

        // With labelRes set to 0, a splash built afterwards is expected to show nonLocalizedLabel
        // as the app name.
        splash.getApplicationInfo().labelRes = 0;
        splash.getApplicationInfo().nonLocalizedLabel = "Host game";
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Host game", ((TextView) splash.findViewById(R.id.app_name)).getText().toString());
    }
}
