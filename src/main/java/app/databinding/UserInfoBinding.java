/*
 * Binds the user info screen. mapBindings fills five slots: the root and avatar, tagged, at 0 and
 * 1, and the nickname, divider line and recycler, found by id, at 2 to 4. One listener with source
 * id 1 is attached to the avatar when a full invalidation sets bit 2, and each avatar tap calls
 * openGallery2 on the AvatarPicker held at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;

import com.solronix.auto.R;
import com.solronix.auto.ui.mine.user.UserInfoActivity;

public class UserInfoBinding extends ActivityUserInfoBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.user_info_nick_name, 2);
        viewsWithIds.put(R.id.user_info_line, 3);
        viewsWithIds.put(R.id.user_info_recycler, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: the avatar from slot 1, the divider view from
        // slot 3, the nickname from slot 2 and the recycler from slot 4.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[4]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // The avatar is a tagged view, so its binding tag is cleared after capture, just like the
        // root's.
        userInfoAvatar.setTag(null);

        setRootTag(root);

        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable; the cast throws ClassCastException for anything but an
        // AvatarPicker, and other ids return false.
        if (1 == variableId) {

            setClickHandler((UserInfoActivity.AvatarPicker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {

        // localize variables for thread safety
        // clickHandler
        UserInfoActivity.AvatarPicker clickHandler = this.mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no picker set, the tap is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.openGallery2();
        }
    }

    @Override
    public void setClickHandler(@Nullable UserInfoActivity.AvatarPicker ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // executeBindings does not test bit 1, so this rebind attaches nothing; the listener
            // picks up the new picker on the next tap anyway.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Example: the constructor's invalidateAll leaves mask 2, so 2 & 2 is nonzero and the
        // avatar gets its listener; a later setClickHandler leaves mask 1, and this block is
        // skipped.
        if ((dirtyFlags & 2L) != 0) {


            this.userInfoAvatar.setOnClickListener(this.clickListener);
        }
    }

}
