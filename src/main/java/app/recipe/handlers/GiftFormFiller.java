/*
 * Fills the gift form of GiftActivity from its Gift, as the body of a one-shot coroutine step.
 * combine builds a fresh instance for the given continuation and runs invokeSuspend once with
 * Unit. That call copies notify days, name, price, recipient, link and expiry date into the
 * binding, then asks the activity to refresh its image and contact. Both activity.binding and
 * activity.gift must be set beforehand; either being null throws.
 */
package app.recipe.handlers;

import androidx.appcompat.widget.AppCompatSpinner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.common.CombineCallback;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import util.PriceFormatter;
import app.binding.ActivityGiftBinding;
import kotlin.Unit;
import model.Gift;
import app.suspend.SuspendLambda;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.ui.activities.GiftActivity;

public final class GiftFormFiller extends SuspendLambda implements CombineCallback {
    public final GiftActivity activity;

    public GiftFormFiller(GiftActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance is bound to the same activity; obj, the coroutine scope, is not kept.
        return new GiftFormFiller(this.activity, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The casts require obj to be a CoroutineScope and obj2 a Continuation; anything else
        // throws ClassCastException.
        GiftFormFiller filler = (GiftFormFiller) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        filler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failed Kotlin Result; otherwise its value is not used.
        ResultKt.throwOnFailure(obj);
        ActivityGiftBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Gift gift = activity.gift;
        if (gift == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        // Only a positive id relabels the save button and sets giftId; an id of 0 or below leaves
        // both as they were.
        if (gift.id > 0) {
            MaterialButton saveButton = (MaterialButton) binding.buttonsLayout.saveButton;
            saveButton.setIconResource(R.drawable.ic_done);
            saveButton.setText(R.string.save);
            AppCompatSpinner spinner = (AppCompatSpinner) binding.spinner;
            Gift gift2 = this.activity.gift;
            if (gift2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gift");
                throw null;
            }
            // notifyDays is used directly as the spinner position, so it must be a valid index
            // into the spinner's entries.
            spinner.setSelection(gift2.notifyDays);
            Gift gift3 = this.activity.gift;
            if (gift3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gift");
                throw null;
            }
            this.activity.giftId = gift3.getId();
        }
        ActivityGiftBinding binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatSpinner spinner2 = (AppCompatSpinner) binding2.spinner;
        Gift gift4 = this.activity.gift;
        if (gift4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        spinner2.setSelection(gift4.notifyDays);
        Gift gift5 = this.activity.gift;
        if (gift5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        binding.name.setText(gift5.name);
        Gift gift6 = this.activity.gift;
        if (gift6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        // A price of 0 or less leaves the field untouched rather than showing 0.0. A positive
        // float prints through String.valueOf, so 12.5 shows as "12.5" and 10 as "10.0".
        if (gift6.price > 0.0f) {
            ((TextInputEditText) binding.price).setText(String.valueOf(gift6.price));
        }
        Gift gift7 = this.activity.gift;
        if (gift7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        binding.description.setText(gift7.recipient);
        Gift gift8 = this.activity.gift;
        if (gift8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        binding.link.setText(gift8.link);
        Gift gift9 = this.activity.gift;
        if (gift9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        long expiryDate = gift9.expiryDate;
        // An expiry of 0 or less counts as no date, and the due date field keeps whatever it held.
        if (expiryDate > 0) {
            String formattedDate = PriceFormatter.formatDate(expiryDate);
            binding.dueDate.setText(formattedDate);
        }
        // Called last, once every form field holds the gift's values.
        this.activity.updateImage();
        this.activity.loadContact();
        return Unit.INSTANCE;
    }
}
