/*
 * Six untyped slots change meaning with the constructor that filled them. The six-argument
 * constructor, putMetadata, setEncodedPayload and buildEvent form an event builder that checks its
 * required properties. The int constructor loads drawable id tables that getTintList searches. The
 * FlavorDatabase constructor stores the database and Room statements used by deleteByRecipeId and
 * insert. The no-argument constructor together with inflate fills only the view fields. Each
 * method casts slots to the types of its own role, so calling a method of another role throws
 * ClassCastException.
 */
package app.dao;

import adapter.InsertAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dao.RecipeImageDao;

import databinding.RequiredViews;

import java.util.Map;

import kotlin.coroutines.Continuation;

import model.RecipeImage;

import androidx.room.EntityInsertionAdapter;

import sk.talberel.recipe.search.db.FlavorDatabase;

import transport.EncodedPayload;
import transport.TransportEvent;

import widget.DrawableStates;

/**
 * Holder whose six slots serve several roles: tint resource tables, a transport event
 * builder and the recipe image DAO.
 */
public final class DependencyFactory implements RecipeImageDao {

    /**
     * Holds the transport name String for buildEvent, the RoomDatabase in the DAO role, or an int
     * table that getTintList never reads.
     */
    public Object context;

    /**
     * Holds the Integer passed unchecked to TransportEvent, the ids tinted with
     * colorControlNormal, or the insertion adapter that insert casts to EntityInsertionAdapter.
     */
    public Object tintIds;

    /**
     * Holds the EncodedPayload in the builder role; setEncodedPayload replaces it.
     */
    public Object popupIds;

    /**
     * Holds the eventMillis Long in the builder role.
     */
    public Object checkIds;

    /**
     * Holds the uptimeMillis Long in the builder role, or the ids that getTintList maps to
     * abc_tint_default.
     */
    public Object seekIds;

    /**
     * Holds the autoMetadata Map in the builder role, the checkable-button ids in the tint role,
     * or the delete-by-recipe statement that StatementRunner acquires in the DAO role.
     */
    public Object metadata;

    /**
     * Stores the values exactly as given, nulls included; buildEvent checks them later.
     */
    public DependencyFactory(Object context, Object tintIds, Object popupIds, Object checkIds, Object seekIds, Object metadata) {
        this.context = context;
        this.tintIds = tintIds;
        this.popupIds = popupIds;
        this.checkIds = checkIds;
        this.seekIds = seekIds;
        this.metadata = metadata;

    }

