/*
 * Each successful load replaces the owner's consentForm, so only the most recently loaded form is
 * kept. Nothing is shown here; showing the form is left to the owner.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/** Keeps a loaded consent form in the consent manager, ready for its next show. */
public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentFormDialog owner;

    public ConsentFormLoadListener(ConsentFormDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        owner.consentForm = (t5.j_2) form;
    }
}
