/*
 * Groups unrelated helpers behind one class with many static members. It caches a default
 * dynamic-ad JSON asset and keeps a double-checked singleton. It sends bidding win and loss
 * tracking URLs after filling in price macros. It pushes a device id to the security client, adds
 * security fields to a request body, and finds the app SHA-1 through several fallbacks. It reads
 * OneSignal custom payloads and offers array sizing and binary-search utilities. Shared state
 * lives in the companion's volatile fields and in SecSdkHelper's sha1 field, which the sha1 getter
 * fills and reads.
 */
package com.bytedance.sdk.component.adexpress.dynamic.config

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.AssetManager
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import com.bytedance.sdk.component.adexpress.template.config.AdExpressConfig
import com.bytedance.sdk.component.adexpress.dynamic.animation.core.AnimationHelper
import com.bytedance.sdk.component.encrypt.util.CipherUtils
import com.bytedance.sdk.component.utils.SignatureUtils
import com.bytedance.sdk.openadsdk.core.LocalCache
import com.bytedance.sdk.openadsdk.core.NetApiImpl
import com.bytedance.sdk.openadsdk.core.SdkCore
import com.bytedance.sdk.openadsdk.core.SecSdkHelper
import com.bytedance.sdk.openadsdk.core.model.AdInfo
import com.bytedance.sdk.openadsdk.core.security.SecClientImpl
import com.bytedance.sdk.openadsdk.core.security.SecClientTask
import com.db.guia.R
import com.google.android.gms.internal.firebase_auth_api.aa
import com.google.android.gms.internal.firebase_auth_api.b4
import com.google.android.gms.internal.firebase_auth_api.l4
import com.google.android.gms.internal.firebase_auth_api.ne
import com.google.android.gms.internal.firebase_auth_api.q8
import com.google.android.gms.internal.firebase_auth_api.x9
import com.google.android.gms.internal.firebase_auth_api.z9
import com.google.android.gms.internal.measurement.ha
import com.google.android.gms.measurement.internal.h1
import com.google.android.gms.measurement.internal.i1
import com.google.android.gms.measurement.internal.j1
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.onesignal.b3
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentMap
import org.json.JSONException
import org.json.JSONObject

