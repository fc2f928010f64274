package o7;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import app.consent.ConsentFormDialog;

/** Kind 14: keeps a loaded consent form in the consent manager, ready for its next show. */
public final class a_2 implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentFormDialog owner;

    public a_2(int kind, ConsentFormDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        owner.consentForm = (t5.j_2) form;
    }
}
