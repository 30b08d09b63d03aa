/*
 * Small tests that each pin one behaviour of a utility: the format-style message of
 * Checks.illegalArgument, recognising the channel from application meta-data, token matching in
 * containsNhidTag, the error drawable for an empty image address, and clearAll on stored
 * preferences.
 */
package com.welvalin.app

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.download.AppUtils
import app.download.ImageLoader
import app.download.SharedPrefsHelper
import app.neighbourhood.CommonUtils
import app.notify.Checks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Checks, and the members of AppUtils, CommonUtils, ImageLoader and SharedPrefsHelper no screen calls. */
@RunWith(RobolectricTestRunner::class)
class UtilPiecesTest {

    @Test
    fun illegalArgumentThrowsTheFormattedMessage() {
        val e = assertThrows(IllegalArgumentException::class.java) { Checks.illegalArgument("no room %s", "101") }
        assertEquals("no room 101", e.message)
    }

    @Test
    fun channelFromTheAppsMetaDataIsRecognised() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString("UMENG_CHANNEL", "dx9") }
        assertTrue(AppUtils.isListedChannel(context))
    }

    @Test
    fun containsNhidTagFindsTheNeighbourhoodsPermissionToken() {
        // Id 1 matches the token <1ab>. It does not match <12>, where 1 only starts a longer
        // number, or <2ab>.
        assertTrue(CommonUtils.containsNhidTag("1", "<2><1ab>"))
        assertFalse(CommonUtils.containsNhidTag("1", "<2ab>"))
        assertFalse(CommonUtils.containsNhidTag("1", "<12>"))
    }

    @Test
    fun anEmptyImageAddressShowsTheErrorPicture() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ImageView(activity)
        ImageLoader.loadUrlCenterCrop(activity, "", R.mipmap.chat_care_0, R.mipmap.chat_care_1, view)
        // createdFromResId tells which resource the drawable came from: the last resource
        // argument, not the one before it.
        assertEquals(R.mipmap.chat_care_1, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun clearAllRemovesTheStoredValues() {
        assertTrue(SharedPrefsHelper.putIntPref("yhselectedcell", 3))
        SharedPrefsHelper.clearAll()
        // After clearAll, the key reads back as 0 instead of the 3 stored.
        assertEquals(0, SharedPrefsHelper.getIntValue("yhselectedcell"))
    }
}
