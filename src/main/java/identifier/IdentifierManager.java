/*
 * When the class loads, looks up a provider class by name through reflection, creates one instance
 * and checks that four identifier getters taking a Context exist. The instance and the methods
 * found are not kept.
 */
package identifier;

import android.content.Context;
import android.util.Log;

public class IdentifierManager {
    public static Class<?> idProviderClass;
    static {
        try {
            // If this lookup fails, idProviderClass keeps its default null.
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idProviderClass.newInstance();
            idProviderClass.getMethod("getUDID", Context.class);
            idProviderClass.getMethod("getOAID", Context.class);
            idProviderClass.getMethod("getVAID", Context.class);
            idProviderClass.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
    }
}
