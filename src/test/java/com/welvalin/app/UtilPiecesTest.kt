package com.welvalin.app

import android.os.Bundle
import app.download.AppUtils
import app.neighbourhood.CommonUtils
import app.notify.Checks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Checks, and the members of AppUtils and CommonUtils no screen calls. */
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
        assertTrue(CommonUtils.containsNhidTag("1", "<2><1ab>"))
        assertFalse(CommonUtils.containsNhidTag("1", "<2ab>"))
    }
}
