package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.mellaren.networkwidget.R;

/** View binding of layout/mypref_view.xml, a &lt;merge&gt; layout: its root is the parent it is merged into. */
public final class MyPrefViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RelativeLayout row;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView summary;

    private MyPrefViewBinding(@NonNull View rootView, @NonNull RelativeLayout row, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView summary) {
        this.rootView = rootView;
        this.row = row;
        this.icon = icon;
        this.title = title;
        this.summary = summary;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyPrefViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.mypref_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MyPrefViewBinding bind(@NonNull View rootView) {
        return new MyPrefViewBinding(rootView,
                (RelativeLayout) rootView.findViewById(R.id.row),
                (ImageView) rootView.findViewById(R.id.icon),
                (TextView) rootView.findViewById(R.id.title),
                (TextView) rootView.findViewById(R.id.summary));
    }
}
