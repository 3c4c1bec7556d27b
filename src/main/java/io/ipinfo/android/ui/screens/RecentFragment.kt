/*
 * Shows a screen with a toolbar and two swipeable tabs whose pages come from IpPagerAdapter and
 * whose labels are chosen by position. onCreateView inflates the binding, then onViewCreated wires
 * the back arrow, configures the toolbar and links the pager to the tab strip. The binding must
 * exist before any of those setup methods run.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import io.ipinfo.android.R
import io.ipinfo.android.adapter.IpPagerAdapter
import io.ipinfo.android.databinding.FragmentRecentBinding

class RecentFragment: Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRecentBinding
    private lateinit var adapter: IpPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentRecentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners()
        setupToolbar()
        setupTabs()
    }

    private fun setupTabs() {
        adapter = IpPagerAdapter(this)

        binding.viewPager.adapter = adapter
        // The mediator asks for a label for each page position; any position other than 0 or 1
        // keeps an empty label. attach() keeps tab selection and page scrolling in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> { tab.text = getString(R.string.label_your_ips) }
                1 -> { tab.text = requireContext().getString(R.string.label_searches) }
            }
        }.attach()
    }

    private fun setupToolbar() {
        binding.toolbar.ivLeft.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = getString(R.string.screen_title_recent)

        // Only the back arrow and title stay visible on this screen.
        binding.toolbar.ivSearch.visibility = View.GONE
        binding.toolbar.ivHamburger.visibility = View.GONE
    }

    private fun setOnClickListeners() {
        binding.toolbar.ivLeft.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
