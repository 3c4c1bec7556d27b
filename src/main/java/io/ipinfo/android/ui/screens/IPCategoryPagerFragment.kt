/*
 * Shows a titled screen whose ViewPager2 of category pages is kept in step with a radio group,
 * both ways. Swiping to a page checks the matching radio button, and checking a button moves the
 * pager to its page. Index 0 is all, 1 carrier, 2 wifi, 3 search and 4 vpn, and the two mappings
 * must agree because each side drives the other. The toolbar title comes from the navigation
 * arguments. The search and hamburger icons are hidden on this screen.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import io.ipinfo.android.R
import io.ipinfo.android.adapter.IPCategoryPagerAdapter
import io.ipinfo.android.databinding.FragmentIpCategoryPagerBinding

class IPCategoryPagerFragment : BaseFragment<FragmentIpCategoryPagerBinding>() {

    private val args by navArgs<IPCategoryPagerFragmentArgs>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIpCategoryPagerBinding =
        FragmentIpCategoryPagerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The adapter is attached before the page callback is registered, so the pager already has
        // pages when selection events start.
        binding.vpIpCategoryList.adapter = IPCategoryPagerAdapter(this)
        onPageChangeListener()
        setOnClickListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            // The title text comes from the title navigation argument passed by whatever screen
            // opened this one.
            tvTitle.text = this@IPCategoryPagerFragment.args.title
            ivSearch.visibility = View.GONE
            ivHamburger.visibility = View.GONE
        }
    }

    private fun onPageChangeListener() {
        binding.vpIpCategoryList.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This maps a page index to its radio button and must mirror the mapping in
                // setOnClickListeners. For example, swiping to page 2 checks rbWifi. Any index
                // above 4 falls back to rbAll.
                when (position) {
                    0 -> {
                        binding.rbAll.isChecked = true
                    }

                    1 -> {
                        binding.rbCarrier.isChecked = true
                    }

                    2 -> {
                        binding.rbWifi.isChecked = true
                    }

                    3 -> {
                        binding.rbSearch.isChecked = true
                    }

                    4 -> {
                        binding.rbVpn.isChecked = true
                    }

                    else -> {
                        binding.rbAll.isChecked = true
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    private fun setOnClickListeners() {
        binding.toolbar.ivLeft.setOnClickListener {
            // Back goes through the activity's dispatcher, so any registered back callbacks run
            // before the default handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The branches are not in page order: search goes to page 3 and wifi to page 2. A checked
        // id that matches no branch leaves the current page unchanged.
        binding.genderRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_all -> {
                    binding.vpIpCategoryList.currentItem = 0
                }

                R.id.rb_carrier -> {
                    binding.vpIpCategoryList.currentItem = 1
                }

                R.id.rb_search -> {
                    binding.vpIpCategoryList.currentItem = 3
                }

                R.id.rb_vpn -> {
                    binding.vpIpCategoryList.currentItem = 4
                }

                R.id.rb_wifi -> {
                    binding.vpIpCategoryList.currentItem = 2
                }
            }
        }
    }
}