class DynamicAdHelper() : javax.inject.a, q8, h1, com.google.firebase.components.d {
	/**
	 * Returns the cached object once set. On a failed read or parse, cachedJson stays null, so a
	 * later call tries the asset again.
	 */
	fun loadDefaultJson(): JSONObject? {
		var json: String?
		if ((cachedJson != null)) {
			return cachedJson
		}
		val dyCfg = AdExpressConfig.getInstance().adapter
		var context: Context? = null
		// The context is only fetched when an adapter is configured. Otherwise the method returns
		// null without touching assets.
		if (dyCfg != null) {
			context = SdkCore.getContext()
		}

		if (context == null) {
			return null
		}
		val mg: AssetManager = context.assets
		val stringBuilder = StringBuilder()
		var br: BufferedReader? = null
		try {
			br = BufferedReader(
				InputStreamReader(mg.open("dynamic_default.json"))
			)
			// Lines are joined with no separator, so newlines in the asset are dropped before
			// parsing.
			while (((br.readLine().also { json=it }) != null)) {
				stringBuilder.append(json)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			try {
				if (br != null) {
					br.close()
				}
			} catch (e: IOException) {
				e.printStackTrace()
			}
		}
		try {
			// An empty builder, from a missing or unreadable asset, makes JSONObject throw
			// JSONException, which is caught and leaves the result null.
			cachedJson = JSONObject(stringBuilder.toString())
		} catch (e: JSONException) {
			e.printStackTrace()
		} catch (e: ArrayIndexOutOfBoundsException) {
			e.printStackTrace()
		}
		return cachedJson
	}

	override fun zza(): Any? {
		val supplier: i1 = j1.b
		return ha.d.zza().F()
	}

	/**
	 * Delegates to the no-argument constructor. id, name and timestamp are not stored.
	 */
	constructor(id: Int, name: String?, timestamp: Long) : this()

	override fun a(container: com.google.firebase.components.b): Any? {
		return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
	}

	companion object {
		@Volatile
		@JvmField
		var instance: DynamicAdHelper? = null
		@Volatile
		@JvmField
		var animationHelper: AnimationHelper? =
			AnimationHelper()
		@Volatile
		@JvmField
		var cachedJson: JSONObject? = null
		@JvmField
		val placeholder: ne = ne()

		@JvmStatic
		fun getInstance(): DynamicAdHelper? {
			// Double-checked locking: the outer check skips the lock once the instance exists, and
			// the inner check stops two threads that both saw null from each creating one.
			if ((instance == null)) {
				synchronized(DynamicAdHelper::class.java) {
					if ((instance == null)) {
						instance =
							DynamicAdHelper()
					}
				}
			}
			return instance
		}

		@JvmStatic
		fun base64Encode(input: String?): String {
			if (TextUtils.isEmpty(input)) return ""
			// URL_SAFE uses '-' and '_' instead of '+' and '/'. NO_WRAP leaves out line breaks, so
			// the result can go straight into a URL. Null and empty input both give "".
			return Base64.encodeToString(input!!.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
		}

		@JvmStatic
		fun base64Decode(input: String?): String {
			if (TextUtils.isEmpty(input)) return ""
			// Must receive text encoded with the same flags as base64Encode. Malformed input makes
			// Base64.decode throw IllegalArgumentException, which is not caught here.
			return String(Base64.decode(input, Base64.URL_SAFE or Base64.NO_WRAP))
		}

		@JvmStatic
		fun decodeConfigString(): String {
			val encoded = CipherUtils.decryptSecret("")
			val decoded = Base64.decode(encoded, Base64.DEFAULT)
			return String(decoded).substring(2)
		}

		@JvmStatic
		fun growCapacity(currentSize: Int): Int {
			// Negative sizes are returned unchanged. Examples: 2 gives 3, and 12 gives
			// (int)(12/0.75 + 1) = 17. From 1073741824 upward, Int.MAX_VALUE is returned to avoid
			// overflow.
			return if (currentSize >= 0) {
				when {
					currentSize < 3 -> currentSize + 1
					currentSize < 1073741824 -> (currentSize / .75f + 1.0f).toInt()
					else -> Int.MAX_VALUE
				}
			} else {
				currentSize
			}
		}

		@JvmStatic
		fun <T> equalsNullable(a: T?, b: T?): Boolean {
			// True for two nulls or the same reference. Otherwise it falls back to equals, and a
			// null a with non-null b gives false.
			return a === b || a != null && a == b
		}

		@JvmField
		val placeholderAd = DynamicAdHelper()

		@JvmField
		val providerInstance = DynamicAdHelper()

		@JvmField
		val factoryInstance = DynamicAdHelper()


		@JvmStatic
		fun reportWin(ad: AdInfo?, finalPrice: kotlin.Double?) {
			if (((ad == null))) {
				return
			}
			if (((ad.biddingInfo == null))) {
				return
			}

			try {
				val sdkBiddingType: Any? = ad.biddingInfo.get(
					"sdk_bidding_type"
				)
				// Only a bidding type that parses to 2 is reported. A non-numeric value throws
				// NumberFormatException, which the Throwable catch below absorbs.
				if (((sdkBiddingType == null)) || ((sdkBiddingType.toString().toInt() != 2))) {
					return
				}
				var nUrl = ad.biddingInfo.get("nurl") as String?
				if (!TextUtils.isEmpty(nUrl)) {
					if (((finalPrice != null))) {
						// Example: a finalPrice of 1.5 replaces every ${AUCTION_BID_TO_WIN} in
						// nurl with "1.5". With a null price, the macro stays in the sent URL.
						nUrl = nUrl!!.replace("\${AUCTION_BID_TO_WIN}", finalPrice.toString())
					}
					(SdkCore.getNetApi() as NetApiImpl).sendTrackingUrl(nUrl)
				}
			} catch (ignored: Throwable) {
				android.util.Log.e("DynamicAdHelper", "report Win error")
			}
		}

		@JvmStatic
		fun reportLoss(
			ad: AdInfo?,
			secondPrice: kotlin.Double?,
			lossCode: kotlin.String?,
			winner: kotlin.String?
		) {
			if (((ad == null))) {
				return
			}
			if (((ad.biddingInfo == null))) {
				return
			}

			try {
				val sdkBiddingType: Any? = ad.biddingInfo.get(
					"sdk_bidding_type"
				)
				if (((sdkBiddingType == null)) || ((sdkBiddingType.toString().toInt() != 2))) {
					return
				}
				var lUrl = ad.biddingInfo.get("lurl") as String?
				if (!TextUtils.isEmpty(lUrl)) {
					if (((secondPrice != null))) {
						// Each macro is replaced only when its argument is non-null. Missing
						// arguments leave the placeholder text in the URL that is sent.
						lUrl = lUrl!!.replace("\${AUCTION_PRICE}", secondPrice.toString())
					}
					if (((lossCode != null))) {
						lUrl = lUrl!!.replace("\${AUCTION_LOSS}", lossCode)
					}
					if (((winner != null))) {
						lUrl = lUrl!!.replace("\${AUCTION_WINNER}", winner)
					}
					(SdkCore.getNetApi() as NetApiImpl).sendTrackingUrl(lUrl)
				}
			} catch (ignored: Throwable) {
				android.util.Log.e("DynamicAdHelper", "report Loss error")
			}
		}

		@JvmStatic
		fun updateDid(did: kotlin.String?) {
			if (TextUtils.isEmpty(did)) return
			// Does nothing for an empty id, a disabled security SDK, a missing client or a
			// disabled client.
			if (!SdkCore.getSettings().isSecSdkEnabled()) return

			val client = SecSdkHelper.secClient ?: return
			val secClient = client as SecClientImpl
			if (secClient.isEnabled()) {
				// ensureInit runs before manager is read, since manager may only exist after
				// initialisation.
				secClient.ensureInit()
				if (secClient.manager != null) {
					// the device id is not set on the main thread directly
					if (Looper.myLooper() == Looper.getMainLooper()) {
						androidx.appcompat.f.c(SecClientTask(secClient, "updateDid", did), 5)
					} else {
						secClient.manager.setDeviceID(did)
					}
					android.util.Log.d("", did!!)
				}
			}
		}

		@JvmStatic
		fun addSecDid(obj: JSONObject) {
			if (!SdkCore.getSettings().isSecSdkEnabled()) return

			try {
				val helper = SecSdkHelper.Holder.INSTANCE
				// sec_did is put first, so it is part of the string that is encoded and passed to
				// getSecHeaders.
				obj.put("sec_did", helper.getSecDid())

				val encoded = androidx.appcompat.b.h(obj.toString())
				val headers = helper.getSecHeaders(
					encoded?.toByteArray() ?: ByteArray(0))
				// url and the encoded body are added only when headers came back non-empty.
				// Otherwise obj keeps just the added sec_did.
				if (headers != null && headers.size > 0) {
					for (key in headers.keys) {
						obj.put(key as String, headers.get(key))
					}
					obj.put(
						"url",
						"https://api.ads.example/api/ad/union/sdk/get_ads/?aid=APP_ID&device_platform=android&version_code=4250"
					)
					obj.put("pangle_m", encoded)
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}

		/**
		 * Returns null when the security SDK is disabled. Otherwise it tries, in order: the value
		 * in memory, LocalCache, the security client, then the app signature. The first valid
		 * value is uppercased and cached. It returns "" if none passes or an exception occurs.
		 */
		@JvmStatic
		val sha1: kotlin.String?
			get() {
				if (!SdkCore.getSettings().isSecSdkEnabled()) return null
				val helper = SecSdkHelper.Holder.INSTANCE
				try {
					android.util.Log.d("", "enter getSha1")
					if (!TextUtils.isEmpty(helper.sha1)) {
						android.util.Log.d("", "sha1 RAM getSha1 " + helper.sha1)
						return helper.sha1
					}
					// A value found in LocalCache is returned without the isValidSha1 check that
					// the later sources go through.
					helper.sha1 = LocalCache.get("sdk_app_sha1", 2592000000L)
					if (!TextUtils.isEmpty(helper.sha1)) {
						return helper.sha1
					}
					val client = SecSdkHelper.secClient
					if (client != null) {
						helper.sha1 = (client as SecClientImpl).getAppSha1()
					}
					if (helper.isValidSha1(helper.sha1)) {
						helper.sha1 = helper.sha1.uppercase(Locale.getDefault())
						LocalCache.put("sdk_app_sha1", helper.sha1)
						return helper.sha1
					}
					helper.sha1 = SignatureUtils.getSha1(SdkCore.getContext())
					if (helper.isValidSha1(helper.sha1)) {
						helper.sha1 = helper.sha1.uppercase(Locale.getDefault())
						LocalCache.put("sdk_app_sha1", helper.sha1)
						return helper.sha1
					}
				} catch (e: Exception) {
				}
				return ""
			}

		@JvmStatic
		fun buildKeyset(keysetSource: androidx.constraintlayout.core.c): aa {
			val entries = ArrayList<z9>()
			val defaultInfo: x9 = x9.b
			val keysetInfo: x9 = keysetSource.d as x9
			val keyLists =
				(keysetSource.a as ConcurrentMap<*, *>).values
			for (keyList in keyLists) {
				@Suppress("UNCHECKED_CAST")
				for (key in keyList as List<l4>) {
					val status: b4
					// key.f minus 2 chooses the status. Example: f = 3 gives 1 and b4.b, while f
					// values outside 3..5 throw IllegalStateException.
					when (key.f - 2) {
						1 -> status = b4.b
						2 -> status = b4.c
						3 -> status = b4.d
						else -> throw IllegalStateException("Unknown key status")
					}

					entries.add(
						z9(
							status, key.d,
							key.e.b()
						)
					)
				}
			}

			// A null primary key skips the membership check and passes a null id through.
			val primaryKey = keysetSource.b as l4?
			val primaryKeyId: Int? = if (primaryKey != null) primaryKey.d else null
			return try {
				if (primaryKeyId != null) {
					var foundKey = false
					for (entry in entries) {
						if ((entry.b == primaryKeyId)) {
							foundKey = true
							break
						}
					}
					if (!foundKey) {
						// This GeneralSecurityException is turned into IllegalStateException by
						// the catch below, so callers see an unchecked exception.
						throw GeneralSecurityException("primary key ID is not present in entries")
					}
				}
				aa(keysetInfo, Collections.unmodifiableList(entries), primaryKeyId)
			} catch (e: GeneralSecurityException) {
				throw IllegalStateException(e)
			}
		}


		@JvmStatic
		fun getOneSignalCustom(payload: JSONObject?): String? {
			if (((payload == null)))
				return null

			// A missing "custom" field gives null. parseOneSignalJson then fails to parse it, logs
			// the problem, and returns null.
			val customJSONString = payload.optString("custom", null)
			return parseOneSignalJson(customJSONString)
		}

		@JvmStatic
		fun hasCustomPayload(data: Bundle?): Boolean {
			var customJSONString: String? = null

			// Null and empty bundles return false before any lookup.
			if (((data == null)) || data.isEmpty) {
				return false
			}

			val content = data.getString("custom", null)
			if (((content != null))) {
				customJSONString =
					parseOneSignalJson(content)
			} else {
				b3.a(
					6,
					"Not a OneSignal formatted Bundle. No 'custom' field in the bundle.",
					null
				)
			}

			// True only when a "custom" string exists and parseOneSignalJson gives a non-null
			// result.
			return customJSONString != null
		}

		@JvmStatic
		fun parseOneSignalJson(onesignalCustom: String?): String? {
			// Parse failures are logged at level 6 through b3.a and give null instead of throwing.
			try {
				val customJSON = JSONObject(onesignalCustom)
				if (customJSON.has("")) {
					val additionalDataJSONString: String? = customJSON.optString(
						"", null
					)
					return additionalDataJSONString
				}

				b3.a(
					6,
					"Not a OneSignal formatted JSON string. No 'i' field in custom.",
					null
				)
			} catch (e: JSONException) {
				b3.a(
					6,
					"Not a OneSignal formatted JSON String, error parsing string as JSON.",
					null
				)
			}

			return null
		}


		@JvmField
		val RECYCLER_ATTRS = intArrayOf(
			android.R.attr.orientation,
			android.R.attr.clipToPadding,
			android.R.attr.descendantFocusability,
			R.attr.fastScrollEnabled,
			R.attr.fastScrollHorizontalThumbDrawable,
			R.attr.fastScrollHorizontalTrackDrawable,
			R.attr.fastScrollVerticalThumbDrawable,
			R.attr.fastScrollVerticalTrackDrawable,
			R.attr.layoutManager,
			R.attr.reverseLayout,
			R.attr.spanCount,
			R.attr.stackFromEnd
		)


		@JvmStatic
		fun isBodyMethod(method: String): Boolean {
			// The comparison is case-sensitive: only exactly "GET" and "HEAD" count as bodiless,
			// so "get" returns true.
			return method != "GET" && method != "HEAD"
		}

		@JvmStatic
		fun firstEntryMap(map: MutableMap<Any, Any>): MutableMap<Any?, Any?> {
			// An empty map makes next() throw NoSuchElementException. The result is an immutable
			// single-entry map.
			val (key, value) = map.entries.iterator().next()
			return Collections.singletonMap<Any?, Any?>(key, value)
		}


		@JvmField
		val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

		@JvmField
		val EMPTY_LONG_ARRAY = LongArray(0)

		@JvmField
		val EMPTY_INT_ARRAY = IntArray(0)

		@JvmStatic
		fun roundToAllocSize(size: Int): Int {
			for (i in 4..<Int.SIZE_BITS) {
				// The candidates are 2^i minus 12: 4, 20, 52, 116 and so on. Example: size 10
				// gives 20. A size above every candidate is returned unchanged.
				val currentSize = (1 shl i) - 12
				if ((size <= currentSize)) {
					return currentSize
				}
			}
			return size
		}

		@JvmStatic
		fun idealIntArraySize(size: Int): Int {
			// Sizes are worked out in bytes, 4 per int. Example: 6 ints means 24 bytes, which
			// rounds to 52, so the result is 13 ints.
			return roundToAllocSize(size * 4) / 4
		}

		@JvmStatic
		fun idealLongArraySize(size: Int): Int {
			// Uses 8 bytes per long. Example: 3 longs means 24 bytes, which rounds to 52, so the
			// result is 6 longs.
			return roundToAllocSize(size * 8) / 8
		}

		/**
		 * Expects the first size elements to be sorted ascending, and searches only those. ushr
		 * keeps the midpoint right when lo + hi overflows.
		 */
		@JvmStatic
		fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
			var lo = 0
			var hi: Int = size - 1
			while ((lo <= hi)) {
				val mid = (lo + hi) ushr 1
				val midVal: Int = array[mid]
				if ((midVal < value)) {
					lo = mid + 1
				} else if (((midVal > value))) {
					hi = mid - 1
				} else {
					return mid
				}
			}
			// A miss returns the inverted insertion point. Example: searching [1,3,5] for 4 ends
			// with lo = 2 and returns -3, and callers undo it with inv().
			return lo.inv()
		}

		@JvmStatic
		fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
			var lo = 0
			var hi: Int = size - 1
			while ((lo <= hi)) {
				val mid = (lo + hi) ushr 1
				val midVal = array[mid]
				if ((midVal < value)) {
					lo = mid + 1
				} else if (((midVal > value))) {
					hi = mid - 1
				} else {
					return mid
				}
			}
			// Same result convention as binarySearchInt, applied to a long array.
			return lo.inv()
		}


		@JvmStatic
		fun hasBroadcastReceiver(context: Context, intent: Intent?): Boolean {
			val resInfo: MutableList<ResolveInfo?>? =
				context.packageManager.queryBroadcastReceivers(intent!!, 0)
			return resInfo != null && resInfo.size > 0
		}

	}
}
