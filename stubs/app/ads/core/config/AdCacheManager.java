// Stand-in for the mediation service's settings cache (an ad service, not rebuilt): reads the placement settings that
// the server would send from placements.json beside this file.
package app.ads.core.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

public class AdCacheManager {
    private static AdCacheManager instance;
    private JSONObject placements;

    public static synchronized AdCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdCacheManager();
        }
        return instance;
    }

    /** The placement's settings, or null for an unknown placement. */
    public synchronized AdConfig getConfig(String posId) {
        try {
            if (placements == null) {
                InputStream in = AdCacheManager.class.getResourceAsStream("placements.json");
                placements = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
            JSONObject p = placements.optJSONObject(posId);
            if (p == null) {
                return null;
            }
            AdConfig config = new AdConfig();
            config.format = p.getString("format");
            config.autoLoadMode = p.optInt("autoLoadMode");
            config.entries = new ArrayList<>();
            JSONArray entries = p.getJSONArray("entries");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject e = entries.getJSONObject(i);
                AdConfig.Entry entry = new AdConfig.Entry();
                entry.adapter = e.getString("adapter");
                entry.params = new HashMap<>();
                JSONObject params = e.getJSONObject("params");
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    entry.params.put(key, params.get(key));
                }
                config.entries.add(entry);
            }
            return config;
        } catch (Exception e) {
            throw new IllegalStateException("placements.json: " + e, e);
        }
    }
}
