// Stand-in for androidx.core's ContextCompat: hands on to the framework's Context.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        // Skips androidx's non-null check on the permission name.
        return context.checkSelfPermission(permission);
    }
}
