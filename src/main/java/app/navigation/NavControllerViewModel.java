package app.navigation;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.t1_2;

import com.google.android.gms.internal.ads.qk1;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends m1_2 implements NavViewModelStoreOwner {
    public static final d1_2 FACTORY = new d1_2(2);
    public final LinkedHashMap viewModelStores;

    public NavControllerViewModel() {
        this.viewModelStores = new LinkedHashMap();
    }

    @Override
    public final void b() {
        LinkedHashMap linkedHashMap = this.viewModelStores;
        for (t1_2 viewModelStore : (Collection<t1_2>) linkedHashMap.values()) {
            viewModelStore.a();
        }
        linkedHashMap.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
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
        qk1.l("sb.toString()", string);
        return string;
    }
}
