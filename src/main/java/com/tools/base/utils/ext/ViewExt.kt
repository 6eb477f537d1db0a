/*
 * Kotlin view extensions for visibility, clicks and text changes, each with a top-level twin that
 * Java calls under its JvmName.
 */
package com.tools.base.utils.ext

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * The JvmName is needed because this function and the show extension both compile to a static
 * show(View) in the same class.
 */
@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

fun View.onClick(block: () -> Unit) = setOnClickListener { block() }

@JvmName("onClickView")
fun onClick(view: View, block: () -> Unit) = view.onClick(block)

/** Runs [block] on a click unless the previous accepted click was less than [interval] ms ago. */
fun View.clickWithDebounce(interval: Long = 500L, block: () -> Unit) {
    // Each listener keeps its own last time, starting at 0, so the first click passes; with 500
    // ms, clicks at 1000, 1300 and 1600 run the first and the last.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block()
        }
    }
}

fun EditText.afterTextChanged(block: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = block(s)
    })
}

@JvmName("afterTextChangedOf")
fun afterTextChanged(editText: EditText, block: (Editable?) -> Unit) = editText.afterTextChanged(block)
