/*
 * Routes clicks on the gift detail screen to one of six actions, chosen by the index fixed at
 * construction. Each action reads the Gift held by the GiftDetailActivity at click time. Indexes 0
 * to 4 open the image viewer, open the gift link, ask to confirm deletion, share the gift text or
 * open the edit screen. Any other index runs a shopping search for the gift name. Every action
 * that touches the gift re-reads activity.gift and throws an uninitialized-property exception if
 * it is still null, so clicks must only arrive after the activity has set its gift.
 */
package app.recipe.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.consent.DialogClickHandler;
import util.PriceFormatter;
import model.Gift;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.ui.activities.GiftActivity;
import sk.talberel.recipe.search.ui.activities.GiftDetailActivity;
import sk.talberel.recipe.search.ui.activities.ImageActivity;

public final class GiftDetailClickListener implements View.OnClickListener {
    /**
     * Selects the action onClick runs; any value outside 0 to 4, negatives included, falls through
     * to the shopping search.
     */
    public final int index;
    public final GiftDetailActivity activity;

    public GiftDetailClickListener(GiftDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.index) {
                case 0:
                    openImages(this.activity, view);
                    break;
                case 1:
                    openLink(this.activity, view);
                    break;
                case 2:
                    confirmDelete(this.activity, view);
                    break;
                case 3:
                    shareGift(this.activity, view);
                    break;
                case 4:
                    editGift(this.activity, view);
                    break;
                default:
                    searchShops(this.activity, view);
                    break;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it. The only action
            // here that declares a checked exception is searchShops, with
            // UnsupportedEncodingException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked because of generic erasure, so the original Throwable is thrown
     * as it is. Java then accepts a checked exception leaving onClick without a throws clause. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final void openImages(GiftDetailActivity giftDetailActivity, View view) {
        Intrinsics.checkNotNullParameter(giftDetailActivity, "this$0");
        Intent intent = new Intent(giftDetailActivity, (Class<?>) ImageActivity.class);
        Gift gift = giftDetailActivity.gift;
        // Reading gift before it is set throws, as a Kotlin lateinit property would, instead of
        // passing null on to the Intent.
        if (gift == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        intent.putExtra("images", gift.image);
        Gift gift2 = giftDetailActivity.gift;
        if (gift2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        intent.putExtra("selected_image", gift2.image);
        giftDetailActivity.startActivity(intent);
    }

    private static final void openLink(GiftDetailActivity giftDetailActivity, View view) {
        Intrinsics.checkNotNullParameter(giftDetailActivity, "this$0");
        Gift gift = giftDetailActivity.gift;
        if (gift != null) {
            PriceFormatter.openLink(giftDetailActivity, gift.link);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
    }

    private static final void confirmDelete(GiftDetailActivity giftDetailActivity, View view) {
        Intrinsics.checkNotNullParameter(giftDetailActivity, "this$0");
        // No deletion happens here. The DialogClickHandler, built with tag 2 and this activity, is
        // handed to the confirm dialog as its click handler.
        PriceFormatter.showConfirmDialog(giftDetailActivity, R.string.delete_gift, R.string.delete_gift_text, new DialogClickHandler(2, giftDetailActivity));
    }

    private static final void shareGift(GiftDetailActivity giftDetailActivity, View view) {
        Intrinsics.checkNotNullParameter(giftDetailActivity, "this$0");
        Gift gift = giftDetailActivity.gift;
        if (gift != null) {
            // The text to share is built by the Gift itself through getShareText, not assembled
            // here.
            PriceFormatter.shareText(giftDetailActivity, gift.getShareText());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
    }

    private static final void editGift(GiftDetailActivity giftDetailActivity, View view) {
        Intrinsics.checkNotNullParameter(giftDetailActivity, "this$0");
        Intent intent = new Intent(giftDetailActivity, (Class<?>) GiftActivity.class);
        Gift gift = giftDetailActivity.gift;
        if (gift == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        // Only the id and the name travel in the Intent; no other gift field is put into it.
        intent.putExtra("id", gift.id);
        Gift gift2 = giftDetailActivity.gift;
        if (gift2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        intent.putExtra("name", gift2.name);
        giftDetailActivity.startActivity(intent);
    }

    private static final void searchShops(GiftDetailActivity giftDetailActivity, View view) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(giftDetailActivity, "this$0");
        Gift gift = giftDetailActivity.gift;
        if (gift == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        String name = gift.name;
        // Throws if the gift has no name, before any Intent is built.
        Intrinsics.checkNotNullParameter(name, "<this>");
        // URLEncoder form-encodes the name in UTF-8, so spaces become + and reserved characters
        // are percent-escaped; for example "red scarf & hat" gives q=red+scarf+%26+hat. UTF-8 is a
        // standard charset, so the declared UnsupportedEncodingException does not occur in
        // practice. The tbm=shop parameter asks Google Search for its shopping results.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://google.com/search?tbm=shop&q=" + URLEncoder.encode(name, "UTF-8")));
        giftDetailActivity.startActivity(intent);
    }
}
