/*
 * Shows a splash ad over a screen that displays the app's icon and label, then closes itself.
 * onCreate hands the container to the bridge, registers a splash listener and starts loading. The
 * activity finishes when the splash-finished callback fires, or when it resumes after having been
 * stopped.
 */
package com.yb.adsdk.polyactivity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yb.adsdk.R;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polyutils.EnumUtil;
import com.yb.adsdk.service.ChannelSDKListener;

public class SplashActivity extends Activity {

  public FrameLayout splashContainer;
  /**
   * Set in onStop and never cleared, so any later resume finishes the screen.
   */
  public boolean wasStopped;

  public final void registerAdListener() {
    // Only onChannelShowSplashFinished acts; every other callback, failures included, has an empty
    // body.
    SDKBridge.setAdListener(
        new ChannelSDKListener() {
          @Override
          public void onChannelRewarded(boolean b) {}

          @Override
          public void onChannelSDKInitSuccess() {}

          @Override
          public void onChannelSDKInitFailure(String s, String s1) {}

          @Override
          public void onChannelRequestVideoSuccess() {}

          @Override
          public void onChannelRequestVideoFailure(String s, String s1) {}

          @Override
          public void onChannelRequestInterSuccess() {}

          @Override
          public void onChannelRequestInterFailure(String s, String s1) {}

          @Override
          public void onChannelShowVideoSuccess() {}

          @Override
          public void onChannelShowVideoFailure(String s, String s1) {}

          @Override
          public void onChannelShowInterSuccess() {}

          @Override
          public void onChannelShowInterFailure(String s, String s1) {}

          @Override
          public void onChannelShowBannerSuccess() {}

          @Override
          public void onChannelShowBannerFailure(String s, String s1) {}

          @Override
          public void onChannelShowSplashFinished() {
            Log.d("SplashActivity", "onChannelShowSplashFinished");
            goToMainActivity();
          }
        },
        EnumUtil.AdType.Splash);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash_ad_show);
    splashContainer = findViewById(R.id.splash_ad_container);
    ImageView logoImgT = findViewById(R.id.app_logo);
    TextView appNameT = findViewById(R.id.app_name);
    logoImgT.setImageResource(this.getApplicationInfo().icon);
    // The label may be a string resource or a literal string.
    appNameT.setText(this.getApplicationInfo().loadLabel(this.getPackageManager()));
    // The container and the listener are both set before loadSplash is called.
    SDKBridge.setSplashContainer(splashContainer);
    this.registerAdListener();
    SDKBridge.loadSplash();
  }

  @Override
  public void onResume() {
    // On return from the background, for example after the ad opened another screen, the splash
    // closes instead of waiting for its callback.
    if (wasStopped) {
      goToMainActivity();
    }
    super.onResume();
  }

  @Override
  public void onStop() {
    super.onStop();
    wasStopped = true;
  }

  public final void goToMainActivity() {
    Log.d("SplashActivity", "goToMainActivity");
    // It only clears the container and finishes; no other activity is started, so whatever lies
    // underneath becomes visible.
    splashContainer.removeAllViews();
    finish();
  }
}
