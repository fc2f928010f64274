/*
 * ViewModel that owns a map of ViewModelStores keyed by String. When the ViewModel is cleared, it
 * clears every store and then empties the map. toString renders its identity hash and the map's
 * keys in insertion order.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel implements NavViewModelStoreOwner {
    /**
     * NewInstanceFactory builds this class through its public no-argument constructor.
     */
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory();
    /**
     * LinkedHashMap keeps insertion order, which fixes the key order that toString prints.
     */
    public final LinkedHashMap viewModelStores;

    public NavControllerViewModel() {
        this.viewModelStores = new LinkedHashMap();
    }

    @Override
    public final void onCleared() {
        LinkedHashMap linkedHashMap = this.viewModelStores;
        for (ViewModelStore viewModelStore : (Collection<ViewModelStore>) linkedHashMap.values()) {
            viewModelStore.clear();
        }
        // The stores are cleared first, so every ViewModel they hold is cleared before the
        // references are dropped.
        linkedHashMap.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        // With keys a and b this yields something like NavControllerViewModel{1a2b3c}
        // ViewModelStores (a, b); a key that is not a String throws ClassCastException.
        Iterator iterator = this.viewModelStores.keySet().iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            sb.append((String) key);
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }
}
