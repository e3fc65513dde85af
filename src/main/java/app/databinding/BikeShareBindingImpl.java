/*
 * Fills four text views from a BikeShareEntity as a concrete BikeShareSendBinding. setEntity
 * stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the bits under the lock, reads the bike model, remaining time, share time and mobile
 * phone, prefixes each with a fixed Chinese label through TextFormatter.concat, and writes the
 * strings through TextViewBindingAdapter. invalidateAll sets 0x2 instead, which passes the same
 * 0x3 mask, so a full rebind and an entity change take the same path.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import text.TextFormatter;

public class BikeShareBindingImpl extends BikeShareSendBinding  {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Slots 5 to 7 are located by id. Slots 1 to 4 hold the text views that receive data,
            // and slot 0 is the root, which gives eight slots in all.
            sViewsWithIds.put(R.id.bike_share_send_img, 5);
            sViewsWithIds.put(R.id.bike_share_send_line, 6);
            sViewsWithIds.put(R.id.bike_share_send_action, 7);
        }
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        /**
         * Held only by this class; executeBindings writes the remaining-time text into it.
         */
        @NonNull
        public final androidx.appcompat.widget.AppCompatTextView mboundView4;

        public BikeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        public BikeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
            // The tags on the data-bound views and on the root are cleared once mapBindings has
            // placed those views in the array.
            this.actionText.setTag(null);
            this.mobileText.setTag(null);
            this.shareTimeText.setTag(null);
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
            this.mboundView4.setTag(null);
            setRootTag(root);
            // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes
            // all four texts even before any entity is set.
            invalidateAll();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and then zeroing the flags inside the lock means a setEntity that races
                // with this pass sets a fresh bit and triggers another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // entity
            com.solronix.auto.data.model.bike.share.BikeShareEntity entity = mEntity;
            // entity.bikeModel
            java.lang.String entityBikeModel = null;
            // entity.mobilePhone
            java.lang.String entityMobilePhone = null;
            // entity.remainTime
            java.lang.String entityRemainTime = null;
            // entity.shareTime
            java.lang.String entityShareTime = null;
            java.lang.String textFormatterFormatEntityShareTime = null;
            java.lang.String textFormatterFormatEntityMobilePhone = null;
            java.lang.String textFormatterFormatEntityBikeModel = null;
            java.lang.String textFormatterFormatEntityRemainTime = null;

            // Both bits fall under mask 0x3. For example, after construction the flags are 0x2,
            // and 0x2 & 0x3 is 2, so the labels are built. With a null entity the four raw values
            // stay null and reach concat as null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    // read entity.bikeModel
                    entityBikeModel = entity.getBikeModel();
                    // read entity.remainTime
                    entityRemainTime = entity.getRemainTime();
                    // read entity.shareTime
                    entityShareTime = entity.getShareTime();
                    // read entity.mobilePhone
                    entityMobilePhone = entity.getMobilePhone();
                }


                    // read TextFormatter.concat("车辆型号：", entity.bikeModel)
                    textFormatterFormatEntityBikeModel = TextFormatter.concat("车辆型号：", entityBikeModel);
                    // read TextFormatter.concat("剩余时间：", entity.remainTime)
                    textFormatterFormatEntityRemainTime = TextFormatter.concat("剩余时间：", entityRemainTime);
                    // read TextFormatter.concat("分享时间：", entity.shareTime)
                    textFormatterFormatEntityShareTime = TextFormatter.concat("分享时间：", entityShareTime);
                    // read TextFormatter.concat("分享给：", entity.mobilePhone)
                    textFormatterFormatEntityMobilePhone = TextFormatter.concat("分享给：", entityMobilePhone);
            }
            // All four views are updated together whenever either bit is set. There is no bit per
            // field, so changing the entity always rewrites every text.
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.actionText, textFormatterFormatEntityMobilePhone);
                TextViewBindingAdapter.setText(this.mobileText, textFormatterFormatEntityBikeModel);
                TextViewBindingAdapter.setText(this.shareTimeText, textFormatterFormatEntityShareTime);
                TextViewBindingAdapter.setText(this.mboundView4, textFormatterFormatEntityRemainTime);
            }
        }
        // dirty flags: 0x1 entity changed, 0x2 full rebind
        public long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 2 is the entity
        if (2 == variableId) {
            setEntity((com.solronix.auto.data.model.bike.share.BikeShareEntity) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.solronix.auto.data.model.bike.share.BikeShareEntity Entity) {
        // The entity is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
