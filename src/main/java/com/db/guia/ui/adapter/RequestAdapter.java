/*
 * Binds rows of requested titles: a name rendered from HTML, a type label picked by comparing the
 * item's type, a count formatted through a string resource, and a poster that can be blurred. Only
 * the request button gets a tap listener, which forwards the item and its bind position through
 * RequestClickListener. The constructor takes no list, so the base class is built through its
 * no-argument constructor.
 */
package com.db.guia.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.db.guia.R;
import com.db.guia.data.model.Pedido;
import com.db.guia.databinding.RequestRowBinding;
import com.db.guia.ui.base.BaseAdapter;
import com.db.guia.ui.tools.ItemClickListener;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.db.guia.ui.tools.utils.ImageUtils;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class RequestAdapter extends BaseAdapter {

    public final ItemClickListener<Pedido> listener;

    /**
     * Filled from ConfigUtils on the first bind and cached; blurLoaded ensures the config is read
     * once per adapter instance.
     */
    public boolean blurEnabled = false;
    public boolean blurLoaded = false;

    public RequestAdapter(ItemClickListener<Pedido> mListener) {
        this.listener = mListener;
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position) {
        RequestRowBinding rowBinding = (RequestRowBinding) binding;
        Pedido model = (Pedido) item;
        Context context = rowBinding.rootView.getContext();

        if (!blurLoaded) {
            ConfigUtils configUtils = ConfigUtils.getInstance(context);
            blurEnabled = configUtils.getConfig().isBlurEnabled();
            blurLoaded = true;
        }

        // Markup in the name is rendered as styled text rather than shown literally.
        rowBinding.textName.setText(Html.fromHtml(model.getName()));
        // A case-insensitive match on the type picks one of two labels; if getType returns null
        // this line throws NullPointerException.
        rowBinding.textType.setText(model.getType()
                .equalsIgnoreCase(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))
                ? com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                : com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
        // The count is turned into text and passed as the first format argument of the count
        // string resource.
        rowBinding.textCount.setText(context.getString(R.string.count, String.valueOf(model.getCount())));

        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(model.getPoster(), rowBinding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(model.getPoster(), rowBinding.imgPoster);
        }

        // Only the button is wired, so taps elsewhere on the row do nothing from this adapter.
        rowBinding.btnRequest.setOnClickListener(new RequestClickListener(this, model, position));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The root must be a LinearLayout since the binding casts it; the six children are checked
        // in a fixed order and the first missing one stops the chain with id still holding its
        // value.
        View view = inflater.inflate(R.layout.row_request_solicited, parent, false);
        int id = R.id.adaptive_layout;
        AdaptiveFrameLayout adaptiveLayout = (AdaptiveFrameLayout) ViewBindings.findChildViewById(view, id);
        if (adaptiveLayout != null) {
            id = R.id.btn_request;
            MaterialButton btnRequest = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnRequest != null) {
                id = R.id.img_poster;
                RoundedImageView imgPoster = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                if (imgPoster != null) {
                    id = R.id.text_count;
                    TextView textCount = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textCount != null) {
                        id = R.id.text_name;
                        TextView textName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textName != null) {
                            id = R.id.text_type;
                            TextView textType = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textType != null) {
                                return new RequestRowBinding((LinearLayout) view, adaptiveLayout, btnRequest, imgPoster, textCount, textName, textType);
                            }
                        }
                    }
                }
            }
        }
        // The id that was not found ends up in the message
        throw new NullPointerException(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(id)));
    }
}
