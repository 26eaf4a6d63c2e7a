/*
 * Backs a RecyclerView. onCreateViewHolder inflates the single layout and lets the subclass wrap
 * it in a holder, and onBindViewHolder has the holder build itself from the item. When a listener
 * is set, binding also makes the row clickable.
 */
package com.norsarix.simgalibrary.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over the caller's list, kept by reference; subclasses make the holder.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected final List<T> data;
    private final int layoutId;
    private OnItemListener listener;

    public RecyclerAdapter(List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    /**
     * viewType is whatever getItemViewType returns, which is 0 unless a subclass overrides it.
     */
    public abstract BaseViewHolder holder(View view, int viewType);

    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        holder.build(data.get(position), position);
        // Checked at bind time: rows bound while no listener was set get no click handler until
        // they are bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, so it stays
                    // correct after inserts or removals. NO_POSITION marks a row that is leaving,
                    // and its click is dropped.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItem(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
