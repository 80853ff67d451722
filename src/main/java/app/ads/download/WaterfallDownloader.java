/*
 * Runs the download on a new plain thread, because network I/O is not allowed on the main thread,
 * and returns at once. The result, whichever source it came from, always goes to
 * PolyAdManager.startFromJson on the UI thread. showWaterfallDelayed downloads nothing; it only
 * asks the manager to schedule loads for the two video ad types.
 */
package app.ads.download;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.yb.adsdk.polyutils.EnumUtil.AdType;

import app.poly.PolyAdManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the waterfall JSON off the main thread and starts it on the activity's UI thread. A good
 * download is kept; a failed one falls back to the kept copy, then to the text the game passed.
 */
public class WaterfallDownloader {
    private static final String TAG = "WaterfallDownloader";
    private static final String PREFS = "waterfall";
    private static final String KEY = "json";

    public static void downloadWaterfall(final Activity activity, final String selftext, final String url) {
        new Thread(new Runnable() {
            public void run() {
                SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                String json;
                try {
                    json = fetch(url);
                    // The cache is written only after a successful fetch, so a failed attempt
                    // never overwrites the last good copy.
                    sp.edit().putString(KEY, json).apply();
                } catch (Exception e) {
                    Log.e(TAG, "download failed: " + e);
                    // Any exception ends up here: a bad URL, a timeout, a non-200 status or a read
                    // error. selftext is used only when no download has ever been cached.
                    json = sp.getString(KEY, selftext);
                }
                // The value is copied to a final local so the inner Runnable can capture it.
                final String waterfall = json;
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        PolyAdManager.getInstance().startFromJson(activity, waterfall);
                    }
                });
            }
        }).start();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and reading are each limited to 10 seconds, so a server that never answers
        // reaches the fallback after at most about 10 seconds per phase.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, and the loop stops on any value that is not
            // positive.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // The body is always decoded as UTF-8, whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            // The finally block runs even when the status check throws, so the connection is
            // released on every path.
            conn.disconnect();
        }
    }

    /**
     * Preload: the manager loads both video types after its usual delay.
     */
    public static void showWaterfallDelayed(Activity activity) {
        PolyAdManager.getInstance().scheduleVideoLoad(AdType.RewardVideo);
        PolyAdManager.getInstance().scheduleVideoLoad(AdType.InterVideo);
    }
}
