package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/url_link_row.xml. */
public final class UrlLinkRowBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RadioButton rbSelected;
    @NonNull
    public final TextView tvUrl;
    @NonNull
    public final TextView tvSize;

    private UrlLinkRowBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbSelected, @NonNull TextView tvUrl, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.rbSelected = rbSelected;
        this.tvUrl = tvUrl;
        this.tvSize = tvSize;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UrlLinkRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UrlLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.url_link_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static UrlLinkRowBinding bind(@NonNull View rootView) {
        return new UrlLinkRowBinding((LinearLayout) rootView, rootView.findViewById(R.id.rb_selected), rootView.findViewById(R.id.tv_url), rootView.findViewById(R.id.tv_size));
    }
}
