/*
 * Builds the my-recipes list. A RecipeListAdapter on a vertical RecyclerView is fed by a
 * CompositeCallback of kind 6 each time the recipe list changes, and an AdapterObserver of kind 0
 * tells it the no-ads state. execute opens the editor with no recipe id.
 */
package sk.talberel.recipe.search.ui.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdsManager
import app.navigation.CompositeCallback
import app.reminder.RecipeViewModel
import app.shop.adapter.RecipeListAdapter
import app.ui.listeners.AdapterObserver
import app.ui.listeners.FragmentAction
import bindings.FragmentMyRecipesBinding
import sk.talberel.recipe.search.FlavorAndroidApp
import sk.talberel.recipe.search.ui.activities.MyRecipeActivity

/** The my-recipes list (navigation_recipes): a card per recipe, with the native ad row. */
class MyRecipesFragment : FragmentAction() {

    lateinit var binding: FragmentMyRecipesBinding

    @JvmField
    val viewModel: Lazy<RecipeViewModel> = viewModels()
    /** Also inserts the native ad row into the list. */
    @JvmField
    val app: FlavorAndroidApp = AdsManager.getApp()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMyRecipesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        val adapter = RecipeListAdapter(this)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        val callback = CompositeCallback(adapter, 6, this)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so a
        // recreated view does not leave an extra observer behind.
        viewModel.value.recipes.observe(viewLifecycleOwner) { callback.invoke(it) }
        app.observeNoAds(viewLifecycleOwner, AdapterObserver(adapter, this, 0))
    }

    /** Opens the editor for a new recipe. */
    override fun execute() {
        startActivity(Intent(requireContext(), MyRecipeActivity::class.java))
    }
}
