/*
 * Lets the user pick a neighbourhood, or cell, from a list and suggests the one nearest the last
 * known location. initView checks location permission, asking at most once every 24 hours. Each
 * shown branch, whether granted, re-requested or skipped, ends in findNearestCell, which writes
 * the nearest neighbourhood's name into tvLatelyCell. Tapping that label or a list row posts the
 * chosen index to NeighbourhoodManager.currentCellIndex and stores it under "yhselectedcell"
 * before finishing.
 */
package com.calvalin.joy.mvvm.activity

import android.Manifest
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.helper.LocationHelper
import app.download.SharedPrefsHelper
import app.neighbourhood.NeighbourhoodManager
import app.common.core.util.PermissionHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivitySelectCellBinding
import com.calvalin.joy.adapter.SelectCellAdapter
import com.calvalin.mvvmframe.base.BaseActivity
import com.chad.library.adapter.base.listener.OnItemClickListener

class SelectCellActivity : BaseActivity<ActivitySelectCellBinding>(), PermissionHelper.PermissionCallback {
    var adapter: SelectCellAdapter? = null
    /**
     * Index into the neighbourhood list; it stays 0, the first entry, when no distance can be
     * measured.
     */
    var latelyCell = 0
    private val RC_LOCATION_PERM = 102
    var perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun checkLocationPermission() {
        if (PermissionHelper.getInstance().hasPermissions(this, *perms)) {
            findNearestCell()
        } else {
            // ask for the permission again at most once a day
            val lastRequestTimeStamp = SharedPrefsHelper.getLongValue("SP_LOCATION_PER_TIME")
            // The window is 24*60*60*1000 = 86,400,000 ms; a missing stored time counts as 0, so
            // the first check always asks.
            if (System.currentTimeMillis() - (if (lastRequestTimeStamp != null) lastRequestTimeStamp else 0L) > 24 * 60 * 60 * 1000) {
                // Stored before asking, so a denial also waits a full day before the next request.
                SharedPrefsHelper.putLongPref("SP_LOCATION_PER_TIME", System.currentTimeMillis())
                val permDesc = getString(R.string.locaton_permission_hint)
                PermissionHelper.getInstance().requestPermissions(this, permDesc, RC_LOCATION_PERM, true, *perms)
            } else {
                findNearestCell()
            }
        }
    }

    private fun findNearestCell() {
        val location = LocationHelper.instance().lastLocation
        val neighbourhoodList = NeighbourhoodManager.getInstanceLazy().getNeighbourhoodList()
        // Holds the closest distance seen so far.
        var nearestDistance = 0.0
        if (neighbourhoodList != null) {
            for (index in neighbourhoodList.indices) {
                val neighbourhoodListBean = neighbourhoodList[index]
                try {
                    Log.d("JOY_TEST", "经度：" + location?.getLongitude() + "纬度：" + location?.getLatitude() + "lng:" + neighbourhoodListBean.lng + ",lat:" + neighbourhoodListBean.lat)
                    // A null lng, lat or location, or a non-numeric coordinate, throws here; the
                    // catch skips that cell, so with no location latelyCell keeps its value.
                    val distance = LocationHelper.distance(neighbourhoodListBean.lng!!.toDouble(), neighbourhoodListBean.lat!!.toDouble(), location!!.longitude, location.latitude)
                    // 0.0 means no cell has been measured yet
                    if (nearestDistance == 0.0 || Math.abs(distance) < Math.abs(nearestDistance)) {
                        latelyCell = index
                        nearestDistance = distance
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding?.tvLatelyCell?.text = NeighbourhoodManager.getInstanceLazy().getNeighbourhoodName(latelyCell)
    }

    override fun onPermissionGranted() {
        findNearestCell()
    }

    override fun onPermissionDenied() {
        findNearestCell()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the outcome to PermissionHelper with this activity as the callback for the
        // granted and denied handlers above.
        PermissionHelper.getInstance().handlePermissionResult(requestCode, permissions, grantResults, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_cell
    }

    override fun initView() {
        // Runs before the adapter is set; findNearestCell only touches tvLatelyCell.
        checkLocationPermission()
        adapter = SelectCellAdapter(NeighbourhoodManager.getInstanceLazy().getNeighbourhoodNames())
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.rvSelectCell?.layoutManager = linearLayoutManager
        binding?.rvSelectCell?.adapter = adapter
    }

    override fun initData() {
        binding?.ivBack?.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding?.tvLatelyCell?.setOnClickListener {
            // Same effect as choosing a row: the index goes to the shared manager and preferences
            // rather than into the activity result.
            NeighbourhoodManager.getInstanceLazy().currentCellIndex.postValue(latelyCell)
            SharedPrefsHelper.putIntPref("yhselectedcell", latelyCell)
            finish()
        }
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                NeighbourhoodManager.getInstanceLazy().currentCellIndex.postValue(position)
                SharedPrefsHelper.putIntPref("yhselectedcell", position)
                finish()
            }
        })
    }

    override fun onReady() {
        // Sets RESULT_CANCELED up front. The selection handlers finish without changing it, so the
        // caller always sees a cancel, and the choice travels through NeighbourhoodManager and
        // preferences.
        setResult(RESULT_CANCELED)
        super.onReady()
    }

    override fun getPageName(): String? {
        return ""
    }

    override fun preCreate() {
    }
}
