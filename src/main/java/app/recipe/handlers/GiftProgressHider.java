/*
 * Hides the image loading indicator of GiftActivity and then asks the activity to redraw its
 * image, as a one-shot coroutine step. combine builds a fresh instance for the given continuation
 * and runs invokeSuspend once with Unit. The activity's binding must already be set, or that call
 * throws.
 */
package app.recipe.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import app.common.CombineCallback;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.binding.ActivityGiftBinding;
import kotlin.Unit;
import app.suspend.SuspendLambda;
import sk.talberel.recipe.search.ui.activities.GiftActivity;

public final class GiftProgressHider extends SuspendLambda implements CombineCallback {
    public final GiftActivity activity;

    public GiftProgressHider(GiftActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new GiftProgressHider(activity, continuation);
    }

    @Override
    public final Object combine(final Object obj, final Object obj2) {
        // The casts require a CoroutineScope and a Continuation; other types throw
        // ClassCastException.
        GiftProgressHider create = (GiftProgressHider) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Rethrows if obj is a failed Kotlin Result.
        ResultKt.throwOnFailure(obj);
        final ActivityGiftBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View imageProgress = binding.imageProgress;
        // Throws if the binding holds no imageProgress view.
        Intrinsics.checkNotNullExpressionValue(imageProgress, "imageProgress");
        // GONE, so the hidden view also takes no layout space.
        imageProgress.setVisibility(View.GONE);
        activity.updateImage();
        return Unit.INSTANCE;
    }
}
