/*
 * Binds the login screen. mapBindings fills six slots: the root and register button, tagged, at 0
 * and 1, and four views found by id at 2 to 5. A single listener with source id 1 is attached to
 * registerButton on full invalidation, and each click calls startLogin on whatever click handler
 * is current at that moment. Two variables are accepted, the click handler and the view model;
 * only the click handler marks the binding dirty, and executeBindings reads neither.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.solronix.auto.R;
import com.solronix.auto.ui.login.LoginActivity;
import com.solronix.auto.viewmodel.login.LoginViewModel;

public class LoginBinding extends ActivityLoginBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.login_bg_img, 2);
        viewsWithIds.put(R.id.login_tip_text, 3);
        viewsWithIds.put(R.id.login_agreement_box, 4);
        viewsWithIds.put(R.id.login_phone_btn, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener loginClickListener;

    public long dirtyFlags = -1L;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: agreement box, background image, phone
        // button, tip text, then the register button from slot 1.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatButton) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[1]
        );

        registerButton.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        loginClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 routes to the click handler and id 4 to the view model; any other id returns false.
        if (1 == variableId) {

            setClickHandler((LoginActivity.WeChatLogin) variable);
        } else if (4 == variableId) {

            setViewModel((LoginViewModel) variable);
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
            // The full-invalidation bit here is 4, not 2, and executeBindings tests the same bit,
            // so the two values must change together.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores sourceId because only one listener exists; a click with no handler set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {

        // localize variables for thread safety
        // clickHandler
        LoginActivity.WeChatLogin clickHandler = this.mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.startLogin();
        }
    }

    @Override
    public void setClickHandler(@Nullable LoginActivity.WeChatLogin ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        // Sets bit 1, which executeBindings does not test; that is enough because the listener
        // reads mClickHandler on each click.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {

        // Only stores the view model; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        if ((dirtyFlags & 4L) != 0) {


            this.registerButton.setOnClickListener(this.loginClickListener);
        }
    }

}
