/*
 * Shows a dialog that lists the notification sounds stored in the device's internal media store.
 * Tapping a row plays that sound as a preview, and pressing OK passes the checked row's content
 * URI string to the registered PrefDlgFragListener. The titles and ringToneUris lists are filled
 * together while the dialog is built, so one list position refers to the same sound in both. The
 * view binding exists from onCreateDialog until onDestroyView. A choice is delivered only if
 * setListener was called before OK is pressed.
 */
package com.mellaren.networkwidget.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mellaren.networkwidget.databinding.ListPrefDlgBinding

class TonePrefDlgFragment : DialogFragment(), DialogInterface.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Kept in step with ringToneUris: entry i in each list describes the same media row.
     */
    private val titles = ArrayList<String>()
    private val ringToneUris = ArrayList<String>()
    /**
     * Set in onCreateDialog and cleared in onDestroyView; reading b while it is null throws.
     */
    private var binding: ListPrefDlgBinding? = null
    private val b get() = binding!!
    private var listener: PrefDlgFragListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val act = requireActivity()
        binding = ListPrefDlgBinding.inflate(LayoutInflater.from(act))
        val alertDialogBuilder = AlertDialog.Builder(act)
        alertDialogBuilder.setView(b.root)

        val baseUri = MediaStore.Audio.Media.INTERNAL_CONTENT_URI
        val projection =
            arrayOf(MediaStore.Audio.AudioColumns._ID, MediaStore.Audio.AudioColumns.TITLE, MediaStore.Audio.AudioColumns.IS_NOTIFICATION)
        val cr = act.contentResolver
        // The query returns every internal audio row, and the loop keeps only the notification
        // sounds; a null cursor leaves both lists empty.
        cr.query(baseUri, projection, null, null, null)?.use { cursor ->
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID)
            val titleCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TITLE)
            val ntfctnCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.IS_NOTIFICATION)
            while (cursor.moveToNext()) {
                // Only rows whose IS_NOTIFICATION value is positive are kept.
                if (cursor.getInt(ntfctnCol) > 0) {
                    val title = cursor.getString(titleCol)
                    val id = cursor.getString(idCol)
                    // Appends the row id to the base content URI, so id 42 gives the base URI
                    // followed by /42.
                    val uri = "$baseUri/$id"
                    titles.add(title)
                    ringToneUris.add(uri)
                }
            }
        }

        b.list1.apply {
            // Single choice mode lets checkedItemPosition report the tapped row when OK is
            // pressed.
            choiceMode = AbsListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(act, android.R.layout.simple_list_item_single_choice, android.R.id.text1, titles)
            itemsCanFocus = true
            onItemClickListener = this@TonePrefDlgFragment
            dividerHeight = 0
        }
        // buttons
        with(alertDialogBuilder) {
            setNegativeButton(android.R.string.cancel, this@TonePrefDlgFragment)
            setPositiveButton(android.R.string.ok, this@TonePrefDlgFragment)
        }

        return alertDialogBuilder.create()
    }

    fun setListener(myPrefDlgFragListener: PrefDlgFragListener) {
        this.listener = myPrefDlgFragListener
    }

    /**
     * Cancel also calls this method but matches no branch, so only OK reports a value.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                val pos = b.list1.checkedItemPosition
                // Nothing is reported if no row is checked or no listener is set.
                if (pos != AdapterView.INVALID_POSITION) {
                    listener?.let {
                        val uri = ringToneUris[pos]
                        it.onValueSelected(uri)
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val host = activity
        val uri = Uri.parse(ringToneUris[position])
        if (host != null) {
            if (position != AdapterView.INVALID_POSITION) {
                try {
                    // Each tap creates a new player on the application context, and the player
                    // releases itself when playback ends; if create returns null, nothing plays.
                    MediaPlayer.create(host.applicationContext, uri)?.let {
                        it.setOnCompletionListener(ReleaseOnCompletion.instance)
                        it.start()
                    }
                } catch (e: SecurityException) {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds the destroyed view.
        binding = null
    }
}
