/*
 * Receives picker results for the gift screen: action 0 handles a picked image, and any other
 * value handles a picked contact. A null Uri, as when the picker is dismissed, changes nothing. An
 * image Uri is handed, with a new target file, to a SaveGiftImage coroutine while the progress
 * view is shown. A contact Uri is resolved and stored on the gift and the activity, and then the
 * activity reloads its contact view.
 */
package app.recipe.handlers;

import android.net.Uri;
import android.view.View;
import androidx.activity.result.ActivityResultCallback;
import app.consent.ImagesDir;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.ContactUtils;
import app.contact.Contact;
import app.binding.ActivityGiftBinding;
import java.io.File;
import model.Gift;
import sk.talberel.recipe.search.ui.activities.GiftActivity;

public final class GiftImagePickCallback implements ActivityResultCallback<Uri> {
    public final int action;
    public final GiftActivity activity;

    public GiftImagePickCallback(GiftActivity giftActivity, int i) {
        this.action = i;
        this.activity = giftActivity;
    }

    @Override
    public final void onActivityResult(Uri result) {
        Contact contact;
        int i = this.action;
        contact = null;
        GiftActivity giftActivity = this.activity;
        switch (i) {
            case 0:
                Uri uri = (Uri) result;
                Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                if (uri != null) {
                    // The file name is the current time in milliseconds followed by .jpg, so each
                    // pick gets a new name unless two picks fall in the same millisecond.
                    File file = new File(ImagesDir.IMAGES_DIR, System.currentTimeMillis() + ".jpg");
                    ActivityGiftBinding binding = giftActivity.binding;
                    if (binding != null) {
                        View view = binding.imageProgress;
                        Intrinsics.checkNotNullExpressionValue(view, "imageProgress");
                        // The progress view is made visible before the coroutine starts, so it
                        // appears at once when the user returns from the picker.
                        view.setVisibility(View.VISIBLE);
                        BuildersKt.launch(giftActivity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveGiftImage(giftActivity, uri, file));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                Uri uri2 = (Uri) result;
                Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                if (uri2 != null) {
                    // If resolve returns null, gift.contactId keeps its previous value, but
                    // activity.contact is still set to null before loadContact runs.
                    Contact resolved = ContactUtils.resolve(uri2);
                    if (resolved != null) {
                        Gift gift = giftActivity.gift;
                        if (gift != null) {
                            gift.contactId = resolved.id;
                            contact = resolved;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("gift");
                            throw null;
                        }
                    }
                    giftActivity.contact = contact;
                    // loadContact runs in both cases, so the contact view is refreshed even when
                    // resolving failed.
                    giftActivity.loadContact();
                    return;
                }
                return;
        }
    }
}
