/*
 * Serves two screens from one object. As a lifecycle observer it takes a config response and fills
 * or hides the home fragment's message box. As a tab callback it hands the tab text views to a
 * search activity. The owner is cast to the screen of whichever method is called, so an owner of
 * the wrong type fails with a ClassCastException.
 */
package androidx.core.view.inputmethod;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.db.guia.data.model.Message;
import com.db.guia.data.response.ConfigResponse;
import com.db.guia.databinding.FragmentHomePageBinding;
import com.db.guia.ui.activity.SearchActivity;
import com.db.guia.ui.fragment.HomeFragment;
import com.db.guia.ui.tools.TabBackgroundRadius;

import java.util.List;

public final class MessageOrTabsListener implements Observer, TabBackgroundRadius.Callback {

    public final Object owner;

    public MessageOrTabsListener(Object owner) {
        this.owner = owner;
    }

    // Home: the message box of the remote config
    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = (HomeFragment) this.owner;
        ConfigResponse configResponse = (ConfigResponse) obj;
        // The whole response is kept on the fragment before any check, so a failed response also
        // replaces the earlier appData.
        homeFragment.appData = configResponse;
        FragmentHomePageBinding homeBinding = (FragmentHomePageBinding) homeFragment.binding;
        // A failed response, or one without a config, gives a null message and the box is hidden.
        Message msg = configResponse.isSuccess() && configResponse.getConfig() != null ? configResponse.getConfig().getMsg() : null;
        if (msg != null && msg.isEnabled()) {
            homeBinding.textMsgTitle.setText(Html.fromHtml(msg.getTitle()));
            homeBinding.textMsgBody.setText(Html.fromHtml(msg.getMessage()));
            homeBinding.msg.setVisibility(View.VISIBLE);
        } else {
            homeBinding.msg.setVisibility(View.GONE);
        }
    }

    // Search: the tab views styled by TabBackgroundRadius, repainted by SearchTabListener on selection
    @Override
    public final void onTabViews(List<TextView> tabViews) {
        ((SearchActivity) this.owner).tabViews = tabViews;
    }
}
