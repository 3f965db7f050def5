package com.mellaren.networkwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mellaren.networkwidget.R;

/** View binding of layout/bugs_dlg.xml. */
public final class BugsDlgBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etBugsMessage;
    @NonNull
    public final ProgressBar refreshBar;
    @NonNull
    public final TextView genMsg;

    private BugsDlgBinding(@NonNull LinearLayout rootView, @NonNull EditText etBugsMessage, @NonNull ProgressBar refreshBar, @NonNull TextView genMsg) {
        this.rootView = rootView;
        this.etBugsMessage = etBugsMessage;
        this.refreshBar = refreshBar;
        this.genMsg = genMsg;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BugsDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BugsDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bugs_dlg, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static BugsDlgBinding bind(@NonNull View rootView) {
        return new BugsDlgBinding((LinearLayout) rootView, rootView.findViewById(R.id.et_bugs_message), rootView.findViewById(R.id.refresh_bar), rootView.findViewById(R.id.gen_msg));
    }
}
