// Part of the mediation service stand-in (an ad service, not rebuilt): the one waterfall walk every format uses.
// Entries are tried in order; the first adapter that loads wins, a failure tries the next, the last failure is reported.
package app.ads.core.common;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;
import app.ads.core.common.tracking.TrackingInfo;
import app.ads.core.config.AdConfig;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class Waterfall {

    public interface Callback {
        /** Starts the load of one entry's adapter; it answers through loaded or failed. */
        void load(AdItem item, AdConfig.Entry entry);

        void onLoaded(AdItem item, AdConfig.Entry entry);

        void onFailed(AdError2 error);
    }

    private final String posId;
    private final String format;
    private final List<AdConfig.Entry> entries;
    private final Callback callback;
    private int next;
    private AdItem current;
    private AdConfig.Entry currentEntry;
    private AdError2 lastError;

    public Waterfall(String posId, String format, List<AdConfig.Entry> entries, Callback callback) {
        this.posId = posId;
        this.format = format;
        this.entries = entries;
        this.callback = callback;
    }

    public void start() {
        while (next < entries.size()) {
            AdConfig.Entry entry = entries.get(next++);
            AdItem item;
            try {
                item = (AdItem) Class.forName(entry.adapter).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                lastError = ErrorFactory.createError("3002", "", e.toString());
                continue;
            }
            item.params = new HashMap<>(entry.params);
            item.trackingInfo = new TrackingInfo(posId, format, String.valueOf(entry.params.get("unit_id")), UUID.randomUUID().toString());
            current = item;
            currentEntry = entry;
            try {
                callback.load(item, entry);
            } catch (RuntimeException e) {
                failed(item, ErrorFactory.createError("2006", "", e.toString()));
            }
            return;
        }
        current = null;
        callback.onFailed(lastError != null ? lastError : ErrorFactory.createError("3002", "", "no entries for " + posId));
    }

    public synchronized void loaded(AdItem item) {
        if (item == current) {
            current = null;
            callback.onLoaded(item, currentEntry);
        }
    }

    public synchronized void failed(AdItem item, AdError2 error) {
        if (item == current) {
            lastError = error;
            start();
        }
    }
}
