/*
 * Collects stateless helpers: whole and fractional time-unit conversion, reading the parent pid
 * and a process command line from /proc, building text measurement parameters for a text view,
 * locating the emoji metadata table in a mapped font file, and adjusting window layout flags,
 * baseline padding, line height and action mode callbacks. Most platform-dependent helpers check
 * Build.VERSION.SDK_INT and either delegate to an API-specific helper or reproduce the behaviour
 * with older calls. The object holds no fields, so calls need no order and share no state.
 */
package app.compat

import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.Window
import android.widget.TextView
import fontmeta.MetadataTable
import textcompat.ActionModeCallbackWrapper
import textcompat.BreakSettings
import textcompat.LocaleFormats
import textcompat.TextApi28
import textmetrics.TextMetricsParams
import units.TimeScale
import widget.AppTextView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.math.abs

@Suppress("UNCHECKED_CAST")
object CompatHelper {

  // General, time unit and process helpers
  
  fun requireNonNull(obj: Any?, message: String) {
    // Returns normally for any non-null value, so it only works as a guard.
    if (obj == null) throw NullPointerException(message)
  }
  
  fun convertDuration(
    sourceDuration: Double,
    sourceUnit: TimeScale,
    targetUnit: TimeScale
  ): Double {
    // s is how many target units one source unit converts to, e.g. 1000 for seconds to
    // milliseconds, so 2.5 s becomes 2500.0.
    val s = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit)
    return if (s > 0) {
      sourceDuration * s
    } else {
      // Reached when the target unit is coarser and s came out 0: milliseconds to seconds divides
      // by 1000, so 1500.0 becomes 1.5.
      sourceDuration / sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit)
    }
  }
  
  /**
   * Whole-value conversion; any rounding or clamping is whatever timeUnit.convert applies.
   */
  fun convertTime(
    time: Long,
    sourceUnit: TimeScale,
    targetUnit: TimeScale
  ): Long {
    return targetUnit.timeUnit.convert(time, sourceUnit.timeUnit)
  }
  
  /**
   * Performs the same computation as convertTime.
   */
  fun convertTimeValue(
    time: Long, sourceUnit: TimeScale,
    targetUnit: TimeScale
  ): Long {
    return targetUnit.timeUnit.convert(time, sourceUnit.timeUnit)
  }

  /**
   * Returns -1 when the status file is missing, has no PPid line, or any read or parse step
   * throws.
   */
  fun getParentPid(): Int {
    try {
      val statusFile = File("/proc/self/status")
      if (!statusFile.exists()) return -1
      
      val reader = BufferedReader(FileReader(statusFile))
      var line: String?
      
      while (reader.readLine()
        .also { line = it } != null
      ) {
        if (line!!.startsWith("PPid:")) {
          reader.close()
          val delimiters = "\\s+".toRegex()
          // A line such as "PPid:\t1234" splits on whitespace into "PPid:" and "1234", so index 1
          // holds the number.
          return line!!.split(delimiters)[1].toInt()
        }
      }
      
      reader.close()
    } catch (e: Exception) {
    }
    return -1
  }
  
  /**
   * Returns null when the file is missing or reading throws.
   */
  fun getProcessCmdline(pid: Int): String? {
    return try {
      val file = File("/proc/$pid/cmdline")
      if (!file.exists()) null else BufferedReader(FileReader(file))
        .use { it.readText() }
        .trim()
        .replace('\u0000', ' ')
        .trim()
    } catch (exception: Exception) {
      null
    }
  }

  // Text layout helpers
  fun createTextLayoutParams(textView: AppTextView): TextMetricsParams {
    // On API 28 and up the platform parameters are wrapped directly; below that they are rebuilt
    // from the view's paint, break strategy, hyphenation frequency and a chosen direction
    // heuristic.
    if (Build.VERSION.SDK_INT >= 28) {
      return TextMetricsParams(TextApi28.textMetricsParams(textView))
    }
    // Copies the paint so the parameters do not share the view's paint object.
    val textPaint = TextPaint(textView.paint)
    // Kept when no branch below picks another heuristic.
    var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    
    val breakStrategy = BreakSettings.breakStrategy(textView)
    val hyphenationFrequency = BreakSettings.hyphenationFrequency(textView)
    // Password fields are always measured left to right.
    if (textView.transformationMethod is PasswordTransformationMethod) {
      textDir = TextDirectionHeuristics.LTR
    } else if (Build.VERSION.SDK_INT >= 28 && (textView.inputType and 0xf) == 3) {
      val directionality = Character.getDirectionality(
        TextApi28.digitStrings(LocaleFormats.symbolsFor(textView.textLocale))[0].codePointAt(0)
      )
      // 1 and 2 are Character.DIRECTIONALITY_RIGHT_TO_LEFT and RIGHT_TO_LEFT_ARABIC, so the
      // direction follows the locale's first digit.
      if (directionality.toInt() != 1 && directionality.toInt() != 2) {
        textDir = TextDirectionHeuristics.LTR
      } else {
        textDir = TextDirectionHeuristics.RTL
      }
    } else {
      val isRtl = textView.layoutDirection == 1
      // Maps View.TEXT_DIRECTION_* values; any value not listed falls back on the layout
      // direction.
      when (textView.textDirection) {
        2 -> textDir = TextDirectionHeuristics.ANYRTL_LTR
        3 -> textDir = TextDirectionHeuristics.LTR
        4 -> textDir = TextDirectionHeuristics.RTL
        5 -> textDir = TextDirectionHeuristics.LOCALE
        // FIRST_STRONG_LTR keeps the default heuristic.
        6 -> {}
        7 -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
        else -> if (isRtl) textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
      }
    }
    
    return TextMetricsParams(textPaint, textDir, breakStrategy, hyphenationFrequency)
  }

  // Font metadata helpers
  @Throws(IOException::class)
  fun parseMetadata(buffer: MappedByteBuffer): MetadataTable {
    // Works on a duplicate so the caller's buffer keeps its own position and byte order.
    var buf: ByteBuffer = buffer.duplicate()
    buf.order(ByteOrder.BIG_ENDIAN)
    buf.position(buf.position() + 4) // Skip the header
    
    // Read as unsigned 16 bits; counts above 100 are rejected as unreadable.
    val numTables = buf.short.toInt() and 0xFFFF
    if (numTables > 100) throw IOException("Cannot read metadata.")
    
    buf.position(buf.position() + 6) // Skip unnecessary searchRange, entrySelector and rangeShift
    
    // Stays -1 when no meta table record is found.
    var startOffset: Long = -1
    // Each table record is 16 bytes: tag, checksum, offset and length.
    for (i in 0 until numTables) {
      val tag = buf.int
      buf.position(buf.position() + 4) // Skip the checksum
      
      val offset = buf.int.toLong() and 0xFFFFFFFF
      buf.position(buf.position() + 4) // Skip the length
      if (1835365473 == tag) { // The tag of meta table is, in order, 'm', 'e', 't', and 'a'.
        startOffset = offset
        break
      }
    }
    
    if (startOffset != -1L) {
      // Moves to the absolute offset: with startOffset 300 and position 44 the step adds 256.
      buf.position(buf.position() + (startOffset - buf.position()).toInt())
      buf.position(buf.position() + 12) // Skip to the data map count
      
      val numDataMaps = buf.int.toLong() and 0xFFFFFFFF
      // Each data map is 12 bytes: tag, offset and length.
      for (i in 0 until numDataMaps) {
        val tag = buf.int
        val dataOffset = buf.int.toLong() and 0xFFFFFFFF
        buf.int // Skip the data length
        
        val isSupported = 1164798569 == tag || 1701669481 == tag // Emji or emji
        if (isSupported) {
          // Data offsets are relative to the start of the meta table.
          buf.position((dataOffset + startOffset).toInt())
          val metadata = MetadataTable().apply {
            buf.order(ByteOrder.LITTLE_ENDIAN) // Metadata tables are little-endian.
            // The int stored at the data start is an offset from that spot to the root table.
            val rootPosition = buf.position() + buf.getInt(buf.position())
            this.buffer = buf
            tablePosition = rootPosition
            // The vtable lies before the root by the signed int stored at the root, and its first
            // short is its size.
            vtableStart = rootPosition - buf.getInt(rootPosition)
            vtableSize = (this.buffer as ByteBuffer).getShort(vtableStart).toInt()
          }
          return metadata
        }
      }
    }
    
    // Reached when there is no meta table or no supported data map in it.
    throw IOException("Cannot read metadata.")
  }

  // Window and text view helpers
  fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    if (Build.VERSION.SDK_INT >= 30) {
      WindowApi30.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    } else {
      // Starts from the current flags so flags outside the 0x700 bits are kept.
      val decorView = window.decorView
      val systemUiVisibility = decorView.systemUiVisibility
      if (decorFitsSystemWindows) {
        // On API below 30, the 0x700 layout bits are cleared when the decor fits the system
        // windows and set otherwise; other flags are kept.
        decorView.systemUiVisibility = systemUiVisibility and 0x700.inv()
      } else {
        decorView.systemUiVisibility = systemUiVisibility or 0x700
      }
    }
  }

  fun setFirstBaselineToTopHeight(textView: TextView, topHeight: Int) {
    if (topHeight < 0) throw IllegalArgumentException()
    
    // Below API 28 the gap is made with top padding, with a negative font top or ascent: top -20
    // and topHeight 32 give padding 12.
    if (Build.VERSION.SDK_INT >= 28) {
      TextApi28.setFirstBaselineToTopHeight(textView, topHeight)
    } else {
      val paintFontMetrics = textView.paint.fontMetricsInt
      val fontMetricsTop = if (textView.includeFontPadding) {
        paintFontMetrics.top
      } else {
        paintFontMetrics.ascent
      }
      
      // When topHeight does not exceed the font's own top extent, padding is left unchanged.
      if (topHeight > abs(fontMetricsTop)) {
        textView.setPadding(
          textView.paddingLeft, topHeight + fontMetricsTop,
          textView.paddingRight, textView.paddingBottom
        )
      }
    }
  }

  /**
   * Has no API branch: bottom padding is always bottomHeight minus the descent or bottom, e.g. 16
   * minus 5 gives 11, applied only when bottomHeight exceeds it.
   */
  fun setLastBaselineToBottomHeight(textView: TextView, bottomHeight: Int) {
    if (bottomHeight < 0) throw IllegalArgumentException()
    
    val paintFontMetrics = textView.paint.fontMetricsInt
    val fontMetricsBottom = if (textView.includeFontPadding) {
      paintFontMetrics.bottom
    } else {
      paintFontMetrics.descent
    }
    
    if (bottomHeight > abs(fontMetricsBottom)) {
      textView.setPadding(
        textView.paddingLeft, textView.paddingTop,
        textView.paddingRight, bottomHeight - fontMetricsBottom
      )
    }
  }

  fun setLineHeightPx(textView: TextView, lineHeightPx: Int) {
    if (lineHeightPx < 0) throw IllegalArgumentException()
    
    // getFontMetricsInt(null) returns the font's recommended line spacing.
    val currentHeight = textView.paint.getFontMetricsInt(null)
    if (lineHeightPx != currentHeight) {
      // Adds the difference as extra spacing with multiplier 1: 19 px current and 24 px wanted
      // adds 5, a smaller target adds a negative amount.
      textView.setLineSpacing((lineHeightPx - currentHeight).toFloat(), 1f)
    }
  }

  // Action mode helpers
  fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    // Below API 26, and for null or unwrapped callbacks, the argument is returned as is.
    return if (callback is ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
      callback.wrappedCallback
    } else {
      callback
    }
  }
  
  fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
    // Wraps only on API 26 and 27 and never wraps an existing wrapper twice; null passes through.
    if (Build.VERSION.SDK_INT in 26..27 && callback !is ActionModeCallbackWrapper) {
      if (callback != null) {
        return ActionModeCallbackWrapper(callback, textView)
      }
    }
    return callback
  }
}
