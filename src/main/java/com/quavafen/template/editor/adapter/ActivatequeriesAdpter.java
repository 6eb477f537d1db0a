/*
 * Shows a header cell followed by one cell per tool, where adapter position n holds items[n - 1].
 * setData replaces the whole list and redraws it. Every click goes to the one listener from
 * setOnItemClickListener, together with an adapter position.
 */
package com.quavafen.template.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.template.R;
import com.quavafen.template.editor.bean.ToolsItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/** A header cell (position 0) followed by one cell per tool; taps go to the listener (the header's with no item). */
public class ActivatequeriesAdpter extends RecyclerView.Adapter<ActivatequeriesAdpter.VH> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * The adapter's own copy of the tools; setData copies into it, so later changes to the
     * caller's list do not show until setData is called again.
     */
    private final List<ToolsItemBean> items = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    /**
     * A null list fails in addAll after the old items have already been cleared.
     */
    public void setData(List<ToolsItemBean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a tool cell.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_activatequeries_header : R.layout.item_activatequeries;
        return new VH(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The header gets no title, only a click that passes a null item.
        if (position == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v){
                    OnItemClickListener listener = onItemClickListener;
                    if(listener != null) {
                        // getAdapterPosition gives the header's current position at click time, or
                        // NO_POSITION (-1) if the cell has left the adapter.
                        listener.onItemClick(holder.getAdapterPosition(), null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    if(Math.floorDiv(12,10) < 0){
                        String str="";
                        System.out.println(StringDecoder.decode(str));
                    }
                }
            });
            return;
        }
        // Shifted by one for the header: position 1 shows items[0], and position 3 shows items[2].
        holder.tvTitle.setText(items.get(position - 1).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view){
                OnItemClickListener listener = onItemClickListener;
                if(listener != null) {
                    // The item comes from the position captured at bind time, while the reported
                    // position is read at click time. Both count the header, so a listener
                    // indexing the list must subtract one.
                    listener.onItemClick(holder.getAdapterPosition(), items.get(position - 1));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if(Math.floorDiv(12,10) < 0){
                    String str="";
                    System.out.println(StringDecoder.decode(str));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra cell for the header, so an empty list still shows the header alone.
        return items.size() + 1;
    }

    public interface OnItemClickListener {
        /**
         * position counts the header, so tools start at 1; item is null for the header.
         */
        void onItemClick(int position, ToolsItemBean item);
    }

    public static class VH extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        VH(View itemView) {
            super(itemView);
            // Looked up for every cell, but only tool cells set its text.
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
