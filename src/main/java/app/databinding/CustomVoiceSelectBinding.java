/*
 * Holds the three views of the custom voice selection layout and a bindable ActionHandler
 * listener, with inflate and bind overloads that go to ViewDataBinding for
 * activity_custom_voice_select. CustomVoiceNameBinding subclasses it and implements setListener.
 * In that subclass, clicks on voiceSubView call showTypeDialog and clicks on a save button call
 * saveVoice, and mListener is read at each click.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.app.weight.view.TextSubView;
import com.solronix.auto.ui.bike.voice.CustomVoiceSelectActivity;

public abstract class CustomVoiceSelectBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText bikeVoiceCustName;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final TextSubView voiceSubView;

    /**
     * The subclass's click handler reads this field at click time, so replacing it takes effect on
     * the next click without re-attaching listeners. While it is null, clicks do nothing.
     */
    @Bindable
    public CustomVoiceSelectActivity.ActionHandler mListener;

    @NonNull
    public static CustomVoiceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomVoiceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // component may be null here. The overloads without a component pass the default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_voice_select, root, attachToRoot, component);
    }

    @NonNull
    public static CustomVoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false give a layout that is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_voice_select, null, false, component);
    }

    public static CustomVoiceSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomVoiceSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_custom_voice_select and casts the binding found
        // for it.
        return (CustomVoiceSelectBinding) ViewDataBinding.bind(component, view, R.layout.activity_custom_voice_select);
    }

    public CustomVoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText bikeVoiceCustName, LinearLayout nameLayout, TextSubView voiceSubView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeVoiceCustName = bikeVoiceCustName;
        this.nameLayout = nameLayout;
        // The views are stored as given. voiceSubView is the view the subclass wires to
        // showTypeDialog.
        this.voiceSubView = voiceSubView;
    }

    @Nullable
    public CustomVoiceSelectActivity.ActionHandler getListener() {
        // Returns null until setListener has been called.
        return mListener;
    }

    public abstract void setListener(@Nullable CustomVoiceSelectActivity.ActionHandler listener);
}
