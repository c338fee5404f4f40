/*
 * Reads and changes device state on Android from one Context: display density and size, telephony
 * and SIM details, Build constants, form factor, radios, airplane mode, audio volume, screen
 * brightness and battery optimization. Most members are one-step reads of a system service, a
 * Build field or a Settings entry. The setters follow one pattern: they read the current state
 * first and write only when it differs from the request. The three volume and brightness setters
 * fold an out-of-range value back into range before writing. Telephony getters all share one
 * TelephonyManager fetched when the object is built.
 */
package com.ralsazo.quickblox.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.UiModeManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.nfc.NfcManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.annotation.RequiresApi
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import java.util.Locale

/**
 * Every member reads through the Context passed here, so its resources, configuration and system
 * services decide the results; an Activity is taken as a separate argument only where one must be
 * started or reoriented.
 */
class DeviceUtils(val context: Context) {
    /**
     * Fetched once at construction and cast to a non-null type, so every telephony getter below
     * reuses this same manager instead of looking it up again.
     */
    private var telephonyManager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Multiplies by the display density and truncates toward zero rather than rounding, e.g. 10 dp
     * at density 2.625 gives 26.25, returned as 26.
     */
    fun dpToPixel(dp : Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Same truncating conversion as the Int overload, for fractional dp values, e.g. 1.5 dp at
     * density 2.0 gives exactly 3.
     */
    fun dpToPixel(dp : Float): Int {
        val r = context.resources
        return (dp * r.displayMetrics.density).toInt()
    }

    /**
     * Inverse of dpToPixel, kept as a Float with no rounding, so 26 px at density 2.625 gives
     * about 9.9 dp rather than the 10 dp that produced it.
     */
    fun pixelToDp(pixel : Int): Float{
        val r = context.resources
        return (pixel / r.displayMetrics.density)
    }

    val getDeviceHeightInPixels: Int
        get() {
            return context.resources.displayMetrics.heightPixels
        }

    val getDeviceWidthInPixels: Int
        get() {
            return context.resources.displayMetrics.widthPixels
        }

    /**
     * Divides the pixel height by density in floating point, e.g. 1920 px at density 2.625 is
     * about 731.4 dp.
     */
    val getDeviceHeightInDp: Float
        get() {
            val displayMetrics = context.resources.displayMetrics
            val dpHeight: Float = displayMetrics.heightPixels.toFloat() / displayMetrics.density
            return dpHeight
        }

    val getDeviceWidthInDp: Float
        get() {
            val displayMetrics = context.resources.displayMetrics
            val dpWidth: Float = displayMetrics.widthPixels.toFloat() / displayMetrics.density
            return dpWidth
        }

    /**
     * Reports only whether fingerprint hardware is present; whether any fingerprint is enrolled is
     * not checked here.
     */
    fun isFingerPrintAvailable(): Boolean {
        return FingerprintManagerCompat.from(context).isHardwareDetected
    }

    /**
     * On API 26 and newer this reads imei; older releases only offer deviceId, which is used as
     * the fallback.
     */
    @SuppressLint("HardwareIds")
    fun getImei(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            telephonyManager.imei
        else
            telephonyManager.deviceId
    }

    @SuppressLint("HardwareIds")
    fun getImsi(): String {
        return telephonyManager.subscriberId
    }

    /**
     * Mirrors getImei: meid from API 26 on, deviceId before that.
     */
    @SuppressLint("HardwareIds")
    fun getMeid(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            telephonyManager.meid
        else
            telephonyManager.deviceId
    }

    /**
     * Passing a null receiver registers nothing and only returns the last sticky battery
     * broadcast, whose level and scale give a percentage, e.g. level 3 on scale 5 yields 300 / 5 =
     * 60.
     */
    fun getBatteryLevel(): Int {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus = context.registerReceiver(null, ifilter)
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: 0
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: 0
        return ((level * 100).toFloat() / scale).toInt()
    }

    /**
     * The elvis turns a missing setting into an empty string so callers always get a non-null
     * String.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: ""
    }

    /**
     * The Throws annotation only declares SecurityException to Java callers; a missing software
     * version becomes an empty string.
     */
    @SuppressLint("HardwareIds")
    @Throws(SecurityException::class)
    fun getDeviceSoftwareVersion(): String {
        telephonyManager?.deviceSoftwareVersion?.let {
            return it
        }
        return ""
    }

    /**
     * A null line number is mapped to an empty string; the inner return exits the function
     * directly with the found value.
     */
    @SuppressLint("HardwareIds")
    @Throws(SecurityException::class)
    fun getLineNumber(): String {
        return telephonyManager.line1Number?.let {
            return it
        } ?: ""
    }

    @SuppressLint("HardwareIds")
    fun getNetworkCountryIso(): String {
        return telephonyManager.networkCountryIso
    }

    @SuppressLint("HardwareIds")
    fun getNetworkOperator(): String {
        return telephonyManager.networkOperator
    }

    @SuppressLint("HardwareIds")
    fun getNetworkOperatorName(): String {
        return telephonyManager.networkOperatorName
    }

    @SuppressLint("HardwareIds")
    @Throws(SecurityException::class)
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun getNetworkType(): String {
        // Turns the integer network type into its constant's name; any code not listed, including
        // newer types, reports NETWORK_TYPE_UNKNOWN.
        return when (telephonyManager.networkType) {
            TelephonyManager.NETWORK_TYPE_1xRTT -> "NETWORK_TYPE_1xRTT"
            TelephonyManager.NETWORK_TYPE_CDMA -> "NETWORK_TYPE_CDMA"
            TelephonyManager.NETWORK_TYPE_EDGE -> "NETWORK_TYPE_EDGE"
            TelephonyManager.NETWORK_TYPE_EHRPD -> "NETWORK_TYPE_EHRPD"
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> "NETWORK_TYPE_EVDO_0"
            TelephonyManager.NETWORK_TYPE_EVDO_A -> "NETWORK_TYPE_EVDO_A"
            TelephonyManager.NETWORK_TYPE_EVDO_B -> "NETWORK_TYPE_EVDO_B"
            TelephonyManager.NETWORK_TYPE_GPRS -> "NETWORK_TYPE_GPRS"
            TelephonyManager.NETWORK_TYPE_HSDPA -> "NETWORK_TYPE_HSDPA"
            TelephonyManager.NETWORK_TYPE_HSPA -> "NETWORK_TYPE_HSPA"
            TelephonyManager.NETWORK_TYPE_HSPAP -> "NETWORK_TYPE_HSPAP"
            TelephonyManager.NETWORK_TYPE_HSUPA -> "NETWORK_TYPE_HSUPA"
            TelephonyManager.NETWORK_TYPE_IDEN -> "NETWORK_TYPE_IDEN"
            TelephonyManager.NETWORK_TYPE_LTE -> "NETWORK_TYPE_LTE"
            TelephonyManager.NETWORK_TYPE_UMTS -> "NETWORK_TYPE_UMTS"
            else -> "NETWORK_TYPE_UNKNOWN"
        }
    }

    @SuppressLint("HardwareIds")
    fun getSimCountryIso(): String {
        return telephonyManager.simCountryIso
    }

    @SuppressLint("HardwareIds")
    fun getSimOperator(): String {
        return telephonyManager.simOperator
    }

    @SuppressLint("HardwareIds")
    fun getSimOperatorName(): String {
        return telephonyManager.simOperatorName
    }

    /**
     * A null serial becomes an empty string, matching the other nullable telephony getters.
     */
    @SuppressLint("HardwareIds")
    @Throws(SecurityException::class)
    fun getSimSerialNumber(): String {
        return telephonyManager.simSerialNumber?.let {
            it
        } ?: ""
    }

    @SuppressLint("HardwareIds")
    fun getSimState(): String {
        // Only five SIM states get their own name; any other state code reports SIM_STATE_UNKNOWN.
        return when (telephonyManager.simState) {
            TelephonyManager.SIM_STATE_ABSENT -> "SIM_STATE_ABSENT"
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> "SIM_STATE_NETWORK_LOCKED"
            TelephonyManager.SIM_STATE_PIN_REQUIRED -> "SIM_STATE_PIN_REQUIRED"
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> "SIM_STATE_PUK_REQUIRED"
            TelephonyManager.SIM_STATE_READY -> "SIM_STATE_READY"
            else -> "SIM_STATE_UNKNOWN"
        }
    }

    fun getBoard(): String {
        return Build.BOARD
    }

    fun getBootloader(): String {
        return Build.BOOTLOADER
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getDevice(): String {
        return Build.DEVICE
    }

    fun getDisplay(): String {
        return Build.DISPLAY
    }

    @SuppressLint("HardwareIds")
    fun getFingerPrint(): String {
        return Build.FINGERPRINT
    }

    fun getHardware(): String {
        return Build.HARDWARE
    }

    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getProduct(): String {
        return Build.PRODUCT
    }

    fun getSerial(): String {
        return Build.SERIAL
    }

    fun getBuildRelease(): String {
        return Build.VERSION.RELEASE
    }

    fun getSdkInt(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * Returns true as soon as any single check matches: an exact product name, or a substring in
     * the fingerprint, manufacturer or model. The final check requires both brand and device to
     * contain the substring.
     */
    fun isEmulator(): Boolean {
        return (Build.PRODUCT.equals("google_sdk"))
                || (Build.PRODUCT.equals("sdk_google_phone_x86"))
                || (Build.PRODUCT.equals("sdk"))
                || (Build.PRODUCT.equals("sdk_x86"))
                || (Build.PRODUCT.equals("vbox86p"))
                || (Build.FINGERPRINT.contains("generic"))
                || (Build.MANUFACTURER.contains("Genymotion"))
                || (Build.MODEL.contains("Emulator"))
                || (Build.MODEL.contains("Android SDK built for x86"))
                || (Build.BRAND.contains("generic") && Build.DEVICE.contains("generic"))
    }

    /**
     * Copies the Build array into a List, ordered the way Build lists the ABIs.
     */
    fun getGetSupportedCpuAbis(): List<String>
        = Build.SUPPORTED_ABIS.toList()

    fun getGetSupportedCpu32bitAbis(): List<String>
        = Build.SUPPORTED_32_BIT_ABIS.toList()

    fun getGetSupportedCpu64bitAbis(): List<String>
        = Build.SUPPORTED_64_BIT_ABIS.toList()

    @Deprecated("It should be used for SDK < 21")
    val getCpuAbi: String
        get() = Build.CPU_ABI

    fun getDeviceOrientation(): Int
        = context.resources.configuration.orientation

    /**
     * The default argument is evaluated on each call and translates the current Configuration
     * orientation into the matching ActivityInfo constant, because the two use separate constant
     * sets; e.g. a portrait configuration locks to SCREEN_ORIENTATION_PORTRAIT, and an undefined
     * one leaves the activity unspecified.
     */
    fun lockScreenOrientation(activiy: Activity, orientation: Int = when (getDeviceOrientation()) {
        Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    })
        = run { activiy.requestedOrientation = orientation }

    /**
     * Setting SCREEN_ORIENTATION_UNSPECIFIED hands orientation back to the system and undoes
     * lockScreenOrientation.
     */
    fun unlockScreenOrientation(activiy: Activity)
        = run { activiy.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }

    fun getDeviceLanguage(): String
        = Locale.getDefault().language

    /**
     * Masks out only the size bits of screenLayout; the greater-or-equal test means both large and
     * xlarge layouts count as tablets.
     */
    fun isTablet(): Boolean
        = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * isTv, isWatch and isCar each query the UiModeManager afresh and compare its current mode
     * type with one Configuration constant, so at most one of them is true at a time.
     */
    fun isTv(): Boolean
        = (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

    fun isWatch(): Boolean
        = (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_WATCH

    fun isCar(): Boolean
        = (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_CAR

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun isDeviceConnectedToMobileData(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
    }

    fun isBluetoothAvailable(): Boolean
        = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)

    /**
     * A device without a default adapter reports false instead of failing.
     */
    fun isBluetoothEnabled(): Boolean
        = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false

    /**
     * Calls enable or disable only when the current state differs from the request, so asking for
     * the state already in place does nothing.
     */
    fun setBluetooth(enable: Boolean) {
        if (!(isBluetoothEnabled() == enable)) {
            if (enable) BluetoothAdapter.getDefaultAdapter().enable() else BluetoothAdapter.getDefaultAdapter().disable()
        }
    }

    fun isNFCAvailable(): Boolean
        = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)

    fun isNFCEnabled(): Boolean
        = (context.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter?.isEnabled ?: false

    /**
     * Before API 17 the flag lives in Settings.System and from API 17 in Settings.Global; an unset
     * value reads as 0, meaning off.
     */
    fun getAirplaneModeState(): Int {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Settings.System.getInt(
                context.contentResolver,
                Settings.System.AIRPLANE_MODE_ON,
                0
            )
        } else {
            Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON,
                0
            )
        }
    }

    fun isAirplaneModeOpen(): Boolean
        = getAirplaneModeState() == 1

    /**
     * Returns true at once when the mode already matches. Otherwise it returns the write's result
     * and, through also, broadcasts ACTION_AIRPLANE_MODE_CHANGED whether or not the write
     * succeeded.
     */
    fun setAirplaneMode(enable: Boolean): Boolean {
        if (!(isAirplaneModeOpen() == enable)) {
            return (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Settings.System.putInt(
                    context.contentResolver,
                    Settings.System.AIRPLANE_MODE_ON,
                    if (enable) 1 else 0
                )
            } else {
                Settings.Global.putInt(
                    context.contentResolver,
                    Settings.Global.AIRPLANE_MODE_ON,
                    if (enable) 1 else 0
                )
            }).also { context.sendBroadcast(Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED)) }
        } else return true
    }

    fun getRingVolume(): Int
        = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_RING)

