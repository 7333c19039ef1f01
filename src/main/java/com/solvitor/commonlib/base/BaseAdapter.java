package com.solvitor.commonlib.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.commonlib.R;

import java.util.List;

/**
 * RecyclerView adapter over a list: each row's layout comes from getLayoutRes(viewType) and is
 * filled by convert(); position holds the index being bound while convert runs.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    protected List<T> data;
    protected int position;

    public BaseAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract void convert(BaseHolder holder, T item);

    /**
     * Layout of a row of viewType; the base gives an empty row.
     */
    public int getLayoutRes(int viewType) {
        return R.layout.item_base_adapter_empty;
    }

    /**
     * Called once for each new holder, before it is first bound.
     */
    protected void createBaseHolder(BaseHolder holder, ViewGroup parent, int viewType) {
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false);
        BaseHolder holder = new BaseHolder(view);
        createBaseHolder(holder, parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        this.position = position;
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