    /**
     * The metadata slot must already hold a mutable Map. The unchecked cast throws
     * ClassCastException on any other type.
     */
    public void putMetadata(String key, String value) {
        if (metadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        ((Map) metadata).put(key, value);
    }

    /**
     * Rejects null here, so a null payload in buildEvent can only mean the payload was never set.
     */
    public void setEncodedPayload(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.popupIds = encodedPayload;
    }

    /**
     * Gathers every missing name before it throws, so one failure reports all gaps. For example, a
     * null transport name and a null uptime give "Missing required properties: transportName
     * uptimeMillis". The tintIds Integer is not checked and may be null.
     */
    public TransportEvent buildEvent() {
        String missing = "";
        if ((String) this.context == null) {
            missing = missing + " transportName";
        }
        if ((EncodedPayload) popupIds == null) {
            missing = missing + " encodedPayload";
        }
        if ((Long) checkIds == null) {
            missing = missing + " eventMillis";
        }
        if ((Long) seekIds == null) {
            missing = missing + " uptimeMillis";
        }
        if ((Map) metadata == null) {
            missing = missing + " autoMetadata";
        }
        // An empty string means all five required slots are non-null.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    return new TransportEvent((String) this.context, (Integer) this.tintIds, (EncodedPayload) this.popupIds, (Long) this.checkIds, (Long) this.seekIds, (Map) this.metadata);
    }


    /**
     * Linear scan that returns on the first match and returns false for an empty array; ids must
     * not be null.
     */
    public static boolean containsResId(int[] ids, int resId) {
        for (int id : ids) {
            if (id == resId) {
                return true;
            }
        }
        return false;
    }

    /** Fills the slots with the drawable tables used by {@link #getTintList}, unless {@code kind} is 4. */
    public DependencyFactory(int kind) {
        // A kind of 4 leaves every slot null. getTintList reads tintIds, seekIds and metadata as id
        // tables, so those must come from this branch.
        if (kind != 4) {
            this.context = new int[]{
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha};
            // Ids that getTintList tints with the theme's colorControlNormal list.
            this.tintIds = new int[]{
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
            this.popupIds = new int[]{
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    2131230831,
                    2131230832,
                    2131230833};
            this.checkIds = new int[]{
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult};
            // Ids that getTintList maps to abc_tint_default.
            this.seekIds = new int[]{
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material};
            // Mixes ids from the appcompat resources and the app's own resources; getTintList maps
            // all four to abc_tint_btn_checkable.
            this.metadata = new int[]{
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    sk.talberel.christmas.carols.R.drawable.abc_btn_check_material_anim,
                    sk.talberel.christmas.carols.R.drawable.abc_btn_radio_material_anim};
            return;
        }
    }


    /** Builds the disabled / pressed / focused / default colors for a button tinted with {@code baseColor}. */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        // ColorStateList uses the first state set that matches. Disabled comes first, so a
        // disabled pressed button still shows the disabled color, and EMPTY_STATE_SET comes last,
        // so it acts as the fallback.
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int highlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        int disabled = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        states[0] = DrawableStates.DISABLED_STATE_SET;
        colors[0] = disabled;
        states[1] = DrawableStates.PRESSED_STATE_SET;
        // Lays the highlight over the base color. With a base of 0 (fully transparent), as the
        // borderless button passes, the result is just the highlight.
        colors[1] = ColorUtils.compositeColors(highlight, baseColor);
        states[2] = DrawableStates.FOCUSED_STATE_SET;
        colors[2] = ColorUtils.compositeColors(highlight, baseColor);
        states[3] = DrawableStates.EMPTY_STATE_SET;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /** Builds a rating-bar layer drawable from the star images scaled to the given dimension. */
    public static LayerDrawable createRatingDrawable(ResourceManagerInternal resourceManager, Context context, int dimenRes) {
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        // Side length in pixels; every star bitmap is made square at this size.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes);
        Drawable star = resourceManager.getDrawable(context, sk.talberel.christmas.carols.R.drawable.abc_star_black_48dp);
        Drawable halfStar = resourceManager.getDrawable(context, sk.talberel.christmas.carols.R.drawable.abc_star_half_black_48dp);
        // A BitmapDrawable that is already exactly the target size is used as is. Any other
        // drawable is rendered into a new square ARGB_8888 bitmap.
        if ((star instanceof BitmapDrawable) && star.getIntrinsicWidth() == dimensionPixelSize && star.getIntrinsicHeight() == dimensionPixelSize) {
            BitmapDrawable bitmapDrawable3 = (BitmapDrawable) star;
            // A second drawable over the same bitmap takes the tile mode, so the background layer
            // stays untiled.
            bitmapDrawable2 = new BitmapDrawable(bitmapDrawable3.getBitmap());
            bitmapDrawable = bitmapDrawable3;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            BitmapDrawable bitmapDrawable4 = new BitmapDrawable(bitmap);
            bitmapDrawable2 = new BitmapDrawable(bitmap);
            bitmapDrawable = bitmapDrawable4;
        }
        // Horizontal repeat lets one star image fill the whole width of the progress layer.
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable bitmapDrawable5;
        if ((halfStar instanceof BitmapDrawable) && halfStar.getIntrinsicWidth() == dimensionPixelSize && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable5 = (BitmapDrawable) halfStar;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(canvas);
            bitmapDrawable5 = new BitmapDrawable(bitmap);
        }
        // Layers run background (full star), secondary progress (half star), then tiled progress;
        // the ids set below let a progress widget find each layer.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, bitmapDrawable5, bitmapDrawable2});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * A null mode falls back to SRC_IN. mutate() keeps the color filter from reaching other
     * drawables that share the same constant state.
     */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode tintMode) {
        if (tintMode == null) {
            tintMode = PorterDuff.Mode.SRC_IN;
        }
        int[] checkedStates = DrawableStates.CHECKED_STATE_SET;
        drawable.mutate().setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, tintMode));
    }

