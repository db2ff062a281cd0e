/*
 * Fills a game detail screen from four inputs: a game entity, a user bean, a click listener and an
 * observable list of detail images, plus an included transparent toolbar binding. Each setter
 * stores its value, raises its own bit in dirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the bits and refreshes only the view groups whose mask matches. The bits are
 * 0x1 for a toolbar change, 0x2 for the image list, 0x4 for the game, 0x8 for the user, 0x10 for
 * the listener and 0x20 for full invalidation. Changes inside the image list reach bit 0x2 through
 * onFieldChange, and the toolbar's own bindings run at the end of every pass.
 */
package com.valneria.monkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valneria.monkey.beans.UserBean;
import com.valneria.monkey.detail.entity.GameDetailEntity;
import com.valneria.monkey.detail.view.FolderTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valneria.monkey.R;
import com.youth.banner.Banner;

import app.binding.adapters.ImageViewBindings;
import app.binding.adapters.RecyclerViewBindingAdapter;
import app.databinding2.ToolbarTransparentBinding;
import app.ui.adapter.CommonAdapter.OnItemClickListener;

import java.util.ArrayList;

public class GameDetailBinding extends GameDetailActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(34);
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The root, in slot 0, includes the toolbar layout and places its binding in slot 14.
        INCLUDES.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{14}, new int[]{R.layout.toolbar_transparent});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 15);
        VIEW_IDS.put(R.id.collapsing_tool_bar, 16);
        VIEW_IDS.put(R.id.banner, 17);
        VIEW_IDS.put(R.id.ll_download, 18);
        VIEW_IDS.put(R.id.tv_how_to_download, 19);
        VIEW_IDS.put(R.id.ll_tag, 20);
        VIEW_IDS.put(R.id.ll_vip, 21);
        VIEW_IDS.put(R.id.tv_vip, 22);
        VIEW_IDS.put(R.id.tv_low_price, 23);
        VIEW_IDS.put(R.id.tv_vip_type, 24);
        VIEW_IDS.put(R.id.tv_game_desc, 25);
        VIEW_IDS.put(R.id.tv_play_process, 26);
        VIEW_IDS.put(R.id.tv_game_desc_text, 27);
        VIEW_IDS.put(R.id.tv_play_text, 28);
        VIEW_IDS.put(R.id.tv_show_configure, 29);
        VIEW_IDS.put(R.id.recommend_recycler_view, 30);
        VIEW_IDS.put(R.id.ll_appointment, 31);
        VIEW_IDS.put(R.id.ll_loading, 32);
        VIEW_IDS.put(R.id.img, 33);
    }

    /**
     * These are tagged views that this class writes to directly in executeBindings; the
     * constructor reads each one from its slot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvPlayerCount;
    @NonNull
    private final TextView tvSize;
    @NonNull
    private final ImageView ivAvatar;
    @NonNull
    private final TextView tvAppointments;
    @NonNull
    private final TextView tvProductName;
    @NonNull
    private final TextView tvDeveloperName;
    @NonNull
    private final ImageView ivChinese;
    @NonNull
    private final ImageView ivOffline;
    @NonNull
    private final ImageView ivCloudArchive;
    @NonNull
    private final TextView tvDeveloper;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with the
     * full-invalidation bit only.
     */
    private long dirtyFlags = -1;

    public GameDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, INCLUDES, VIEW_IDS));
    }

    private GameDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 reserves two watched-field ids: 0 for the toolbar binding and 1 for the detail
        // image list, matching the cases in onFieldChange. Each cast must keep its slot number
        // paired with the superclass parameter it fills.
        super(bindingComponent, view, 2
                , (AppBarLayout) bindings[15]
                , (Banner) bindings[17]
                , (RecyclerView) bindings[2]
                , (CollapsingToolbarLayout) bindings[16]
                , (ImageView) bindings[33]
                , (ToolbarTransparentBinding) bindings[14]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (RecyclerView) bindings[30]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[25]
                , (FolderTextView) bindings[27]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[26]
                , (TextView) bindings[28]
                , (TextView) bindings[8]
                , (TextView) bindings[29]
                , (TextView) bindings[22]
                , (TextView) bindings[24]);
        // The binding tags were only needed to locate these views during mapBindings, so each is
        // cleared once the view is held in a field.
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPlayerCount = (TextView) bindings[1];
        this.tvPlayerCount.setTag(null);
        this.tvSize = (TextView) bindings[10];
        this.tvSize.setTag(null);
        this.ivAvatar = (ImageView) bindings[12];
        this.ivAvatar.setTag(null);
        this.tvAppointments = (TextView) bindings[13];
        this.tvAppointments.setTag(null);
        this.tvProductName = (TextView) bindings[3];
        this.tvProductName.setTag(null);
        this.tvDeveloperName = (TextView) bindings[4];
        this.tvDeveloperName.setTag(null);
        this.ivChinese = (ImageView) bindings[5];
        this.ivChinese.setTag(null);
        this.ivOffline = (ImageView) bindings[6];
        this.ivOffline.setTag(null);
        this.ivCloudArchive = (ImageView) bindings[7];
        this.ivCloudArchive.setTag(null);
        this.tvDeveloper = (TextView) bindings[9];
        this.tvDeveloper.setTag(null);
        this.priceLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included toolbar also counts, so the screen reports pending work
        // until both bindings have run.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, and every mask in executeBindings includes 0x20, so the next pass
            // refreshes every view group.
            dirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so its views also get a full pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match the ones each setter sends to notifyPropertyChanged: 26 for game, 25 for
        // user, 13 for presenter and 17 for images. An unknown id returns false and changes
        // nothing, while a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (26 == variableId) {
            setGameDetail((GameDetailEntity) variable);
        } else if (25 == variableId) {
            setUserBean((UserBean) variable);
        } else if (13 == variableId) {
            setPresenter((OnItemClickListener) variable);
        } else if (17 == variableId) {
            setDetailImgs((ObservableArrayList<GameDetailEntity.DetailImg>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameDetail(@Nullable GameDetailEntity GameDetail) {
        this.gameDetail = GameDetail;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setUserBean(@Nullable UserBean UserBean) {
        this.userBean = UserBean;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable OnItemClickListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setDetailImgs(@Nullable ObservableArrayList<GameDetailEntity.DetailImg> DetailImgs) {
        // Registers the new list under watched-field id 1, so later changes to the list set 0x2
        // through onChangeDetailImages without another setter call.
        updateRegistration(1, DetailImgs);
        this.detailImgs = DetailImgs;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this screen.
        this.toolbar.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true reports the change as handled; any other local id falls through
                // to false.
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
            case 1:
                return onChangeDetailImages((ObservableArrayList<GameDetailEntity.DetailImg>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only field id 0, the whole-object change id, marks bit 0x1. The toolbar's own views are
        // refreshed by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailImages(ObservableArrayList<GameDetailEntity.DetailImg> DetailImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copying the fields to locals keeps the whole pass on one set of values even if a setter
        // runs meanwhile.
        GameDetailEntity gameDetail = this.gameDetail;
        UserBean userBean = this.userBean;
        OnItemClickListener presenter = this.presenter;
        ObservableArrayList<GameDetailEntity.DetailImg> detailImgs = this.detailImgs;
        String playerCountString = null;
        String tvSizeText = null;
        String productName = null;
        String developer = null;
        String publishDateText = null;
        String developerText = null;
        // Visibility values use 0 for View.VISIBLE and 8 for View.GONE.
        int ivChineseAndroidViewViewGONEViewVISIBLE = 0;
        int ivOfflineAndroidViewViewGONEViewVISIBLE = 0;
        int ivCloudArchiveAndroidViewViewGONEViewVISIBLE = 0;
        String appointmentsNums = null;
        String avatar = null;
        int priceLayoutAndroidViewViewGONEViewVISIBLE = 0;
        int tvAppointmentsAndroidViewViewGONEViewVISIBLE = 0;
        // 0x24 is the game bit or the all bit.
        long gameDetailFlags = dirtyFlags & 0x24L;
        // With a null gameDetail, every derived value keeps its default. The player count becomes
        // "0", each label prefix is followed by the text null from Java string concatenation, and
        // all three feature icons are hidden.
        if (gameDetailFlags != 0) {
            int playerCount = 0;
            String publishDate = null;
            ArrayList<String> language = null;
            String size = null;
            int is_support_offline = 0;
            int is_support_cloud_archive = 0;
            boolean simplifiedChinese = false;
            if (gameDetail != null) {
                playerCount = gameDetail.getPlayer_count();
                publishDate = gameDetail.getPublish_date();
                language = gameDetail.getLanguage();
                productName = gameDetail.getProduct_name();
                is_support_offline = gameDetail.is_support_offline();
                size = gameDetail.getSize();
                is_support_cloud_archive = gameDetail.is_support_cloud_archive();
                developer = gameDetail.getDeveloper();
            }
            // Example: a player count of 12 becomes the text "12".
            playerCountString = "" + playerCount;
            publishDateText = "发布时间：" + publishDate;
            // Only 0 counts as unsupported. An is_support_offline of 1 shows the offline icon and
            // 0 hides it; the cloud archive flag below works the same way.
            boolean offlineUnsupported = is_support_offline == 0;
            String sizeLabel = "游戏大小：" + size;
            boolean cloudArchiveUnsupported = is_support_cloud_archive == 0;
            developerText = "开发商：" + developer;
            if (gameDetailFlags != 0) {
                dirtyFlags |= offlineUnsupported ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= cloudArchiveUnsupported ? 0x80L : 0x40L;
            }
            // A null language list leaves simplifiedChinese false, which hides the language icon.
            if (language != null) {
                // Needs an exact element match with the one fixed language string.
                simplifiedChinese = language.contains("简体中文");
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= simplifiedChinese ? 0x200L : 0x100L;
            }
            ivOfflineAndroidViewViewGONEViewVISIBLE = offlineUnsupported ? 8 : 0;
            tvSizeText = sizeLabel + "(仅供参考)";
            ivCloudArchiveAndroidViewViewGONEViewVISIBLE = cloudArchiveUnsupported ? 8 : 0;
            ivChineseAndroidViewViewGONEViewVISIBLE = simplifiedChinese ? 0 : 8;
        }
        // 0x28 is the user bit or the full-invalidation bit.
        long userBeanFlags = dirtyFlags & 0x28L;
        if (userBeanFlags != 0) {
            if (userBean != null) {
                appointmentsNums = userBean.getAppointments_nums();
                avatar = userBean.getAvatar();
            }
            // Example: with no user bean, priceLayout is hidden (8) and appointmentsNums stays
            // null, so tvAppointments stays visible with null text.
            boolean userBeanNull = userBean == null;
            if (userBeanFlags != 0) {
                dirtyFlags |= userBeanNull ? 0x800L : 0x400L;
            }
            boolean appointmentsZero = false;
            if (appointmentsNums != null) {
                // Only the exact string "0" hides the count, so "00" or " 0" stays visible.
                appointmentsZero = appointmentsNums.equals("0");
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= appointmentsZero ? 0x2000L : 0x1000L;
            }
            priceLayoutAndroidViewViewGONEViewVISIBLE = userBeanNull ? 8 : 0;
            tvAppointmentsAndroidViewViewGONEViewVISIBLE = appointmentsZero ? 8 : 0;
        }
        // 0x32 joins the image-list, listener and full-invalidation bits, so the adapter is
        // rebound when either input changes. Rows use item_game_banner_desc, and clicks go to
        // presenter.
        if ((dirtyFlags & 0x32L) != 0) {
            RecyclerViewBindingAdapter.bindAdapter(this.recyclerView, R.layout.item_game_banner_desc, detailImgs, null, 0, 0, presenter, null, null, null);
        }
        // This uses the same game mask as the computation above. On a pass without these bits, the
        // locals hold only defaults and are not applied.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlayerCount, playerCountString);
            TextViewBindingAdapter.setText(this.tvSize, tvSizeText);
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            TextViewBindingAdapter.setText(this.tvDeveloperName, developer);
            this.ivChinese.setVisibility(ivChineseAndroidViewViewGONEViewVISIBLE);
            this.ivOffline.setVisibility(ivOfflineAndroidViewViewGONEViewVISIBLE);
            this.ivCloudArchive.setVisibility(ivCloudArchiveAndroidViewViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDeveloper, developerText);
            TextViewBindingAdapter.setText(this.nameText, publishDateText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Loads the avatar value into ivAvatar; with a null user, the avatar argument is null.
            ImageViewBindings.loadImage(this.ivAvatar, avatar, null, null, 0, false, 0, true);
            TextViewBindingAdapter.setText(this.tvAppointments, appointmentsNums);
            this.tvAppointments.setVisibility(tvAppointmentsAndroidViewViewGONEViewVISIBLE);
            this.priceLayout.setVisibility(priceLayoutAndroidViewViewGONEViewVISIBLE);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
