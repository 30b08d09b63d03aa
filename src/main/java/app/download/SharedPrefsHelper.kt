/*
 * Wraps Android SharedPreferences in a singleton. Most getters and setters go through
 * getPreferences, which opens a named private store using the context captured from
 * BaseApplication when the object is initialized; if that context is null, they quietly return
 * null, false or a default. A few methods take an explicit Context instead. Values live in three
 * stores: a default one, one for error strings and one for raw data. String lists are flattened
 * into a count key plus indexed item keys, and two helpers read and write whole files as UTF-8
 * text.
 */
package app.download

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.calvalin.mvvmframe.base.BaseApplication
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

@SuppressLint("StaticFieldLeak")
object SharedPrefsHelper {

    private const val defaultPrefName = "CALVALIN"
    private const val errorPrefName = "ERROR"
    private const val dataRawPrefName = "DATA_RAW"

    /**
     * Read once when the object is first touched and never reassigned here, so a null at that
     * moment turns every getPreferences-based call into a no-op.
     */
    private var appContext: Context? = BaseApplication.Companion.getContext()

    @JvmStatic
    fun removePreference(key: String?) {
        getPreferences(defaultPrefName)?.edit()?.remove(key)?.commitEditor()
    }

    /**
     * commit writes synchronously and reports success; any exception is folded into false, so
     * callers only ever see a Boolean.
     */
    private fun SharedPreferences.Editor.commitEditor(): Boolean {
        return try {
            commit()
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun putBooleanIn(context: Context, sharedName: String?, key: String?, value: Boolean) {
        // Uses the caller's context rather than appContext, so it works even when appContext is
        // null; the commit result is discarded.
        val sp = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE)
        sp.edit().putBoolean(key, value).commit()
    }

    private fun getBooleanPref(key: String, defaultVal: Boolean): Boolean {
        // Returns false, not defaultVal, when the default store cannot be opened.
        return getPreferences(defaultPrefName)?.getBoolean(key, defaultVal) ?: false
    }

    @JvmStatic
    fun getBooleanFrom(context: Context, sharedName: String?, key: String?): Boolean {
        val sp = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE)
        return sp.getBoolean(key, false)
    }

    fun getBooleanValue(context: Context?, key: String?, defaultValue: Boolean): Boolean {
        getPreferences(defaultPrefName)?.let {
            return it.getBoolean(key, defaultValue)
        }
        // Reached only when the default store cannot be opened, and the supplied default is
        // ignored in that case.
        return false
    }

    fun getBooleanSafe(key: String?): Boolean {
        // A null key is looked up as the empty-string key.
        return getBooleanPref(key ?: "", false)
    }

    private fun getFloatPref(key: String, defaultVal: Float): Float? {
        return getPreferences(defaultPrefName)?.getFloat(key, defaultVal)
    }

    /**
     * -1 means the key is absent, while null means the store could not be opened.
     */
    fun getFloatValue(key: String): Float? = getFloatPref(key, -1f)

    fun getIntPref(key: String, defaultVal: Int): Int? {
        return getPreferences(defaultPrefName)?.getInt(key, defaultVal)
    }

    @JvmStatic
    fun getIntValue(key: String): Int? = getIntPref(key, 0)

