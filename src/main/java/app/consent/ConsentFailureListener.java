/*
 * Adapts a no-argument function to the consent SDK's failure callback: the error is ignored, and
 * handler runs each time an update fails.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

/** The consent information could not be updated: the splash goes on all the same. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Function0 handler;

    public ConsentFailureListener(Function0 handler) {
        this.handler = handler;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        handler.invoke();
    }
}
