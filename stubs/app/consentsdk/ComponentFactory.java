// Stands in for Google's UMP consent SDK: its component root, one per process.
package app.consentsdk;

import android.content.Context;

public final class ComponentFactory {
    private static ComponentFactory instance;

    public final ComponentHolder engineHolder = new ComponentHolder();

    public static synchronized ComponentFactory from(Context context) {
        if (instance == null) {
            instance = new ComponentFactory();
        }
        return instance;
    }
}
