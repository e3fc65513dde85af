/*
 * Gives typed access to the views of the activity_record_sound layout and one bindable variable
 * that, under the name mViewModel, holds a RecordSoundActivity.ClickHandler. Instances come from
 * inflating the layout through an inflate overload or from wrapping an existing view with bind,
 * both passing DataBindingUtil's default component and the fixed layout id to ViewDataBinding. The
 * constructor stores eleven view references after the base constructor, and the handler is set
 * through the abstract setViewModel and read with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.app.weight.view.CircleProgressView;
import com.solronix.auto.ui.bike.voice.RecordSoundActivity;

// 录制音频
public abstract class RecordSoundBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * The app's own CircleProgressView; nothing here sets its progress, so callers drive it
     * directly.
     */
    @NonNull
    public final CircleProgressView circleProgress;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvOne;

    /**
     * reset and resetText are separate views; changing one leaves the other as it was.
     */
    @NonNull
    public final AppCompatImageView reset;

    @NonNull
    public final TextView resetText;

    /**
     * save and saveText are split the same way as reset and resetText.
     */
    @NonNull
    public final AppCompatImageView save;

    @NonNull
    public final TextView saveText;

    /**
     * The only AppCompatTextView; the other text fields are platform TextView instances.
     */
    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final TextView tvFive;


    /**
     * Null until setViewModel stores a handler; the getter returns it unchanged.
     */
    @Bindable
    public RecordSoundActivity.ClickHandler mViewModel;

    /**
     * Several arguments share the ImageView or TextView type, so a swap still compiles; the order
     * must match the field list.
     */
    public RecordSoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , CircleProgressView circleProgress
        , ImageView ivTwo
        , FrameLayout frameLayout
        , TextView tvOne
        , AppCompatImageView reset
        , TextView resetText
        , AppCompatImageView save
        , TextView saveText
        , AppCompatTextView time
        , TextView tvFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.circleProgress = circleProgress;
        this.ivTwo = ivTwo;
        this.frameLayout = frameLayout;
        this.tvOne = tvOne;
        this.reset = reset;
        this.resetText = resetText;
        this.save = save;
        this.saveText = saveText;
        this.time = time;
        this.tvFive = tvFive;
    }

    /**
     * Abstract; the concrete binding stores the handler and decides when the views pick it up, and
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable RecordSoundActivity.ClickHandler viewModel);

    @Nullable
    public RecordSoundActivity.ClickHandler getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecordSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordSoundBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root is returned detached and
        // without container layout parameters.
        return ViewDataBinding.<RecordSoundBinding>inflateInternal(inflater, R.layout.activity_record_sound, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RecordSoundBinding inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecordSoundBinding>inflateInternal(inflater, R.layout.activity_record_sound,  root,  attachToRoot, component);
    }

    public static RecordSoundBinding bind(@NonNull View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordSoundBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // Only the root of a tree inflated from activity_record_sound fits the cast.
        return (RecordSoundBinding)ViewDataBinding.bind(component, view, R.layout.activity_record_sound);
    }
}
