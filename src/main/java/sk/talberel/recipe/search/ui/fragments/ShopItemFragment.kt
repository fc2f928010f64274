/*
 * Builds the gift list screen. A ShopItemAdapter on a vertical RecyclerView is fed by a
 * CompositeCallback of kind 2 each time the repository's items change, and an AdapterObserver of
 * kind 1 watches the no-ads state. execute opens the empty gift form.
 */
package sk.talberel.recipe.search.ui.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdsManager
import app.dao.CategoryRepository
import app.navigation.CompositeCallback
import app.reminder.GiftRepository
import app.shop.adapter.ShopItemAdapter
import app.ui.listeners.AdapterObserver
import app.ui.listeners.FragmentAction
import sk.talberel.recipe.search.ui.activities.GiftActivity

/** The gift list (navigation_shop_item): gifts grouped by contact, with the totals and the native ad row. */
class ShopItemFragment : FragmentAction() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CategoryRepository

    @JvmField
    val viewModel: Lazy<GiftRepository> = viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CategoryRepository.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        val adapter = ShopItemAdapter(this)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        val callback = CompositeCallback(adapter, 2, this)
        // viewLifecycleOwner ends the observation with the view, so a recreated view does not add
        // a second observer.
        viewModel.value.items.observe(viewLifecycleOwner) { callback.invoke(it) }
        AdsManager.getApp().observeNoAds(viewLifecycleOwner, AdapterObserver(adapter, this, 1))
    }

    /** Opens the gift form for a new gift. */
    override fun execute() {
        startActivity(Intent(requireContext(), GiftActivity::class.java))
    }
}
