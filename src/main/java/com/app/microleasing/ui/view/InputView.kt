/*
 * A compound form field built from a Material TextInputLayout and a TextInputEditText and set up
 * from XML attributes. The init block reads the mode attribute and inflates the layout once
 * through bindInputViews. It then applies the input type, end icon, formatting watchers and focus
 * hooks for that mode, and stores the two views in the lateinit fields. After that, one shared
 * text watcher and one focus listener pass each event to the optional mode hook first and then to
 * the public callbacks. The remaining methods forward hint, error, filters, enablement and text to
 * the inner views.
 */
package com.app.microleasing.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.getStringOrThrow
import androidx.core.content.ContextCompat as ColorResolver
import com.app.microleasing.R
import com.bumptech.glide.getCompatColor
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import formatting.HtmlSanitizer
import watchers.CardNumberFormatWatcher
import watchers.PhoneNumberFormatWatcher
import watchers.TextInputWatcher

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Assigned in init from the bound ModeState, so every accessor below needs init to have
     * finished.
     */
    lateinit var inputContainer: TextInputLayout
    private lateinit var input: TextInputEditText
    var onEndIconAction: OnClickListener? = null
    var textWatcherCallback: ((String) -> Unit)? = null
    /**
     * Set only in mode 5; on each text change it runs before textWatcherCallback and may rewrite
     * the text.
     */
    private var priceChangeCallback: ((String) -> Unit)? = null
    /**
     * Focus hook for the current mode, called before focusWatcherCallback; null in modes that set
     * none.
     */
    private var modeFocusHandler: ((Boolean) -> Unit)? = null
    var focusWatcherCallback: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView)

        // A mode value other than 0 to 6 throws, so a wrong XML attribute fails while the view is
        // being inflated.
        val inputViews = when (typedArray.getInt(R.styleable.InputView_mode, DEFAULT_MODE)) {
            DEFAULT_MODE -> bindInputViews()

            // phone number, prefilled with the country code on focus
            1 -> bindInputViews().apply {
                input.inputType = InputType.TYPE_CLASS_PHONE
                // The lambda uses this view's text property, which reads the input field assigned
                // later in init; it only runs on a focus change, after that assignment has
                // happened.
                modeFocusHandler = { hasFocus ->
                    if (hasFocus && text.isEmpty()) {
                        text = "+375 "
                    }
                }
                input.addTextChangedListener(PhoneNumberFormatWatcher(input))
            }

            // e-mail address
            2 -> bindInputViews().apply {
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            // not editable, clickable field with a custom end icon
            3 -> bindInputViews().apply {
                input.inputType = InputType.TYPE_NULL
                input.isFocusable = false
                input.isClickable = true
                inputContainer.endIconMode = TextInputLayout.END_ICON_CUSTOM
                inputContainer.endIconDrawable =
                    typedArray.getDrawable(R.styleable.InputView_endIconDrawable)
                inputContainer.setEndIconTintList(
                    typedArray.getColorStateList(R.styleable.InputView_endIconTint)
                )
                inputContainer.setEndIconOnClickListener {
                    onEndIconAction?.onClick(it)
                }
            }

            // multi-line text
            4 -> {
                // Defaults to 4 when the attribute is absent; setLines fixes the visible height
                // and maxLines caps it at the same count.
                val maxLines = typedArray.getInt(R.styleable.InputView_maxLines, 4)
                bindInputViews().apply {
                    input.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE
                    input.setSingleLine(false)
                    input.maxLines = maxLines
                    input.setLines(maxLines)
                    input.gravity = Gravity.TOP or Gravity.START
                }
            }

            // price with a custom end icon, reformatted when not focused
            5 -> bindInputViews().apply {
                inputContainer.endIconMode = TextInputLayout.END_ICON_CUSTOM
                inputContainer.endIconDrawable =
                    typedArray.getDrawable(R.styleable.InputView_endIconDrawable)
                inputContainer.setEndIconTintList(
                    typedArray.getColorStateList(R.styleable.InputView_endIconTint)
                )
                inputContainer.setEndIconOnClickListener {
                    onEndIconAction?.onClick(it)
                }
                input.inputType = InputType.TYPE_CLASS_PHONE
                input.addTextChangedListener(TextInputWatcher(input, null))
                // When focus leaves, the typed value is reformatted; a null result from
                // formatPrice empties the field.
                modeFocusHandler = { hasFocus ->
                    if (!hasFocus) text = HtmlSanitizer.formatPrice(text) ?: ""
                }
                // Also reformats text changes made while the field is unfocused; the text setter
                // only calls setText when the formatted value differs from the current text.
                priceChangeCallback = { _ ->
                    if (!isFocused) {
                        text = HtmlSanitizer.formatPrice(text) ?: ""
                    }
                }
            }

            // digits with a format mask
            6 -> bindInputViews().apply {
                input.inputType = InputType.TYPE_CLASS_PHONE
                input.addTextChangedListener(CardNumberFormatWatcher(input))
            }

            else -> throw IllegalArgumentException("Incorrect mode for inputView!")
        }

        inputContainer = inputViews.inputContainer
        input = inputViews.input

        // Appends a digit filter to the filters already on the field instead of replacing them.
        if (typedArray.hasValue(R.styleable.InputView_digits)) {
            input.filters += DigitsKeyListener.getInstance(
                typedArray.getStringOrThrow(R.styleable.InputView_digits)
            )
        }

        setTitle(typedArray.getString(R.styleable.InputView_titleText))

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val value = it.toString()
                    priceChangeCallback?.invoke(value)
                    // If the price callback replaced the text, the nested call already reported it.
                    if (input.text.toString() == value) {
                        textWatcherCallback?.invoke(value)
                    }
                }
            }
        })

        // When the container's top or bottom moves, the wrapper requests a new layout so that its
        // own size follows; this is skipped while the wrapper is not visible.
        inputContainer.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (top != oldTop || bottom != oldBottom) {
                if (visibility == VISIBLE) {
                    requestLayout()
                }
            }
        }

        // Order matters: the mode hook may rewrite the text before the external listener sees the
        // focus change.
        input.setOnFocusChangeListener { _, hasFocus ->
            modeFocusHandler?.invoke(hasFocus)
            focusWatcherCallback?.invoke(hasFocus)
        }

        // Recycled last, because the mode branches and the digits and title reads above all read
        // from it.
        typedArray.recycle()
    }

    /**
     * Inflates R.layout.input_view into this view and returns its two required children. Each mode
     * branch calls it exactly once, so the children are added a single time.
     */
    private fun bindInputViews(): ModeState {
        inflate(context, R.layout.input_view, this)
        // Fails with the resource name of the first view that is missing from the layout
        var missingId = R.id.input_edit_text
        val inputEditText = findViewById<TextInputEditText>(R.id.input_edit_text)
        if (inputEditText != null) {
            missingId = R.id.input_layout
            val inputLayout = findViewById<TextInputLayout>(R.id.input_layout)
            if (inputLayout != null) {
                return ModeState(
                    inputContainer = inputLayout,
                    input = inputEditText,
                )
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    fun setTitle(charSequence: CharSequence?) {
        inputContainer.hint = charSequence
    }

    val editText: TextInputEditText
        get() = input

    val filters: Array<InputFilter>
        get() = input.filters

    fun setFilters(filters: Array<InputFilter>) {
        input.filters = filters
    }

    /**
     * Replaces any existing length filter instead of adding another: calling with 10 and then 5
     * leaves only a 5-character limit. Other filters, such as the digit filter, keep their
     * relative order ahead of it.
     */
    fun setMaxLength(maxLength: Int) {
        val mFilters = input.filters.toMutableList()
        mFilters.removeAll { it is InputFilter.LengthFilter }
        mFilters.add(InputFilter.LengthFilter(maxLength))
        input.filters = mFilters.toTypedArray()
    }

    var text: String
        get() = input.text.toString()
        set(value) {
            // Skips setText when the value is unchanged, so assigning the same text does not fire
            // the text watchers again.
            if (input.text.toString() != value) {
                input.setText(value)
            }
        }

    /**
     * Reports the inner field's focus, which the mode 5 price callback checks.
     */
    override fun isFocused(): Boolean = input.isFocused

    /**
     * When disabled, both the entered text and the suffix turn grey_4; when enabled, they turn
     * black.
     */
    override fun setEnabled(enabled: Boolean) {
        inputContainer.isEnabled = enabled
        input.isEnabled = enabled
        inputContainer.suffixTextView.isEnabled = enabled
        val color = context.getCompatColor(if (enabled) R.color.black else R.color.grey_4)
        input.setTextColor(color)
        inputContainer.setSuffixTextColor(ColorStateList.valueOf(color))
    }

    fun setError(error: String?) {
        // A null or empty error hides the error area, so passing "" clears an earlier error.
        inputContainer.isErrorEnabled = !error.isNullOrEmpty()
        inputContainer.error = error
    }

    /**
     * Clicks go to the inner edit text, which in mode 3 is clickable but not focusable.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        input.setOnClickListener(listener)
    }

    fun setSelection(position: Int) {
        input.setSelection(position)
    }

    fun setHelperText(text: CharSequence?) {
        inputContainer.helperText = text
    }

    fun setSuffixText(suffixText: CharSequence?) {
        inputContainer.suffixText = suffixText
    }

    fun setSuffixTextColor(color: Int) {
        // Takes a color resource id and turns it into a ColorStateList; nothing changes if that
        // returns null.
        ColorResolver.getColorStateList(context, color)?.let { inputContainer.setSuffixTextColor(it) }
    }

    /**
     * Holds the two views from bindInputViews so that a mode branch can configure them before the
     * fields are assigned.
     */
    private data class ModeState(
        val inputContainer: TextInputLayout,
        val input: TextInputEditText,
    )

    private companion object {
        const val DEFAULT_MODE = 0
    }
}
