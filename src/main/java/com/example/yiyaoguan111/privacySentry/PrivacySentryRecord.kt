/*
 * Appends timestamped text entries to a log file in the application's external cache directory.
 * writeToFile is static for Java callers and declares IOException.
 */
package com.example.yiyaoguan111.privacySentry

import com.example.yiyaoguan111.BaseApplication

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.Throws

import org.apache.commons.io.FileUtils

object PrivacySentryRecord {

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA)

    /**
     * The path is resolved once, when the object is first used, through the application instance.
     */
    val logFile: File =
        File(BaseApplication.getInstance().externalCacheDir, "PrivacySentry.txt")

    @Throws(IOException::class)
    @JvmStatic
    fun writeToFile(log: String) {
        // Each entry is a newline, the millisecond timestamp, another newline and then the log
        // text.
        val content =
            "\n" + simpleDateFormat.format(Date(System.currentTimeMillis())) + "\n" + log
        // Appending keeps earlier entries, and write failures reach the caller as IOException.
        FileUtils.write(logFile, content, Charset.defaultCharset(), true)
    }

}
