/*
 * Runs the edit screen for one gift, identified by the "id" extra. Construction prepares a date
 * and a permission listener, a lazily built GiftRepository view model, a Job, and two result
 * launchers for an image and a phone contact. Both launchers are answered by
 * GiftImagePickCallback, with tags 0 and 1. onCreate binds every view, titles the bar from "name",
 * starts LoadGift as a coroutine of this activity, fills the notify spinner and attaches
 * GiftFormClickListener with tags 0 to 4. gift and contact start unset; loadContact and
 * updateImage copy them into the views, and onDestroy cancels the Job.
 */
package sk.talberel.recipe.search.ui.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.binding.ActivityGiftBinding;
import app.contact.Contact;
import model.Gift;
import app.recipe.handlers.ActivityActionRunner;
import app.recipe.handlers.BaseActivity;
import app.recipe.handlers.GiftDatePickerListener;
import app.recipe.handlers.GiftFormClickListener;
import app.recipe.handlers.GiftImagePickCallback;
import app.recipe.handlers.GiftPermissionListener;
import app.recipe.handlers.LoadGift;
import app.recipe.handlers.OwnerExtrasSupplier;
import app.recipe.handlers.OwnerViewModelSupplier;
import app.recipe.handlers.PickPhoneContact;
import app.reminder.GiftRepository;
import databinding.LayoutSaveButtonBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import sk.talberel.christmas.carols.R;

/**
 * Form for one gift, covering its fields, image, contact and expiry notification choice. The
 * activity listens to its own spinner and supplies its context through getCoroutineContext().
 */
public final class GiftActivity extends BaseActivity implements CoroutineScope, AdapterView.OnItemSelectedListener {
    /**
     * Set once in onCreate. Every accessor below checks it and throws
     * UninitializedPropertyAccessException naming "binding" while it is null.
     */
    public ActivityGiftBinding binding;
    /**
     * Not assigned in this class; loadContact does nothing while it is null.
     */
    public Contact contact;
    /**
     * Not assigned in this class. onItemSelected skips it while null, but updateImage throws
     * UninitializedPropertyAccessException naming "gift".
     */
    public Gift gift;
    public long giftId;
    public final GiftDatePickerListener dateSetListener = new GiftDatePickerListener(this);
    public final GiftPermissionListener permissionListener;
    public final ActivityActionRunner activityCallback;
    /**
     * Per the GetContent contract, it is launched with a MIME type filter string and returns the
     * picked content's Uri, or null if nothing was picked. Results go to GiftImagePickCallback
     * with tag 0.
     */
    public final ActivityResultLauncher<String> imageLauncher;
    /**
     * Launched with a Void input, so launch(null) starts it; results go to GiftImagePickCallback
     * with tag 1.
     */
    public final ActivityResultLauncher<Void> contactLauncher;
    /**
     * Every coroutine launched with this activity as scope becomes a child of this job, since
     * getCoroutineContext adds it.
     */
    public final Job job;
    public final ViewModelLazy<GiftRepository> viewModel;

    /**
     * Both launchers are registered during construction because registerForActivityResult must run
     * before the activity reaches STARTED. Calling it later, for example from a click handler,
     * throws IllegalStateException.
     */
    public GiftActivity() {
        OwnerViewModelSupplier factoryProducer = new OwnerViewModelSupplier(this, 1);
        // The GiftRepository view model is built lazily on first access, from the store supplier
        // (tag 0), factory supplier (tag 1) and extras supplier tied to this activity; nothing is
        // created here yet.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GiftRepository.class), new OwnerViewModelSupplier(this, 0), factoryProducer, new OwnerExtrasSupplier(this, 0));
        // This is a regular Job, not a SupervisorJob. If one child coroutine fails, the job and
        // its other children are cancelled, and later launches in this scope start already
        // cancelled.
        this.job = JobKt.Job(null);
        this.permissionListener = new GiftPermissionListener(this);
        this.activityCallback = new ActivityActionRunner(this, 2);
        ActivityResultContracts.GetContent imageContract = new ActivityResultContracts.GetContent();
        this.imageLauncher = registerForActivityResult(imageContract, new GiftImagePickCallback(this, 0));
        PickPhoneContact contactContract = new PickPhoneContact();
        // Each launcher keeps its own callback instance; the tag tells the shared callback class
        // which result it is handling.
        this.contactLauncher = registerForActivityResult(contactContract, new GiftImagePickCallback(this, 1));
    }

