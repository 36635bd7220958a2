/*
 * Dialog that lists string options in a RecyclerView and marks the option at selectedIndex with a
 * checked radio icon, the others with an unchecked one. createBinding inflates the layout and
 * builds the binding by hand, throwing if a required child view is missing; setupView attaches a
 * SelectAdapter and scrolls to the selected row. Each row's click goes to an ActionClickListener
 * built with the adapter, the option text, its position and the argument 1. Options, selection and
 * listener come in through the constructor, not through fragment arguments.
 */
package com.db.guia.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.db.guia.R;
import com.db.guia.databinding.LayoutSelectItemBinding;
import com.db.guia.databinding.RowSelectItemBinding;
import com.db.guia.ui.adapter.ActionClickListener;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;

import java.util.List;

public class SelectDialog extends SelectDialogBase<LayoutSelectItemBinding> {

    public final List<String> options;
    public final ItemClickListener<String> listener;
    public final int selectedIndex;

    /**
     * selectedIndex is compared with row positions; a value outside 0 to size minus 1 leaves every
     * row unchecked.
     */
    public SelectDialog(List<String> options, int selectedIndex, ItemClickListener<String> listener) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public LayoutSelectItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_select_item, container, false);
        // Looks for rv_options among the inflated root's children; the root itself is then cast to
        // LinearLayout for the binding.
        RecyclerView rvOptions = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_options);
        if (rvOptions == null) {
            String resourceName = view.getResources().getResourceName(R.id.rv_options);
            // The exception message ends with the resource name of the missing id, so the failing
            // view can be identified.
            throw new NullPointerException(
                    com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        return new LayoutSelectItemBinding((LinearLayout) view, rvOptions);
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        // The adapter receives the options list itself, since BaseAdapter keeps the reference it
        // is given.
        binding.rvOptions.setAdapter(new SelectAdapter(options));
        // Scrolls so the selected option is in view when the dialog opens.
        binding.rvOptions.scrollToPosition(selectedIndex);
    }

    public class SelectAdapter extends BaseAdapter<RowSelectItemBinding, String> {

        /**
         * Holds the outer dialog explicitly; bindItem reads the outer selectedIndex field.
         */
        public final SelectDialog selectDialog = SelectDialog.this;

        public SelectAdapter(List<String> items) {
            super(items);
        }

        @Override
        public RowSelectItemBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
            View view = inflater.inflate(R.layout.row_select_item, viewGroup, false);
            // Id of the view being looked up, reported if it is missing
            int missingId = R.id.img;
            ImageView img = (ImageView) ViewBindings.findChildViewById(view, R.id.img);
            if (img != null) {
                // Moved forward before each lookup, so the exception names whichever view is
                // missing: img if that lookup fails, otherwise tv_title.
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (tvTitle != null) {
                    return new RowSelectItemBinding((LinearLayout) view, img, tvTitle);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException(
                    com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(resourceName));
        }

        @Override
        public void bindItem(RowSelectItemBinding binding, String item, int position) {
            binding.tvTitle.setText(item);
            // Example: with selectedIndex 2, row 2 gets the checked icon and rows 0, 1 and 3 get
            // the unchecked one; both cases set the icon because recycled rows keep their old
            // image.
            int resource = selectedIndex == position ? R.drawable.ic_baseline_radio_button_checked_24 :
                    R.drawable.ic_baseline_radio_button_unchecked_24;
            binding.img.setImageResource(resource);
            // A new listener is built on each bind so it carries this row's current item and
            // position.
            binding.root.setOnClickListener(new ActionClickListener(this, item, position, 1));
        }

    }
}
