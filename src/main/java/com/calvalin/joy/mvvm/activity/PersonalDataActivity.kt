/*
 * Shows the signed-in user's profile, read from HomeActivity.userHolder, and lets the user change
 * the avatar, nickname and signature. Each pending change is held in a field until Save is
 * pressed. Nickname and signature come back from PersonalChangeActivity under the "content_text"
 * extra. The avatar is picked from the gallery, resolved to a file path, uploaded through
 * ImageUploader, and its returned key is turned into a URL. Any pending change reveals the save
 * button; a successful save copies the changes into the held user, persists it and hides the
 * button again.
 */
package com.calvalin.joy.mvvm.activity

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.welvalin.app.R
import com.welvalin.app.databinding.ActivityPersonalDataBinding
import com.calvalin.joy.mvvm.vm.PerSonalDataVM
import com.calvalin.mvvmframe.base.BaseActivity
import com.calvalin.mvvmframe.base.BaseApplication
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import app.config.AppSettings
import app.neighbourhood.ImageUploader
import app.download.ImageLoader
import app.download.ToastUtils
import org.json.JSONObject

/**
 * 个人资料页
 */
class PersonalDataActivity : BaseActivity<ActivityPersonalDataBinding>() {

    var viewModel: PerSonalDataVM? = null

    // 个人资料保存需要的字段
    private var changeProfileUrl: String? = null
    /**
     * Each stays null until its edit returns; after a successful save, a null field leaves the
     * held user's value as it was.
     */
    private var nickName: String? = null
    private var signature: String? = null

