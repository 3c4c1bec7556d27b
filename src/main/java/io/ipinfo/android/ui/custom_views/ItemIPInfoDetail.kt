/*
 * A ConstraintLayout row that displays one IP detail as a heading and a value, using an inflated
 * view binding. Each constructor first inflates the binding and loads the country map from assets.
 * It then calls init, which reads both properties from XML attributes and assigns them through
 * their setters. The heading setter turns a field key into a display label. The value setter turns
 * a country code into an emoji and name. The value setter checks the stored heading, so the
 * heading has to be assigned before the value.
 */
package io.ipinfo.android.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import io.ipinfo.android.R
import io.ipinfo.android.databinding.ItemIpInfoDetailBinding
import io.ipinfo.android.models.CountryInfo
import io.ipinfo.android.utils.AppConstants
import io.ipinfo.android.utils.AssetUtils

class ItemIPInfoDetail : ConstraintLayout {

    private var _ipInfoHeading: String? = null
    private var _ipInfoValue: String? = null

    private val binding: ItemIpInfoDetailBinding

    /**
     * Starts empty and is replaced in every constructor before init runs, since init's value
     * assignment may read it.
     */
    private var allCountriesInfoMap: Map<String, CountryInfo> = mapOf()

    var ipInfoHeading: String?
        get() = _ipInfoHeading
        set(value) {
            _ipInfoHeading = value
            // For the key "accuracy" the mapped label gets " (meters)" appended; every other key
            // shows its mapped label unchanged.
            if (_ipInfoHeading == "accuracy")
                binding.tvHeading.setText(AppConstants.fieldsMap[_ipInfoHeading] + " (meters)")
            else
                binding.tvHeading.setText(AppConstants.fieldsMap[_ipInfoHeading])
        }
    var ipInfoValue: String?
        get() = _ipInfoValue
        set(value) {
            _ipInfoValue = value
            binding.tvValue.setText(_ipInfoValue)
            // Relies on the heading being set first: for country, the value is a key into the
            // asset map, shown as emoji and name, or as the code itself when the map lacks it.
            if (_ipInfoHeading == "country")
                binding.tvValue.setText(allCountriesInfoMap[_ipInfoValue]?.let { "${it.emoji} ${it.name}" } ?: _ipInfoValue)
            else
                binding.tvValue.setText(_ipInfoValue)
        }

    /**
     * The binding must exist before init, because init goes through setters that write into the
     * binding's text views.
     */
    constructor(context: Context) : super(context) {
        binding = ItemIpInfoDetailBinding.inflate(LayoutInflater.from(context), this, true)

        allCountriesInfoMap = AssetUtils.getCountriesInfoMap(context)

        // With no attribute set, both properties are read back as null.
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemIpInfoDetailBinding.inflate(LayoutInflater.from(context), this, true)
        allCountriesInfoMap = AssetUtils.getCountriesInfoMap(context)
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = ItemIpInfoDetailBinding.inflate(LayoutInflater.from(context), this, true)
        allCountriesInfoMap = AssetUtils.getCountriesInfoMap(context)
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.ItemIPInfoDetail, defStyle, 0
        )

        // Through the setters, so the text views show the values given in XML.
        ipInfoHeading = attributes.getString(R.styleable.ItemIPInfoDetail_ipInfoHeading)
        ipInfoValue = attributes.getString(R.styleable.ItemIPInfoDetail_ipInfoValue)

        // Returns the typed array to the framework once both strings have been read; it must not
        // be used after this.
        attributes.recycle()
    }

}
