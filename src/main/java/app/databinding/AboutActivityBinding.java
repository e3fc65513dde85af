/*
 * Typed holder for the activity_about layout: it exposes the image view, the recycler and the text
 * view as final fields, and it offers static inflate and bind entry points. Each entry point ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_about and
 * casts the result to this class. The public overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which take an
 * explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solronix.auto.R;

public abstract  class AboutActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView aboutRecycler;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateInternalNoParent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stores the three views as given and passes i10 to ViewDataBinding as its count of observed
     * local fields.
     */
    public AboutActivityBinding(Object obj, View view, int i10, AppCompatImageView appCompatImageView, RecyclerView aboutRecycler, AppCompatTextView appCompatTextView) {
        super(obj, view, i10);
        this.imageView = appCompatImageView;
        this.aboutRecycler = aboutRecycler;
        this.textView = appCompatTextView;
    }

    @Deprecated
    public static AboutActivityBinding bindInternal(@NonNull View view, @Nullable Object obj) {
        return (AboutActivityBinding) ViewDataBinding.bind(obj, view, R.layout.activity_about);
    }

    @Deprecated
    @NonNull
    public static AboutActivityBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Passes viewGroup and z through unchanged; when z is false and viewGroup is non-null,
        // viewGroup only supplies layout params and the root is not added to it.
        return (AboutActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about, viewGroup, z, obj);
    }

    public static AboutActivityBinding bind(@NonNull View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AboutActivityBinding inflateInternalNoParent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (AboutActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about, null, false, obj);
    }
}