    /**
     * Negative volumes clamp to 0, while values above 7 wrap by modulo, e.g. 9 becomes 2. An exact
     * multiple such as 14 would wrap to 0 and is set to 7 instead. FLAG_PLAY_SOUND plays a sound
     * when the volume changes.
     */
    fun setRingVolume(volume: Int) = run {
        val streamMaxVolume = 7
        var vol = volume
        // Values above the maximum wrap around
        if (vol < 0) vol = 0 else if (vol > streamMaxVolume) {
            vol %= streamMaxVolume
            if (vol == 0) vol = streamMaxVolume
        }
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(
            AudioManager.STREAM_RING,
            vol, AudioManager.FLAG_PLAY_SOUND
        )
    }

    fun getMediaVolume(): Int
        = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * Same folding as setRingVolume with a ceiling of 15 for the music stream, e.g. 20 becomes 5
     * and 30 becomes 15.
     */
    fun setMusicVolume(volume: Int) = run {
        val streamMaxVolume = 15
        var vol = volume
        // Values above the maximum wrap around
        if (vol < 0) vol = 0 else if (vol > streamMaxVolume) {
            vol %= streamMaxVolume
            if (vol == 0) vol = streamMaxVolume
        }
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(
            AudioManager.STREAM_MUSIC,
            vol, AudioManager.FLAG_PLAY_SOUND
        )
    }

