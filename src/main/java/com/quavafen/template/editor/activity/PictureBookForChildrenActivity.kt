/*
 * Shows the picture books from PictureBookListBean.getList in a three-column grid and redraws the
 * grid whenever the adapter reports a selection. The screen keeps no selection state of its own.
 * start opens the screen from any context.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.R
import com.quavafen.template.editor.adapter.PictureBookListAdapter
import com.quavafen.template.editor.bean.PictureBookListBean

/** The picture books, from [PictureBookListBean.getList]; a tap marks the book as selected. */
class PictureBookForChildrenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_book_for_children)
        val adapter = PictureBookListAdapter(PictureBookListBean.getList(this))
        adapter.setOnItemSelectedListener(object : PictureBookListAdapter.OnItemSelectedListener {
            override fun onItemSelected(
                position: Int,
                itemList: MutableList<PictureBookListBean.ListDTO>,
                item: PictureBookListBean
            ) {
                // Redraws every cell, so a change of selection shows in all of them; the listener
                // itself changes no data.
                adapter.notifyDataSetChanged()
            }

            // Refresh reports are ignored here.
            override fun onItemRefresh(position: Int, item: PictureBookListBean) {
            }
        })
        val list = findViewById<RecyclerView>(R.id.rv_picture_book)!!
        // Three cells per row.
        list.layoutManager = GridLayoutManager(this, 3)
        list.adapter = adapter
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PictureBookForChildrenActivity::class.java)
            // Needed when starting from a non-Activity context, which has no task of its own.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
