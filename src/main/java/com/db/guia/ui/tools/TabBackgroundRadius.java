/*
 * Runs as an AsyncTask whose background step only returns the views it was given, so all the
 * styling happens in onPostExecute on the main thread after execute(views). Views that are not
 * TabLayouts are skipped. Each tab whose view holds a TextView gets padding, a background chosen
 * by the selected position and a rounded outline clip, and is added to one list. That list is
 * handed to the callback once per run, even when it is empty.
 */
package com.db.guia.ui.tools;

import android.graphics.Outline;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import com.db.guia.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the tabs of a TabLayout rounded backgrounds (the selected one bg_tab_selected, the others
 * bg_tab_unselected) and hands their text views to the callback.
 */
public class TabBackgroundRadius extends AsyncTask<View, Void, View[]> {

    public interface Callback {
        void onTabViews(List<TextView> tabViews);
    }

    public final Callback callback;

    public TabBackgroundRadius(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected View[] doInBackground(View... views) {
        return views;
    }

    @Override
    protected void onPostExecute(View[] views) {
        List<TextView> tabViews = new ArrayList<>();
        for (View view : views) {
            if (!(view instanceof TabLayout)) continue;
            TabLayout tabLayout = (TabLayout) view;
            // The radius is 16 dp in pixels, and the padding is half of it. For example, at
            // density 2.0 the radius is 32 px, giving 16 px of vertical and 32 px of horizontal
            // padding.
            float radius = 16 * tabLayout.getResources().getDisplayMetrics().density;
            int padding = (int) (radius / 2);
            for (int index = 0; index < tabLayout.getTabCount(); index++) {
                TabLayout.Tab tab = tabLayout.getTabAt(index);
                TextView textView = tab == null ? null : findTextView(tab.view);
                if (textView == null) continue;
                textView.setPadding(padding * 2, padding, padding * 2, padding);
                // Only the selection at the moment the task runs is applied; nothing here reacts
                // to later tab changes.
                textView.setBackgroundResource(index == tabLayout.getSelectedTabPosition()
                        ? R.drawable.bg_tab_selected : R.drawable.bg_tab_unselected);
                textView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View v, Outline outline) {
                        // The outline is read from the view's size each time it is requested, so
                        // it follows later layout changes.
                        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                    }
                });
                textView.setClipToOutline(true);
                tabViews.add(textView);
            }
        }
        callback.onTabViews(tabViews);
    }

    /**
     * Depth-first search that returns the view itself when it is a TextView. Otherwise it returns
     * the first TextView among the descendants, in child order, that is VISIBLE; an invisible
     * match is passed over and the search goes on.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null && found.getVisibility() == View.VISIBLE) return found;
            }
        }
        return null;
    }
}
