/*
 * Turns each ActionEvent from the main screen into one UI effect: a toast, a message through
 * DialogHelper, the system settings page for this app, completing an app update, navigation, a
 * selection sent to resultChannel, or a launched view-model task. The handler keeps no state of
 * its own and reads the consent manager and updater from the activity's helper at the moment each
 * event arrives. A Navigate event logs the screen name, may show the consent form for nine
 * top-level routes, then resolves the route to a path in the current graph and navigates to the
 * matched destination.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.mellaren.networkwidget.R
import com.mellaren.networkwidget.activities.MainActivity
import java.util.Objects
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each constructor value serves particular branches: dialogHelper serves the messages, navigator
 * serves Navigate, resultChannel serves Settings, and scope and viewModel serve Privacy and
 * Purchase.
 */
class MainActionHandler(
	val activity: MainActivity,
	val dialogHelper: DialogHelper,
	val navigator: Navigator,
	val resultChannel: ResultChannel,
	val scope: CoroutineScope,
	val viewModel: MainViewModel
) : CollectorFunction<ActionEvent> {

	override suspend fun invoke(value: ActionEvent) {
		when (value) {
			// HelperTask is launched on the activity's lifecycle scope in every case, whether the
			// consent manager is missing or its status is outside 0, 2 and 3.
			ActionEvent.ConsentCheck -> {
				val helper = activity.helper
				val consent = helper.consent as ConsentManager?
				if (consent != null && listOf(0, 2, 3).contains(consent.status)) {
					consent.preferences.getString("IABTCF_PurposeConsents", null)
					consent.listener
				}
				(helper.activity as MainActivity).lifecycleScope.launch(block = HelperTask(helper, null, 1))
			}
			ActionEvent.Site -> {
				// Site does not navigate directly: it posts a Navigate to MapRoute through the
				// helper, so the screen logging and consent steps of the Navigate branch run for
				// it too.
				Toast.makeText(activity, activity.getString(R.string.site_selected), Toast.LENGTH_SHORT).show()
				activity.helper.post(ActionEvent.Navigate(MapRoute))
			}
			is ActionEvent.SettingsPrompt -> {
				// The settings page opens only when the returned result is ActionPerformed; any
				// other result ends the event here.
				val result = DialogHelper.showMessage(
					dialogHelper,
					value.resource.resolve(activity),
					activity.getString(R.string.settings),
					DialogDuration.Short
				)
				if (result == DialogResult.ActionPerformed) {
					try {
						val packageName = activity.applicationContext.packageName
						// The intent targets this app's own package through a package: URI, and
						// any exception from startActivity is printed and then ignored.
						activity.startActivity(
							Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:$packageName"))
						)
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
			}
			is ActionEvent.Message -> {
				// A Message uses its own title as the action label and a long duration, and acting
				// on it starts the update completion below.
				val result = DialogHelper.showMessage(
					dialogHelper,
					value.resource.resolve(activity),
					value.title.resolve(activity),
					DialogDuration.Long
				)
				if (result == DialogResult.ActionPerformed) {
					// With no updater on the helper, acting on the message does nothing further.
					val updater = activity.helper.updater as UpdateHelper?
					if (updater != null) {
						// complete an already downloaded app update
						val client = updater.updateClient
						val service = client.service
						val packageName = client.context.packageName
						val connector = service.connector
						// Without a connector the request cannot be posted, so an error with code
						// -9 is logged when error logging is enabled for that tag, a failed task
						// is created, and invoke returns.
						if (connector == null) {
							val logger = UpdateService.logger
							val args = arrayOf<Any?>(-9)
							if (Log.isLoggable("PlayCore", Log.ERROR)) {
								Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args))
							}
							TaskFactory.failed(InstallFailure(-9))
							return
						}
						UpdateService.logger.info("completeUpdate(%s)", packageName)
						// The same TaskCompletion is passed to both requests, and the outer
						// request wraps the service request before it is posted to the connector's
						// handler.
						val completion = TaskCompletion()
						val request = ServiceRequest(service, completion, completion, packageName, 1)
						val connectorRequest = ServiceRequest(connector, completion, completion, request, 2)
						connector.handler().post(connectorRequest)
					}
				}
			}
			is ActionEvent.Notice -> {
				// Notice ignores the result and uses the OK string as the action label.
				DialogHelper.showMessage(
					dialogHelper,
					value.resource.resolve(activity),
					activity.getString(R.string.cl_ok),
					DialogDuration.Short
				)
			}
			is ActionEvent.Error -> {
				Toast.makeText(activity, value.resource.resolve(activity), Toast.LENGTH_SHORT).show()
			}
			is ActionEvent.Navigate -> {
				// Routes that are NamedRoute log their own name, and every other route logs its
				// class's simple name.
				val route = value.route
				if (route is NamedRoute) {
					Analytics.logScreen(route.name)
				} else {
					Analytics.logScreen(route.javaClass.simpleName)
				}
				// Only these nine routes can bring up the consent form, and every other route goes
				// straight to navigation.
				if (route == HomeRoute || route == SignalRoute || route == WifiRoute
					|| route == CellsRoute || route == MapRoute || route == SpeedRoute
					|| route == SitesRoute || route == LogRoute || route == WidgetsRoute
				) {
					// The form appears only when consent cannot be skipped and the manager, its
					// form and its listener are all present; a null anywhere skips it silently.
					if (!activity.helper.canSkipConsent()) {
						val consent = activity.helper.consent as ConsentManager?
						if (consent != null) {
							val form = consent.form
							if (form != null) {
								val listener = consent.listener
								if (listener != null) {
									val formActivity = (listener.owner as ActivityHelper).activity as MainActivity
									val dismissListener = DismissListener(consent)
									// This runs on the main thread or throws, before the show
									// attempt is recorded.
									if (Looper.myLooper() != Looper.getMainLooper()) {
										throw IllegalStateException("Method must be call on main thread.")
									}
									(form.tracker.showTimes.get() as Queue<Long>).add(System.currentTimeMillis())
									// The showing flag can flip from false to true only once, and
									// the show time is recorded even when it fails. A second
									// attempt completes the form with error code 3 and reports it
									// to the dismiss listener, with a different message for
									// privacy-options forms.
									if (!form.showing.compareAndSet(false, true)) {
										val error = ConsentError(
											3,
											if (form.privacyOptions) "Privacy options form is being loading. Please try again later."
											else "ConsentForm#show can only be invoked once."
										)
										form.complete(error)
										dismissListener.onDismissed(error.toFormError())
									} else {
										val webView = form.webView
										val bridge = webView.bridge
										Objects.requireNonNull(bridge)
										webView.handler.post(BridgeTask(bridge, 0))
										val callbacks = FormLifecycleCallbacks(form, formActivity)
										form.application.registerActivityLifecycleCallbacks(callbacks)
										form.callbacksRef.set(callbacks)
										form.activityRef.activity = formActivity
										// The dialog hosts the form's web view and is not
										// cancelable, so the back key cannot close it.
										val dialog = Dialog(formActivity, android.R.style.Theme_Translucent_NoTitleBar)
										dialog.setContentView(form.webView)
										dialog.setCancelable(false)
										val window = dialog.window
										if (window == null) {
											val error = ConsentError(3, "Activity with null windows is passed in.")
											form.complete(error)
											dismissListener.onDismissed(error.toFormError())
										} else {
											window.setLayout(-1, -1)
											window.setBackgroundDrawable(ColorDrawable(0))
											window.setFlags(16777216, 16777216)
											SharedUtils.setFitsSystemWindows(window, false)
											// The dismiss listener is stored before the dialog
											// shows. After that, the presented event goes to the
											// web view and the form completes with no error.
											form.dismissRef.set(dismissListener)
											dialog.show()
											form.dialog = dialog
											form.webView.dispatchEvent("UMP_messagePresented", "")
											form.complete(null)
										}
									}
								}
							}
						}
					}
				}
				// The navigator is prepared before its controller is read.
				navigator.prepare()
				val controller = navigator.controller
				// The hash from the route's serializer finds the destination. Its argument types
				// then turn the route object into a path with its arguments filled in.
				val routeHash = RouteUtils.hashOf(Serializers.serializerFor(route::class))
				val currentGraph = controller.currentGraph
				// With no graph this throws. If no destination matches, Failures.raise is called
				// and path stays null.
				val path: String? = if (currentGraph != null) {
					val destination = RouteController.findDestination(routeHash, currentGraph, null, true)
					if (destination != null) {
						RouteUtils.pathWithArgs(route, destination.arguments.mapValues { it.value.type })
					} else {
						Failures.raise(
							"Destination with route ",
							route::class.simpleName,
							" cannot be found in navigation graph ",
							controller.currentGraph
						)
						null
					}
				} else {
					throw IllegalStateException("You must call setGraph() before calling getGraph()")
				}
				if (controller.currentGraph != null) {
					val graph = controller.requireGraph()
					// No destination matching the path throws, with the path and graph in the
					// message.
					val match = graph.matchRoute(path, true, graph)
						?: throw IllegalArgumentException(
							"Navigation destination that matches route $path cannot be found in the navigation graph ${controller.currentGraph}"
						)
					val node = match.destination
					// Default arguments are merged into the matched ones, and if that gives null
					// an empty bundle is used.
					val args = node.addDefaultArgs(match.matchingArgs) ?: bundleOf()
					// A destination with no route gets an empty URI. The intent built from the URI
					// is placed in the arguments under the navigation deep-link key before
					// navigate runs.
					val nodeRoute = node.routeInfo.route as String?
					val uri = Uri.parse(if (nodeRoute != null) "android-app://androidx.navigation/" + nodeRoute else "")
					val intent = Intent()
					intent.setDataAndType(uri, null)
					intent.action = null
					args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
					controller.navigate(node, args, null)
				} else {
					Failures.raiseWithEnding(
						"Cannot navigate to ",
						path,
						". Navigation graph has not been set for NavController ",
						controller,
						46
					)
				}
			}
			is ActionEvent.Settings -> {
				// An id of -1 sends null for no selection, and any other id sends a SelectedItem
				// with an empty label.
				val id = value.id
				val item = if (id == -1) null else SelectedItem(id, "")
				resultChannel.update(item)
			}
			// Privacy and Purchase launch ViewModelTask with kinds 1 and 2 on the given scope
			// without waiting for it.
			ActionEvent.Privacy -> scope.launch(block = ViewModelTask(viewModel, null, 1))
			ActionEvent.Purchase -> scope.launch(block = ViewModelTask(viewModel, null, 2))
		}
	}
}
