// Stand-in for the device's id provider (a system part of some phones): each id is made once and kept on the device.
package com.android.id.impl;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IdProviderImpl {

    private String id(Context context, String kind) {
        SharedPreferences sp = context.getSharedPreferences("device_ids", Context.MODE_PRIVATE);
        String id = sp.getString(kind, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(kind, id).apply();
        }
        return id;
    }

    public String getUDID(Context context) {
        return id(context, "udid");
    }

    public String getOAID(Context context) {
        return id(context, "oaid");
    }

    public String getVAID(Context context) {
        return id(context, "vaid");
    }

    public String getAAID(Context context) {
        return id(context, "aaid");
    }
}
