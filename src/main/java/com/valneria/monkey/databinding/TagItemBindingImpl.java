/*
 * Shows one selectable tag as a CheckedTextView whose checked state and text come from a
 * TagEntity. setTagEntity stores the entity, sets dirty bit 0x1 and schedules a pass.
 * executeBindings then copies and clears the flags under the lock, reads choose and tag_name, and
 * writes them to the view. The root and the checked text are both found by binding tags, so no id
 * map is needed.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.more.entity.TagListEntity;

public class TagItemBindingImpl extends ItemHotTagBinding {


    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null because there are neither includes nor id-only views; the two slots
        // are filled from binding tags alone.
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final CheckedTextView tagCheckedText;
    private long mDirtyFlags = -1L;

    public TagItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base type receives no views; both are kept as private fields here.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagCheckedText = (CheckedTextView) bindings[1];
        this.tagCheckedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and 0x1 a new entity; executeBindings treats either
            // one the same.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the tag entity; other ids return false.
        if (2 == variableId) {
            setTagEntity((TagListEntity.TagEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagEntity(@androidx.annotation.Nullable TagListEntity.TagEntity TagEntity) {
        // The entity is stored before the flag is raised, so the scheduled pass reads the new
        // value.
        this.tagEntity = TagEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagTag_name = null;
        boolean tagChoose = false;
        com.valneria.monkey.more.entity.TagListEntity.TagEntity tag = this.tagEntity;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves choose false and the name null, so the view ends up unchecked
            // with no text.
            if (tag != null) {
                // read tag.choose
                tagChoose = tag.isChoose();
                // read tag.tag_name
                tagTag_name = tag.getTag_name();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tagChoose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an entity with choose true and a tag_name shows as checked with that name;
            // after setTagEntity(null), the next pass unchecks it and clears the text.
            this.tagCheckedText.setChecked(tagChoose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagCheckedText, tagTag_name);
        }
    }
}
