/*
 * Android helpers for trace checks, locale-aware number parsing, interpolator loading, keyboard
 * control and opening links. loadInterpolator hands XML parsing to parseInterpolator on older
 * platforms. isTraceEnabled caches a reflected method in the two top-level vars, so later calls go
 * straight to reflection. openAppStore chains packageInfo, appLink and openLink.
 */
@file:JvmName("AndroidUtils")

package app.util

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Path
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import android.util.Property
import android.util.Xml
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager

import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.vectordrawable.graphics.drawable.PathInterpolatorCompat

import app.ui.dialogs.NumberFormats

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.text.ParseException

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Value of Trace.TRACE_TAG_APP, read by reflection on the first fallback call and passed to
 * isTagEnabled on every call after that.
 */
var traceTagApp: Long = 0

/**
 * Once this is set, isTraceEnabled no longer tries Trace.isEnabled() and always goes through this
 * reflected method.
 */
var traceTagMethod: Method? = null

/**
 * Returns whether app-level tracing is on. It calls Trace.isEnabled() directly, and falls back to
 * reflecting Trace.isTagEnabled(TRACE_TAG_APP) when that call is missing at runtime.
 */
@SuppressLint("NewApi")
fun isTraceEnabled(): Boolean {
    try {
        if (traceTagMethod == null) {
            return android.os.Trace.isEnabled()
        }
    } catch (e: NoSuchMethodError) {
        // Trace.isEnabled() is unavailable, fall back to reflection.
    } catch (e: NoClassDefFoundError) {
        // Trace.isEnabled() is unavailable, fall back to reflection.
    }

    // Below JELLY_BEAN_MR2 the reflective path is skipped and the result is false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        try {
            if (traceTagMethod == null) {
                val traceTagAppField = Trace::class.java.getField("TRACE_TAG_APP")
                traceTagApp = traceTagAppField.getLong(null)
                traceTagMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
            }
            // Static method, so the receiver is null, and the boxed Boolean result is cast back.
            val result = traceTagMethod!!.invoke(null, traceTagApp)
            result as Boolean
        } catch (e: Exception) {
            // An exception thrown inside isTagEnabled is unwrapped, so callers see the real
            // failure and not a reflection wrapper. A checked cause is wrapped in
            // RuntimeException.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            // Lookup failures such as a missing field or method are only logged, and tracing is
            // then reported as off.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            false
        }
    } else false
}


/**
 * Parses a user-entered number in the format's locale and returns null for null or unparseable
 * input. Example for a format with decimal ',' and grouping '.': "1.234,5" loses its '.' to give
 * "1234,5", which parses to 1234.5.
 */
@JvmOverloads
fun parseLocalizedDouble(input: String?, numberFormat: DecimalFormat = NumberFormats.decimalFormat): Double? {
    var value: Double? = null

    if (input != null) {
        // In some cases number formatter can't handle number
        // if locale is different from the standard one
        // example: 1.0 (en) => 1,0 (de)
        var text: String =
            input.replace(numberFormat.decimalFormatSymbols.groupingSeparator.toString(), "")
        // With decimal ',' and grouping other than '.', a typed "1.5" becomes "1,5", so the format
        // reads 1.5.
        if (numberFormat.decimalFormatSymbols.decimalSeparator == ',' &&
            numberFormat.decimalFormatSymbols.groupingSeparator != '.'
        ) {
            text = text.replace(".", ",")
        }
        try {
            val res: Number? = numberFormat.parse(text)
            if (res != null) value = res.toDouble()
        } catch (e: ParseException) {
        }
        // If the localized parse failed, Kotlin's own parsing is tried on the cleaned text. It
        // accepts '.' decimals, and on failure leaves the value null.
        if (value == null) {
            try {
                value = text.toDouble()
            } catch (e: NumberFormatException) {
            }
        }
    }
    return value
}

/**
 * Reads elements up to the end tag at the parser's starting depth and builds an interpolator from
 * each start tag. When there are several, the last one wins, and null comes back if none is found.
 */
