/*
 * Adds a timestamp header and an MD5 sign header to every outgoing request, and merges the common
 * parameters from INetworkRequiredInfo into it. GET requests get the parameters as query
 * parameters. POST form bodies are rebuilt with the original fields first and the common ones
 * after. Any other body is parsed as a JSON object and extended. When there is no body, no content
 * type, or the body is not a JSON object, the request goes on with only the headers added.
 */
package com.example.networkapi.commoninterceptor

import com.example.networkapi.base.INetworkRequiredInfo
import com.example.networkapi.utils.Md5Utils
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

/**
 * desc   : 公共请求拦截器
 */
class CommonRequestInterceptor constructor(requiredInfo: INetworkRequiredInfo?): Interceptor {

    val requiredInfo = requiredInfo

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

        val oldRequest: Request = chain.request()
        var newRequest: Request? = null
        when {
            // 普通GET参数请求的添加
            oldRequest.method == "GET" -> {
                val urlBuilder: HttpUrl.Builder = oldRequest.url.newBuilder()
                requiredInfo?.let {
                    for (item in it.commonParamters.entries) {
                        urlBuilder.addQueryParameter(item.key, item.value)
                    }
                }
                val url: HttpUrl = urlBuilder.build()
                // Building from oldRequest.newBuilder() keeps the original headers and method, and
                // only the URL is replaced.
                newRequest = addCommonHead(oldRequest.newBuilder()).url(url).build()
            }
            // 普通POST请求添加Field的情况
            oldRequest.method == "POST" && oldRequest.body is FormBody -> {
                val bodyBuilder = FormBody.Builder()
                val formBody: FormBody = oldRequest.body as FormBody
                var i: Int = 0
                // Original fields are copied first, so a key present in both the form and the
                // common parameters ends up sent twice, not overwritten.
                while (i < formBody.size) {
                    bodyBuilder.add(formBody.name(i), formBody.value(i))
                    i++
                }
                requiredInfo?.let {
                    for (item in it.commonParamters.entries) {
                        bodyBuilder.add(item.key, item.value)
                    }
                }
                newRequest = addCommonHead(oldRequest.newBuilder()).post(bodyBuilder.build()).build()
            }
            else -> {
                // 自定义请求参数（例如：json）
                val buffer = Buffer()
                oldRequest.body?.writeTo(buffer)
                val charset = Charset.forName("UTF-8")
                // Requests without a body, or whose body has no content type, return early here
                // with only the sign headers added.
                val contentType = oldRequest.body?.contentType() ?: return chain.proceed(newRequest ?: addCommonHead(oldRequest.newBuilder()).build())
                val oldParamsJson = buffer.readString(contentType.charset(charset) ?: return chain.proceed(newRequest ?: addCommonHead(oldRequest.newBuilder()).build()))
                try {
                    val paramsObject = JSONObject(oldParamsJson)
                    requiredInfo?.let {
                        for (item in it.commonParamters.entries) {
                            // put replaces existing keys, so {"a":1} with common parameter a=x
                            // becomes {"a":"x"}.
                            paramsObject.put(item.key, item.value)
                        }
                    }
                    // Reuses the original content type so the rewritten JSON goes out with the
                    // same media type.
                    val body = paramsObject.toString().toRequestBody(oldRequest.body?.contentType())
                    newRequest = addCommonHead(oldRequest.newBuilder()).method(oldRequest.method, body).build()
                } catch (e: JSONException) {
                    // A parse failure, including a JSON array body, leaves newRequest null, so the
                    // final proceed sends the original body with headers only.
                    e.printStackTrace()
                }
            }
        }
        return chain.proceed(newRequest ?: addCommonHead(oldRequest.newBuilder()).build())
    }

    /**
     * Generic over the builder type so callers can keep chaining on the same builder. The sign and
     * the timestamp header come from one timestamp value, so they always match.
     */
    private fun <T : Request.Builder> addCommonHead(builder: T): T {
        val timestamp = System.currentTimeMillis().toString()
        // 签名：密钥拼接时间戳后取MD5
        val sign = Md5Utils.MD5("YOUR_SIGN_SECRET" + timestamp)!!
        builder.addHeader("sign", sign)
        builder.addHeader("timestamp", timestamp)
        return builder
    }
}
