/*
 * Writes the answer to a ranged request into bm.apk under filePath. It appends after the bytes
 * already there when the server returns 206, and overwrites the file when it returns 200.
 * requestStart must equal the offset sent in the Range header, because it drives both the append
 * decision and the progress count. A 416 on a non-empty file counts as finished, and any other
 * status ends in onError.
 */
package app.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.SocketException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadResumeCallback(
    private val callback: DownloadManager.DownloadCallback?,
    private val filePath: String, private val requestStart: Long
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback?.onError(e.message)
    }

    override fun onResponse(call: Call, response: Response) {

        val f = File(filePath, "bm.apk")
        if (response.isSuccessful) {
            val body = response.body() ?: return
            val buf = ByteArray(2048)
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null
            try {
                inputStream = body.byteStream()
                val total = body.contentLength()
                if (!f.exists()) {
                    f.createNewFile()
                }
                // 创建文件S; a 200 answer ignored the range and holds the whole file, so it replaces
                // the partial one instead of following it
                val start = if (response.code() == 206) requestStart else 0L
                // With append false, FileOutputStream truncates the file, so a full 200 body is
                // never written after stale bytes.
                fos = FileOutputStream(f, start > 0)
                var sum: Long = start
                var len: Int = inputStream.read(buf)
                while (len != -1) {
                    fos.write(buf, 0, len)
                    sum += len.toLong()
                    // total covers only the remaining bytes, so start is added back. For example,
                    // with start 5000 and total 15000, after 2048 bytes sum is 7048 of 20000,
                    // which is 35 percent.
                    val progress = (sum * 1.0f / (start + total) * 100).toInt()
                    callback?.onProgress(sum, start + total, progress)
                    len = inputStream.read(buf)
                }
                fos.flush()
                callback?.onComplete(f)
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onError(e.message)
                // when net broke, catch exception and flush the fos.
                if (e is SocketException) {
                    if (fos != null) {
                        try {
                            fos.flush()
                        } catch (e1: IOException) {
                            e1.printStackTrace()
                        }
                    }
                }
            } finally {
                try {
                    inputStream?.close()
                    fos?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (response.code() == 416 && f.exists() && f.length() > 0) {
            // 416 : Requested Range Not Satisfiable. local file is the full file.
            response.close()
            callback?.onComplete(f)
        } else {
            response.close()
            callback?.onError(response.message())
        }
    }
}
