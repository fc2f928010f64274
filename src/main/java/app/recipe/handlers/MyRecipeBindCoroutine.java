/*
 * Coroutine body that copies the MyRecipeActivity's current recipe into its screen. The name,
 * ingredients and instructions fill their text fields, the save button gets the done icon and the
 * save label, and the activity then refreshes its images and video. It reads activity.binding and
 * activity.recipe before each step, so both must be initialised before it runs, or it throws
 * UninitializedPropertyAccessException. There is no suspension point, so invokeSuspend finishes in
 * a single call.
 */
package app.recipe.handlers;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import app.recipe.databinding.ActivityMyRecipeBinding;
import model.Recipe;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.ui.activities.MyRecipeActivity;

public final class MyRecipeBindCoroutine extends app.suspend.SuspendLambda implements Function2<Object, Object, Object> {
    public final MyRecipeActivity recipeActivity;

    public MyRecipeBindCoroutine(MyRecipeActivity myRecipeActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.recipeActivity = myRecipeActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a new instance bound to the same activity and to the given continuation,
        // so one instance is never resumed twice.
        return new MyRecipeBindCoroutine(this.recipeActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh coroutine from the continuation and runs its body at once. The
        // scope argument is only cast and is not otherwise used.
        MyRecipeBindCoroutine coroutine = (MyRecipeBindCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MaterialButton materialButton;
        // throwOnFailure rethrows when the resume value carries a failure, so the fields are
        // filled only on a successful start.
        ResultKt.throwOnFailure(obj);
        MyRecipeActivity myRecipeActivity = this.recipeActivity;
        ActivityMyRecipeBinding recipeBinding = myRecipeActivity.binding;
        if (recipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Recipe recipe = myRecipeActivity.recipe;
        if (recipe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recipe");
            throw null;
        }
        // The activity's fields are read again before each assignment instead of once, so each
        // step sees their current values.
        recipeBinding.name.setText(recipe.name);
        MyRecipeActivity myRecipeActivity2 = this.recipeActivity;
        ActivityMyRecipeBinding recipeBinding2 = myRecipeActivity2.binding;
        if (recipeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Recipe recipe2 = myRecipeActivity2.recipe;
        if (recipe2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recipe");
            throw null;
        }
        recipeBinding2.ingredients.setText(recipe2.ingredients);
        MyRecipeActivity myRecipeActivity3 = this.recipeActivity;
        ActivityMyRecipeBinding recipeBinding3 = myRecipeActivity3.binding;
        if (recipeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Recipe recipe3 = myRecipeActivity3.recipe;
        if (recipe3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recipe");
            throw null;
        }
        recipeBinding3.instructions.setText(recipe3.instructions);
        MyRecipeActivity myRecipeActivity4 = this.recipeActivity;
        ActivityMyRecipeBinding recipeBinding4 = myRecipeActivity4.binding;
        if (recipeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        materialButton = (MaterialButton) recipeBinding4.saveLayout.saveButton;
        // The save button comes from the binding's saveLayout and is cast to MaterialButton to set
        // both its icon and its text.
        materialButton.setIconResource(R.drawable.ic_done);
        materialButton.setText(R.string.save);
        // Images and video are refreshed after the text fields, through the activity's own update
        // methods.
        myRecipeActivity4.updateImages();
        myRecipeActivity4.updateVideo();
        return kotlin.Unit.INSTANCE;
    }
}
