package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/issues_layout.xml. */
public final class IssuesLayoutBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView locTitle;
    @NonNull
    public final TextView locSummary;
    @NonNull
    public final TextView phoneTitle;
    @NonNull
    public final TextView phoneSummary;
    @NonNull
    public final TextView locEnableTitle;
    @NonNull
    public final TextView locEnableSummary;

    private IssuesLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView locTitle, @NonNull TextView locSummary, @NonNull TextView phoneTitle, @NonNull TextView phoneSummary, @NonNull TextView locEnableTitle, @NonNull TextView locEnableSummary) {
        this.rootView = rootView;
        this.locTitle = locTitle;
        this.locSummary = locSummary;
        this.phoneTitle = phoneTitle;
        this.phoneSummary = phoneSummary;
        this.locEnableTitle = locEnableTitle;
        this.locEnableSummary = locEnableSummary;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IssuesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IssuesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.issues_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static IssuesLayoutBinding bind(@NonNull View rootView) {
        return new IssuesLayoutBinding((LinearLayout) rootView, rootView.findViewById(R.id.loc_title), rootView.findViewById(R.id.loc_summary), rootView.findViewById(R.id.phone_title), rootView.findViewById(R.id.phone_summary), rootView.findViewById(R.id.loc_enable_title), rootView.findViewById(R.id.loc_enable_summary));
    }
}
