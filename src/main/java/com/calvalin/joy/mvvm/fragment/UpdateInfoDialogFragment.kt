/*
 * Shows an app update offer built from an UpdataBean carried in the fragment arguments, and can
 * download and install the new APK. showIfNewer compares the bean's versionCode with the installed
 * app's. If it is newer, it creates the fragment through newInstance, attaches a listener whose
 * update action calls download and whose "next time" action dismisses, and shows the dialog.
 * onCreate reads the bean back from the arguments before onCreateView inflates the binding and
 * fills the views. Button clicks pass through onClick to the listener, and download sends progress
 * to both the progress bar and a notification before handing the finished file to the installer.
 */
package com.calvalin.joy.mvvm.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.download.AppUtils
import app.download.DownloadManager
import app.download.EmptyUtils
import app.download.ToastUtils
import app.notify.NotificationHelper
import com.welvalin.app.R
import com.welvalin.app.databinding.FragmentDialogUpdateinfoBinding
import com.calvalin.joy.bean.UpdataBean
import java.io.File

class UpdateInfoDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Restored from the arguments in onCreate, so it outlives fragment recreation; the listener
     * field is not stored there.
     */
    private var versionInfo: UpdataBean? = null
    var binding: FragmentDialogUpdateinfoBinding? = null
    var listener: UpdateClickListener? = null

    companion object {
        fun newInstance(bean: UpdataBean?): UpdateInfoDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable("versionInfo", bean)
            bundle.putString("type", "")
            val fragment = UpdateInfoDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val NOTIFICATION_ID = 1001

        /** Offers [bean] when it is newer than this app: "next time" closes, "update" downloads and installs. */
        fun showIfNewer(activity: FragmentActivity, bean: UpdataBean?) {
            // A null bean, or one whose versionCode is equal or lower (for example 12 against an
            // installed 12), shows nothing.
            if (bean == null || bean.versionCode <= AppUtils.getVersionCode(activity)) return
            val fragment = newInstance(bean)
            fragment.setListenerIfNotNull(object : UpdateClickListener {
                override fun onUpdate(v: View?) = fragment.download(activity, bean.apkUrl)

                override fun onNextTime(v: View?) = fragment.dismiss()
            })
            fragment.show(activity.supportFragmentManager, "update")
        }
    }

    /** Progress goes to the dialog and a notification; the finished file goes to the installer. */
    private fun download(activity: FragmentActivity, url: String?) {
        val notifier = NotificationHelper(activity.applicationContext)
        val notification = notifier.buildNotification(getString(R.string.app_name), getString(R.string.text_updating))
        DownloadManager.instance?.resumeDownload(url, object : DownloadManager.DownloadCallback {
            // The last progress value pushed out. It starts at -1 so the first callback, even at
            // 0, updates the views, and repeated values skip reposting the same notification.
            var shown = -1

            override fun onProgress(current: Long, total: Long, progress: Int) {
                if (progress == shown) return
                shown = progress
                // A maximum of 100 treats progress as a percentage, so 37 fills 37 percent of the
                // notification bar.
                notifier.showNotification(NOTIFICATION_ID, notification.setProgress(100, progress, false))
                // View changes must run on the main thread, so the bar update is posted there;
                // binding is null-checked in case the view is gone.
                activity.runOnUiThread { binding?.pbProgressBar?.progress = progress }
            }

            override fun onComplete(file: File?) = activity.runOnUiThread {
                // The progress notification is removed before the installer opens; a null file
                // passes a null path on.
                notifier.cancel(NOTIFICATION_ID)
                AppUtils.installApk(activity, file?.path)
            }

            override fun onError(msg: String?) = activity.runOnUiThread { ToastUtils.show(msg) }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Null when no arguments were set or the key is absent.
        versionInfo = bundle?.getSerializable("versionInfo") as UpdataBean?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentDialogUpdateinfoBinding>(inflater, R.layout.fragment_dialog_updateinfo, container, false)
        updateViews()
        if (versionInfo != null) {
            // With a bean present, back presses and outside touches no longer close the dialog, so
            // only the buttons and their listener can end it.
            isCancelable = false
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * A null argument keeps any listener already set rather than clearing it.
     */
    fun setListenerIfNotNull(listener: UpdateClickListener?) {
        if (listener != null)
            this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        binding?.tvUpdateInfo?.movementMethod = ScrollingMovementMethod.getInstance()
        if (!EmptyUtils.isEmpty(versionInfo)) {
            if (!TextUtils.isEmpty(versionInfo?.versionDesc)) {
                binding?.tvUpdateInfo?.text = versionInfo?.versionDesc
            }
            binding?.tvAppVersionCode?.text = " V" + versionInfo?.versionName
            // A forceUpdate of 1 shows only the single forced button and hides the row containing
            // "next time"; any other value shows that row instead.
            if (versionInfo?.forceUpdate == 1) {//强制更新
                binding?.tvStrongerUpdate?.visibility = View.VISIBLE
                binding?.linearUpdate?.visibility = View.GONE
            } else {
                binding?.tvStrongerUpdate?.visibility = View.GONE
                binding?.linearUpdate?.visibility = View.VISIBLE
            }
        }
        // Click handlers are wired even when no bean was supplied.
        binding?.tvNextTime?.setOnClickListener(this)
        binding?.tvUpdateImmediately?.setOnClickListener(this)
        binding?.tvStrongerUpdate?.setOnClickListener(this)
    }

    interface UpdateClickListener {
        fun onUpdate(v: View?)

        fun onNextTime(v: View?)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_next_time -> listener?.onNextTime(v)

            R.id.tv_update_immediately -> {
                // Each update button hides its own controls and reveals the progress area before
                // calling onUpdate; with no listener, the area appears but nothing downloads.
                binding?.linearUpdate?.visibility = View.GONE
                binding?.rlUpdate?.visibility = View.VISIBLE
                listener?.onUpdate(v)
            }
            R.id.tv_stronger_update -> {
                binding?.tvStrongerUpdate?.visibility = View.GONE
                binding?.rlUpdate?.visibility = View.VISIBLE
                listener?.onUpdate(v)
            }
        }
    }
}
