/*
 * Hosts a ViewPager2 whose pages come from RequestPagerAdapter, and registers itself on the
 * hosting MainActivity when attached. createBinding builds the binding by hand. setupView then
 * installs the adapter and a TabPageChangeListener built with this fragment.
 */
package com.db.guia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.db.guia.MainActivity;
import com.db.guia.R;
import com.db.guia.databinding.FragmentRequestBinding;
import com.db.guia.ui.adapter.RequestPagerAdapter;
import com.db.guia.ui.base.BaseFragment;

/**
 * Tela principal de requisições
 */
public class RequestFragment extends BaseFragment<FragmentRequestBinding> {

    /**
     * Stays null when the host context is not a MainActivity, because the cast failure is caught
     * and only printed.
     */
    public MainActivity mainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast runs before the assignment on the next line, so a failed cast leaves both
            // this field and the activity's requestFragment untouched.
            this.mainActivity = (MainActivity) context;
            this.mainActivity.requestFragment = this;
        } catch (ClassCastException cast) {
            cast.printStackTrace();
        }
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        // Configura o "adapter"
        this.binding.viewPager2.setAdapter(new RequestPagerAdapter(this.requireActivity()));

        // Listener change page
        this.binding.viewPager2.registerOnPageChangeCallback(new TabPageChangeListener(this));
    }

    @Override
    public FragmentRequestBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_request, container, false);
        // findChildViewById returns null when no child has that id. The resource name is then
        // appended to the thrown message, so the missing view can be identified.
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager2);
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(R.id.view_pager2);
            throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        return new FragmentRequestBinding((RelativeLayout) view, pager);
    }

}