    fun getPreferences(name: String?): SharedPreferences? {
        return appContext?.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    // The item count is stored under countKey, each item under itemKey + index.
    @JvmStatic
    fun getStringList(name: String?, countKey: String?, itemKey: String): List<String?> {
        val result = ArrayList<String?>()
        val prefs = getPreferences(name)
        // An absent countKey gives an empty list. A missing item inside the range yields a null
        // entry, so count 3 with only item0 and item2 stored gives [a, null, c].
        val count = prefs?.getInt(countKey, 0) ?: 0
        for (i in 0 until count) {
            result.add(prefs?.getString(itemKey + i, null))
        }
        return result
    }

    fun getStringPref(key: String?, defaultVal: String?): String? {
        // Falls back to defaultVal both when the store is missing and when no string is stored
        // under the key.
        return getPreferences(defaultPrefName)?.getString(key, defaultVal) ?: defaultVal
    }

    @JvmStatic
    fun getStringValue(key: String?): String {
        return try {
            getStringPref(key, "") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    private fun getLongPref(key: String, defaultVal: Long): Long? {
        return getPreferences(defaultPrefName)?.getLong(key, defaultVal)
    }

    @JvmStatic
    fun getLongValue(key: String): Long? = getLongPref(key, -1L)

    @JvmStatic
    private fun openPreferences(context: Context?, name: String?): SharedPreferences? {
        return context?.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun putBooleanPref(key: String?, value: Boolean): Boolean {
        return getPreferences(defaultPrefName)?.edit()?.run {
            putBoolean(key, value)
            commitEditor()
        } ?: false
    }

    fun putStringPref(key: String?, value: String?): Boolean {
        return getPreferences(defaultPrefName)?.edit()?.run {
            putString(key, value)
            commitEditor()
        } ?: false
    }

    fun putStringIn(context: Context, sharedName: String?, key: String?, value: String?) {
        val sp = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE)
        sp.edit().putString(key, value).commit()
    }

    fun putFloatPref(key: String?, value: Float): Boolean {
        return getPreferences(defaultPrefName)?.edit()?.run {
            putFloat(key, value)
            commitEditor()
        } ?: false
    }

    fun putIntPref(key: String?, value: Int): Boolean {
        return getPreferences(defaultPrefName)?.edit()?.run {
            putInt(key, value)
            commitEditor()
        } ?: false
    }

    fun putStringList(name: String?, countKey: String?, itemKey: String, values: List<String?>): Boolean {
        val prefs = getPreferences(name)
        val editor = prefs?.edit()
        // Writes the count and the items itemKey0 through itemKeyN-1. Items from an earlier,
        // longer list stay stored, but reads stop at the new count.
        editor?.putInt(countKey, values.size)
        for (i in values.indices) {
            editor?.putString(itemKey + i, values[i])
        }
        editor?.apply()
        // The returned result comes from commit, and it is false when the store cannot be opened.
        return editor?.commitEditor() ?: false
    }

    fun putLongPref(key: String?, value: Long): Boolean {
        return getPreferences(defaultPrefName)?.edit()?.run {
            putLong(key, value)
            commitEditor()
        } ?: false
    }

    fun putErrorValue(key: String?, value: String?): Boolean {
        return getPreferences(errorPrefName)?.edit()?.run {
            putString(key, value)
            commitEditor()
        } ?: false
    }

    fun removeErrorValue(key: String?) {
        getPreferences(errorPrefName)?.edit()?.remove(key)?.commitEditor()
    }

    fun putRawString(key: String?, value: String?): Boolean {
        val prefs = appContext?.getSharedPreferences(dataRawPrefName, Context.MODE_PRIVATE)
        // Calls commit directly rather than commitEditor, so an exception from it reaches the
        // caller.
        return prefs?.edit()?.putString(key, value)?.commit() ?: false
    }

    @Deprecated("")
    fun clearAll() {
        // Clears only the default store; the error and raw-data stores are untouched.
        getPreferences(defaultPrefName)?.edit()?.clear()?.commitEditor()
    }

    fun readFile(path: String?): String {
        var jsonText = ""
        try {
            val file = File(path)
            FileInputStream(file).use { fis ->
                val buffer = ByteArray(fis.available())
                // The text is whatever a single read returns into a buffer sized by available().
                // Any failure is logged and leaves the result as the empty string.
                fis.read(buffer)
                jsonText = String(buffer, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            Log.i("JOY", "读错误")
            e.printStackTrace()
        }
        return jsonText
    }

    fun writeFile(jsonData: String, filePath: String?) {
        try {
            val bytes = jsonData.toByteArray(Charsets.UTF_8)
            // FileOutputStream replaces an existing file's contents. Failures are only logged, so
            // callers cannot tell whether the write happened.
            FileOutputStream(filePath).use { fileOutputStream ->
                fileOutputStream.write(bytes, 0, bytes.size)
                fileOutputStream.flush()
            }
        } catch (e: Exception) {
            Log.i("JOY", "写错误")
        }
    }
}
