/*
 * Widget callback that only stores the MyRecipesFragment it was created for.
 */
package app.ui.listeners;

import app.widget.WidgetCallback;

import sk.talberel.recipe.search.ui.fragments.MyRecipesFragment;

public final class MyRecipesCallback implements WidgetCallback {
    public final MyRecipesFragment fragment;

    public MyRecipesCallback(MyRecipesFragment fragment) {
        this.fragment = fragment;
    }

}
