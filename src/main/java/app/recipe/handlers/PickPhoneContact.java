/*
 * An activity result contract that takes no input, opens the system picker over phone numbers, and
 * returns the chosen row's Uri, or null when nothing was picked.
 */
package app.recipe.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The gift form's contact pick: a phone pick (the picked phone row's Uri out, whose id is the
 * Phone._ID a gift stores). AndroidX's PickContact picks a contact row instead.
 */
public final class PickPhoneContact extends ActivityResultContract<Void, Uri> {
    @Override
    public Intent createIntent(Context context, Void input) {
        // Picking from Phone.CONTENT_URI returns a phone data row, not a contact row.
        return new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // Returns null both when the picker sends back no intent and when the result isn't
        // RESULT_OK; for example, pressing back gives RESULT_CANCELED and so null.
        return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
    }
}
