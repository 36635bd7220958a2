/*
 * Base RecyclerView adapter that keeps a list of items of type M. For each row it asks the
 * subclass for a view binding in createBinding and fills it in bindItem. Rows are held in
 * BindingViewHolder, which keeps the binding, so onBindViewHolder can pass it back without looking
 * views up again.
 */
package com.db.guia.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<B extends ViewBinding, M> extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<M> items = new ArrayList<>();

    public BaseAdapter(List<M> items) {
        // The given list is kept by reference, so addItems later appends to the caller's own list.
        this.items = items;
    }

    public BaseAdapter() {

    }

    public void addItems(List<M> items) {
        // The start index is read before addAll: with 3 existing items and 2 new ones, rows 3 and
        // 4 are reported as inserted.
        int from = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(from, items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new BindingViewHolder(createBinding(inflater, parent));
    }

    public abstract B createBinding(LayoutInflater inflater, ViewGroup viewGroup);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BindingViewHolder instances.
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        M item = items.get(position);
        bindItem(bindingHolder.binding, item, position);
    }

    public abstract void bindItem(B binding, M item, int position);

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class BindingViewHolder extends RecyclerView.ViewHolder {

        public final B binding;

        public BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
