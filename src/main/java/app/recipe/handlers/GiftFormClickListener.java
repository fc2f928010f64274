/*
 * Handles clicks in the gift form, with action choosing the behaviour. 0 validates the form and
 * saves it, 1 opens the image picker, 2 clears the image, 3 opens a date picker, and any other
 * value requests contact access. Saving reads the text fields from activity.binding and the
 * contact, dates and image already held on activity.gift, so both must be set first; otherwise the
 * late-init checks throw. The date picker reports to activity.dateSetListener and the permission
 * check to activity.permissionListener, both held by the activity.
 */
package app.recipe.handlers;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.textfield.TextInputEditText;
import com.karumi.dexter.Dexter;
import app.binding.ActivityGiftBinding;
import java.util.Calendar;
import model.Gift;
import sk.talberel.christmas.carols.R;
import sk.talberel.recipe.search.ui.activities.GiftActivity;
import util.PriceFormatter;

public final class GiftFormClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values outside 0 to 3 all reach the contacts-permission branch.
     */
    public final int action;
    public final GiftActivity activity;

    public GiftFormClickListener(GiftActivity giftActivity, int i) {
        this.action = i;
        this.activity = giftActivity;
    }

    @Override
    public final void onClick(View view) {
        int error;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityGiftBinding binding4 = this.activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView notifyError = (TextView) binding4.notifyError;
                Intrinsics.checkNotNullExpressionValue(notifyError, "notifyError");
                // The notify error left from an earlier attempt is hidden first, so it shows only
                // when this pass fails one of the notify checks.
                notifyError.setVisibility(View.GONE);
                // error serves as an error flag: 0 means valid so far, and any failed check sets it to
                // 1.
                error = 0;
                ActivityGiftBinding binding5 = this.activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable nameText = binding5.name.getText();
                // A null editable is treated as an empty name, which then fails the length check
                // below.
                String name = nameText != null ? nameText.toString() : null;
                String description = "";
                if (name == null) {
                    name = "";
                }
                // Only the length is tested, so a name made only of spaces passes.
                if (name.length() == 0) {
                    ActivityGiftBinding binding6 = this.activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String nameError = this.activity.getString(R.string.name_error);
                    binding6.name.setError(nameError);
                    ActivityGiftBinding binding7 = this.activity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText nameInput = binding7.name;
                    Intrinsics.checkNotNullExpressionValue(nameInput, "name");
                    PriceFormatter.requestFocus(nameInput);
                    error = 1;
                }
                Gift gift2 = this.activity.gift;
                if (gift2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gift");
                    throw null;
                }
                // A contactId of 0 is taken as no contact chosen. The contact name is turned red
                // instead of getting an error message.
                if (gift2.contactId == 0) {
                    ActivityGiftBinding binding8 = this.activity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding8.contactName).setTextColor(ContextCompat.getColor(this.activity, android.R.color.holo_red_light));
                    error = 1;
                }
                // The name and contact checks both always run and both mark their fields. The date
                // checks below stop at the first failure, so one click shows at most one of the
                // three date problems.
                Gift gift3 = this.activity.gift;
                if (gift3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gift");
                    throw null;
                }
                // An expiryDate of 0 counts as unset. This branch marks the due-date field and
                // ends the click without saving, even if the name and contact were fine.
                if (gift3.expiryDate == 0) {
                    ActivityGiftBinding binding9 = this.activity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String dateError = this.activity.getString(R.string.expiry_date_empty);
                    binding9.dueDate.setError(dateError);
                } else {
                    // With a date set but notifyDays at 0, the notify error line shows the
                    // notify_date_empty text and nothing is saved.
                    if (gift3.notifyDays == 0) {
                        ActivityGiftBinding binding10 = this.activity.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView notifyError2 = (TextView) binding10.notifyError;
                        Intrinsics.checkNotNull(notifyError2);
                        notifyError2.setVisibility(View.VISIBLE);
                        notifyError2.setText(R.string.notify_date_empty);
                    } else {
                        // A notifyTime() earlier than the current clock is refused with the
                        // notify_date_error text, and nothing is saved.
                        if (gift3.notifyTime() < System.currentTimeMillis()) {
                            ActivityGiftBinding binding11 = this.activity.binding;
                            if (binding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView notifyError3 = (TextView) binding11.notifyError;
                            Intrinsics.checkNotNull(notifyError3);
                            notifyError3.setVisibility(View.VISIBLE);
                            notifyError3.setText(R.string.notify_date_error);
                        } else if (error == 0) {
                            Gift gift4 = this.activity.gift;
                            if (gift4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gift");
                                throw null;
                            }
                            ActivityGiftBinding binding12 = this.activity.binding;
                            if (binding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable descriptionText = binding12.description.getText();
                            if (descriptionText != null) {
                                description = descriptionText.toString();
                            }
                            ActivityGiftBinding binding13 = this.activity.binding;
                            if (binding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable linkText = binding13.link.getText();
                            // Missing link or description text becomes "", not null.
                            String link = linkText != null ? linkText.toString() : "";
                            ActivityGiftBinding binding14 = this.activity.binding;
                            if (binding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable priceText = ((TextInputEditText) binding14.price).getText();
                            // Price defaults to 0; text that toFloatOrNull cannot read as a
                            // float, such as an empty field, also gives 0.0.
                            float price = 0.0f;
                            if (priceText != null) {
                                String priceString = priceText.toString();
                                // For example, "12.50" gives 12.5f, while "12,50" is not a valid
                                // float literal and leaves price at 0.0.
                                Float parsed = StringsKt.toFloatOrNull(priceString);
                                if (parsed != null) {
                                    price = parsed;
                                }
                            }
                            String image = gift4.image;
                            // image must be non-null; a null image stops the save with an
                            // exception before the Gift is built.
                            Intrinsics.checkNotNullParameter(image, "image");
                            // A new Gift is built instead of editing activity.gift. id, contactId,
                            // image and both date values come from the current gift; name, link,
                            // price and description come from the form.
                            Gift copy = new Gift(gift4.id, gift4.contactId, name, image, link, price, description, gift4.expiryDate, gift4.notifyDays);
                            // The new Gift is handed to a ScheduleGiftAlarm coroutine launched in
                            // the activity's scope, so onClick returns without waiting for it.
                            BuildersKt.launch(this.activity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleGiftAlarm(this.activity, copy));
                            return;
                        }
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Asks the imageLauncher registered on the activity for content of any image MIME
                // type; the picked Uri comes back through that launcher's callback, not here.
                this.activity.imageLauncher.launch("image/*");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Gift gift6 = this.activity.gift;
                if (gift6 != null) {
                    // An empty string marks the gift as having no image, and updateImage refreshes
                    // the view from that value.
                    gift6.image = "";
                    this.activity.updateImage();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("gift");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Calendar calendar = Calendar.getInstance();
                Gift gift7 = this.activity.gift;
                if (gift7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gift");
                    throw null;
                }
                long expiryDate = gift7.expiryDate;
                // When no date is stored (0 or less), the calendar keeps the current date, so the
                // picker opens on today.
                if (expiryDate > 0) {
                    calendar.setTimeInMillis(expiryDate);
                }
                GiftActivity giftActivity = this.activity;
                // The chosen date goes to activity.dateSetListener, not to this listener.
                new DatePickerDialog(giftActivity, giftActivity.dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Dexter checks READ_CONTACTS and reports the grant or the denial to the
                // activity's permissionListener.
                Dexter.withContext(this.activity).withPermission("android.permission.READ_CONTACTS").withListener(this.activity.permissionListener).check();
                return;
        }
    }
}
