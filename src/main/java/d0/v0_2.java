package d0;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

/** TaskStackBuilder: b is addNextIntentWithParentStack, i(code) an updatable, immutable PendingIntent. */
public final class v0_2 {
    private final TaskStackBuilder stack;

    public v0_2(Context context) {
        this.stack = TaskStackBuilder.create(context);
    }

    public void b(Intent intent) {
        stack.addNextIntentWithParentStack(intent);
    }

    public PendingIntent i(int requestCode) {
        return stack.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
