/*
 * Collects small helpers the screens call: text for prices and dates, a confirm dialog, intents to
 * share, open links and play video, copying to the clipboard, and copying a picked content uri
 * into a file. None of them keeps state; the intent helpers start activities on the context they
 * are given.
 */
package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.ads.AdsManager
import app.consent.DialogClickHandler
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's small UI helpers: price and date text, dialogs, sharing, links and copying picked files.
 */
object PriceFormatter {
    /** The price with two decimals and the currency symbol read at start-up. */
    @JvmStatic
    fun formatPrice(price: Float): String =
        String.format(Locale.getDefault(), "%.2f %s", price, AdsManager.getInstance().currencySymbol)

    /**
     * Uses the device locale's medium date style; millis 0 gives the epoch day in local time.
     */
    @JvmStatic
    fun formatDate(millis: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))

    @JvmStatic
    fun requestFocus(view: EditText) {
        view.requestFocus()
    }

    /** Asks before an action: OK runs [listener], Cancel only closes. */
    @JvmStatic
    fun showConfirmDialog(context: Context, title: Int, message: Int, listener: DialogInterface.OnClickListener) {
        // Only the positive button runs code, through DialogClickHandler kind 0 wrapping the
        // listener; the null negative listener just closes.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, DialogClickHandler(0, listener))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A null chooser title leaves the title to the system, and the chooser appears even when
        // only one app can take the text.
        context.startActivity(Intent.createChooser(intent, null))
    }

    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    @JvmStatic
    fun openLink(context: Context, link: String) {
        // Uri.parse accepts any string; if no app can open the link, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    @JvmStatic
    fun playVideo(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*"))
    }

    /** Copies what [uri] points at into [file], making its folder first; null when it can't be read. */
    @JvmStatic
    fun copyToFile(context: Context, uri: Uri, file: File): File? =
        try {
            file.parentFile?.mkdirs()
            // openInputStream can give null, and then the whole call gives null; use closes both
            // streams even when the copy fails.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                file
            }
        } catch (e: Exception) {
            // Any failure, whether making the folder, opening or copying, becomes null.
            null
        }
}
