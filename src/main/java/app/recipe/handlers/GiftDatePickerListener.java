/*
 * Takes the date picked in the gift form, stores it on the gift as its expiry timestamp in
 * milliseconds, and shows that date, formatted, in the due-date field.
 */
package app.recipe.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ActivityGiftBinding;
import java.util.Calendar;
import model.Gift;
import sk.talberel.recipe.search.ui.activities.GiftActivity;
import util.PriceFormatter;

public final class GiftDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final GiftActivity activity;

    public GiftDatePickerListener(GiftActivity giftActivity) {
        this.activity = giftActivity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Calendar.getInstance starts from the current moment and only the date fields are
        // replaced, so the stored time of day is the time of the pick. Month is zero-based, as the
        // picker passes it: 11 is December.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // A null gift or binding means the activity's late-initialised property was read before it
        // was set, and this raises UninitializedPropertyAccessException instead of continuing.
        Gift gift = this.activity.gift;
        if (gift != null) {
            gift.expiryDate = calendar.getTimeInMillis();
            ActivityGiftBinding binding = this.activity.binding;
            if (binding != null) {
                Gift gift2 = this.activity.gift;
                if (gift2 != null) {
                    // The field is formatted from the value just stored, so the text shown and the
                    // model stay in step.
                    binding.dueDate.setText(PriceFormatter.formatDate(gift2.expiryDate));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("gift");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
    }
}
