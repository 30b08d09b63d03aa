/*
 * Checks whether Bluetooth can be used to advertise to a door and, if not, asks for what is
 * missing. On Android 12 and later it first requests the runtime permissions. After that it checks
 * whether the adapter is on and, when it is off, shows this dialog, which opens the system prompt
 * to enable Bluetooth. ready only reports the current state, so callers must call it again after
 * the user responds.
 */
package com.calvalin.joy.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.welvalin.app.databinding.DialogGetBluetoothBinding

/** dialog_get_bluetooth: asks to turn Bluetooth on. */
class GetBluetoothDialog(activity: Activity) : Dialog(activity) {

    /**
     * Builds a borderless dialog with a transparent background around the layout; the back button
     * only closes it.
     */
    init {
        val binding = DialogGetBluetoothBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { dismiss() }
        binding.tvSetBluetooth.setOnClickListener {
            // Starts the system prompt for turning Bluetooth on; the dialog closes without waiting
            // for the answer.
            activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            dismiss()
        }
    }

    companion object {
        /** True when a door can be advertised to; otherwise asks for the permission or for Bluetooth. */
        fun ready(activity: Activity): Boolean {
            // The advertise permission exists only on API 31 and later, so older devices skip
            // straight to the adapter check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED) {
                // The result arrives in the activity's onRequestPermissionsResult with request
                // code 0; false tells the caller to wait and call again.
                ActivityCompat.requestPermissions(activity,
                    arrayOf(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT), 0)
                return false
            }
            // If the service is missing, the adapter is null and isEnabled is not true, so the
            // dialog is shown as for a disabled adapter.
            val adapter = (activity.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            if (adapter?.isEnabled == true) return true
            GetBluetoothDialog(activity).show()
            return false
        }
    }
}
