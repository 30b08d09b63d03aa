/*
 * Downloads files over HTTP with OkHttp, streams each body to disk and reports progress,
 * completion and errors through DownloadCallback. downloadFile writes to a named file in external
 * storage, and download writes bm.apk in the app's okhttp/download directory. Both of these delete
 * any existing file and start from byte zero. resumeDownload instead keeps a partial bm.apk that
 * is under 24 hours old, asks only for the missing bytes with a Range header and hands the
 * response to DownloadResumeCallback. One shared instance comes from the companion. The callbacks
 * run on OkHttp's worker threads, not on the caller's thread.
 */
package app.download

import android.os.Environment
import android.text.format.DateUtils
import android.util.Log
import app.notify.Platform
import app.ssl.TrustManager
import com.calvalin.mvvmframe.base.BaseApplication
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * okHttp下载文件
 */
class DownloadManager(client: OkHttpClient?) {

    /**
     * Receives download events. The callback methods are invoked from OkHttp's background threads,
     * so UI work must be posted to the main thread by the implementer.
     */
    interface DownloadCallback{

        /**
         * current and total are byte counts and progress is a whole percentage; for example 1024
         * of 4096 bytes gives 25.
         */
        fun onProgress(current: Long, total: Long, progress: Int)

        fun onComplete(file: File?)

        fun onError(msg :String?)
    }

    /**
     * The caller's client is used when one is given; otherwise a client is built with the custom
     * TrustManager, 60-second timeouts and HTTP/1.1 only. This client is used only by
     * resumeDownload.
     */
    private val okHttpClient = client ?:  run {
        val trustManager = TrustManager()
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .sslSocketFactory(trustManager.createSslSocketFactory(), trustManager)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()
    }
    private val mPlatform: Platform = Platform.get()

    /**
     * Holds the most recent resumeDownload call and is written only there.
     */
    private var call : Call? = null

