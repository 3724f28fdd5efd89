package com.garnodor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.adapter.NavigationDrawerAdapter;
import com.garnodor.databinding.FragmentNavigationDrawerBinding;
import com.garnodor.models.NavDrawerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation drawer of HomeActivity: row 0 is the events list, row 1 is logout. A tapped row
 * closes the drawer and is handed to the listener with its position.
 */
public class FragmentDrawer extends Fragment {

    private FragmentNavigationDrawerBinding binding;
    private DrawerLayout mDrawerLayout;
    private View containerView;
    private FragmentDrawerListener drawerListener;

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_drawer, container, false);
        List<NavDrawerItem> data = new ArrayList<>();
        data.add(new NavDrawerItem("Events"));
        data.add(new NavDrawerItem("Logout"));
        final RecyclerView drawerList = binding.drawerList;
        drawerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        drawerList.setAdapter(new NavigationDrawerAdapter(getActivity(), data));
        // Each row, when attached, gets a click listener that reports its adapter position.
        drawerList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = drawerList.getChildAdapterPosition(view);
                        if (mDrawerLayout != null) {
                            mDrawerLayout.closeDrawer(containerView);
                        }
                        if (drawerListener != null && position != RecyclerView.NO_POSITION) {
                            drawerListener.onDrawerItemSelected(view, position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
        return binding.getRoot();
    }

    /**
     * Joins the drawer to the host: fragmentId is this fragment's own view in drawerLayout. The
     * toolbar's navigation icon is handled by the hosted screen.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
    }

    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }
}
