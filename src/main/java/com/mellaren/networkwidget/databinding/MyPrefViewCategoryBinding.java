package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.mellaren.networkwidget.R;

/** View binding of layout/mypref_view_category.xml, a &lt;merge&gt; layout: its root is the parent it is merged into. */
public final class MyPrefViewCategoryBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;

    private MyPrefViewCategoryBinding(@NonNull View rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyPrefViewCategoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.mypref_view_category, parent);
        return bind(parent);
    }

    @NonNull
    public static MyPrefViewCategoryBinding bind(@NonNull View rootView) {
        return new MyPrefViewCategoryBinding(rootView,
                (TextView) rootView.findViewById(R.id.title));
    }
}
