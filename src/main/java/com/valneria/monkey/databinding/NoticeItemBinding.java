/*
 * Concrete binding that fills a notice item's views from a NoticeBean.Item, choosing what to show
 * by the item's type string. setItem stores the item and marks it dirty; later executeBindings
 * reads title, creation time, type and content, splits the content on commas, and writes text and
 * visibility. Dirty bits guard each step: 0x1 and 0x2 say a rebind is needed, and higher bits, set
 * during executeBindings from the type checks, decide which comma-separated parts are read. All
 * access to the dirty flags is synchronized on the binding.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valneria.monkey.beans.NoticeBean;
import com.valneria.monkey.R;

public class NoticeItemBinding extends ItemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // image_avatar has an id but no binding expression, so mapBindings stores it at slot 8 of
        // the nine-slot array the constructor receives.
        sViewsWithIds.put(R.id.image_avatar, 8);
    }
    // views
    @NonNull
    private final TextView primaryText;
    @NonNull
    private final TextView secondaryText;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    // dirty flag: 0x1 item changed, 0x2 invalidate all; the higher bits choose which parts of the content are read
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills nine slots, tagged views by their tag index and
     * image_avatar at slot 8; the private constructor then casts each slot to its view type.
     */
    public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag drops the marker mapBindings used to find the view; the views cleared
        // here by name are the ones the superclass stored.
        this.llContent.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[6];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[7];
        this.secondaryText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // mDirtyFlags began at -1 with every bit set; invalidateAll replaces it with 0x2 so the
        // first pass takes the full 0x3 path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the item's, telling the caller the variable does not
        // belong to this layout; a value of the wrong type for id 2 fails at the cast.
        boolean variableSet = true;
        // 2 is the binding id of the item variable
        if (2 == variableId) {
            setItem((NoticeBean.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @param item The item's state for use during the binding.
     */
    @Override
    public void setItem(@Nullable NoticeBean.Item item) {
        // The item goes into the superclass field mItem before bit 0x1 is set, so the pass that
        // sees the bit also reads the new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        // notifyPropertyChanged(2) tells listeners on this binding that item changed, and
        // requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setItem that arrives during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        NoticeBean.Item item = this.mItem;

        String itemType = null;
        String itemTitle = null;
        String itemCreatedAt = null;
        String itemContent = null;
        boolean itemTypeEquals2 = false;
        boolean itemTypeEquals1 = false;
        int llContentVisibility = 0;
        String contentPart0 = null;
        String contentPart1 = null;
        String contentPart2 = null;
        String primaryTextValue = null;
        String secondaryTextValue = null;
        String tvTitleValue = null;

        // Bit 0x1 (new item) or 0x2 (invalidate all) means every view is refreshed; with a null
        // item all strings stay null and both type checks stay false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.created_at
                itemCreatedAt = item.getCreated_at();
                // read item.type
                itemType = item.getType();
            }

            if (itemType != null) {
                // read item.type.equals("2")
                itemTypeEquals2 = itemType.equals("2");
                // read item.type.equals("1")
                itemTypeEquals1 = itemType.equals("1");
            }
            // These local bits record which branch each conditional below takes, so only the
            // content parts shown get read: type "2" sets 0x8 and 0x80 for parts 2 and 1, any
            // other type sets 0x4 and 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeEquals2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Type "1" sets 0x20 and 0x200, meaning the whole content is shown; any other type
            // sets 0x10 and 0x100, meaning part 0 is needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeEquals1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so llContent is hidden only for type "1".
            llContentVisibility = itemTypeEquals1 ? 8 : 0;
        }

        // 0x388 covers bits 0x8, 0x80, 0x100 and 0x200, and one of 0x100 or 0x200 is set whenever
        // 0x3 was, so content is read on every full pass.
        if ((dirtyFlags & 0x388L) != 0) {

            if (item != null) {
                // read item.content
                itemContent = item.getContent();
            }

            // Splitting is skipped when only 0x200 is set (type "1"), since that case shows the
            // content unsplit.
            if ((dirtyFlags & 0x188L) != 0) {

                // read item.content.split(",")
                String[] itemContentParts = itemContent != null ? itemContent.split(",") : null;
                boolean itemContentPartsNotNull = itemContentParts != null;

                // getFromArray returns null for an index past the end, so type "2" with content
                // "a,b" leaves part 2 null instead of throwing.
                if ((dirtyFlags & 0x80L) != 0 && itemContentPartsNotNull) {
                    // read item.content.split(",")[1]
                    contentPart1 = ViewDataBinding.getFromArray(itemContentParts, 1);
                }
                if ((dirtyFlags & 0x100L) != 0 && itemContentPartsNotNull) {
                    // read item.content.split(",")[0]
                    contentPart0 = ViewDataBinding.getFromArray(itemContentParts, 0);
                }
                if ((dirtyFlags & 0x8L) != 0 && itemContentPartsNotNull) {
                    // read item.content.split(",")[2]
                    contentPart2 = ViewDataBinding.getFromArray(itemContentParts, 2);
                }
            }
        }

        // Example: type "2", content "a,b,c" gives primaryText "b", secondaryText "c", title "a";
        // type "1", content "x,y" gives empty extra text and title "x,y"; any other type shows
        // part 0 with empty extra text.
        if ((dirtyFlags & 0x3L) != 0) {
            primaryTextValue = itemTypeEquals2 ? contentPart1 : "";
            tvTitleValue = !itemTypeEquals1 ? contentPart0 : itemContent;
            secondaryTextValue = itemTypeEquals2 ? contentPart2 : "";
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Besides the content, tvSubtitle shows the creation time, tvTime the title and
            // tvStatus the type string itself.
            this.llContent.setVisibility(llContentVisibility);
            TextViewBindingAdapter.setText(this.primaryText, primaryTextValue);
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextValue);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleValue);
            TextViewBindingAdapter.setText(this.tvSubtitle, itemCreatedAt);
            TextViewBindingAdapter.setText(this.tvTime, itemTitle);
            TextViewBindingAdapter.setText(this.tvStatus, itemType);
        }
    }
}
