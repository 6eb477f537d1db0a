/*
 * Lists the tutorials from TutorialsBean.getList, one row each; the data is read once in onCreate
 * and is not reloaded.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.R
import com.quavafen.template.editor.adapter.TutorialsAdapter
import com.quavafen.template.editor.bean.TutorialsBean

/** The tutorials: cover and name of each, from [TutorialsBean.getList]. */
class TutorialsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorials)
        val list = findViewById<RecyclerView>(R.id.rv_tutorials)!!
        // A vertical LinearLayoutManager gives one full-width row per tutorial.
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = TutorialsAdapter(TutorialsBean.getList(this))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TutorialsActivity::class.java)
            // Needed when the caller is not an Activity, since such a context has no task to start
            // into.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
