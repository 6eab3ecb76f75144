/*
 * Embeds a city picker taken from the service registry, holds the current city and reports city
 * changes to the script side. A null cityInfo prop starts one default-city fetch, and the
 * selectCity call queries the picker. Both requests answer through one shared listener.
 */
package com.lordaren.aigc.android.component.knative.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tencent.kuikly.core.render.android.expand.component.KRView
import com.tencent.kuikly.core.render.android.export.KuiklyRenderCallback
import app.services.ServiceRegistry
import weather.CityInfo
import weather.CityInfoService

class KKLocationView(context: Context) : KRView(context) {

    private var cityInfo: CityInfo? = null

    /**
     * Set on the first default-city request, so later null cityInfo props never fetch again for
     * this view.
     */
    private var cityRequested = false

    private var cityChangeCallback: (KuiklyRenderCallback)? = null

    /**
     * Null when the registry has no factory or the factory yields none; the view then keeps props
     * but fetches nothing.
     */
    private val cityPicker: CityInfoService?
    init {
        cityPicker = ServiceRegistry.cityInfoServiceFactory?.createCityInfoService(context)
        (cityPicker as? View)?.let {
            addView(it, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    private val cityListener = object:CityInfoService.CityInfoListener {
        override fun onCityInfo(cityInfo: CityInfo?) {
            // Equal results are dropped, so a repeated answer for the same city does not fire
            // cityChange twice.
            if (cityInfo != this@KKLocationView.cityInfo) {
                this@KKLocationView.cityInfo = cityInfo
                cityChangeCallback?.invoke(cityInfo?.toMap())
            }
        }
    }

    override fun setProp(propKey: String, propValue: Any): Boolean {
        when (propKey) {
            "cityInfo" -> {
                val newValue = CityInfo.fromMap(propValue)
                // A prop update only stores the city and never invokes cityChange.
                if (newValue != cityInfo) {
                    cityInfo = newValue
                }
                if (cityInfo == null && !cityRequested) {
                    cityRequested = true
                    cityPicker?.fetchDefaultCity(cityListener)
                }
                return true
            }
            "cityChange" -> {
                cityChangeCallback = propValue as KuiklyRenderCallback
                return true
            }
        }
        return super.setProp(propKey, propValue)
    }

    override fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any? {
        when (method) {
            "selectCity" -> {
                cityPicker?.let {
                    // A null query is sent as an empty string. Returning Unit marks the call as
                    // handled, and null means no picker exists.
                    cityPicker.fetchCityInfo(params ?: "", cityListener)
                    return Unit
                }
                return null
            }
            else -> {
                return super.call(method, params, callback)
            }
        }
    }
}
