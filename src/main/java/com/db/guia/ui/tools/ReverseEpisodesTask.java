/*
 * Reverses the order of the details screen's episode list behind a loading dialog. onPreExecute
 * copies the adapter's items on the main thread, doInBackground reverses that copy, and
 * onPostExecute installs it and refreshes the list.
 */
package com.db.guia.ui.tools;

import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import com.db.guia.data.model.Episode;
import com.db.guia.ui.activity.DetailsActivity;
import com.db.guia.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReverseEpisodesTask extends AsyncTask<String, Void, List<Episode>> {

    public final DetailsActivity activity;
    public final LoadingDialog loadingDialog;
    public final boolean reverse;
    public final RecyclerView recyclerView;
    public List<Episode> episodes;

    public ReverseEpisodesTask(DetailsActivity activity, LoadingDialog loadingDialog, boolean reverse, RecyclerView recyclerView) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.reverse = reverse;
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog.show();
        // Working on a copy means the background reversal never touches the list the adapter is
        // still showing.
        episodes = new ArrayList<>(activity.episodeAdapter.items);
    }

    @Override
    protected List<Episode> doInBackground(String... params) {
        Collections.reverse(episodes);
        return episodes;
    }

    @Override
    protected void onPostExecute(List<Episode> result) {
        activity.episodeAdapter.items = result;
        // Refreshes only when the RecyclerView has an adapter; the dialog is dismissed either way.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        loadingDialog.dismiss();
    }
}
