package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.mellaren.networkwidget.R;

/** View binding of layout/mypref_view_checkbox.xml, a &lt;merge&gt; layout: its root is the parent it is merged into. */
public final class MyPrefViewCheckboxBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RelativeLayout row;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView summary;

    private MyPrefViewCheckboxBinding(@NonNull View rootView, @NonNull RelativeLayout row, @NonNull ImageView icon, @NonNull CheckBox checkBox, @NonNull TextView title, @NonNull TextView summary) {
        this.rootView = rootView;
        this.row = row;
        this.icon = icon;
        this.checkBox = checkBox;
        this.title = title;
        this.summary = summary;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyPrefViewCheckboxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.mypref_view_checkbox, parent);
        return bind(parent);
    }

    @NonNull
    public static MyPrefViewCheckboxBinding bind(@NonNull View rootView) {
        return new MyPrefViewCheckboxBinding(rootView,
                (RelativeLayout) rootView.findViewById(R.id.row),
                (ImageView) rootView.findViewById(R.id.icon),
                (CheckBox) rootView.findViewById(R.id.checkBox),
                (TextView) rootView.findViewById(R.id.title),
                (TextView) rootView.findViewById(R.id.summary));
    }
}
