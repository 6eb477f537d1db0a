package com.quavafen.template.editor.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringDecoder;

public class ActivatequeriesAdpter$2 implements View.OnClickListener{
    public final ActivatequeriesAdpter this$0;
    public final ActivatequeriesAdpter.VH val$holder;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v){
        ActivatequeriesAdpter.OnItemClickListener listener = this.this$0.onItemClickListener;
        if(listener != null) {
            listener.onItemClick(this.val$holder.getAdapterPosition(), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if(Math.floorDiv(12,10) < 0){
            String str="";
            System.out.println(StringDecoder.decode(str));
        }
    }

    public ActivatequeriesAdpter$2(ActivatequeriesAdpter adpter, ActivatequeriesAdpter.VH holder){
        this.this$0 = adpter;
        this.val$holder = holder;
    }
}
