package com.calvalin.joy.mvvm.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.download.SharedPrefsHelper
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.bean.UserAllBean
import com.google.gson.Gson

class HomeActivity : AppCompatActivity() {

    companion object {
        private var instance: HomeActivity? = null

        fun getInstance(): HomeActivity? = instance

        /** The logged-in user: the one holder of the session. */
        val userHolder = ObservableField<LoginBean>()

        /** My neighbourhoods, rooms and doors, as the backend last sent them. */
        val userLiveData = MutableLiveData<UserAllBean?>()

        val userInfo: Companion
            get() = this

        var userBean: LoginBean?
            get() = userHolder.get()
            set(value) = userHolder.set(value)

        @get:JvmName("loginBeanValue")
        val loginBean: LoginBean?
            get() = userHolder.get()

        fun getLoginBean(): LoginBean? = userHolder.get()

        fun loginBean(): LoginBean? = userHolder.get()

        /** Keeps the session and saves it under "LoginBean", which logout clears. */
        fun saveLoginBean(bean: LoginBean?) {
            userBean = bean
            SharedPrefsHelper.putStringPref("LoginBean", if (bean == null) "" else Gson().toJson(bean))
        }

        fun saveUserData(data: UserAllBean?) {
            userLiveData.value = data
            SharedPrefsHelper.putStringPref("UserAllBean", if (data == null) "" else Gson().toJson(data))
        }

        /** Restores the saved session when the app starts. */
        fun restoreSession() {
            userBean = SharedPrefsHelper.getStringValue("LoginBean").takeIf { it.isNotEmpty() }
                ?.let { Gson().fromJson(it, LoginBean::class.java) }
            userLiveData.value = SharedPrefsHelper.getStringValue("UserAllBean").takeIf { it.isNotEmpty() }
                ?.let { Gson().fromJson(it, UserAllBean::class.java) }
        }
    }
}
