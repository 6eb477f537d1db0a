/*
 * The edit callback travels through a static field rather than the intent, so start must set it
 * before the screen opens. The field is cleared only when the screen really finishes.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.quavafen.template.R

/** One text field: opens with a text and hands the edited text back to its caller on confirm. */
class InputEditActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_TEXT = "text"
        /**
         * Shared by all instances, so a second start replaces the first caller's callback.
         */
        private var onEdited: ((String) -> Unit)? = null

        @JvmStatic
        fun start(activity: Activity, text: String, onEdited: (String) -> Unit) {
            this.onEdited = onEdited
            activity.startActivity(Intent(activity, InputEditActivity::class.java).putExtra(EXTRA_TEXT, text))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_edit)
        val input = findViewById<EditText>(R.id.et_input)!!
        input.setText(intent.getStringExtra(EXTRA_TEXT))
        findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            onEdited?.invoke(input.text.toString())
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only on a real finish, so a recreation such as a rotation still delivers the
        // edited text.
        if (isFinishing) onEdited = null
    }
}