    /**
     * 在默认下载目录下重新创建 bm.apk
     */
    private val defaultFile: File? get() {
        // Each read of this property deletes any existing bm.apk and creates an empty one. Reading
        // it twice therefore wipes whatever the first read returned.
        val filePath = defaultFilePath
        val f = File(filePath, "bm.apk")
        if (f.exists()) {
            f.delete()
        }
        try {
            f.createNewFile()
            return f
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Returns null only when createNewFile throws; callers then fail on f!! inside their own
        // catch.
        return null
    }

    /**
     * Same delete-and-recreate step as defaultFile, but in the external storage root and under the
     * caller's file name.
     */
    private fun getExternalFile(fileName: String): File? {
        val path : String = Environment.getExternalStorageDirectory().path
        val f = File(path, fileName)
        if (f.exists()) {
            f.delete()
        }
        try {
            f.createNewFile()
            return f
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns the enqueued Call so the caller can cancel it, or null when the request could not be
     * built.
     */
    fun downloadFile(fileName : String, url: String?, callback: DownloadCallback): Call? {
        val call: Call?
        try {
            // A null or malformed url makes Request.Builder throw IllegalArgumentException, which
            // is caught below and reported through onError.
            val request = Request.Builder().url(url ?: "").build()
            // The request runs on a new default OkHttpClient, so the timeouts and SSL settings of
            // okHttpClient don't apply to it.
            call = OkHttpClient().newCall(request)
            call.enqueue(object : Callback{
                override fun onFailure(call: Call, e: IOException) {
                    callback.onError(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    // an error status is reported, not saved as the file
                    if (!response.isSuccessful) {
                        response.close()
                        callback.onError(response.message())
                        return
                    }
                    // A response without a body ends here silently, with no callback.
                    val body = response.body() ?: return

                    val buf = ByteArray(2048)
                    var inputStream: InputStream? = null
                    var fos: FileOutputStream? = null
                    try {
                        inputStream = body.byteStream()
                        val total = body.contentLength()
                        // The target is recreated only after a successful status, so an error
                        // response leaves any earlier file in place.
                        val f = getExternalFile(fileName)
                        fos = FileOutputStream(f!!)
                        var sum: Long = 0
                        var len: Int = inputStream.read(buf)

                        while (len != -1) {
                            fos.write(buf, 0, len)
                            sum += len.toLong()
                            val progress = (sum * 1.0f / total * 100).toInt()
                            callback.onProgress(sum, total, progress)
                            len = inputStream.read(buf)
                        }
                        fos.flush()

                        callback.onComplete(f)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any failure during writing, including a null file from getExternalFile,
                        // reaches the callback with an empty message.
                        callback.onError("")
                    } finally {
                        try {
                            inputStream?.close()
                            fos?.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
            return call
        } catch (e : IllegalArgumentException) {
            callback.onError(e.message)
        }
        return null
    }

    /**
     * A null url does nothing and produces no callback at all.
     */
    fun download(url: String?, callback: DownloadCallback?) {
           try {
               if (url != null) {
                   val request = Request.Builder().url(url).build()
                   OkHttpClient().newCall(request).enqueue(object :Callback{
                       override fun onFailure(call: Call, e: IOException) {
                           callback?.onError(e.message)
                       }

                       override fun onResponse(call: Call, response: Response) {
                           // an error status is reported, not saved as the apk
                           if (!response.isSuccessful) {
                               response.close()
                               callback?.onError(response.message())
                               return
                           }
                           val body = response.body() ?:return

                           val buf = ByteArray(2048)
                           var inputStream: InputStream? = null
                           var fos: FileOutputStream? = null
                           try {
                               inputStream = body.byteStream()
                               val total = body.contentLength()
                               // 创建文件S
                               val f = defaultFile
                               fos = FileOutputStream(f!!)
                               var sum: Long = 0
                               var len: Int = inputStream.read(buf)

                               while (len != -1) {
                                   fos.write(buf, 0, len)
                                   sum += len.toLong()
                                   val progress = (sum * 1.0f / total * 100).toInt()
                                   callback?.onProgress(sum, total, progress)
                                   len = inputStream.read(buf)
                               }
                               fos.flush()

                               callback?.onComplete(f)
                           } catch (e: Exception) {
                               e.printStackTrace()
                               callback?.onError(e.message)
                           } finally {
                               try {
                                   inputStream?.close()
                                   fos?.close()
                               } catch (e: Exception) {
                                   e.printStackTrace()
                               }
                           }
                       }
                   })
               }
           } catch (e : IllegalArgumentException) {
               callback?.onError(e.message)
           }
    }

    /**
     * 断点续传下载
     */
    fun resumeDownload(url:String?, callback: DownloadCallback?) {
        try {
            // defaultFilePath also creates the directory if needed.
            val filePath = defaultFilePath
            val f = File(filePath, "bm.apk")
            if (!f.exists()) {
                //判断父文件夹是否存在，不存在时创建父文件夹
                val parentFile = f.parentFile
                if (parentFile.exists() || parentFile.mkdirs()) {
                    f.createNewFile()
                }
            } else {
                // A partial file modified more than 24 hours ago is emptied, so the download
                // restarts from zero instead of appending to possibly outdated bytes.
                val last: Long = System.currentTimeMillis() - f.lastModified()
                if (last > 24 * DateUtils.HOUR_IN_MILLIS) {
                    if (f.exists()) {
                        f.delete()
                    }
                    f.createNewFile()
                }
            }
            // The existing length becomes the resume offset; for example a 5000-byte partial file
            // sends "bytes=5000-", and an empty file sends "bytes=0-".
            var range : Long = 0
            if (f.length() > 0) {
                range = f.length()
            }
            // Identity encoding keeps the served bytes uncompressed, so the byte range lines up
            // with the bytes already on disk.
            val request =  Request.Builder().url(url ?: "").header("Connection", "close")
                .header("Accept-Encoding", "identity").header("RANGE", "bytes=$range-").build()
            call = okHttpClient.newCall(request)
            // range is passed along so the callback can append at that offset and count progress
            // from it.
            call?.enqueue(DownloadResumeCallback(callback, filePath, range))
        } catch (e: IllegalArgumentException) {
            callback?.onError(e.message)
        } catch (e: IOException) {
            callback?.onError(e.message)
        }
    }


    companion object {
        const val DEFAULT_MILLISECONDS = 10000L

        @Volatile
        private var mInstance: DownloadManager? = null

        @JvmStatic
        val instance: DownloadManager?
            get() = getOrCreate(null)

        /**
         * Double-checked locking on the class with a volatile field creates the instance once. The
         * client argument is used only on that first creation and ignored afterwards.
         */
        fun getOrCreate(client: OkHttpClient?): DownloadManager? {
            var instance = mInstance
            if (instance == null) {
                synchronized(DownloadManager::class.java) {
                    instance = mInstance
                    if (instance == null) {
                        instance = DownloadManager(client)
                        mInstance = instance
                    }
                }
            }
            return instance
        }

        /**
         * Each read ensures the directory exists and returns its path, which ends in a slash.
         */
        val defaultFilePath: String
            get() {
                val dir = BaseApplication.getApplication().filesDir
                val filePath = dir.absolutePath + "/okhttp/download/"
                val f = File(filePath)
                if (!f.exists()) { //判断文件夹是否存在
                    val mkdirs = f.mkdirs()
                    if (mkdirs) {
                        Log.d("DownloadTask", "create file dir success")
                    }
                }
                return filePath
            }

    }

}
