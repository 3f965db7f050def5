package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/url_fragment.xml. */
public final class UrlFragmentBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView urlDetail;
    @NonNull
    public final TextView urlAssist;
    @NonNull
    public final ProgressBar refreshBar;
    @NonNull
    public final WebView webView;

    private UrlFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView urlDetail, @NonNull TextView urlAssist, @NonNull ProgressBar refreshBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.urlDetail = urlDetail;
        this.urlAssist = urlAssist;
        this.refreshBar = refreshBar;
        this.webView = webView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UrlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UrlFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.url_fragment, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static UrlFragmentBinding bind(@NonNull View rootView) {
        return new UrlFragmentBinding((LinearLayout) rootView, rootView.findViewById(R.id.url_detail), rootView.findViewById(R.id.url_assist), rootView.findViewById(R.id.refresh_bar), rootView.findViewById(R.id.web_view));
    }
}
