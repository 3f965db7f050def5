/*
 * A dialog that lists the notification sounds found in the internal media store. Tapping a row
 * previews the sound, and OK passes the chosen sound's content URI string to the
 * PrefResultListener. onCreateDialog fills two parallel lists, titles shown in the list and URIs
 * used on selection, so one adapter position indexes both. A null cursor leaves both lists empty
 * and the dialog shows no rows.
 */
package com.mellaren.mylibrary.preferences;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.mellaren.mylibrary.R;

import java.util.ArrayList;

import kotlin.io.CloseableKt;

public final class TonePrefDlgFragment extends DialogFragment implements DialogInterface.OnClickListener,
                                             AdapterView.OnItemClickListener {
    /**
     * Index-aligned: toneUris.get(i) is the URI for the title at toneTitles.get(i), and both are
     * appended together.
     */
    private // user-selectable-tones
    ArrayList<String> toneTitles = (new ArrayList<>()), toneUris = (new ArrayList<>());
    private ListView listView;
    private PrefResultListener selectListener;

    @Override
    public void W() {
        super.W();
    }

    public final void setSelectListener(PrefResultListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity a = k0();
        AlertDialog.Builder builder = new AlertDialog.Builder(
            a);
        Uri uri_int = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        String[] colArr = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                           MediaStore.Audio.Media.IS_NOTIFICATION};
        // No selection is passed to the query, and rows are filtered to notification sounds in the
        // loop below.
        Cursor cur = a.getContentResolver().query(uri_int, colArr, null, null, null);
        if (cur != null) {
            try {
                int id_col = cur.getColumnIndexOrThrow(MediaStore.Audio.Media._ID),
                    name_col = cur.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE),
                    notify_col = cur.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_NOTIFICATION);
                while (cur.moveToNext()) {
                    int isNotify = cur.getInt(notify_col);
                    // Only rows whose IS_NOTIFICATION value is above 0 are kept.
                    if (isNotify <= 0) continue;
                    // The URI is the internal audio content URI plus "/" and the row's _ID.
                    String str1 = cur.getString(name_col), str2 = uri_int.toString() + "/" +
                        cur.getString(id_col);
                    toneTitles.add(str1);
                    toneUris.add(str2);
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(cur, throwable);
                }
            }
            CloseableKt.closeFinally(cur, null);
        }


        View view = View.inflate(a, R.layout.ml_pref_listview, null);
        listView = (ListView) view.findViewById(R.id.list1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The adapter is backed directly by toneTitles, so row positions match indexes in
        // toneUris.
        listView.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_single_choice,
            android.R.id.text1, this.toneTitles));
        listView.setItemsCanFocus(true);
        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
        builder.setView(view);
        builder.setNegativeButton(android.R.string.cancel, this);
        builder.setPositiveButton(android.R.string.ok, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE. The Cancel button falls through and reports
        // nothing.
        if (which == -1) {
            int selectedPosition = listView.getCheckedItemPosition();
            // Nothing is reported if no row is checked or no listener has been set.
            if (selectedPosition != ListView.INVALID_POSITION && selectListener != null) {
                selectListener.onResult(toneUris.get(selectedPosition));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Activity a = e();
        Uri uri = Uri.parse(toneUris.get(position));
        if (a == null || position == ListView.INVALID_POSITION) return;
        try {
            // Each tap creates a new MediaPlayer that releases itself on completion. A null player
            // from create means nothing is played, and a SecurityException ends the preview
            // silently.
            MediaPlayer mp = MediaPlayer.create(a.getApplicationContext(), uri);
            if (mp != null) {
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
        } catch (SecurityException e) {
            return;
        }
    }
}