    /**
     * An unset mode reads as automatic, so isScreenBrightnessModeAuto is true on devices that
     * never stored the setting.
     */
    fun getScreenBrightnessModeState(): Int
        = Settings.System.getInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE,
            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        )

    fun isScreenBrightnessModeAuto(): Boolean
        = getScreenBrightnessModeState() == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC

    /**
     * Writes only when the mode differs from the request and returns true when no write was
     * needed, otherwise the result of putInt.
     */
    fun setScreenBrightnessMode(auto: Boolean): Boolean
        = if (!(isScreenBrightnessModeAuto() == auto)) Settings.System.putInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE,
            if (auto) Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC else Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
        ) else true

    /**
     * An unset brightness reads as 255, the top of the range that setScreenBrightness uses.
     */
    fun getScreenBrightness(): Int
        = Settings.System.getInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            255
        )

    /**
     * Values below 1 clamp to 1, so brightness is never set to 0. Values above 255 wrap by modulo,
     * e.g. 300 becomes 45, and a multiple such as 510 maps to 255 rather than 0.
     */
    fun setScreenBrightness(screenBrightness : Int) : Boolean {
        val maxBrightness = 255
        var brightness = screenBrightness
        // Values above the maximum wrap around
        if (brightness < 1) brightness = 1
        else if (brightness > maxBrightness) {
            brightness %= maxBrightness
            if (brightness == 0) brightness = maxBrightness
        }
        return Settings.System.putInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            brightness
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun isInBatteryOptimizationMode(): Boolean {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun ignoreBatteryOptimizationMode(activiy: Activity) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isIgnoringOptimization = pm.isIgnoringBatteryOptimizations(context.packageName)
        if (!isIgnoringOptimization) {
            val intent = Intent()
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.data = Uri.parse("package:${context.packageName}")
            activiy.startActivity(intent)
        }
    }
}
