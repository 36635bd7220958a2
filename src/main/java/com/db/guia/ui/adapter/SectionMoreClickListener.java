/*
 * Forwards a tap on a section's view-more button to the adapter's listener as onViewMoreClick with
 * the section; unlike the row listeners, it keeps no position.
 */
package com.db.guia.ui.adapter;

import android.view.View;

import com.db.guia.data.model.Section;

public final class SectionMoreClickListener implements View.OnClickListener {
    public final SectionAdapter owner;
    public final Section section;

    public SectionMoreClickListener(SectionAdapter owner, Section section) {
        this.owner = owner;
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        SectionAdapter owner = this.owner;
        Section section = this.section;
        owner.listener.onViewMoreClick(section);
    }
}
