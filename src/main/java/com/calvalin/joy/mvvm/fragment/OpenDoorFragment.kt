/*
 * Runs the door tab: a header with the current neighbourhood's name and a banner of its notice
 * titles, two child pages under a tab strip, and a button plus shake detection that start and stop
 * door-open advertising. initView wires the header, pager and tabs, and calls initDoorButtons
 * first. observeViewModel re-runs showCell whenever the current neighbourhood or the user changes,
 * and each notes reply replaces the banner adapter. The opening flag, the bt_switch selected state
 * and the broadcaster move together through setOpening, which the button, the shake state and the
 * pause handler all call.
 */
package com.calvalin.joy.mvvm.fragment

import android.content.Context
import android.content.Intent
import app.cell.dialog.CellPopup
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import app.ble.DoorOpenBroadcaster
import app.download.SharedPrefsHelper
import app.neighbourhood.ActivityTracker
import app.neighbourhood.NeighbourhoodManager
import app.shake.ShakeDetector
import com.calvalin.joy.adapter.BaseFragmentPagerAdapter
import com.calvalin.joy.bean.NotesBean
import com.calvalin.joy.dialog.GetBluetoothDialog
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.joy.mvvm.activity.SelectCellActivity
import com.calvalin.joy.mvvm.vm.HomeVM
import com.calvalin.joy.widget.cyclebanner.NonPageTransformer
import com.calvalin.mvvmframe.base.LazyVmFragment
import com.welvalin.app.R
import com.welvalin.app.databinding.FragmentOpenDoorBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 开门: the home page, headed by the current neighbourhood and its notice banner, over the door pages.
 */
class OpenDoorFragment : LazyVmFragment<FragmentOpenDoorBinding>() {
    /**
     * Created in initViewModel; showCell uses it, so that must have run before the first observer
     * callback.
     */
    private lateinit var homeVm: HomeVM

    override fun getLayoutId(): Int = R.layout.fragment_open_door

    override fun initViewModel() {
        homeVm = createViewModel(HomeVM::class.java)
    }

    override fun initView() {
        initDoorButtons()
        val binding = baseBinding ?: return
        binding.tvOcationCell.setOnClickListener {
            // The request code tells this picker's result apart when it returns to the fragment.
            startActivityForResult(Intent(context, SelectCellActivity::class.java), REQUEST_SELECT_CELL)
        }
        // Returning true consumes the long press, so no click follows it.
        binding.tvOcationCell.setOnLongClickListener { CellPopup(it.context).showPopup(it); true }
        binding.vpBanner.setPageTransformer(false, NonPageTransformer.INSTANCE)
        val pages = listOf<Fragment>(NearDoorFragment(), CommonlyUsedFragment())
        val titles = listOf(getString(R.string.text_tab_near_door), getString(R.string.text_tab_commonly_used))
        // The child fragment manager ties both pages to this fragment's lifecycle; titles are
        // matched to pages by index.
        binding.vpFragmentContainer.adapter = BaseFragmentPagerAdapter(childFragmentManager, pages, titles)
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = Color.parseColor("#505050")
                    selectedColor = resources.getColor(R.color.color_167cfe)
                    setOnClickListener { binding.vpFragmentContainer.currentItem = index }
                }

