/*
 * Hosts the main pages (open-door, forum and mine) and switches them with the tabs. Each page is
 * created the first time it is shown. Hidden pages stay attached but are capped at STARTED. The
 * companion holds the logged-in session and the user's data in memory and in shared preferences.
 * restoreSession reads them back, and saveLoginBean and saveUserData write them. getInstance
 * exposes the live screen.
 */
package com.calvalin.joy.mvvm.activity

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.download.SharedPrefsHelper
import app.neighbourhood.NeighbourhoodManager
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.bean.UserAllBean
import com.calvalin.joy.mvvm.fragment.MineFragment
import com.calvalin.joy.mvvm.fragment.UpdateInfoDialogFragment
import com.calvalin.joy.mvvm.fragment.forum.ForumTabFragment
import com.calvalin.joy.mvvm.fragment.OpenDoorFragment
import com.calvalin.joy.mvvm.vm.HomeVM
import com.calvalin.mvvmframe.base.BaseActivity
import com.google.gson.Gson
import com.welvalin.app.BR
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityHomeBinding
import lib.core.frame.binding.DataBindingConfig

/**
 * The main screen after login: the open-door, forum and mine pages, switched by the tabs.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    private lateinit var homeVm: HomeVM
    /**
     * Cached pages by tab index (0 door, 1 forum, 2 mine); a slot is null until that tab is first
     * shown.
     */
    private val pages = arrayOfNulls<Fragment>(3)

    override fun getLayoutId(): Int = R.layout.activity_home

    override fun initViewModel() {
        homeVm = createViewModel(HomeVM::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_home, homeVm).addBindingParam(BR.homeVm, homeVm)

    override fun initView() {
        // Published for getInstance until onDestroy.
        instance = this
        showPage(0)
    }

    override fun bindListeners() {
        binding?.tvTabDoor?.setOnClickListener { showPage(0) }
        binding?.tvTabForum?.setOnClickListener { showPage(1) }
        binding?.tvTabMine?.setOnClickListener { showPage(2) }
    }

    override fun initData() {
        // Called on each start of the screen, before the version and user data requests.
        homeVm.upymtoken()
        homeVm.getApkLastVersion().observe(this) { UpdateInfoDialogFragment.showIfNewer(this, it) }
        // Fresh user data goes to NeighbourhoodManager first, then into userLiveData and
        // preferences.
        homeVm.getUserData().observe(this) {
            NeighbourhoodManager.getInstanceLazy().loadUserData(it)
            saveUserData(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the reference only if no newer HomeActivity has replaced it, so getInstance never
        // returns a destroyed screen.
        if (instance === this) instance = null
    }

    private fun showPage(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // 离开的页暂停（开门广播随之停止），显示的页恢复
        pages.forEach { it?.let { hidden -> transaction.hide(hidden).setMaxLifecycle(hidden, Lifecycle.State.STARTED) } }
        // A page is created once and added in the same transaction that shows it.
        val page = pages[index] ?: newPage(index).also {
            pages[index] = it
            transaction.add(R.id.fl_container, it)
        }
        // commitNow applies the switch at once, so every page's state is settled before the tab
        // colors change.
        transaction.show(page).setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        listOfNotNull(binding?.tvTabDoor, binding?.tvTabForum, binding?.tvTabMine).forEachIndexed { i, tab ->
            tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.color_167cfe else R.color.color_505050))
        }
    }

    /**
     * Any index other than 0 or 1 gives the mine page.
     */
    private fun newPage(index: Int): Fragment = when (index) {
        0 -> OpenDoorFragment()
        1 -> ForumTabFragment()
        else -> MineFragment()
    }

    companion object {
        /**
         * The current screen, or null when none exists.
         */
        private var instance: HomeActivity? = null

        fun getInstance(): HomeActivity? = instance

        /** The logged-in user: the one holder of the session. */
        val userHolder = ObservableField<LoginBean>()

        /** My neighbourhoods, rooms and doors, as the backend last sent them. */
        val userLiveData = MutableLiveData<UserAllBean?>()

        /**
         * Returns the companion itself, so HomeActivity.userInfo.userBean reads the same holder as
         * userBean.
         */
        val userInfo: Companion
            get() = this

        /**
         * userBean, loginBean, getLoginBean() and loginBean() all read userHolder. Only userBean
         * writes it, and without saving to preferences.
         */
        var userBean: LoginBean?
            get() = userHolder.get()
            set(value) = userHolder.set(value)

        /**
         * Renamed on the JVM because its default getter name, getLoginBean, would clash with the
         * function getLoginBean().
         */
        @get:JvmName("loginBeanValue")
        val loginBean: LoginBean?
            get() = userHolder.get()

        fun getLoginBean(): LoginBean? = userHolder.get()

        fun loginBean(): LoginBean? = userHolder.get()

        /** Keeps the session and saves it under "LoginBean", which logout clears. */
        fun saveLoginBean(bean: LoginBean?) {
            userBean = bean
            // A null session is saved as an empty string, which restoreSession reads back as no
            // session.
            SharedPrefsHelper.putStringPref("LoginBean", if (bean == null) "" else Gson().toJson(bean))
        }

        fun saveUserData(data: UserAllBean?) {
            userLiveData.value = data
            // Publishes the data to observers and saves it the same way, with null as an empty
            // string.
            SharedPrefsHelper.putStringPref("UserAllBean", if (data == null) "" else Gson().toJson(data))
        }

        /** Restores the saved session when the app starts. */
        fun restoreSession() {
            // An empty or missing preference gives null; otherwise the JSON is parsed. A restored
            // session makes LaunchActivity go straight to the home screen.
            userBean = SharedPrefsHelper.getStringValue("LoginBean").takeIf { it.isNotEmpty() }
                ?.let { Gson().fromJson(it, LoginBean::class.java) }
            userLiveData.value = SharedPrefsHelper.getStringValue("UserAllBean").takeIf { it.isNotEmpty() }
                ?.let { Gson().fromJson(it, UserAllBean::class.java) }
        }
    }
}