    /**
     * Checks the fixed ids in order first, then the tintIds, seekIds and metadata tables, and
     * returns null when nothing matches. The tables must be int arrays from the int constructor
     * with a kind other than 4.
     */
    public ColorStateList getTintList(Context context, int resId) {

        ColorStateList tintColor = null;
        if (resId == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        } else if (resId == R.drawable.abc_switch_thumb_material) {
            // Three parallel entries in the order disabled, checked, default; the first match
            // wins, so a disabled checked thumb shows the disabled color.
            int[][] states = new int[3][];
            int[] colors = new int[3];

            ColorStateList thumbColor = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            if (thumbColor != null && thumbColor.isStateful()) {
                // Take the disabled and default colors from the themed list
                states[0] = DrawableStates.DISABLED_STATE_SET;
                colors[0] = thumbColor.getColorForState(states[0], 0);
                states[1] = DrawableStates.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = DrawableStates.EMPTY_STATE_SET;
                colors[2] = thumbColor.getDefaultColor();
            } else {
                // Derive the disabled color from the plain theme color
                states[0] = DrawableStates.DISABLED_STATE_SET;
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context,
                        R.attr.colorSwitchThumbNormal);
                states[1] = DrawableStates.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = DrawableStates.EMPTY_STATE_SET;
                colors[2] = ThemeUtils.getThemeAttrColor(context,
                        R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        } else if (resId == R.drawable.abc_btn_borderless_material) {
            // A transparent base gives a borderless button no color at rest and only the highlight
            // when pressed or focused.
            return createColorStateList(context, 0);
        } else if (resId == R.drawable.abc_btn_colored_material) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
        } else if (containsResId((int[]) this.tintIds, resId)) {
            return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        } else if (containsResId((int[]) this.seekIds, resId)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
        } else if (containsResId((int[]) this.metadata, resId)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
        } else if (resId == R.drawable.abc_seekbar_thumb_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        // Null means the drawable gets no tint.
        return tintColor;
    }

    /**
     * DAO wiring: insert uses the adapter in tintIds, and deleteByRecipeId uses, through
     * StatementRunner, the delete-by-recipe_id query in metadata.
     */
    public DependencyFactory(FlavorDatabase database) {
        this.context = database;
        this.tintIds = new InsertAdapter(this, database, 9);
        this.popupIds = new RecipeImageUpdateAdapter(database, 0);
        this.checkIds = new RecipeImageUpdateAdapter(database, 1);
        this.seekIds = new RecipeImageDeleteQuery(database, 0);
        this.metadata = new RecipeImageDeleteQuery(database, 1);
    }

    /**
     * Leaves every slot null; only inflate uses it, and only the view fields get set.
     */
    public DependencyFactory() {}

    /** activity_main's views: MainActivity uses this class as that layout's view binding. */
    public ConstraintLayout root;
    public BottomNavigationView navView;
    public LinearLayout adViewContainer;

    /**
     * Inflates with no parent. The layout's root must be a ConstraintLayout, or the cast below
     * throws.
     */
    public static DependencyFactory inflate(LayoutInflater inflater) {
        View view = inflater.inflate(sk.talberel.christmas.carols.R.layout.activity_main, null, false);
        DependencyFactory binding = new DependencyFactory();
        binding.root = (ConstraintLayout) view;
        binding.navView = RequiredViews.find(view, sk.talberel.christmas.carols.R.id.nav_view);
        binding.adViewContainer = RequiredViews.find(view, sk.talberel.christmas.carols.R.id.ad_view_container);
        return binding;
    }

    @Override
    public Object deleteByRecipeId(long recipeId, Continuation continuation) {
        // Runs StatementRunner as a Room coroutine write; it binds recipeId to the shared
        // statement in metadata and deletes in its own transaction.
        return CoroutinesRoom.execute((RoomDatabase) context, true, new StatementRunner(this, recipeId), continuation);
    }

    @Override
    public Object insert(RecipeImage[] images, Continuation continuation) {
        final RoomDatabase database = (RoomDatabase) context;
        // Inserts every image in one transaction and returns the new row ids as a list.
        return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(() -> ((EntityInsertionAdapter) tintIds).insertAndReturnIdsList(images)), continuation);
    }

}
