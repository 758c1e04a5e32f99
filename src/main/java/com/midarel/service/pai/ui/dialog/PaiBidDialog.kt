/*
 * A dialog for choosing a bid price: the user steps the price up or down by multiples of a unit,
 * never below a base price, and then confirms. init checks and parses the three values, fills the
 * labels and attaches the click handlers. Until init succeeds the lateinit prices stay unset and
 * no handler is attached. Every step goes through changePrice, which updates price and refreshes
 * the display, and the confirm area hands price to the registered listener before closing the
 * dialog.
 */
package com.midarel.service.pai.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.midarel.lib.ui.common.MultiClickOneSecListener
import com.midarel.service.pai.databinding.PaiBidDialogBinding

import java.math.BigDecimal

/**
 * The context is force-unwrapped, so passing null throws at construction.
 */
class PaiBidDialog(context: Context?) : Dialog(context!!) {
    private val binding: PaiBidDialogBinding
    private var onClickListener: OnBidClickListener? = null
    private lateinit var price: BigDecimal
    private lateinit var priceBase: BigDecimal
    private lateinit var priceUnit: BigDecimal

    /**
     * MINUS and PLUS pick the branch in changePrice, and ONE, FIVE and TEN are the multipliers
     * applied to priceUnit per click.
     */
    companion object Multiple {
        const val MINUS = 1
        const val PLUS = 2
        const val ONE = 1L
        const val FIVE = 5L
        const val TEN = 10L
    }

    init {
        binding = PaiBidDialogBinding.inflate(LayoutInflater.from(context), null, false)
        addContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun init(price: String, priceUnit: String, priceBase: String) {
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(priceUnit) && !TextUtils.isEmpty(priceBase)) {
            try {
                // Only the sign is checked, so a value of zero is accepted.
                if (price.toDouble() < 0 || priceBase.toDouble() < 0) {
                    return
                }
                if (priceUnit.toDouble() < 0) {
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            // BigDecimal keeps the exact decimal text, so steps add without binary rounding: 0.1
            // plus 0.2 gives 0.3.
            this.price = BigDecimal(price)
            this.priceBase = BigDecimal(priceBase)
            this.priceUnit = BigDecimal(priceUnit)

            binding.tvPrice.text = "¥${this.price}"
            // Labels show the unit times the multiplier, using BigDecimal scale. A unit of 0.5
            // gives "-2.5" and "-5.0".
            binding.tvMinFiv.text = "-${this.priceUnit.multiply(BigDecimal.valueOf(FIVE))}"
            binding.tvMinTen.text = "-${this.priceUnit.multiply(BigDecimal.valueOf(TEN))}"
            binding.tvPlusFiv.text = "+${this.priceUnit.multiply(BigDecimal.valueOf(FIVE))}"
            binding.tvPlusTen.text = "+${this.priceUnit.multiply(BigDecimal.valueOf(TEN))}"
            // Minus is enabled only while the price is strictly above the base.
            binding.ivMinus.isEnabled = this.price > this.priceBase

            setOnClick()
        }
    }

    private fun setOnClick() {
        binding.ivMinus.setOnClickListener { changePrice(MINUS) }
        binding.ivPlus.setOnClickListener { changePrice(PLUS) }
        binding.llPai.setOnClickListener(object : MultiClickOneSecListener() {
            override fun onMultiClick(v: View) {
                if (onClickListener != null) {
                    // Sends the current price as text, and dismisses even when no listener is set.
                    onClickListener!!.onBidClick(price.toString())
                }
                dismiss()
            }
        })

        binding.tvMinFiv.setOnClickListener { changePrice(MINUS, FIVE) }
        binding.tvMinTen.setOnClickListener { changePrice(MINUS, TEN) }
        binding.tvPlusFiv.setOnClickListener { changePrice(PLUS, FIVE) }
        binding.tvPlusTen.setOnClickListener { changePrice(PLUS, TEN) }
    }

    /**
     * The arrow buttons use the default multiple of ONE. A minus click at or below the base
     * returns before the display is refreshed.
     */
    private fun changePrice(operation: Int, multiple: Long = ONE) {
        when (operation) {
            MINUS -> {
                if (price > priceBase) {
                    // A large step can overshoot the base. For example, price 100, base 95, unit
                    // 2, minus ten gives 80, which is reset to 95.
                    price = price.subtract(priceUnit.multiply(BigDecimal.valueOf(multiple)))

                    // never go below the base price
                    if (price <= priceBase) {
                        // Rebuilding from toString gives a value equal to priceBase with the same
                        // scale, so the label shows the base exactly as it was given.
                        price = BigDecimal(priceBase.toString())
                    }
                } else return
            }
            PLUS -> {
                // Plus has no upper limit.
                price = price.add(priceUnit.multiply(BigDecimal.valueOf(multiple)))
            }
            else -> return
        }

        // Runs after every successful step, so the minus button goes disabled once the price
        // reaches the base.
        binding.ivMinus.isEnabled = price > priceBase
        binding.tvPrice.text = "¥$price"
    }

    /**
     * The listener is read only at click time, so it can be set before or after init.
     */
    fun setOnBidClickListener(listener: OnBidClickListener) {
        this.onClickListener = listener
    }

    interface OnBidClickListener {
        fun onBidClick(price: String?)
    }
}
