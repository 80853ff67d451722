// Stand-in for the GDT adapter's init manager (part of the mediation service, not rebuilt): keeps each loaded GDT ad
// by its request id until it is closed.
package com.anythink.network.gdt;

import java.util.HashMap;
import java.util.Map;

public class GDTATInitManager {
    private static final GDTATInitManager instance = new GDTATInitManager();
    final Map<String, Object> ads = new HashMap<>();

    public static GDTATInitManager getInstance() {
        return instance;
    }

    public synchronized void put(String requestId, Object ad) {
        ads.put(requestId, ad);
    }

    public synchronized void remove(String requestId) {
        ads.remove(requestId);
    }
}
