package com.quavafen.template.editor.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.template.editor.bean.ToolsItemBean;

import unnamed.StringDecoder;

public class ActivatequeriesAdpter$1 implements View.OnClickListener{
    public final ActivatequeriesAdpter this$0;
    public final ActivatequeriesAdpter.VH val$holder;
    public final int val$position;

    @Override
    @SensorsDataInstrumented
    public void onClick(View view){
        ActivatequeriesAdpter.OnItemClickListener listener = this.this$0.onItemClickListener;
        if(listener != null) {
            listener.onItemClick(this.val$holder.getAdapterPosition(), (ToolsItemBean) ActivatequeriesAdpter.getItems(this.this$0).get(this.val$position - 1));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if(Math.floorDiv(12,10) < 0){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
    }

    public ActivatequeriesAdpter$1(ActivatequeriesAdpter adpter, ActivatequeriesAdpter.VH holder, int position){
        this.this$0 = adpter;
        this.val$holder = holder;
        this.val$position = position;
    }
}
