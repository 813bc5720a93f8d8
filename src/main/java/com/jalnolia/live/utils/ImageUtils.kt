/*
 * Image helpers for fetching, inspecting and importing picture files. getImageCacheFromGlide and
 * uriToFileApi return cold Flows that run on Dispatchers.IO and turn any thrown exception into one
 * fallback emission, null or a Failure, so collectors do not receive the exception. getPictureType
 * reads only the image header through bounds-only decoding, and isPng and isJpg compare its MIME
 * result. uriToFileApi uses a file Uri's path directly, but copies content Uris into the app cache
 * directory.
 */
package com.jalnolia.live.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import com.bumptech.glide.Glide
import com.example.yiyaoguan111.entity.ResponseResult

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object ImageUtils {
    fun getImageCacheFromGlide(context: Context, imgUrl: String): Flow<File?> {
        return flow {
            // Blocks on Glide's future until the downloaded or cached file is ready, which is why
            // the flow runs on the IO dispatcher.
            val f = Glide.with(context).asFile().load(imgUrl).submit().get()
            emit(f)
        }.catch {
            emit(null)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * @Description 获取本地文件的图片类型
     */
    fun getPictureType(path: String?): String? {
        var type: String? = null
        try {
            val options = BitmapFactory.Options()
            // Bounds-only decoding fills outMimeType without allocating pixels. An unreadable or
            // non-image path leaves the type null.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            type = options.outMimeType
        } catch (ignored: Exception) {

        }
        return type
    }

    fun isPng(path: String?): Boolean {
        return getPictureType(path) == "image/png"
    }

    fun isJpg(path: String?): Boolean {
        return getPictureType(path) == "image/jpeg"
    }

    fun uriToFileApi( uri: Uri?,context: Context):Flow<ResponseResult<File>>{
        return flow {
            val cr = context.contentResolver
            var name =""
            //路径形式：file:///  正常的图片路径形式
            if (uri?.scheme == ContentResolver.SCHEME_FILE) {
                if (uri.path.isNullOrEmpty()) {
                    emit(ResponseResult.Failure(Throwable("\u66f4\u6362\u80cc\u666f\u5931\u8d25")))
                } else {
                    emit(ResponseResult.Success(File(uri.path!!)))
                }
                return@flow
            }else if(uri?.scheme == ContentResolver.SCHEME_CONTENT) {
                // Maps the provider's MIME type to an extension, e.g. image/jpeg gives jpg. Only
                // png and jpg pass, and the same value is reused as the fallback file suffix.
                val mime = MimeTypeMap.getSingleton().getExtensionFromMimeType(cr.getType(uri))
                //不支持的格式判定
                if (mime != "png" && mime != "jpg") {
                    emit(ResponseResult.Failure(Throwable("\u56fe\u7247\u683c\u5f0f\u4e0d\u652f\u6301")))
                    return@flow
                }
                //尝试索引文件名
                cr.query(
                    uri, null, null, null, null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0) {
                            // File(...).name keeps only the last path segment, and the dot names
                            // are rejected, so the copy is created directly inside the cache
                            // directory.
                            val displayName = File(cursor.getString(index)).name
                            if (displayName != "." && displayName != "..") {
                                name = displayName
                            }
                        }
                    }
                }
                //取不到则使用时间戳
                if (name.isEmpty()) {
                    // For example, a clock value of 12345 with png gives 12345.png.
                    name = "${System.currentTimeMillis()}.${mime}"
                }
                //将图片储存到本地
                val cache = context.cacheDir
                val file = File(cache, name)
                //查看一下这个文件是否已经存在
                if (file.exists()) {
                    // An earlier copy with the same name is removed, so the stream copy below
                    // writes a fresh file.
                    file.delete()
                }
                //存一张新的
                val input = cr.openInputStream(uri)?.buffered()
                val output = file.outputStream().buffered()
                input?.use { bis ->
                    output.use { bos ->
                        bis.copyTo(bos)
                    }
                }
                //返回新文件
                emit(ResponseResult.Success(
                    file
                ))
            }
        }.catch {
            // Any failure from the query, opening the stream or copying becomes one Failure
            // carrying the same message as the empty-path case.
            emit(ResponseResult.Failure(Throwable("\u66f4\u6362\u80cc\u666f\u5931\u8d25")))
        }.flowOn(Dispatchers.IO)
    }
}