    /**
     * Called by launch whenever this activity is the scope. Each call builds a new context object,
     * but always around the same final job.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        // getClass() throws NullPointerException if Dispatchers.IO is null, so a missing value fails here
        // rather than inside plus.
        Dispatchers.getIO().getClass();
        // The returned context joins Dispatchers.IO with this activity's job; the same job is later
        // cancelled only in onDestroy.
        return Dispatchers.getIO().plus(this.job);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root is attached by setContentView only after every view
        // below has been found.
        View root = getLayoutInflater().inflate((int) R.layout.activity_gift, (ViewGroup) null, false);
        // As in the other screens, missingId is set to each id before its lookup so the final exception
        // names the first missing view; every view here is required, including the buttons layout.
        int missingId = R.id.add_image;
        CardView addImage = (CardView) ViewBindings.findChildViewById(root, R.id.add_image);
        if (addImage != null) {
            missingId = R.id.button_image_delete;
            AppCompatImageView buttonImageDelete = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.button_image_delete);
            if (buttonImageDelete != null) {
                missingId = R.id.buttons_layout;
                View buttonsLayout = ViewBindings.findChildViewById(root, R.id.buttons_layout);
                if (buttonsLayout != null) {
                    // buttons_layout is an included layout, so it gets its own binding. Its save
                    // button is reached later as buttonsLayout.saveButton.
                    LayoutSaveButtonBinding buttonsBinding = LayoutSaveButtonBinding.bind(buttonsLayout);
                    missingId = R.id.contact_image;
                    AppCompatImageView contactImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.contact_image);
                    if (contactImage != null) {
                        missingId = R.id.contact_layout;
                        LinearLayout contactLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.contact_layout);
                        if (contactLayout != null) {
                            missingId = R.id.contact_name;
                            TextView contactName = (TextView) ViewBindings.findChildViewById(root, R.id.contact_name);
                            if (contactName != null) {
                                missingId = R.id.description;
                                TextInputEditText description = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.description);
                                if (description != null) {
                                    missingId = R.id.due_date;
                                    TextInputEditText dueDate = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.due_date);
                                    if (dueDate != null) {
                                        missingId = R.id.image_layout;
                                        ConstraintLayout imageLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.image_layout);
                                        if (imageLayout != null) {
                                            missingId = R.id.image_progress;
                                            ProgressBar imageProgress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.image_progress);
                                            if (imageProgress != null) {
                                                missingId = R.id.image_thumb;
                                                AppCompatImageView imageThumb = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.image_thumb);
                                                if (imageThumb != null) {
                                                    missingId = R.id.link;
                                                    TextInputEditText link = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.link);
                                                    if (link != null) {
                                                        missingId = R.id.name;
                                                        TextInputEditText name = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.name);
                                                        if (name != null) {
                                                            missingId = R.id.notify_error;
                                                            TextView notifyError = (TextView) ViewBindings.findChildViewById(root, R.id.notify_error);
                                                            if (notifyError != null) {
                                                                missingId = R.id.price;
                                                                TextInputEditText price = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.price);
                                                                if (price != null) {
                                                                    missingId = R.id.spinner;
                                                                    AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(root, R.id.spinner);
                                                                    if (spinner != null) {
                                                                        // The root is cast to LinearLayout, so the layout's
                                                                        // top element must be one or this throws
                                                                        // ClassCastException.
                                                                        LinearLayout rootLayout = (LinearLayout) root;
                                                                        this.binding = new ActivityGiftBinding(rootLayout, addImage, buttonImageDelete, buttonsBinding, contactImage, contactLayout, contactName, description, dueDate, imageLayout, imageProgress, imageThumb, link, name, notifyError, price, spinner);
                                                                        setContentView(rootLayout);
                                                                        // Without a "name" extra, or when the theme gives no
                                                                        // action bar, the title is left as it was.
                                                                        String title = getIntent().getStringExtra("name");
                                                                        if (title != null) {
                                                                            ActionBar actionBar = getSupportActionBar();
                                                                            if (actionBar != null) {
                                                                                actionBar.setTitle(title);
                                                                            }
                                                                        }
                                                                        // 0 is the default when "id" is absent. LoadGift
                                                                        // receives the value unchanged, so how a zero id is
                                                                        // handled is decided there.
                                                                        long id = getIntent().getLongExtra("id", 0L);
                                                                        // Launched with this activity as scope, so it runs
                                                                        // on Dispatchers.IO as a child of job and is
                                                                        // cancelled by onDestroy if still running. onCreate
                                                                        // does not wait for it, so the spinner and click
                                                                        // listeners below are set up whether or not the gift
                                                                        // has arrived.
                                                                        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGift(this, id));
                                                                        // The spinner position is what onItemSelected stores
                                                                        // as notifyDays, so the order of entries in
                                                                        // R.array.expiry_notify defines the stored values;
                                                                        // reordering the array changes the meaning of saved
                                                                        // gifts.
                                                                        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.expiry_notify, android.R.layout.simple_spinner_item);
                                                                        // The open dropdown uses its own row layout,
                                                                        // separate from the closed spinner's
                                                                        // simple_spinner_item.
                                                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                        ActivityGiftBinding binding = this.binding;
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((AppCompatSpinner) binding.spinner).setAdapter(adapter);
                                                                        ActivityGiftBinding binding2 = this.binding;
                                                                        if (binding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((AppCompatSpinner) binding2.spinner).setOnItemSelectedListener(this);
                                                                        ActivityGiftBinding binding3 = this.binding;
                                                                        if (binding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((MaterialButton) binding3.buttonsLayout.saveButton).setOnClickListener(new GiftFormClickListener(this, 0));
                                                                        ActivityGiftBinding binding4 = this.binding;
                                                                        if (binding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding4.addImage.setOnClickListener(new GiftFormClickListener(this, 1));
                                                                        ActivityGiftBinding binding5 = this.binding;
                                                                        if (binding5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding5.buttonImageDelete.setOnClickListener(new GiftFormClickListener(this, 2));
                                                                        ActivityGiftBinding binding6 = this.binding;
                                                                        if (binding6 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding6.dueDate.setOnClickListener(new GiftFormClickListener(this, 3));
                                                                        ActivityGiftBinding binding7 = this.binding;
                                                                        if (binding7 != null) {
                                                                            ((LinearLayout) binding7.contactLayout).setOnClickListener(new GiftFormClickListener(this, 4));
                                                                            return;
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId then holds that view's id. For
        // example, a layout without price gives "Missing required view with ID:
        // <package>:id/price".
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Stores the position, not the label text; 0 is the first entry of R.array.expiry_notify.
        // Nothing is stored before LoadGift hands the gift over (the spinner's first report).
        Gift gift = this.gift;
        if (gift != null) {
            // Each selection overwrites the field, so it holds the last position the spinner
            // reported.
            gift.notifyDays = position;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    /**
     * Copies the current contact's photo and name into the contact views. With no contact set it
     * returns and leaves them as they were; the binding must already exist, or it throws naming
     * "binding".
     */
    public final void loadContact() {
        Contact contact = this.contact;
        if (contact != null) {
            // ic_person is shown in contactImage while the photo at photoUri loads.
            RequestBuilder<Drawable> request = Glide.with(this).load(contact.photoUri).placeholder(R.drawable.ic_person);
            ActivityGiftBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Glide ties the request to this view, so calling loadContact again cancels a photo
            // load still running for it.
            request.into(binding.contactImage);
            ActivityGiftBinding binding2 = this.binding;
            if (binding2 != null) {
                ((TextView) binding2.contactName).setText(contact.name);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Shows the gift's image only when its image string is non-empty, and it requires gift to be
     * set. For example, an image of "" sets the area to GONE and skips Glide. imageThumb then
     * keeps whatever it last showed while it is hidden.
     */
    public final void updateImage() {
        ActivityGiftBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View imageLayout = binding.imageLayout;
        Intrinsics.checkNotNullExpressionValue(imageLayout, "imageLayout");
        Gift gift = this.gift;
        if (gift == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        }
        // GONE, so an empty image also gives its space back to the layout.
        imageLayout.setVisibility(gift.image.length() > 0 ? View.VISIBLE : View.GONE);
        Gift gift2 = this.gift;
        if (gift2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gift");
            throw null;
        } else if (gift2.image.length() > 0) {
            RequestManager requestManager = Glide.with(this);
            Gift gift3 = this.gift;
            if (gift3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gift");
                throw null;
            }
            // The image string is passed to Glide as the model, so it must be something Glide can
            // load from a String, such as a file path or URI. The placeholder drawable shows until
            // it arrives.
            RequestBuilder<Drawable> request = requestManager.load(gift3.image).placeholder(R.drawable.placeholder);
            ActivityGiftBinding binding2 = this.binding;
            if (binding2 != null) {
                request.into(binding2.imageThumb);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The job created in the constructor is stopped with Job.cancel only here, once the activity is
        // being destroyed.
        super.onDestroy();
        // Cancelling the parent job cancels its children, such as a LoadGift still running.
        // Because job is final and never replaced, any launch on this scope after this point
        // starts already cancelled.
        this.job.cancel(null);
    }
}
