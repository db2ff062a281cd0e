/*
 * Maps layout ids to binding classes for the 18 layouts listed here, and converts between layout
 * tags, layout ids and property names. getDataBinder turns a layoutId into a small local index
 * through LAYOUT_IDS and switches on it. It builds the matching *BindingImpl only when the root
 * view's tag equals that layout's "layout/<name>_0" string. getLayoutId goes the other way, from
 * such a tag back to the layoutId, through LayoutTags.TAGS. The index constants, LAYOUT_IDS, the
 * switch and LayoutTags.TAGS must name the same layouts with the same tags, or a layout found by
 * one path is rejected by the other.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ActivityAgreementBindingImpl;
import app.databinding2.ActivityCommonBottomNavigationbarBindingImpl;
import app.databinding2.ActivityCommonLoginBindingImpl;
import app.databinding2.ActivityCommonRegisterBindingImpl;
import app.databinding2.ActivityCommonResetPasswordBindingImpl;
import app.databinding2.ActivityCommonSettingBindingImpl;
import app.databinding2.ActivityGuideBindingImpl;
import app.databinding2.ActivityWebviewBindingImpl;
import app.databinding2.ItemBannerBindingImpl;
import app.databinding2.ItemBindingImpl;
import app.databinding2.ItemMarketBindingImpl;
import app.databinding2.LayoutCustomEditTextBindingImpl;
import app.databinding2.LayoutExpandableTextviewBindingImpl;
import app.databinding2.PopupAgreementBindingImpl;
import app.databinding2.PopupShareBindingImpl;
import app.databinding2.RefreshLayoutBindingImpl;
import app.databinding2.ToolbarTransparentBindingImpl;
import app.databinding2.ToolbarWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. Every lookup reads static tables that are filled once at
 * class initialisation, so instances carry no state of their own.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local indices run from 1 to 18, one per layout, and serve only as switch labels. They must
     * stay distinct and above 0, because LAYOUT_IDS reports a missing key as 0.
     */
    private final static int LAYOUT_ACTIVITY_AGREEMENT = 1;

    private final static int LAYOUT_ACTIVITY_COMMON_BOTTOM_NAVIGATIONBAR = 2;

    private final static int LAYOUT_ACTIVITY_COMMON_LOGIN = 3;

    private final static int LAYOUT_ACTIVITY_COMMON_REGISTER = 4;

    private final static int LAYOUT_ACTIVITY_COMMON_RESET_PASSWORD = 5;

    private final static int LAYOUT_ACTIVITY_COMMON_SETTING = 6;

    private final static int LAYOUT_ACTIVITY_GUIDE = 7;

    private final static int LAYOUT_ACTIVITY_WEBVIEW = 8;

    private final static int LAYOUT_ITEM = 9;

    private final static int LAYOUT_ITEM_BANNER = 10;

    private final static int LAYOUT_ITEM_MARKET = 11;

    private final static int LAYOUT_LAYOUT_CUSTOM_EDIT_TEXT = 12;

    private final static int LAYOUT_LAYOUT_EXPANDABLE_TEXTVIEW = 13;

    private final static int LAYOUT_POPUP_AGREEMENT = 14;

    private final static int LAYOUT_POPUP_SHARE = 15;

    private final static int LAYOUT_REFRESH_LAYOUT = 16;

    private final static int LAYOUT_TOOLBAR_TRANSPARENT = 17;

    private final static int LAYOUT_TOOLBAR_WHITE = 18;

    /**
     * Keyed by layoutId and valued by the local index, with initial capacity for the 18 entries
     * put below.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(18);

    static {
        // Each put pairs a layoutId with its local index. A layout added to the switch but not
        // here is never reached, since its layoutId reads back as 0.
        LAYOUT_IDS.put(R.layout.activity_agreement, LAYOUT_ACTIVITY_AGREEMENT);
        LAYOUT_IDS.put(R.layout.activity_common_bottom_navigationbar, LAYOUT_ACTIVITY_COMMON_BOTTOM_NAVIGATIONBAR);
        LAYOUT_IDS.put(R.layout.activity_common_login, LAYOUT_ACTIVITY_COMMON_LOGIN);
        LAYOUT_IDS.put(R.layout.activity_common_register, LAYOUT_ACTIVITY_COMMON_REGISTER);
        LAYOUT_IDS.put(R.layout.activity_common_reset_password, LAYOUT_ACTIVITY_COMMON_RESET_PASSWORD);
        LAYOUT_IDS.put(R.layout.activity_common_setting, LAYOUT_ACTIVITY_COMMON_SETTING);
        LAYOUT_IDS.put(R.layout.activity_guide, LAYOUT_ACTIVITY_GUIDE);
        LAYOUT_IDS.put(R.layout.activity_webview, LAYOUT_ACTIVITY_WEBVIEW);
        LAYOUT_IDS.put(R.layout.item, LAYOUT_ITEM);
        LAYOUT_IDS.put(R.layout.item_banner, LAYOUT_ITEM_BANNER);
        LAYOUT_IDS.put(R.layout.item_market, LAYOUT_ITEM_MARKET);
        LAYOUT_IDS.put(R.layout.layout_custom_edit_text, LAYOUT_LAYOUT_CUSTOM_EDIT_TEXT);
        LAYOUT_IDS.put(R.layout.layout_expandable_textview, LAYOUT_LAYOUT_EXPANDABLE_TEXTVIEW);
        LAYOUT_IDS.put(R.layout.popup_agreement, LAYOUT_POPUP_AGREEMENT);
        LAYOUT_IDS.put(R.layout.popup_share, LAYOUT_POPUP_SHARE);
        LAYOUT_IDS.put(R.layout.refresh_layout, LAYOUT_REFRESH_LAYOUT);
        LAYOUT_IDS.put(R.layout.toolbar_transparent, LAYOUT_TOOLBAR_TRANSPARENT);
        LAYOUT_IDS.put(R.layout.toolbar_white, LAYOUT_TOOLBAR_WHITE);
    }

    /**
     * Builds the binding for a single-root layout. Example: the item layout gives local index 9,
     * its tag must be exactly "layout/item_0", and an ItemBindingImpl is returned. The same
     * layoutId with the tag "layout/item_1" throws IllegalArgumentException. A layoutId absent
     * from LAYOUT_IDS returns null without the tag being read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and the check below treats 0 as "not one
        // of these layouts".
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so an untagged view passed with a foreign
            // layoutId still gets null rather than an exception.
            final Object tag = view.getTag();
            // A known layout whose root has no tag is an error here instead of falling through to
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws. The final return is therefore
            // reached only for unknown layouts.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITY_AGREEMENT: {
                    // The comparison is a String.equals on the literal, so a tag that is not a
                    // String fails the match and throws below.
                    if ("layout/activity_agreement_0".equals(tag)) {
                        return new ActivityAgreementBindingImpl(bindingComponent, view);
                    }
                    // The message carries the received tag, so a tag from another layout or with
                    // another suffix shows up in the exception text.
                    throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_COMMON_BOTTOM_NAVIGATIONBAR: {
                    if ("layout/activity_common_bottom_navigationbar_0".equals(tag)) {
                        return new ActivityCommonBottomNavigationbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_bottom_navigationbar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_COMMON_LOGIN: {
                    if ("layout/activity_common_login_0".equals(tag)) {
                        return new ActivityCommonLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_COMMON_REGISTER: {
                    if ("layout/activity_common_register_0".equals(tag)) {
                        return new ActivityCommonRegisterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_COMMON_RESET_PASSWORD: {
                    if ("layout/activity_common_reset_password_0".equals(tag)) {
                        return new ActivityCommonResetPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_reset_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_COMMON_SETTING: {
                    if ("layout/activity_common_setting_0".equals(tag)) {
                        return new ActivityCommonSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_GUIDE: {
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new ActivityGuideBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_WEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                // The match is exact, so longer tags such as "layout/item_banner_0" do not satisfy
                // this case and are handled by their own case.
                case  LAYOUT_ITEM: {
                    if ("layout/item_0".equals(tag)) {
                        return new ItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_BANNER: {
                    if ("layout/item_banner_0".equals(tag)) {
                        return new ItemBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_MARKET: {
                    if ("layout/item_market_0".equals(tag)) {
                        return new ItemMarketBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUT_CUSTOM_EDIT_TEXT: {
                    if ("layout/layout_custom_edit_text_0".equals(tag)) {
                        return new LayoutCustomEditTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_edit_text is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUT_EXPANDABLE_TEXTVIEW: {
                    if ("layout/layout_expandable_textview_0".equals(tag)) {
                        return new LayoutExpandableTextviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_expandable_textview is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUP_AGREEMENT: {
                    if ("layout/popup_agreement_0".equals(tag)) {
                        return new PopupAgreementBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUP_SHARE: {
                    if ("layout/popup_share_0".equals(tag)) {
                        return new PopupShareBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
                }
                case  LAYOUT_REFRESH_LAYOUT: {
                    if ("layout/refresh_layout_0".equals(tag)) {
                        return new RefreshLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for refresh_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBAR_TRANSPARENT: {
                    if ("layout/toolbar_transparent_0".equals(tag)) {
                        return new ToolbarTransparentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBAR_WHITE: {
                    if ("layout/toolbar_white_0".equals(tag)) {
                        return new ToolbarWhiteBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layoutIds missing from LAYOUT_IDS, and callers get null rather than an
        // exception.
        return null;
    }

    /**
     * Multi-root variant. It returns null for a null or empty array, and throws when the first
     * view of a known layout has no tag. Otherwise it returns null, because no case builds a
     * binding here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot be out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is inspected; the tags of the other roots are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Known and unknown layouts alike end here once the tag check has passed.
        return null;
    }

    /**
     * Converts a tag such as "layout/popup_share_0" back to its layoutId. Both null and
     * unrecognised tags give 0, the same value LAYOUT_IDS uses for "absent".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds Integer values, so a miss yields null. That null is turned into 0 instead
        // of being unboxed, which would throw.
        Integer tmpVal = LayoutTags.TAGS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name for a property id. Ids 0 to 10 are defined, and any other id returns null
     * from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return PropertyNames.NAMES.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is the only dependency, so the returned list always has one
        // element. A new list and a new mapper are built on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keeping the tag table in its own nested class means Java fills it on the first getLayoutId
     * call, not when AppDataBinderMapper loads.
     */
    private static class LayoutTags {
        static final HashMap<String, Integer> TAGS = new HashMap<String, Integer>(18);

        static {
            // Keys must match the literals in getDataBinder character for character. If a key
            // differs from its switch literal, getLayoutId resolves a tag that getDataBinder then
            // rejects.
            TAGS.put("layout/activity_agreement_0", R.layout.activity_agreement);
            TAGS.put("layout/activity_common_bottom_navigationbar_0", R.layout.activity_common_bottom_navigationbar);
            TAGS.put("layout/activity_common_login_0", R.layout.activity_common_login);
            TAGS.put("layout/activity_common_register_0", R.layout.activity_common_register);
            TAGS.put("layout/activity_common_reset_password_0", R.layout.activity_common_reset_password);
            TAGS.put("layout/activity_common_setting_0", R.layout.activity_common_setting);
            TAGS.put("layout/activity_guide_0", R.layout.activity_guide);
            TAGS.put("layout/activity_webview_0", R.layout.activity_webview);
            TAGS.put("layout/item_0", R.layout.item);
            TAGS.put("layout/item_banner_0", R.layout.item_banner);
            TAGS.put("layout/item_market_0", R.layout.item_market);
            TAGS.put("layout/layout_custom_edit_text_0", R.layout.layout_custom_edit_text);
            TAGS.put("layout/layout_expandable_textview_0", R.layout.layout_expandable_textview);
            TAGS.put("layout/popup_agreement_0", R.layout.popup_agreement);
            TAGS.put("layout/popup_share_0", R.layout.popup_share);
            TAGS.put("layout/refresh_layout_0", R.layout.refresh_layout);
            TAGS.put("layout/toolbar_transparent_0", R.layout.toolbar_transparent);
            TAGS.put("layout/toolbar_white_0", R.layout.toolbar_white);
        }
    }
    /**
     * Table from property id to property name, initialised on the first convertBrIdToString call.
     */
    private static class PropertyNames {
        static final SparseArray<String> NAMES = new SparseArray<String>(12);

        static {
            // Id 0 maps to "_all", and ids 1 to 10 map to single property names.
            NAMES.put(0, "_all");
            NAMES.put(1, "onItemClickListener");
            NAMES.put(2, "item");
            NAMES.put(3, "pageState");
            NAMES.put(4, "text");
            NAMES.put(5, "onConvertCallback");
            NAMES.put(6, "items");
            NAMES.put(7, "onItemLongClickListener");
            NAMES.put(8, "layoutId");
            NAMES.put(9, "pageStateLayoutId");
            NAMES.put(10, "onItemChildClickListener");
        }
    }

}
