/*
 * Keeps string constants as mutable @JvmField fields on a singleton, exposed to Java as public
 * static fields. They include column and key names, message fragments, type names and encoded
 * values kept verbatim. The object has no logic of its own. Readers get whatever value a field
 * holds at that moment, so an assignment anywhere changes it for all later readers.
 */
package com.google.android.datatransport.runtime.synchronization.LDE

object MuMUPvTnisk {
    
    @JvmField var AFWn = "_sid"
    
    @JvmField var AjOVibHT = "http"
    
    @JvmField var BrPoleOETkWWI = ", layoutCache="
    
    @JvmField var CNmUhEHKIuQmoep = "Tried to close an AdWebView not associated with an overlay."
    
    @JvmField var CTuIiiwOY = "valid"
    
    @JvmField var CqmbdbYOyM = "NATIVE"
    
    @JvmField var GKZxnTZQhHoxfo = "bundle_id"
    
    @JvmField var HuThDkRTw = "<this>"
    
    @JvmField var KMLoT = "InstallationId"
    
    @JvmField var LJKCZiVUUXReM = "V_VP9"
    
    @JvmField var MCgvtAFeghu = "Async task is taking too long, cancel it!"
    
    @JvmField var RXCfeHzPm = "Event listener threw exception"
    
    /**
     * The backslash escapes Kotlin's template marker, so the stored text is literally '$this$item'
     * rather than an interpolated value.
     */
    @JvmField var TCbdMGNIa = "\$this\$item"
    
    @JvmField var Tmd = "null cannot be cast to non-null type kotlin.Array<kotlin.CharSequence>"
    
    @JvmField var VMnOLOLiyYIeCD = "androidx.compose.material3.DrawerSheet.<anonymous> (NavigationDrawer.kt:780)"
    
    @JvmField var WvNdbWdjF = "tertiary="
    
    @JvmField var XCHFSEy = "measurement.id."
    
    @JvmField var XSLcRYXakM = "fwd_cld"
    
    /**
     * Starts with '. ' and ends with 'Missing ', so it can sit between a preceding message and an
     * appended list of names.
     */
    @JvmField var XVLdyGGmWX = ". Not all arguments were provided. Missing "
    
    @JvmField var YCoYGUzDAFlc = "Key(theme="
    
    @JvmField var bMXHMooPVcU = "Protocol message had invalid UTF-8."
    
    @JvmField var cHbE = "Failed to move intermediate file ("
    
    @JvmField var cTR = "1eASkBAriCqBxPWd4okyyc+CHCTvdkAuw8U5qBN0KobaC6TQVXZIuItjy1xo8n06"
    
    @JvmField var cyxNCpQPRMID = "zzh"
    
    @JvmField var dJNyMIFgsIiH = " : LTE"
    
    @JvmField var eXB = "input"
    
    @JvmField var glPnCZ = "sdk_prefetch"
    
    @JvmField var gmsBVYcpIvuQ = "addSuppressed"
    
    /**
     * A SQL comparison fragment whose '?' is a bind placeholder; the rowid bound must be supplied
     * as an argument when the statement runs.
     */
    @JvmField var iuGnR = "rowid<?"
    
    /**
     * The trailing space separates the message from the key type name appended after it.
     */
    @JvmField var jQLXutTmynnrdPY = "No Parameters Parser for requested key type "
    
    @JvmField var msUqNc = "TEXT"
    
    @JvmField var nMFffETimPiXC = "zzaZ"
    
    @JvmField var pnAXftb = "xwgRlZRKGll7oEIhfHzV4xBVNtHt9KgrGkyNmb2My4xPLhaAM3wwtAUXFPbiE6wT/O6q5YnajoW3r7WDlxpcRarjCZq8+JcfrfHf7x11UvWGmi6dCIt9C07/p/G"
    
    @JvmField var rPWb = "copyOf(...)"
    
    @JvmField var sSVZaMDDNR = "_id"
    
    @JvmField var sgcfjuBYpjaE = "StopWorkRunnable"
    
    @JvmField var ttp = "Next"
    
    @JvmField var xvEbWnSk = "MutableLongState(value="
    
    @JvmField var zdedXfvahJg = "columnScope"
}
