package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/url_link_dlg.xml. */
public final class UrlLinkDlgBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar refreshBar;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ListView listView;

    private UrlLinkDlgBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar refreshBar, @NonNull TextView emptyView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.refreshBar = refreshBar;
        this.emptyView = emptyView;
        this.listView = listView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UrlLinkDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UrlLinkDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.url_link_dlg, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static UrlLinkDlgBinding bind(@NonNull View rootView) {
        return new UrlLinkDlgBinding((LinearLayout) rootView, rootView.findViewById(R.id.refresh_bar), rootView.findViewById(R.id.empty_view), rootView.findViewById(R.id.list_view));
    }
}
