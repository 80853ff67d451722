// Stand-in for the GDT ad network SDK's unified native event listener (an ad service, not rebuilt).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADError(AdError adError);

    void onADExposed();

    void onADStatusChanged();

    void onADClicked();
}
