/*
 * Binds one operation-record list item: a time text, a content text and a bindable
 * OperationRecordEntity. An adapter would inflate one instance per row and pass a record to the
 * concrete subclass's setRecord. The concrete subclass's setRecord is the entry point that stores
 * the record; getRecord returns it. The factories all resolve to the item_bike_operation_record
 * layout and use the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.record.OperationRecordEntity;

public abstract class ItemBikeOperationRecordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView contentText;

  @Bindable
  public OperationRecordEntity mRecord;

  public ItemBikeOperationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView timeText, AppCompatTextView contentText) {
    // The local field count tells the base class how many observable fields of this item it must
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setRecord(@Nullable OperationRecordEntity record);

  @Nullable
  public OperationRecordEntity getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemBikeOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false, so the parent's layout params apply
    // while the adapter attaches the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikeOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bike_operation_record through inflateInternal, which returns the binding
    // created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_operation_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBikeOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no layout params are taken from one and the view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_operation_record, null, false, component);
  }

  public static ItemBikeOperationRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeOperationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_bike_operation_record.
    return (ItemBikeOperationRecordBinding)bind(component, view, R.layout.item_bike_operation_record);
  }
}
