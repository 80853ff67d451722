// Host example runner: starts the player activity under Robolectric (the Android host here) and prints what happens.
package com.yb.example;

import android.os.Looper;

import com.yb.adsdk.polybridge.SDKBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostExample {

    static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void game() {
        ShadowLog.stream = System.out;
        UnityPlayerActivity player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        UnityPlayerActivity.print("start game, level 1");
        SDKBridge.startGame("coins:100");
        SDKBridge.startLevel("1");
        SDKBridge.finishLevel("1", "3");
        SDKBridge.customEvent("shop_opened");
        SDKBridge.customEvent("item_bought", "sword");
        run(100);
    }
}
