/*
 * Shows a help screen with sample widget faces drawn at run time by WidgetPainter and
 * LatencyView.renderBitmap, plus a bottom bar whose home and network entries navigate to other
 * screens. The page and bottom-bar bindings are created in onCreateView, and onActivityCreated
 * then fills the images and wires the bar, so that order matters. While the fragment is started
 * the navigation drawer is unlocked, and onStop locks it again.
 */
package com.mellaren.networkwidget.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.mellaren.networkwidget.ActivityLookup
import com.mellaren.networkwidget.AppUtils
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.databinding.BottomHolderBinding
import com.mellaren.networkwidget.databinding.WidgetHelpBinding
import com.mellaren.networkwidget.latency.LatencyView
import com.mellaren.networkwidget.widget.WidgetPainter

class WidgetHelpFragment : Fragment(), View.OnClickListener {

    private var _binding: WidgetHelpBinding? = null
    private val binding get() = _binding!!
    /**
     * lateinit, so reading it before onCreateView binds it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bh: BottomHolderBinding


    override fun onStart() {
        super.onStart()
        ActivityLookup.mainActivity(this)?.setDrawerLocked(false)
    }

    override fun onStop() {
        super.onStop()
        ActivityLookup.mainActivity(this)?.setDrawerLocked(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the fragment has no view or no tag, the whole method returns here, leaving the bar
        // without listeners and the sample images empty.
        AppUtils.applyTag(view ?: return, tag ?: return)
        bh.homeHolder.setOnClickListener(this)
        bh.netHolder.setOnClickListener(this)
        // Only the home and network entries stay visible and clickable.
        bh.helpHolder.visibility = View.GONE
        // Images are drawn only while an activity is attached; the two progress bars and the
        // signal bar share one colour pair and differ only in the last argument.
        activity?.let { act ->
            binding.progress.resource.setImageBitmap(WidgetPainter
                    .drawBar(act, ContextCompat.getColor(act, R.color.app_color_8), ContextCompat.getColor(act, R.color.accent), 50))
            binding.progress.capacity.setImageBitmap(WidgetPainter
                    .drawBar(act, ContextCompat.getColor(act, R.color.app_color_8), ContextCompat.getColor(act, R.color.accent), 50))
            binding.wifi.signal.setImageBitmap(WidgetPainter
                    .drawBar(act, ContextCompat.getColor(act, R.color.app_color_8), ContextCompat.getColor(act, R.color.accent), 30))
            binding.img1.setImageBitmap(WidgetPainter.drawSimple(act,
                    ContextCompat.getColor(act, R.color.app_color_15), ContextCompat.getColor(act, R.color.def_background_color), ContextCompat.getColor(act, R.color.accent),
                    ContextCompat.getColor(act, R.color.app_color_8), 15, "Low", R.drawable.ic_widget_4g, true, false, "Carrier"))
            binding.img2.setImageBitmap(WidgetPainter.drawSimple(act,
                    ContextCompat.getColor(act, R.color.app_color_15), ContextCompat.getColor(act, R.color.def_background_color), ContextCompat.getColor(act, R.color.accent),
                    ContextCompat.getColor(act, R.color.app_color_8), 50, "-65", R.drawable.ic_widget_wifi, true, true, "Router"))
            // Builds two latency tiles, one with a numeric value over a milliseconds label and one
            // with a text value over a network label.
            binding.tile1.setImageBitmap(latencyTile(act, "60", getString(R.string.msec)))
            binding.tile2.setImageBitmap(latencyTile(act, getString(R.string.fast), getString(R.string.net)))
            ActivityLookup.mainActivity(this)?.supportActionBar?.setTitle(R.string.widget_help)
        }
    }


    /** A latency widget's face in the latency widget's default colours, main over label at 20 %. */
    private fun latencyTile(context: Context, main: String, label: String) = LatencyView.Companion.renderBitmap(context,
            ContextCompat.getColor(context, R.color.def_background_color), ContextCompat.getColor(context, R.color.ml_color_8),
            ContextCompat.getColor(context, R.color.def_progress_color), ContextCompat.getColor(context, R.color.ml_color_15),
            ContextCompat.getColor(context, R.color.ml_color_14), main, label, 20, 2)

    override fun onClick(view: View?) {
        // A null view or an id other than the two holders matches no branch and is ignored.
        when (view?.id) {

            R.id.home_holder -> {
                // prepareNavigation runs before navigate in both branches, and each call is
                // skipped when ActivityLookup.mainActivity returns null.
                ActivityLookup.mainActivity(this)?.prepareNavigation()
                ActivityLookup.mainActivity(this)?.navigate(R.id.meter, 1)
            }

            R.id.net_holder -> {
                ActivityLookup.mainActivity(this)?.prepareNavigation()
                ActivityLookup.mainActivity(this)?.navigate(R.id.net_frag, -1)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WidgetHelpBinding.inflate(inflater, container, false)
        // Binds the bottom bar included in the inflated layout so bh is ready before
        // onActivityCreated uses it.
        bh = BottomHolderBinding.bind(binding.root.findViewById(R.id.bottom_layout))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the page binding so later reads of binding throw until the view is recreated.
        _binding = null
    }


}