fun parseInterpolator(context: Context, parser: XmlPullParser): Interpolator? {
    var interpolator: Interpolator? = null
    val depth = parser.depth
    var type: Int
    while ((parser.next().also { type = it } != XmlPullParser.END_TAG || parser.depth > depth) &&
        type != XmlPullParser.END_DOCUMENT
    ) {
        // Text, comments and end tags carry no interpolator.
        if (type != XmlPullParser.START_TAG) {
            continue
        }
        val attrs = Xml.asAttributeSet(parser)
        val name = parser.name
        if (name == "linearInterpolator") {
            interpolator = LinearInterpolator()
        } else if (name == "accelerateInterpolator") {
            interpolator = AccelerateInterpolator(context, attrs)
        } else if (name == "decelerateInterpolator") {
            interpolator = DecelerateInterpolator(context, attrs)
        } else if (name == "accelerateDecelerateInterpolator") {
            interpolator = AccelerateDecelerateInterpolator()
        } else if (name == "cycleInterpolator") {
            interpolator = CycleInterpolator(context, attrs)
        } else if (name == "anticipateInterpolator") {
            interpolator = AnticipateInterpolator(context, attrs)
        } else if (name == "overshootInterpolator") {
            interpolator = OvershootInterpolator(context, attrs)
        } else if (name == "anticipateOvershootInterpolator") {
            interpolator = AnticipateOvershootInterpolator(context, attrs)
        } else if (name == "bounceInterpolator") {
            interpolator = BounceInterpolator()
        } else if (name == "pathInterpolator") {
            // Unlike the other cases, this constructor also receives the parser itself.
            interpolator = PathInterpolatorCompat(context, attrs, parser)
        } else {
            // An unrecognised element aborts the whole parse.
            throw RuntimeException("Unknown interpolator name: " + parser.name)
        }
    }
    return interpolator
}

/**
 * Builds the store details link for the app from its package name.
 */
val PackageInfo.appLink: String
    get() = "https://play.google.com/store/apps/details?id=$packageName"

/**
 * Flags of 0 request only the basic package data.
 */
@Suppress("DEPRECATION")
val Context.packageInfo: PackageInfo
    get() =
        packageManager.getPackageInfo(packageName, 0)

/**
 * Can be called on a null activity. Nothing happens when no view has focus, because the window
 * token comes from the focused view.
 */
fun Activity?.hideKeyboard() {
    if (this == null) return
    val focus = currentFocus
    if (focus != null) {
        onKeyboardHiding(focus)
    }
}

fun Activity.onKeyboardHiding(view: View) {
    val inputMethodManager = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun <T> createPathAnimator(target: T, property: Property<T, PointF>, path: Path?): ObjectAnimator {
    // The app's minimum API is 21, where ObjectAnimator moves along a path by itself.
    return ObjectAnimator.ofObject(target, property, null, path)
}

fun Context.openLink(link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    // Needed when the receiver is not an Activity, because starting an activity from such a
    // context requires a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Returns an interpolator defined by the given resource.
 *
 * @param context the context
 * @param resId the resource identifier of the interpolator to load
 * @return the animation interpolator
 * @throws Resources.NotFoundException if the resource can't be loaded
 */
@SuppressLint("ObsoleteSdkInt")
fun loadInterpolator(context: Context, resId: Int): Interpolator? {
    // From Lollipop onward the platform loader handles every interpolator resource.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        return AnimationUtils.loadInterpolator(context, resId)
    } else {
        var parser: XmlResourceParser? = null
        return try {
            // The three material curves are built in code here, not parsed from XML.
            if (resId == android.R.interpolator.linear_out_slow_in) {
                return LinearOutSlowInInterpolator()
            }
            if (resId == android.R.interpolator.fast_out_linear_in) {
                return FastOutLinearInInterpolator()
            }
            if (resId == android.R.interpolator.fast_out_slow_in) {
                return FastOutSlowInInterpolator()
            }
            // The getAnimation parser is closed in the finally block on every path that opened it.
            parser = context.resources.getAnimation(resId)
            parseInterpolator(context, parser)
        } catch (e: XmlPullParserException) {
            // Parse and IO failures are both reported as NotFoundException, with the resource id
            // in hex and the original error kept as the cause.
            val rnf = Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(resId))
            rnf.initCause(e)
            throw rnf
        } catch (e: IOException) {
            val rnf = Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(resId))
            rnf.initCause(e)
            throw rnf
        } finally {
            if (parser != null) parser.close()
        }
    }
}

/**
 * Open the app store page of this app
 */
fun openAppStore(context: Context) {
    // Opens the app's own store page through openLink, which adds the new-task flag.
    context.openLink(
        context.packageInfo.appLink
    )
}

fun Activity.toggleKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED shows the keyboard when it is hidden and hides it when it is shown.
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
