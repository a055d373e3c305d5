/*
 * Handles a Retrofit wallet response and also acts as a value loader. On a successful 200 or 201
 * reply it stores the response's data under "wallets" and copies the wallet's service id and
 * balance into preferences, printing any exception. The companion holds a shared instance, mutable
 * shared slots and two attribute id arrays.
 */
package app.referrer

import app.store.ConfigStore
import app.config.ConfigValue
import app.config.FileAdapter
import app.config.ValueLoader
import android.content.SharedPreferences
import ir.normevia.idpay.R
import ir.normevia.idpay.services.model.ModelDataSingle
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel
import ir.normevia.idpay.view.ApplicationC
import ir.normevia.idpay.view.util.PreferenceUtil
import ir.normevia.idpay.view.util.SingletonHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletRequestHandler() : Callback<Any>, ValueLoader {

    constructor(holder: SingletonHolder) : this()

    override fun onResponse(request: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            val code: Int = response.code()
            // Other success codes, such as 204, write nothing.
            if (code == 200 || code == 201) {
                try {
                    // The wallet object is saved only when both the body and its data are present.
                    if (!(response.body() == null) && !((response.body() as ModelDataSingle<*>?)!!.data == null)) {
                        PreferenceUtil.putObject(ApplicationC.appContext, "wallets", (response.body() as ModelDataSingle<*>?)!!.data)
                    }
                    // From here the data is cast to RecordIndexWalletModel; a null body or another
                    // data type throws into the catch below, after the wallets write has already
                    // happened.
                    if (((response.body() as ModelDataSingle<*>).data as RecordIndexWalletModel).serviceId != null) {
                        PreferenceUtil.putPreference(ApplicationC.appContext, "service_id", ((response.body() as ModelDataSingle<*>).data as RecordIndexWalletModel).serviceId)
                    }
                    val balance: String? = ((response.body() as ModelDataSingle<*>).data as RecordIndexWalletModel).balance
                    // Balance is written even when it is null.
                    PreferenceUtil.putPreference(ApplicationC.appContext, "balance", balance)
                    if (((response.body() as ModelDataSingle<*>).data as RecordIndexWalletModel).serviceId != null) {
                        PreferenceUtil.putPreference(ApplicationC.appContext, "service_id", ((response.body() as ModelDataSingle<*>).data as RecordIndexWalletModel).serviceId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onFailure(request: Call<Any>, t: Throwable) {

    }

    companion object {
        /**
         * Created once with the companion and shared by every caller.
         */
        @JvmField
        val instance = WalletRequestHandler()
        @JvmField
        var service: HuaweiReferrer? = null
        @JvmField
        var preferences: SharedPreferences? = null
        @JvmField
        var handlerInstance: WalletRequestHandler? = null
        /**
         * Lists the Lottie view's attribute ids; the array order fixes each attribute's index in
         * any lookup that uses it.
         */
        @JvmField
        val lottieAttrs = intArrayOf(R.attr.lottie_autoPlay, R.attr.lottie_cacheComposition,
                R.attr.lottie_clipToCompositionBounds, R.attr.lottie_colorFilter,
                R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fallbackRes, R.attr.lottie_fileName,
                R.attr.lottie_ignoreDisabledSystemAnimations, R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop,
                R.attr.lottie_progress, R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_repeatCount,
                R.attr.lottie_repeatMode, R.attr.lottie_speed, R.attr.lottie_url)
        @JvmField
        val orientationAttrs = intArrayOf(android.R.attr.orientation)
    }


    /**
     * Returns the value read from the config store holder's current object.
     */
    override fun load(): Any {
        val timestampFlag: ConfigValue<Long> = FileAdapter.timeOffset
        return ConfigStore.holder.get().readValue()
    }
}
