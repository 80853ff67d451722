package com.yb.adsdk.polyactivity;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.yb.adsdk.R;

import app.poly.PolyAdManager;

/**
 * Keeps one overlay in static fields and shows it again on later calls from the same activity
 * instead of adding a second one.
 */
@Keep
public class NetErrorDialog {
    public static View dialogContainer;
    public static View view;

    public static void popDialog(final Activity activity) {
        // Ad loading stays off until cancel is pressed; the confirm button does not turn it back
        // on.
        PolyAdManager.getInstance().setLoadEnabled(false);

        Log.e("PolyManager", "popDialog");
        // Built on the first call and again for each other activity; later calls from the same
        // activity only make its view visible again.
        if (dialogContainer == null || dialogContainer.getContext() != activity) {
            Log.e("PolyManager", "init popDialog");
            dialogContainer = activity.getLayoutInflater().inflate(R.layout.hf_activity_netdialog, null);
            view = dialogContainer.findViewById(R.id.hf_activity_net_dialog);
            activity.addContentView(dialogContainer,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            final Button button_confirm = dialogContainer.findViewById(R.id.button_confirm);
            final Button button_cancel = dialogContainer.findViewById(R.id.button_cancel);
            button_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens system settings and leaves the overlay shown.
                    activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
            });
            button_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides only the inner dialog view; the full-screen container stays attached.
                    view.setVisibility(View.INVISIBLE);
                    PolyAdManager.getInstance().setLoadEnabled(true);
                }
            });
        } else {
            Log.e("PolyManager", "show popDialog");
            view.setVisibility(View.VISIBLE);
            view.requestLayout();
        }
    }

}
