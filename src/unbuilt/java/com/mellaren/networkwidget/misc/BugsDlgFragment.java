/*
 * Shows a bug-report form whose positive button emails the user's typed message plus a stored
 * report text through a chooser. onCreateDialog inflates the binding, fills the report view from
 * shared preferences and registers the fragment as a listener, so later changes to that key
 * refresh the view; D0 unregisters it. The binding exists from onCreateDialog or onCreateView
 * until onDestroyView, and getBinding fails outside that window.
 */
package com.mellaren.networkwidget.misc;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.databinding.BugsDialogBinding;

import java.util.HashMap;

import core.prefs.util.PrefsUtil;
import kotlin.jvm.internal.Intrinsics;

public final class BugsDlgFragment extends DialogFragment implements DialogInterface.OnClickListener,
		SharedPreferences.OnSharedPreferenceChangeListener {

	private SharedPreferences prefs;
	private HashMap viewCache;
	private BugsDialogBinding binding;

	/**
	 * throw null raises a NullPointerException, so this must only be called while the binding is
	 * set.
	 */
	private BugsDialogBinding getBinding() {
		BugsDialogBinding t = binding;
		if (t == null) throw null;
		else
			return t;
	}

	@Override
	public void D0() {
		super.D0();
		SharedPreferences t = prefs;
		// prefs is only set in onCreateDialog, so reaching this without that call throws
		// NullPointerException.
		if (t == null) throw null;
		else {
			t.unregisterOnSharedPreferenceChangeListener(this);
			I1();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final FragmentActivity ac = requireActivity();
		prefs = PrefsUtil.getPrefs(ac);
		AlertDialog.Builder builder = new AlertDialog.Builder(ac);
		binding = BugsDialogBinding.inflate(LayoutInflater.from(ac));
		builder.setPositiveButton(R.string.email_author, this);
		builder.setNegativeButton(R.string.cancel, this);
		builder.setTitle(getString(R.string.nav_bugs));
		SharedPreferences t = prefs;
		if (t == null) throw null;
		else {
			t.registerOnSharedPreferenceChangeListener(this);
			TextView textView = getBinding().report;
			textView.setText(prefs.getString(getString(R.string.key_bug_frag_email_report), ""));
			builder.setView(getBinding().getRoot());
			return builder.create();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// As a dialog, the content view comes from onCreateDialog, so no separate view is inflated
		// here.
		if (getShowsDialog()) return super.onCreateView(inflater, container, savedInstanceState);
		binding = BugsDialogBinding.inflate(inflater, container, false);
		return getBinding().getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// getBinding throws from here on until the view is created again.
		binding = null;
		clearCache();
	}

	public void clearCache() {
		HashMap t = viewCache;
		if (t != null) t.clear();
	}

	@Override
	public void onClick(DialogInterface dlg, int cause) {
		// The negative button needs no handling here. The body is "User Message", a newline, the
		// typed text, a blank line, then the report text.
		if (cause == DialogInterface.BUTTON_POSITIVE) {
			String textString = getBinding().message.getEditableText().toString();
			StringBuilder sb = new StringBuilder();
			sb.append("User Message").append("\n").append(textString).append("\n\n").append(getBinding().report.getText());
			sendBugReport(sb.toString());
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
		// Only changes to the report key are applied, and only when X() is true; a null
		// SharedPreferences sets null text.
		if (X() && Intrinsics.areEqual(key, getString(R.string.key_bug_frag_email_report))) getBinding().report.setText(sp != null ? sp.getString(key, "") : null);
	}

	private void sendBugReport(String message) {
		Intent mailIntent = new Intent(Intent.ACTION_SEND);
		mailIntent.setType("message/rfc822") ;
		mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
		mailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.bug_frag_email_title));
		mailIntent.putExtra(Intent.EXTRA_TEXT, message);
		try {
			// With no context attached, nothing is sent and no message is shown.
			Context i = getContext();
			if (i != null) i.startActivity(Intent.createChooser(mailIntent, getString(R.string.send_mail)));
		} catch (ActivityNotFoundException e) {
			FragmentActivity a = getActivity();
			if (a != null)
				Toast.makeText(a, R.string.no_ema, Toast.LENGTH_SHORT).show();
		}
	}
}