    // 头像、昵称、简介请求码
    val IMAGE_REQUEST_CODE = 10023
    /**
     * onActivityResult uses these codes to tell the three results apart, so they must be distinct.
     */
    val NICKNAME_REQUEST_CODE = 10024
    val SIGNATURE_REQUEST_CODE = 10025

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_data
    }

    override fun initViewModel() {
        viewModel = createViewModel(PerSonalDataVM::class.java)
    }

    override fun bindListeners() {
        getBinding()?.ivBack?.setOnClickListener {
            finish()
        }
        // The current avatar is loaded only when both the held user and its profile URL are
        // non-null.
        HomeActivity.userHolder.get()?.let {
            it.profile?.let { url ->
                ImageLoader.loadUrl(BaseApplication.getInstance(),
                    url,
                    getBinding()?.ivHead)
            }
        }

        // The picker opens only after the LiveData returned by uploadLiveData emits a non-null
        // value.
        getBinding()?.ivHead?.setOnClickListener {
            // 上传头像
            viewModel?.uploadLiveData()?.observe(this, Observer {
                if (it != null) {
                    startImagePicker()
                }
            })
        }
        //点击保存
        getBinding()?.tvSave?.setOnClickListener {
            // All three fields are sent as they stand, including any still null; a non-null result
            // counts as success.
            viewModel?.updateUserInfo(nickname = nickName, profile = changeProfileUrl, signature = signature)?.observe(this, Observer {
                if (it != null) {
                    this@PersonalDataActivity.nickName?.let { name ->
                        HomeActivity.userHolder.get()?.nickname = name
                    }
                    this@PersonalDataActivity.changeProfileUrl?.let { portrait ->
                        HomeActivity.userHolder.get()?.profile = portrait
                    }
                    this@PersonalDataActivity.signature?.let { text ->
                        HomeActivity.userHolder.get()?.signature = text
                    }
                    ToastUtils.show("修改成功")
                    // Persisting comes after the in-memory updates, so the saved copy carries the
                    // new values.
                    HomeActivity.saveLoginBean(HomeActivity.userHolder.get())
                    getBinding()?.tvSave?.visibility = View.GONE
                } else {
                    ToastUtils.show("修改失败")
                }
            })
        }
        // 跳转页面，更改昵称
        getBinding()?.pdNickName?.setOnClickListener {
            val intent = Intent(this@PersonalDataActivity, PersonalChangeActivity::class.java)
            intent.putExtra("title", "昵称修改")
            startActivityForResult(intent, NICKNAME_REQUEST_CODE)
        }

        // 跳转页面，更改简介
        getBinding()?.pd4?.setOnClickListener {
            val intent = Intent(this@PersonalDataActivity, PersonalChangeActivity::class.java)
            intent.putExtra("title", "简介修改")
            startActivityForResult(intent, SIGNATURE_REQUEST_CODE)
        }

    }

    override fun getPageTitle(): String {
        return "个人资料"
    }

    override fun initData() {
        getBinding()?.pdNickName?.setInfo("昵称", HomeActivity.userHolder.get()?.nickname)
        getBinding()?.pd1?.setInfo("真实姓名", HomeActivity.userHolder.get()?.name)
        // A sex value of 1 selects the first label; any other value, including a missing one
        // (defaulted to 0), selects the second.
        getBinding()?.pd2?.setInfo("性别", if ((HomeActivity.userHolder.get()?.sex ?: 0) == 1) {
            "女"
        } else {
            "男"
        })
        getBinding()?.pd3?.setInfo("手机号", HomeActivity.userHolder.get()?.phone)
        getBinding()?.pd4?.setInfo("简介", HomeActivity.userHolder.get()?.signature)

    }

    fun startImagePicker() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, IMAGE_REQUEST_CODE)
    }

    /**
     * A result whose code is not RESULT_OK is ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The picked URI is resolved to a file path by querying its MediaStore DATA column; a
            // missing URI, a missing row or any exception yields an empty path.
            val path = data?.let {
                try {
                    val uri = it.data ?: return@let ""
                    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = contentResolver.query(uri, filePathColumn, null, null, null)
                    cursor?.moveToFirst()
                    val columnIndex = cursor?.getColumnIndex(filePathColumn[0])
                    // A null cursor gives a null column index, which falls back to 0; getString on
                    // the null cursor is then null, and the path becomes "".
                    val picturePath = cursor?.getString(columnIndex ?: 0)
                    try {
                        cursor?.close()
                    } catch (e: Exception) {

                    }
                    return@let picturePath ?: ""
                } catch (e: Exception) {
                    return@let ""
                }
            } ?: ""
            //上传图片
            if (!TextUtils.isEmpty(path)) {
                ImageUploader.uploadImage(path,
                    ImageUploader.TAG_UPDATA_HEAD,
                    object : UpCompletionHandler {
                        override fun complete(key: String?,
                                              result: ResponseInfo?,
                                              json: JSONObject?) {
                            // The upload counts as successful only when the response exists and
                            // reports OK. The stored URL is the file-URL prefix followed by the
                            // returned key, so a key "k1" becomes prefix + "k1".
                            if (null != result && result.isOK) {
                                Log.i("JOY_TEST", "updataPicture:" + key + "," + result.error)
                                // The upload returns the file's key, so the file-URL prefix is
                                // prepended.
                                changeProfileUrl = AppSettings.getFileUrlPrefix() + key
                                // At this point the new URL is only shown and pending; it reaches
                                // the held user only after Save succeeds.
                                loadProfileImage()
                            } else {
                                Log.i("JOY_TEST",
                                    "updataPicture:" + key + "," + (null != result).let {
                                        result?.error
                                    })
                                ToastUtils.show("上传失败")
                            }
                        }

                    })
            }
        } else if (requestCode == NICKNAME_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing extra yields null, which clears any earlier pending nickname, and the save
            // button is shown regardless.
            nickName = data?.getStringExtra("content_text")
            getBinding()?.pdNickName?.setChildName(nickName)
            getBinding()?.tvSave?.visibility = View.VISIBLE
        } else if (requestCode == SIGNATURE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            signature = data?.getStringExtra("content_text")
            getBinding()?.pd4?.setChildName(signature)
            getBinding()?.tvSave?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the freshly uploaded avatar and reveals the save button so the new URL can be
     * submitted.
     */
    private fun loadProfileImage() {
        ImageLoader.loadUrl(BaseApplication.getInstance(),
            changeProfileUrl,
            getBinding()?.ivHead)
        getBinding()?.tvSave?.visibility = View.VISIBLE
    }
}
