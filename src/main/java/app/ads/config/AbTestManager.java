/*
 * Both fields are static, so isEnabled returns false until assignBucket has run at least once,
 * because bucket starts at -1. Only cellId changes from one call to the next; the bucket, once
 * saved, is read back on every later launch. For example, bucket 37 is enabled with a cell id of
 * 50 but not with 30.
 */
package app.ads.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Puts the user in a bucket 0..99, drawn once and kept in SharedPreferences. The test is enabled
 * for buckets below the cell id.
 */
public class AbTestManager {
    private static int bucket = -1;
    private static int cellId;

    public static void assignBucket(Context context, int mycellid) {
        SharedPreferences sp = context.getSharedPreferences("ab_test", Context.MODE_PRIVATE);
        bucket = sp.getInt("bucket", -1);
        // A stored value of -1, the default, means no bucket has been saved yet; nextInt(100) then
        // draws 0 to 99.
        if (bucket < 0) {
            bucket = new Random().nextInt(100);
            sp.edit().putInt("bucket", bucket).apply();
        }
        cellId = mycellid;
    }

    public static boolean isEnabled() {
        return bucket >= 0 && bucket < cellId;
    }
}