            // Null means no indicator is drawn under the titles.
            override fun getIndicator(context: Context?): IPagerIndicator? = null
        }
        binding.magicIndicator.setNavigator(navigator)
        // Binding forwards the pager's scroll and page-selected callbacks to the indicator, so the
        // titles follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpFragmentContainer)
    }

    override fun observeViewModel() {
        // Either change redraws the header; observing on viewLifecycleOwner stops delivery once
        // the view is destroyed.
        NeighbourhoodManager.getInstanceLazy().currentCellIndex.observe(viewLifecycleOwner) { showCell() }
        HomeActivity.userLiveData.observe(viewLifecycleOwner) { showCell() }
    }

    /** The current neighbourhood's name and banner notices. */
    private fun showCell() {
        baseBinding?.tvOcationCell?.text = NeighbourhoodManager.getInstanceLazy().getCurrentCellName()
        // With no neighbourhoods the name is still set but no notes are fetched, so the banner
        // keeps whatever it showed before.
        if (NeighbourhoodManager.getInstanceLazy().isNeighbourhoodEmpty()) return
        // Captured before the request so the callback can compare it with whatever neighbourhood
        // is current when the reply lands.
        val cellId = NeighbourhoodManager.getInstanceLazy().getCurrentNeighbourhoodId()
        homeVm.getNotes(true).observe(viewLifecycleOwner) {
            // a reply for a neighbourhood no longer current is dropped
            if (cellId == NeighbourhoodManager.getInstanceLazy().getCurrentNeighbourhoodId()) showBanner(it ?: emptyList())
        }
    }

    private fun showBanner(notes: List<NotesBean>) {
        // A fresh adapter per reply rebuilds every page; each page is a centred TextView holding
        // one note's title, and an empty list leaves the banner with no pages.
        baseBinding?.vpBanner?.adapter = object : PagerAdapter() {
            override fun getCount(): Int = notes.size

            // instantiateItem returns the TextView itself as the page key, so an identity check is
            // enough.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                TextView(container.context).also {
                    it.text = notes[position].title
                    it.gravity = Gravity.CENTER
                    container.addView(it)
                }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
    }

    // ---- door button and shake to open ----
    private val door by lazy { DoorOpenBroadcaster(requireContext()) }
    /**
     * Both are created on first use, which needs the fragment attached; the detector is given the
     * same broadcaster.
     */
    private val shakeDetector by lazy { ShakeDetector(requireActivity(), door) }
    /**
     * Whether advertising was last started; the bt_switch tap flips it.
     */
    private var opening = false

    /** bt_switch starts advertising and stops it when tapped again or when the tab pauses; a shake advertises until it is cleared. */
    private fun initDoorButtons() {
        val binding = baseBinding ?: return
        binding.btSwitch.setOnClickListener { setOpening(!opening) }
        // The WOBBLE_SWITCH preference persists shake mode; full opacity shows it on, half opacity
        // off.
        binding.tvSwitch.alpha = if (SharedPrefsHelper.getBooleanSafe("WOBBLE_SWITCH")) 1f else 0.5f
        binding.tvSwitch.setOnClickListener {
            val on = !SharedPrefsHelper.getBooleanSafe("WOBBLE_SWITCH")
            SharedPrefsHelper.putBooleanPref("WOBBLE_SWITCH", on)
            it.alpha = if (on) 1f else 0.5f
            if (on) shakeDetector.start() else shakeDetector.stop()
        }
        // Shake state from ActivityTracker starts or stops advertising the same way the button
        // does.
        ActivityTracker.shaking.observe(viewLifecycleOwner) { setOpening(it) }
        // Tied to the view lifecycle: pause stops both the detector and advertising, while resume
        // restarts only the detector and only when shake mode is on.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (SharedPrefsHelper.getBooleanSafe("WOBBLE_SWITCH")) shakeDetector.start()
            }

            override fun onPause(owner: LifecycleOwner) {
                shakeDetector.stop()
                setOpening(false)
            }
        })
    }

    private fun setOpening(on: Boolean) {
        // Advertising starts only when ready returns true; short-circuiting means turning off
        // never calls it, and a failed check leaves opening false so the button shows unselected.
        opening = on && GetBluetoothDialog.ready(requireActivity())
        baseBinding?.btSwitch?.isSelected = opening
        if (opening) door.startOpenDoor() else door.stopOpenDoor()
    }

    companion object {
        /**
         * Request code for the neighbourhood picker opened from the header.
         */
        private const val REQUEST_SELECT_CELL = 101
    }
}
