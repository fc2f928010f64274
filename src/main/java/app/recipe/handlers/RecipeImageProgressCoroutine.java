/*
 * A coroutine block that hides the image progress indicator of a MyRecipeActivity and then
 * refreshes its images. create builds a fresh instance bound to the same activity and a new
 * continuation, and combine runs the body on that new instance. The body finishes in one step
 * without suspending.
 */
package app.recipe.handlers;

import android.view.View;

import app.common.CombineCallback;
import kotlin.coroutines.Continuation;
import app.suspend.SuspendLambda;
import app.recipe.databinding.ActivityMyRecipeBinding;


import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import sk.talberel.recipe.search.ui.activities.MyRecipeActivity;

public final class RecipeImageProgressCoroutine extends SuspendLambda implements CombineCallback {
    public final MyRecipeActivity activity;

    public RecipeImageProgressCoroutine(MyRecipeActivity myRecipeActivity, Continuation continuation) {
        super(continuation);
        this.activity = myRecipeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipeImageProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((RecipeImageProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with is a failure result, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        ActivityMyRecipeBinding recipeBinding = this.activity.binding;
        if (recipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An uninitialized binding throws before the indicator is hidden.
        recipeBinding.imageProgress.setVisibility(View.GONE);
        this.activity.updateImages();
        return Unit.INSTANCE;
    }
}
