/*
 * Binds navigation drawer rows from a list of NavDrawerItem by position: the first row gets the
 * events icon and accent colour, and every other row gets the logout icon and black. The list is
 * held by reference and can be shortened one row at a time with delete.
 */
package com.garnodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.databinding.NavDrawerRowBinding;
import com.garnodor.models.NavDrawerItem;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {

    /**
     * The empty list here is replaced by the list passed to the constructor.
     */
    List<NavDrawerItem> data = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Static, so one value is shared by every instance and can be reached without an adapter.
     */
    public static int selected_item;
    private Context context;

    /**
     * Removes the row from the shared list and reports only that position, so only that row is
     * animated away; the position must be within the list's range.
     */
    public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The inflater is built here, so the null check in onCreateViewHolder only acts if it is ever
     * missing.
     */
    public NavigationDrawerAdapter(Context context, List<NavDrawerItem> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @NonNull
    @Override
    public NavigationDrawerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        NavDrawerRowBinding navDrawerRowBinding = DataBindingUtil.inflate(inflater, R.layout.nav_drawer_row, viewGroup, false);
        return new MyViewHolder(navDrawerRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NavigationDrawerAdapter.MyViewHolder myViewHolder, int i) {
        // Hands the item to the layout's data binding before the icon and colours are overridden
        // by position.
        myViewHolder.navDrawerRowBinding.setNavDrawerItem(data.get(i));
        // Example: a three-item list gets the events icon on row 0 and the logout icon on rows 1
        // and 2.
        if (i == 0) {
            myViewHolder.navDrawerRowBinding.itemIcon.setImageResource(R.drawable.events_icon);
        } else {
            myViewHolder.navDrawerRowBinding.itemIcon.setImageResource(R.drawable.logout_icon);
        }

        // The colour depends only on the row index, not on selected_item.
        if (i == 0) {
            myViewHolder.navDrawerRowBinding.title.setTextColor(context.getResources().getColor(R.color.colorAccent));
            myViewHolder.navDrawerRowBinding.itemIcon.setColorFilter(context.getResources().getColor(R.color.colorAccent));
        } else {
            myViewHolder.navDrawerRowBinding.title.setTextColor(context.getResources().getColor(R.color.black));
            myViewHolder.navDrawerRowBinding.itemIcon.setColorFilter(context.getResources().getColor(R.color.black));
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final NavDrawerRowBinding navDrawerRowBinding;

        public MyViewHolder(NavDrawerRowBinding navDrawerRowBinding) {
            super(navDrawerRowBinding.getRoot());
            this.navDrawerRowBinding = navDrawerRowBinding;
        }
    }
}
