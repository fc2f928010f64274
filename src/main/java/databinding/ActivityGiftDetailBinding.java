/*
 * Binds the gift detail screen: the gift's picture and texts, the contact it belongs to, and five
 * action buttons. inflate builds the whole tree and looks up every view once, so a missing id
 * fails when the binding is created rather than at first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import sk.talberel.christmas.carols.R;

/** View binding of activity_gift_detail. */
public final class ActivityGiftDetailBinding {
    /**
     * With a ScrollView root, the whole detail scrolls as one.
     */
    public final ScrollView root;
    public final AppCompatImageView image;
    public final TextView name;
    public final TextView price;
    public final TextView dueDate;
    public final TextView link;
    public final TextView description;
    public final AppCompatImageView contactImage;
    public final TextView contactName;
    public final MaterialButton buttonOpen;
    public final MaterialButton buttonShop;
    public final MaterialButton buttonShare;
    public final MaterialButton buttonEdit;
    public final MaterialButton buttonDelete;

    /**
     * Many parameters share a type (six TextViews, five buttons), so a swapped argument compiles;
     * inflate passes them in declaration order.
     */
    public ActivityGiftDetailBinding(ScrollView root, AppCompatImageView image, TextView name, TextView price,
                                     TextView dueDate, TextView link, TextView description, AppCompatImageView contactImage,
                                     TextView contactName, MaterialButton buttonOpen, MaterialButton buttonShop,
                                     MaterialButton buttonShare, MaterialButton buttonEdit, MaterialButton buttonDelete) {
        this.root = root;
        this.image = image;
        this.name = name;
        this.price = price;
        this.dueDate = dueDate;
        this.link = link;
        this.description = description;
        this.contactImage = contactImage;
        this.contactName = contactName;
        this.buttonOpen = buttonOpen;
        this.buttonShop = buttonShop;
        this.buttonShare = buttonShare;
        this.buttonEdit = buttonEdit;
        this.buttonDelete = buttonDelete;
    }

    public static ActivityGiftDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        View root = inflater.inflate(R.layout.activity_gift_detail, null, false);
        // The layout's root must be a ScrollView or the cast throws. Each find throws with the
        // id's resource name if the view is missing. A view of the wrong class fails the inferred
        // cast here as a ClassCastException.
        return new ActivityGiftDetailBinding((ScrollView) root, RequiredViews.find(root, R.id.image),
                RequiredViews.find(root, R.id.name), RequiredViews.find(root, R.id.price),
                RequiredViews.find(root, R.id.due_date), RequiredViews.find(root, R.id.link),
                RequiredViews.find(root, R.id.description),
                RequiredViews.find(root, R.id.contact_image), RequiredViews.find(root, R.id.contact_name),
                RequiredViews.find(root, R.id.button_open), RequiredViews.find(root, R.id.button_shop),
                RequiredViews.find(root, R.id.button_share), RequiredViews.find(root, R.id.button_edit),
                RequiredViews.find(root, R.id.button_delete));
    }
}
