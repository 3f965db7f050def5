/*
 * Shows a dialog where the user types a bug message next to an automatically generated report,
 * then hands both to an email app. onCreateDialog registers the fragment on the default EventBus,
 * navigates the main activity to the meter screen, and after a two-second delay asks BugReporter
 * for a report. The report comes back as a ReportEvent, whose handler shows the text and hides the
 * progress bar. The positive button sends the typed message followed by the shown report text, and
 * onDestroyView unregisters from the bus.
 */
package com.mellaren.networkwidget.fragments

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.BugsDlgBinding
import com.mellaren.networkwidget.services.BugReporter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BugsDlgFragment : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Carries the generated report text to onMessageEvent.
     */
    class ReportEvent(val message:String)

    private var binding: BugsDlgBinding? = null
    private val b get() = binding!!
    private var reportText = ""

    /**
     * Builds a send intent with a mail MIME type, a fixed recipient, a subject and the body, and
     * offers it through a chooser. If no activity can handle it, a toast is shown instead.
     */
    private fun sendReport(message: String) {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "message/rfc822"
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf("developer@mail.example"))
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.bug_frag_email_title))
        i.putExtra(Intent.EXTRA_TEXT, message)
        try {
            context?.startActivity(Intent.createChooser(i, getString(R.string.send_mail))) }
        catch (ex: ActivityNotFoundException) {
            activity?.run {
                Toast.makeText(this, R.string.no_ema, Toast.LENGTH_SHORT).show() } } }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        binding = BugsDlgBinding.inflate(LayoutInflater.from(activity))
        val builder = AlertDialog.Builder(activity)
        builder.setView(b.root)
        builder.setPositiveButton(R.string.email_author, this)
        builder.setNegativeButton(R.string.cancel, this)
        builder.setTitle(getString(R.string.nav_bugs))
        val eventBus = EventBus.getDefault()
        // EventBus throws if the same subscriber registers twice, so the check guards repeated
        // dialog creation.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
        ActivityLookup.mainActivity(this)?.run {
            navigate(R.id.meter, -1) }
        b.genMsg.text = "Generating report. Wait..."
        b.refreshBar.visibility = View.VISIBLE
        // The finished report comes back as a ReportEvent
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            BugReporter.requestReport(true) }
        return builder.create() }

    override fun onClick(dialog: DialogInterface, button: Int) {
        // The cancel button only dismisses.
        if (button == DialogInterface.BUTTON_POSITIVE) {
            val message = b.etBugsMessage.editableText.toString()
            // If the report has not arrived yet, genMsg still holds the waiting text, and that
            // text is what gets sent.
            sendReport("User Message\n$message\n\n${b.genMsg.text}") } }

    /**
     * MAIN_ORDERED delivers the event on the main thread after the posting call returns, so the
     * views are updated on the UI thread. isAdded drops events that arrive after the fragment is
     * detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onMessageEvent(event: ReportEvent) {
        if (isAdded) {
            reportText = event.message
            b.genMsg.text = reportText
            b.refreshBar.visibility = View.GONE } }

    override fun onDestroyView() {
        super.onDestroyView()
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
        binding = null } }
