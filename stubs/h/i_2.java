// Stands in for appcompat's AlertController.AlertParams, which code outside appcompat can't reach; bq0 applies it in create().
package h;

import android.content.Context;
import android.content.DialogInterface;

public final class i_2 {
    /** The builder's context. */
    public final Context a;
    /** Title. */
    public CharSequence d;
    /** Cancelable. */
    public boolean k = true;
    /** Items. */
    public CharSequence[] m;
    /** Checked items. */
    public boolean[] p;
    /** Multi-choice. */
    public boolean q;
    /** Multi-choice click listener. */
    public DialogInterface.OnMultiChoiceClickListener t;

    public i_2(Context context) {
        this.a = context;
    }
}
