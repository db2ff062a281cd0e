/*
 * Given a layout resource id and the root view inflated from it, builds the matching binding
 * object, and translates layout tags and property ids back into resource ids and names. A request
 * enters getDataBinder. It converts the R.layout id into a small local code through
 * LAYOUT_ID_TO_CODE, reads the view's tag, and passes both to createBindingLow for codes 1 to 50
 * or createBindingHigh for codes 51 to 83. getLayoutId and convertBrIdToString answer the reverse
 * questions from two holder classes whose tables are built only when first used. All tables are
 * static and filled during class initialization, so none of the public methods depends on another
 * having run first.
 */
package com.valneria.monkey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valneria.monkey.databinding.ActivityChildModeCodeBindingImpl;
import com.valneria.monkey.databinding.ActivityConfirmBindingImpl;
import com.valneria.monkey.databinding.ActivityHotBindingImpl;
import com.valneria.monkey.databinding.ActivityNoticesBindingImpl;
import com.valneria.monkey.databinding.ActivityRealNameVerificationBindingImpl;
import com.valneria.monkey.databinding.ActivitySplashBindingImpl;
import com.valneria.monkey.databinding.ActivityViewPagerBinding;
import com.valneria.monkey.databinding.AppointmentBindingImpl;
import com.valneria.monkey.databinding.AppointmentDialogBinding;
import com.valneria.monkey.databinding.BaseToolbarSearchBindingImpl;
import com.valneria.monkey.databinding.BottomSheetDialogBindingImpl;
import com.valneria.monkey.databinding.BoutiqueCategoryBindingImpl;
import com.valneria.monkey.databinding.CancelAccountBinding;
import com.valneria.monkey.databinding.CheckBoxConfirmBinding;
import com.valneria.monkey.databinding.ChildModeBindingImpl;
import com.valneria.monkey.databinding.CopyDialogBinding;
import com.valneria.monkey.databinding.CustomerServiceBindingImpl;
import com.valneria.monkey.databinding.DetailImgBinding;
import com.valneria.monkey.databinding.EditFeedbackBinding;
import com.valneria.monkey.databinding.EditNicknameBinding;
import com.valneria.monkey.databinding.EditProfileBindingImpl;
import com.valneria.monkey.databinding.FindBannerBinding;
import com.valneria.monkey.databinding.FindFragmentBinding;
import com.valneria.monkey.databinding.FragmentAppointmentBindingImpl;
import com.valneria.monkey.databinding.FragmentHomeBindingImpl;
import com.valneria.monkey.databinding.FragmentVipBindingImpl;
import com.valneria.monkey.databinding.GameDetailBinding;
import com.valneria.monkey.databinding.GameDetailBindingImpl;
import com.valneria.monkey.databinding.GameHeaderBinding;
import com.valneria.monkey.databinding.GameItemBinding;
import com.valneria.monkey.databinding.HelpItemBinding;
import com.valneria.monkey.databinding.HistoryBindingImpl;
import com.valneria.monkey.databinding.HistoryItemBinding;
import com.valneria.monkey.databinding.HotPlayBinding;
import com.valneria.monkey.databinding.HotTagWindowBinding;
import com.valneria.monkey.databinding.IndicatorPagerBinding;
import com.valneria.monkey.databinding.ItemAppointmentBindingImpl;
import com.valneria.monkey.databinding.ItemAppointmentWeekBindingImpl;
import com.valneria.monkey.databinding.ItemBindingImpl;
import com.valneria.monkey.databinding.ItemGameBannerBindingImpl;
import com.valneria.monkey.databinding.ItemProductBinding;
import com.valneria.monkey.databinding.ItemRankingLatestBindingImpl;
import com.valneria.monkey.databinding.ItemTagBinding;
import com.valneria.monkey.databinding.KnowDialogBinding;
import com.valneria.monkey.databinding.LayoutAllPlayBindingImpl;
import com.valneria.monkey.databinding.LoginActivityBinding;
import com.valneria.monkey.databinding.LoginBindingImpl;
import com.valneria.monkey.databinding.LoginThirdPartyBinding;
import com.valneria.monkey.databinding.LowestRecommendBinding;
import com.valneria.monkey.databinding.MoreGridBinding;
import com.valneria.monkey.databinding.NoticeItemBinding;
import com.valneria.monkey.databinding.PageStateBindingImpl;
import com.valneria.monkey.databinding.PageStateLayoutBinding;
import com.valneria.monkey.databinding.PasswordEditBinding;
import com.valneria.monkey.databinding.PayMethodBinding;
import com.valneria.monkey.databinding.PopupTeenagerModeBindingImpl;
import com.valneria.monkey.databinding.PrivacyDialogBinding;
import com.valneria.monkey.databinding.ProductItemBinding;
import com.valneria.monkey.databinding.RecyclerViewBinding;
import com.valneria.monkey.databinding.RefreshListBinding;
import com.valneria.monkey.databinding.ScanBindingImpl;
import com.valneria.monkey.databinding.SearchLayoutBinding;
import com.valneria.monkey.databinding.SectionBindingImpl;
import com.valneria.monkey.databinding.SettingsBinding;
import com.valneria.monkey.databinding.TabLayoutBindingImpl;
import com.valneria.monkey.databinding.TabsBinding;
import com.valneria.monkey.databinding.TagItemBindingImpl;
import com.valneria.monkey.databinding.TeenagerModeBindingImpl;
import com.valneria.monkey.databinding.TeenagerModeSettingBindingImpl;
import com.valneria.monkey.databinding.TimeItemBinding;
import com.valneria.monkey.databinding.TodayItemBinding;
import com.valneria.monkey.databinding.TodayListBinding;
import com.valneria.monkey.databinding.ToolbarNextBinding;
import com.valneria.monkey.databinding.ToolbarSearchBindingImpl;
import com.valneria.monkey.databinding.ToolbarTextBinding;
import com.valneria.monkey.databinding.ToolbarTitleBinding;
import com.valneria.monkey.databinding.ToolbarWhiteBinding;
import com.valneria.monkey.databinding.UpdateDialogBindingImpl;
import com.valneria.monkey.databinding.UserInfoBinding;
import com.valneria.monkey.databinding.VerifyCodeBinding;
import com.valneria.monkey.databinding.VipPayBinding;
import com.valneria.monkey.databinding.VipRechargeItemBindingImpl;
import com.valneria.monkey.databinding.WindowHowToDownloadBindingImpl;
import com.valneria.monkey.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and layout tags to the binding classes in com.valneria.monkey.databinding,
 * and property ids to their names. Three tables must agree for every layout. LAYOUT_ID_TO_CODE
 * maps an R.layout id to a code from 1 to 83. The case for that code in createBindingLow or
 * createBindingHigh checks the tag and picks the binding class. LayoutTagHolder maps the same tag
 * string back to the R.layout id. Adding a layout means touching all three and keeping its code
 * unique and above 0. The R class used here is the app's com.valneria.monkey.R.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * The LAYOUT_* constants are local codes, not resource ids; they are kept in the range 1 to 83
     * so that the block arithmetic in getDataBinder works. They are declared out of numeric order,
     * but checked one by one they cover every value from 1 to 83 exactly once. A new layout needs
     * an unused value, and where that value falls decides which of the two factory methods must
     * hold its case.
     */
    private static final int LAYOUT_ACTIVITY_SEARCH = 27;
    /**
     * window_recharge_vip gets 79: (79 - 1) / 50 = 1, so its VipPayBinding case lives in
     * createBindingHigh.
     */
    private static final int LAYOUT_WINDOW_RECHARGE_VIP = 79;
    private static final int LAYOUT_ACTIVITY_SEARCH_RESULT = 28;
    private static final int LAYOUT_WINDOW_STATE_APPOINTMENT = 80;
    private static final int LAYOUT_ACTIVITY_SETTING = 29;
    private static final int LAYOUT_WINDOW_TEENAGER_MODE = 81;
    private static final int LAYOUT_ACTIVITY_SPLASH = 30;
    private static final int LAYOUT_WINDOW_TEST_PLAY_PROCESS = 82;
    private static final int LAYOUT_ACTIVITY_TEENAGER_MODE = 31;
    /**
     * 83 is the highest code: (83 - 1) / 50 = 1, so it is served by createBindingHigh. A new code
     * up to 100 would still land in block 1, but 101 gives block 2, which the switch in
     * getDataBinder does not handle, so such a layout would fall through to return null.
     */
    private static final int LAYOUT_WINDOW_UPDATE = 83;
    private static final int LAYOUT_ACTIVITY_TEENAGER_MODE_SETTING = 32;
    private static final int LAYOUT_ACTIVITY_VERIFICATION_CODE = 33;
    private static final int LAYOUT_FRAGMENT_ALL_PLAY = 34;
    private static final int LAYOUT_FRAGMENT_APPOINTMENT = 35;
    private static final int LAYOUT_FRAGMENT_BOUTIQUE_CATEGORY = 36;
    private static final int LAYOUT_FRAGMENT_FIND = 37;
    private static final int LAYOUT_FRAGMENT_HOME = 38;
    private static final int LAYOUT_FRAGMENT_MINE = 39;
    private static final int LAYOUT_FRAGMENT_RANKING = 40;
    private static final int LAYOUT_FRAGMENT_RANKING_HOT = 41;
    private static final int LAYOUT_FRAGMENT_RANKING_LATEST = 42;
    private static final int LAYOUT_FRAGMENT_VIP = 43;
    private static final int LAYOUT_ITEM_ALL_PLAY = 44;
    private static final int LAYOUT_ITEM_APPOINTMENT = 45;
    private static final int LAYOUT_ITEM_APPOINTMENT_HOUR = 46;
    private static final int LAYOUT_ITEM_APPOINTMENT_WEEK = 47;
    private static final int LAYOUT_ITEM_BOTTOM_SHEET = 48;
    private static final int LAYOUT_ITEM_BOUTIQUE_CATEGORY = 49;
    /**
     * 50 is the last code of the low block: (50 - 1) / 50 = 0 with integer division, so
     * item_find_banner is the final case in createBindingLow. Moving a layout across the 50/51
     * boundary means moving its case to the other method as well.
     */
    private static final int LAYOUT_ITEM_FIND_BANNER = 50;
    /**
     * 51 starts the high block: (51 - 1) / 50 = 1, which is why item_game_banner is the first case
     * in createBindingHigh rather than the last in createBindingLow.
     */
    private static final int LAYOUT_ITEM_GAME_BANNER = 51;
    private static final int LAYOUT_ITEM_GAME_BANNER_DESC = 52;
    /**
     * 1 is the lowest code, and (1 - 1) / 50 = 0 routes it to createBindingLow. Starting at 1
     * rather than 0 keeps every valid code above the 0 that SparseIntArray.get returns for an
     * unmapped layout id, so the > 0 test in getDataBinder can tell the two apart.
     */
    private static final int LAYOUT_ACTIVITY_ABOUT = 1;
    private static final int LAYOUT_ITEM_GAME_RECOMMEND = 53;
    private static final int LAYOUT_ACTIVITY_ALL_PLAY = 2;
    private static final int LAYOUT_ITEM_HELP = 54;
    private static final int LAYOUT_ACTIVITY_APP_AGREEMENT = 3;
    private static final int LAYOUT_ITEM_HISTORY = 55;
    private static final int LAYOUT_ACTIVITY_BIND_PHONE_NUMBER = 4;
    private static final int LAYOUT_ITEM_HOT_PLAY = 56;
    /**
     * The spelling categary appears identically in this constant, in
     * R.layout.activity_boutique_categary, in the tag literal of its case and in the
     * LayoutTagHolder key. Lookups compare exact fields and strings, so any rename must be applied
     * to all of them together.
     */
    private static final int LAYOUT_ACTIVITY_BOUTIQUE_CATEGARY = 5;
    private static final int LAYOUT_ITEM_HOT_TAG = 57;
    private static final int LAYOUT_ACTIVITY_CANCEL_ACCOUNT = 6;
    private static final int LAYOUT_ITEM_NOTICE = 58;
    /**
     * As with categary, the accout spelling is repeated in the R field, the tag literal in
     * createBindingLow and the LayoutTagHolder key, and these must change together.
     */
    private static final int LAYOUT_ACTIVITY_CANCEL_ACCOUT_WARNING = 7;
    private static final int LAYOUT_ITEM_RANKING_HOT = 59;
    private static final int LAYOUT_ACTIVITY_CHILD_MODE = 8;
    private static final int LAYOUT_ITEM_RANKING_LATEST = 60;
    private static final int LAYOUT_ACTIVITY_CHILD_MODE_CODE = 9;
    private static final int LAYOUT_ITEM_RECHARGE_VIP = 61;
    private static final int LAYOUT_ACTIVITY_CHILD_MODE_CODE_FORGET = 10;
    private static final int LAYOUT_ITEM_SEARCH_RESULT = 62;
    private static final int LAYOUT_ACTIVITY_CONFIGURE = 11;
    private static final int LAYOUT_ITEM_TODAY = 63;
    private static final int LAYOUT_ACTIVITY_CONFIRM_CANCEL_ACCOUNT = 12;
    private static final int LAYOUT_LAYOUT_ALL_PLAY = 64;
    private static final int LAYOUT_ACTIVITY_CUSTOMER_SERVICE = 13;
    private static final int LAYOUT_LAYOUT_BOUTIQUE_CATEGORY = 65;
    private static final int LAYOUT_ACTIVITY_EDIT_NICKNAME = 14;
    private static final int LAYOUT_LAYOUT_HOT_PLAY = 66;
    private static final int LAYOUT_ACTIVITY_GAME_DETAIL = 15;
    private static final int LAYOUT_LAYOUT_OTHER_LOGIN = 67;
    private static final int LAYOUT_ACTIVITY_HISTORY = 16;
    private static final int LAYOUT_LAYOUT_PAGE_STATE = 68;
    private static final int LAYOUT_ACTIVITY_HOT = 17;
    private static final int LAYOUT_LAYOUT_TODAY_NEW = 69;
    private static final int LAYOUT_ACTIVITY_LOGIN = 18;
    private static final int LAYOUT_POPUP_BOTTOM_SHEET = 70;
    private static final int LAYOUT_ACTIVITY_MAIN = 19;
    private static final int LAYOUT_POPUP_INFORMATION_GUIDE = 71;
    private static final int LAYOUT_ACTIVITY_MINE_APPOINTMENT = 20;
    private static final int LAYOUT_POPUP_PAY_PASSWORD = 72;
    private static final int LAYOUT_ACTIVITY_MINE_EDIT = 21;
    private static final int LAYOUT_POPUP_TEENAGER_MODE = 73;
    private static final int LAYOUT_ACTIVITY_NOTICES = 22;
    private static final int LAYOUT_TOOLBAR_SEARCH = 74;
    private static final int LAYOUT_ACTIVITY_PERSONAL_CENTER = 23;
    private static final int LAYOUT_WINDOW_APPOINTMENT = 75;
    private static final int LAYOUT_ACTIVITY_PROPOSAL = 24;
    private static final int LAYOUT_WINDOW_HOT_TAG = 76;
    private static final int LAYOUT_ACTIVITY_REAL_NAME_VERIFICATION = 25;
    private static final int LAYOUT_WINDOW_HOW_TO_DOWNLOAD = 77;
    private static final int LAYOUT_ACTIVITY_SCAN = 26;
    private static final int LAYOUT_WINDOW_PAYMENT_TYPE = 78;

    /**
     * Keys are R.layout resource ids and values are the local codes above. The initial capacity of
     * 83 equals the number of entries put in the static block, so the array does not need to grow
     * while it is filled. A lookup for an id that was never put returns 0, the default of
     * SparseIntArray.get(int).
     */
    private static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(83);

    static {
        // Runs once when AppDataBinderMapper is initialized, before any getDataBinder call can
        // read the table. Each R.layout id appears once. Putting the same id twice would replace
        // the earlier code without warning. Giving two ids the same code would send both to one
        // case, where the tag comparison would throw for the layout whose tag differs.
        LAYOUT_ID_TO_CODE.put(R.layout.activity_about, LAYOUT_ACTIVITY_ABOUT);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_all_play, LAYOUT_ACTIVITY_ALL_PLAY);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_app_agreement, LAYOUT_ACTIVITY_APP_AGREEMENT);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_bind_phone_number, LAYOUT_ACTIVITY_BIND_PHONE_NUMBER);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_boutique_categary, LAYOUT_ACTIVITY_BOUTIQUE_CATEGARY);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITY_CANCEL_ACCOUNT);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_cancel_accout_warning, LAYOUT_ACTIVITY_CANCEL_ACCOUT_WARNING);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_child_mode, LAYOUT_ACTIVITY_CHILD_MODE);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_child_mode_code, LAYOUT_ACTIVITY_CHILD_MODE_CODE);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_child_mode_code_forget, LAYOUT_ACTIVITY_CHILD_MODE_CODE_FORGET);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_configure, LAYOUT_ACTIVITY_CONFIGURE);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_confirm_cancel_account, LAYOUT_ACTIVITY_CONFIRM_CANCEL_ACCOUNT);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_customer_service, LAYOUT_ACTIVITY_CUSTOMER_SERVICE);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITY_EDIT_NICKNAME);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_game_detail, LAYOUT_ACTIVITY_GAME_DETAIL);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_history, LAYOUT_ACTIVITY_HISTORY);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_hot, LAYOUT_ACTIVITY_HOT);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
        // activity_main maps to 19, and (19 - 1) / 50 = 0, so a view inflated from it is bound by
        // the TabLayoutBindingImpl case in createBindingLow.
        LAYOUT_ID_TO_CODE.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_mine_appointment, LAYOUT_ACTIVITY_MINE_APPOINTMENT);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_mine_edit, LAYOUT_ACTIVITY_MINE_EDIT);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_notices, LAYOUT_ACTIVITY_NOTICES);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_personal_center, LAYOUT_ACTIVITY_PERSONAL_CENTER);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_proposal, LAYOUT_ACTIVITY_PROPOSAL);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_real_name_verification, LAYOUT_ACTIVITY_REAL_NAME_VERIFICATION);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_scan, LAYOUT_ACTIVITY_SCAN);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_search_result, LAYOUT_ACTIVITY_SEARCH_RESULT);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_teenager_mode, LAYOUT_ACTIVITY_TEENAGER_MODE);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_teenager_mode_setting, LAYOUT_ACTIVITY_TEENAGER_MODE_SETTING);
        LAYOUT_ID_TO_CODE.put(R.layout.activity_verification_code, LAYOUT_ACTIVITY_VERIFICATION_CODE);
        // Fragment layouts take codes 34 to 43, directly after the activity codes 1 to 33, and all
        // of them fall in the low block.
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_all_play, LAYOUT_FRAGMENT_ALL_PLAY);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_appointment, LAYOUT_FRAGMENT_APPOINTMENT);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_boutique_category, LAYOUT_FRAGMENT_BOUTIQUE_CATEGORY);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_find, LAYOUT_FRAGMENT_FIND);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_ranking, LAYOUT_FRAGMENT_RANKING);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_ranking_hot, LAYOUT_FRAGMENT_RANKING_HOT);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_ranking_latest, LAYOUT_FRAGMENT_RANKING_LATEST);
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_vip, LAYOUT_FRAGMENT_VIP);
        // item_ layouts take codes 44 to 63. The first seven (44 to 50) are handled in
        // createBindingLow and the rest (51 to 63) in createBindingHigh, so the item layouts are
        // split across both factory methods.
        LAYOUT_ID_TO_CODE.put(R.layout.item_all_play, LAYOUT_ITEM_ALL_PLAY);
        LAYOUT_ID_TO_CODE.put(R.layout.item_appointment, LAYOUT_ITEM_APPOINTMENT);
        LAYOUT_ID_TO_CODE.put(R.layout.item_appointment_hour, LAYOUT_ITEM_APPOINTMENT_HOUR);
        LAYOUT_ID_TO_CODE.put(R.layout.item_appointment_week, LAYOUT_ITEM_APPOINTMENT_WEEK);
        LAYOUT_ID_TO_CODE.put(R.layout.item_bottom_sheet, LAYOUT_ITEM_BOTTOM_SHEET);
        LAYOUT_ID_TO_CODE.put(R.layout.item_boutique_category, LAYOUT_ITEM_BOUTIQUE_CATEGORY);
        LAYOUT_ID_TO_CODE.put(R.layout.item_find_banner, LAYOUT_ITEM_FIND_BANNER);
        LAYOUT_ID_TO_CODE.put(R.layout.item_game_banner, LAYOUT_ITEM_GAME_BANNER);
        LAYOUT_ID_TO_CODE.put(R.layout.item_game_banner_desc, LAYOUT_ITEM_GAME_BANNER_DESC);
        LAYOUT_ID_TO_CODE.put(R.layout.item_game_recommend, LAYOUT_ITEM_GAME_RECOMMEND);
        LAYOUT_ID_TO_CODE.put(R.layout.item_help, LAYOUT_ITEM_HELP);
        LAYOUT_ID_TO_CODE.put(R.layout.item_history, LAYOUT_ITEM_HISTORY);
        LAYOUT_ID_TO_CODE.put(R.layout.item_hot_play, LAYOUT_ITEM_HOT_PLAY);
        LAYOUT_ID_TO_CODE.put(R.layout.item_hot_tag, LAYOUT_ITEM_HOT_TAG);
        LAYOUT_ID_TO_CODE.put(R.layout.item_notice, LAYOUT_ITEM_NOTICE);
        LAYOUT_ID_TO_CODE.put(R.layout.item_ranking_hot, LAYOUT_ITEM_RANKING_HOT);
        LAYOUT_ID_TO_CODE.put(R.layout.item_ranking_latest, LAYOUT_ITEM_RANKING_LATEST);
        LAYOUT_ID_TO_CODE.put(R.layout.item_recharge_vip, LAYOUT_ITEM_RECHARGE_VIP);
        LAYOUT_ID_TO_CODE.put(R.layout.item_search_result, LAYOUT_ITEM_SEARCH_RESULT);
        LAYOUT_ID_TO_CODE.put(R.layout.item_today, LAYOUT_ITEM_TODAY);
        // layout_ entries take 64 to 69, then popup_ takes 70 to 73, toolbar_search 74 and window_
        // 75 to 83; all of these are in the high block.
        LAYOUT_ID_TO_CODE.put(R.layout.layout_all_play, LAYOUT_LAYOUT_ALL_PLAY);
        LAYOUT_ID_TO_CODE.put(R.layout.layout_boutique_category, LAYOUT_LAYOUT_BOUTIQUE_CATEGORY);
        LAYOUT_ID_TO_CODE.put(R.layout.layout_hot_play, LAYOUT_LAYOUT_HOT_PLAY);
        LAYOUT_ID_TO_CODE.put(R.layout.layout_other_login, LAYOUT_LAYOUT_OTHER_LOGIN);
        LAYOUT_ID_TO_CODE.put(R.layout.layout_page_state, LAYOUT_LAYOUT_PAGE_STATE);
        LAYOUT_ID_TO_CODE.put(R.layout.layout_today_new, LAYOUT_LAYOUT_TODAY_NEW);
        LAYOUT_ID_TO_CODE.put(R.layout.popup_bottom_sheet, LAYOUT_POPUP_BOTTOM_SHEET);
        LAYOUT_ID_TO_CODE.put(R.layout.popup_information_guide, LAYOUT_POPUP_INFORMATION_GUIDE);
        LAYOUT_ID_TO_CODE.put(R.layout.popup_pay_password, LAYOUT_POPUP_PAY_PASSWORD);
        LAYOUT_ID_TO_CODE.put(R.layout.popup_teenager_mode, LAYOUT_POPUP_TEENAGER_MODE);
        LAYOUT_ID_TO_CODE.put(R.layout.toolbar_search, LAYOUT_TOOLBAR_SEARCH);
        LAYOUT_ID_TO_CODE.put(R.layout.window_appointment, LAYOUT_WINDOW_APPOINTMENT);
        LAYOUT_ID_TO_CODE.put(R.layout.window_hot_tag, LAYOUT_WINDOW_HOT_TAG);
        LAYOUT_ID_TO_CODE.put(R.layout.window_how_to_download, LAYOUT_WINDOW_HOW_TO_DOWNLOAD);
        LAYOUT_ID_TO_CODE.put(R.layout.window_payment_type, LAYOUT_WINDOW_PAYMENT_TYPE);
        LAYOUT_ID_TO_CODE.put(R.layout.window_recharge_vip, LAYOUT_WINDOW_RECHARGE_VIP);
        LAYOUT_ID_TO_CODE.put(R.layout.window_state_appointment, LAYOUT_WINDOW_STATE_APPOINTMENT);
        LAYOUT_ID_TO_CODE.put(R.layout.window_teenager_mode, LAYOUT_WINDOW_TEENAGER_MODE);
        LAYOUT_ID_TO_CODE.put(R.layout.window_test_play_process, LAYOUT_WINDOW_TEST_PLAY_PROCESS);
        // window_update gets 83 in the last of the 83 puts, which matches both the SparseIntArray
        // capacity and the size of the map in LayoutTagHolder.
        LAYOUT_ID_TO_CODE.put(R.layout.window_update, LAYOUT_WINDOW_UPDATE);
    }

    /**
     * Called with the root view of an inflated layout and that layout's resource id. Returns a new
     * binding when the id is one of the 83 known layouts and the view's tag is the expected tag
     * string. Returns null when the id is unknown, and throws when the layout is known but the tag
     * is missing or wrong. The mapper argument is passed unchanged to the binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // For example, R.layout.activity_hot yields 17, while a resource id absent from the static
        // block yields 0.
        int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
        // Because no code is 0, every id absent from the table fails this test and goes straight
        // to return null without the tag being read.
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so views of unrelated layouts passed to this
            // mapper never need a tag at all.
            final Object tag = view.getTag();
            // A null tag is rejected here with a RuntimeException before dispatch. A non-null tag
            // with the wrong value, or a tag that is not a String, gets past this point and fails
            // inside its case with an IllegalArgumentException instead.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into blocks of 50 to keep each factory method small
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0 covers codes 1 to 50: for activity_hot, (17 - 1) / 50 = 16 / 50 = 0, so
                // createBindingLow receives code 17 and the same tag object.
                case 0:
                    return createBindingLow(mapper, view, localizedLayoutId, tag);
                // Block 1 covers codes 51 to 83: for window_update, (83 - 1) / 50 = 82 / 50 = 1,
                // so createBindingHigh receives code 83.
                case 1:
                    return createBindingHigh(mapper, view, localizedLayoutId, tag);
            }
        }
        // Reached for an unknown layout id, and also for a known code whose block is neither 0 nor
        // 1, which no current code produces. A null result tells the caller that this mapper has
        // no binding for the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        return null;
    }

    /**
     * Maps a root tag string such as "layout/activity_hot_0" back to R.layout.activity_hot. Any
     * tag that is not a key in LayoutTagHolder, and a null tag, give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check returns before LayoutTagHolder is touched, so a null tag neither triggers
        // the holder's class initialization nor reaches the HashMap lookup.
        if (tag == null) {
            return 0;
        }
        // The first call that reaches this line initializes LayoutTagHolder and runs its static
        // block; later calls reuse the filled map.
        Integer tmpVal = LayoutTagHolder.LAYOUT_TAGS.get(tag);
        // A missing key yields null, and unboxing null would throw a NullPointerException, so 0 is
        // returned instead. This is the same not-found value that getDataBinder gets from
        // SparseIntArray.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name for a binding property id. Ids 0 to 26 have names, and any other id yields
     * null, which is what SparseArray.get returns for a missing key. The first call initializes
     * PropertyNameHolder and builds its table.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return PropertyNameHolder.PROPERTY_NAMES.get(localId);
    }

    /**
     * Builds a new list of two other mappers on every call: the androidx base adapters mapper
     * first, then app.databinding.AppDataBinderMapper, which shares this class's simple name but
     * lives in another package. The data binding library can consult these for layouts and
     * property ids that this class does not map.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 2 matches the two add calls that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding.AppDataBinderMapper());
        return result;
    }

    /**
     * Expects layoutId to be a local code from 1 to 50, already looked up by getDataBinder, and
     * tag to be non-null. Each case compares one literal tag with equals. When they match, it
     * constructs a binding with the given mapper and view; when they do not, it throws
     * IllegalArgumentException naming the layout and the received tag. Every case ends in return
     * or throw, so no case falls through into the next.
     */
    private final ViewDataBinding createBindingLow(DataBindingComponent mapper, View view, int layoutId, Object tag) {
        switch(layoutId) {
            // For example, a view from activity_about carries the tag "layout/activity_about_0",
            // code 1 matches this case, and the view is wrapped in a ToolbarWhiteBinding. The
            // binding class chosen for a layout does not follow the layout's name, so the case
            // itself is the only place to find it.
            case LAYOUT_ACTIVITY_ABOUT:{
                if ("layout/activity_about_0".equals(tag)) {
                    return new ToolbarWhiteBinding(mapper, view);
                }
                // The message concatenates the tag, so it shows the tag's toString; getDataBinder
                // has already rejected null, so the received value is always a real object here.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_ALL_PLAY:{
                // The literal is the receiver of equals, so any tag object, including one that is
                // not a String, gives false rather than an exception and leads to the throw below.
                if ("layout/activity_all_play_0".equals(tag)) {
                    return new ActivityViewPagerBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_play is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_APP_AGREEMENT:{
                if ("layout/activity_app_agreement_0".equals(tag)) {
                    return new ToolbarTextBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_agreement is invalid. Received: " + tag);
            }
            // activity_bind_phone_number (code 4) builds LoginActivityBinding, activity_login
            // (code 18) builds LoginBindingImpl, and layout_other_login (code 67) builds
            // LoginThirdPartyBinding; the three login-related layouts each have their own class.
            case LAYOUT_ACTIVITY_BIND_PHONE_NUMBER:{
                if ("layout/activity_bind_phone_number_0".equals(tag)) {
                    return new LoginActivityBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_phone_number is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_BOUTIQUE_CATEGARY:{
                if ("layout/activity_boutique_categary_0".equals(tag)) {
                    return new BoutiqueCategoryBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_boutique_categary is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_CANCEL_ACCOUNT:{
                if ("layout/activity_cancel_account_0".equals(tag)) {
                    return new ToolbarNextBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_CANCEL_ACCOUT_WARNING:{
                if ("layout/activity_cancel_accout_warning_0".equals(tag)) {
                    return new CheckBoxConfirmBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_cancel_accout_warning is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_CHILD_MODE:{
                if ("layout/activity_child_mode_0".equals(tag)) {
                    return new ChildModeBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_child_mode is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_CHILD_MODE_CODE:{
                if ("layout/activity_child_mode_code_0".equals(tag)) {
                    return new ActivityChildModeCodeBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_child_mode_code is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_CHILD_MODE_CODE_FORGET:{
                if ("layout/activity_child_mode_code_forget_0".equals(tag)) {
                    return new ToolbarTitleBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_child_mode_code_forget is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_CONFIGURE:{
                if ("layout/activity_configure_0".equals(tag)) {
                    return new LowestRecommendBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_configure is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_CONFIRM_CANCEL_ACCOUNT:{
                if ("layout/activity_confirm_cancel_account_0".equals(tag)) {
                    return new ActivityConfirmBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_cancel_account is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_CUSTOMER_SERVICE:{
                if ("layout/activity_customer_service_0".equals(tag)) {
                    return new CustomerServiceBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_EDIT_NICKNAME:{
                if ("layout/activity_edit_nickname_0".equals(tag)) {
                    return new EditNicknameBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
            }
            // GameDetailBinding is built here for activity_game_detail (code 15), while the
            // similarly named GameDetailBindingImpl is built for fragment_all_play (code 34). The
            // two names belong to different layouts and are not interchangeable.
            case LAYOUT_ACTIVITY_GAME_DETAIL:{
                if ("layout/activity_game_detail_0".equals(tag)) {
                    return new GameDetailBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
            }
            // HistoryBindingImpl serves activity_history (code 16), while item_history (code 55)
            // uses HistoryItemBinding in createBindingHigh.
            case LAYOUT_ACTIVITY_HISTORY:{
                if ("layout/activity_history_0".equals(tag)) {
                    return new HistoryBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_HOT:{
                if ("layout/activity_hot_0".equals(tag)) {
                    return new ActivityHotBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_hot is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_LOGIN:{
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_MAIN:{
                if ("layout/activity_main_0".equals(tag)) {
                    return new TabLayoutBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_MINE_APPOINTMENT:{
                if ("layout/activity_mine_appointment_0".equals(tag)) {
                    return new IndicatorPagerBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_appointment is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_MINE_EDIT:{
                if ("layout/activity_mine_edit_0".equals(tag)) {
                    return new EditProfileBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_edit is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_NOTICES:{
                if ("layout/activity_notices_0".equals(tag)) {
                    return new ActivityNoticesBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_notices is invalid. Received: " + tag);
            }
            // activity_personal_center (code 23) builds CancelAccountBinding, while
            // activity_cancel_account (code 6) builds ToolbarNextBinding. A class name here does
            // not indicate which layout it serves.
            case LAYOUT_ACTIVITY_PERSONAL_CENTER:{
                if ("layout/activity_personal_center_0".equals(tag)) {
                    return new CancelAccountBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_PROPOSAL:{
                if ("layout/activity_proposal_0".equals(tag)) {
                    return new EditFeedbackBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_proposal is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_REAL_NAME_VERIFICATION:{
                if ("layout/activity_real_name_verification_0".equals(tag)) {
                    return new ActivityRealNameVerificationBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_real_name_verification is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_SCAN:{
                if ("layout/activity_scan_0".equals(tag)) {
                    return new ScanBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
            }
            // activity_search (code 27) builds BaseToolbarSearchBindingImpl, whereas
            // toolbar_search (code 74) builds ToolbarSearchBindingImpl in createBindingHigh.
            case LAYOUT_ACTIVITY_SEARCH:{
                if ("layout/activity_search_0".equals(tag)) {
                    return new BaseToolbarSearchBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_SEARCH_RESULT:{
                if ("layout/activity_search_result_0".equals(tag)) {
                    return new SearchLayoutBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_SETTING:{
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_SPLASH:{
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_TEENAGER_MODE:{
                if ("layout/activity_teenager_mode_0".equals(tag)) {
                    return new TeenagerModeBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_TEENAGER_MODE_SETTING:{
                if ("layout/activity_teenager_mode_setting_0".equals(tag)) {
                    return new TeenagerModeSettingBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenager_mode_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_VERIFICATION_CODE:{
                if ("layout/activity_verification_code_0".equals(tag)) {
                    return new VerifyCodeBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_ALL_PLAY:{
                if ("layout/fragment_all_play_0".equals(tag)) {
                    return new GameDetailBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_play is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_APPOINTMENT:{
                if ("layout/fragment_appointment_0".equals(tag)) {
                    return new FragmentAppointmentBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_BOUTIQUE_CATEGORY:{
                if ("layout/fragment_boutique_category_0".equals(tag)) {
                    return new RecyclerViewBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_boutique_category is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_FIND:{
                if ("layout/fragment_find_0".equals(tag)) {
                    return new FindFragmentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_HOME:{
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_MINE:{
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new UserInfoBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_RANKING:{
                if ("layout/fragment_ranking_0".equals(tag)) {
                    return new TabsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
            }
            // fragment_ranking_hot (code 41) builds PageStateLayoutBinding, while
            // layout_page_state (code 68) builds the differently named PageStateBindingImpl.
            case LAYOUT_FRAGMENT_RANKING_HOT:{
                if ("layout/fragment_ranking_hot_0".equals(tag)) {
                    return new PageStateLayoutBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking_hot is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_RANKING_LATEST:{
                if ("layout/fragment_ranking_latest_0".equals(tag)) {
                    return new RefreshListBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking_latest is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_VIP:{
                if ("layout/fragment_vip_0".equals(tag)) {
                    return new FragmentVipBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
            }
            // Of the four all_play layouts, activity_all_play (2) builds ActivityViewPagerBinding,
            // fragment_all_play (34) builds GameDetailBindingImpl, item_all_play (44) builds
            // ItemBindingImpl, and layout_all_play (64) builds LayoutAllPlayBindingImpl.
            case LAYOUT_ITEM_ALL_PLAY:{
                if ("layout/item_all_play_0".equals(tag)) {
                    return new ItemBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_all_play is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_APPOINTMENT:{
                if ("layout/item_appointment_0".equals(tag)) {
                    return new ItemAppointmentBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_APPOINTMENT_HOUR:{
                if ("layout/item_appointment_hour_0".equals(tag)) {
                    return new TimeItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_appointment_hour is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_APPOINTMENT_WEEK:{
                if ("layout/item_appointment_week_0".equals(tag)) {
                    return new ItemAppointmentWeekBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_appointment_week is invalid. Received: " + tag);
            }
            // item_bottom_sheet (code 48) builds BottomSheetDialogBindingImpl, while
            // popup_bottom_sheet (code 70) builds SectionBindingImpl in createBindingHigh.
            case LAYOUT_ITEM_BOTTOM_SHEET:{
                if ("layout/item_bottom_sheet_0".equals(tag)) {
                    return new BottomSheetDialogBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
            }
            // item_boutique_category (code 49) builds ItemProductBinding, while item_hot_play
            // (code 56) builds ProductItemBinding; the two class names differ only in word order.
            case LAYOUT_ITEM_BOUTIQUE_CATEGORY:{
                if ("layout/item_boutique_category_0".equals(tag)) {
                    return new ItemProductBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_boutique_category is invalid. Received: " + tag);
            }
            // Code 50 is the last case here; checked against the constants, codes 1 to 50 each
            // have exactly one case in this method.
            case LAYOUT_ITEM_FIND_BANNER:{
                if ("layout/item_find_banner_0".equals(tag)) {
                    return new FindBannerBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_find_banner is invalid. Received: " + tag);
            }
        }
        // getDataBinder passes only codes 1 to 50 here, and each of them has a case above. This
        // return is reached only if a code in that range is put into LAYOUT_ID_TO_CODE without a
        // matching case.
        return null;
    }

    /**
     * Follows the same contract as createBindingLow, for codes 51 to 83: the tag must equal the
     * case's literal exactly, a match returns a new binding built from mapper and view, and
     * anything else throws IllegalArgumentException. Across both methods no binding class is
     * constructed by more than one case, so each of the 83 layouts has its own class.
     */
    private final ViewDataBinding createBindingHigh(DataBindingComponent mapper, View view, int layoutId, Object tag) {
        switch(layoutId) {
            // For example, a view inflated from item_game_banner has code 51 and the tag
            // "layout/item_game_banner_0", which gives ItemGameBannerBindingImpl.
            case LAYOUT_ITEM_GAME_BANNER:{
                if ("layout/item_game_banner_0".equals(tag)) {
                    return new ItemGameBannerBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_game_banner is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_GAME_BANNER_DESC:{
                if ("layout/item_game_banner_desc_0".equals(tag)) {
                    return new DetailImgBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_game_banner_desc is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_GAME_RECOMMEND:{
                if ("layout/item_game_recommend_0".equals(tag)) {
                    return new GameHeaderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_game_recommend is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_HELP:{
                if ("layout/item_help_0".equals(tag)) {
                    return new HelpItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_HISTORY:{
                if ("layout/item_history_0".equals(tag)) {
                    return new HistoryItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_HOT_PLAY:{
                if ("layout/item_hot_play_0".equals(tag)) {
                    return new ProductItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_play is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_HOT_TAG:{
                if ("layout/item_hot_tag_0".equals(tag)) {
                    return new TagItemBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_tag is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_NOTICE:{
                if ("layout/item_notice_0".equals(tag)) {
                    return new NoticeItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_RANKING_HOT:{
                if ("layout/item_ranking_hot_0".equals(tag)) {
                    return new GameItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_hot is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_RANKING_LATEST:{
                if ("layout/item_ranking_latest_0".equals(tag)) {
                    return new ItemRankingLatestBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_latest is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_RECHARGE_VIP:{
                if ("layout/item_recharge_vip_0".equals(tag)) {
                    return new VipRechargeItemBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_recharge_vip is invalid. Received: " + tag);
            }
            // item_search_result (code 62) builds ItemTagBinding, while item_hot_tag (code 57),
            // six cases earlier, builds TagItemBindingImpl, a different class with a similar name.
            case LAYOUT_ITEM_SEARCH_RESULT:{
                if ("layout/item_search_result_0".equals(tag)) {
                    return new ItemTagBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_TODAY:{
                if ("layout/item_today_0".equals(tag)) {
                    return new TodayItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_today is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUT_ALL_PLAY:{
                if ("layout/layout_all_play_0".equals(tag)) {
                    return new LayoutAllPlayBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_all_play is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUT_BOUTIQUE_CATEGORY:{
                if ("layout/layout_boutique_category_0".equals(tag)) {
                    return new TodayListBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_boutique_category is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUT_HOT_PLAY:{
                if ("layout/layout_hot_play_0".equals(tag)) {
                    return new HotPlayBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_hot_play is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUT_OTHER_LOGIN:{
                if ("layout/layout_other_login_0".equals(tag)) {
                    return new LoginThirdPartyBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_login is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUT_PAGE_STATE:{
                if ("layout/layout_page_state_0".equals(tag)) {
                    return new PageStateBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_page_state is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUT_TODAY_NEW:{
                if ("layout/layout_today_new_0".equals(tag)) {
                    return new MoreGridBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_today_new is invalid. Received: " + tag);
            }
            case LAYOUT_POPUP_BOTTOM_SHEET:{
                if ("layout/popup_bottom_sheet_0".equals(tag)) {
                    return new SectionBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for popup_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_POPUP_INFORMATION_GUIDE:{
                if ("layout/popup_information_guide_0".equals(tag)) {
                    return new PrivacyDialogBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for popup_information_guide is invalid. Received: " + tag);
            }
            case LAYOUT_POPUP_PAY_PASSWORD:{
                if ("layout/popup_pay_password_0".equals(tag)) {
                    return new PasswordEditBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for popup_pay_password is invalid. Received: " + tag);
            }
            case LAYOUT_POPUP_TEENAGER_MODE:{
                if ("layout/popup_teenager_mode_0".equals(tag)) {
                    return new PopupTeenagerModeBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for popup_teenager_mode is invalid. Received: " + tag);
            }
            case LAYOUT_TOOLBAR_SEARCH:{
                if ("layout/toolbar_search_0".equals(tag)) {
                    return new ToolbarSearchBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
            }
            case LAYOUT_WINDOW_APPOINTMENT:{
                if ("layout/window_appointment_0".equals(tag)) {
                    return new AppointmentBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_appointment is invalid. Received: " + tag);
            }
            case LAYOUT_WINDOW_HOT_TAG:{
                if ("layout/window_hot_tag_0".equals(tag)) {
                    return new HotTagWindowBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_hot_tag is invalid. Received: " + tag);
            }
            case LAYOUT_WINDOW_HOW_TO_DOWNLOAD:{
                if ("layout/window_how_to_download_0".equals(tag)) {
                    return new WindowHowToDownloadBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_how_to_download is invalid. Received: " + tag);
            }
            case LAYOUT_WINDOW_PAYMENT_TYPE:{
                if ("layout/window_payment_type_0".equals(tag)) {
                    return new PayMethodBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_payment_type is invalid. Received: " + tag);
            }
            case LAYOUT_WINDOW_RECHARGE_VIP:{
                if ("layout/window_recharge_vip_0".equals(tag)) {
                    return new VipPayBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_recharge_vip is invalid. Received: " + tag);
            }
            // window_state_appointment (code 80) builds AppointmentDialogBinding, while
            // window_appointment (code 75) builds AppointmentBindingImpl; fragment_appointment and
            // item_appointment use yet other classes in createBindingLow.
            case LAYOUT_WINDOW_STATE_APPOINTMENT:{
                if ("layout/window_state_appointment_0".equals(tag)) {
                    return new AppointmentDialogBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_state_appointment is invalid. Received: " + tag);
            }
            // window_teenager_mode (code 81) builds KnowDialogBinding. The other teenager-mode
            // layouts use TeenagerModeBindingImpl (31), TeenagerModeSettingBindingImpl (32) and
            // PopupTeenagerModeBindingImpl (73).
            case LAYOUT_WINDOW_TEENAGER_MODE:{
                if ("layout/window_teenager_mode_0".equals(tag)) {
                    return new KnowDialogBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_teenager_mode is invalid. Received: " + tag);
            }
            case LAYOUT_WINDOW_TEST_PLAY_PROCESS:{
                if ("layout/window_test_play_process_0".equals(tag)) {
                    return new CopyDialogBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_test_play_process is invalid. Received: " + tag);
            }
            // Code 83 is the last case; codes 51 to 83, 33 in total, each have one case in this
            // method.
            case LAYOUT_WINDOW_UPDATE:{
                if ("layout/window_update_0".equals(tag)) {
                    return new UpdateDialogBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_update is invalid. Received: " + tag);
            }
        }
        // As with the fallback in createBindingLow, reached only if a code from 51 to 83 enters
        // LAYOUT_ID_TO_CODE without a case here.
        return null;
    }

    /**
     * The table in this holder class is built when the class is first used, which happens only
     * through getLayoutId with a non-null tag, so binding views through getDataBinder never loads
     * it. Keys are root tags and values are R.layout ids, the reverse direction of the tag check
     * done in the factory methods.
     */
    private static class LayoutTagHolder {
        /**
         * An initial capacity of 83 rounds up to 128 buckets in java.util.HashMap. With the
         * default load factor of 0.75 the resize threshold is 96, so the 83 puts below never cause
         * a rehash.
         */
        static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(83);

        static {
            // Every key has the form "layout/" + layout name + "_0" and must match, character for
            // character, the literal in that layout's case; for example, "layout/activity_about_0"
            // appears here and in case 1. If the two drifted apart, a tag resolved to an id here
            // would then fail that case's equals check and throw in getDataBinder.
            LAYOUT_TAGS.put("layout/activity_about_0", R.layout.activity_about);
            LAYOUT_TAGS.put("layout/activity_all_play_0", R.layout.activity_all_play);
            LAYOUT_TAGS.put("layout/activity_app_agreement_0", R.layout.activity_app_agreement);
            LAYOUT_TAGS.put("layout/activity_bind_phone_number_0", R.layout.activity_bind_phone_number);
            LAYOUT_TAGS.put("layout/activity_boutique_categary_0", R.layout.activity_boutique_categary);
            LAYOUT_TAGS.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
            LAYOUT_TAGS.put("layout/activity_cancel_accout_warning_0", R.layout.activity_cancel_accout_warning);
            LAYOUT_TAGS.put("layout/activity_child_mode_0", R.layout.activity_child_mode);
            LAYOUT_TAGS.put("layout/activity_child_mode_code_0", R.layout.activity_child_mode_code);
            LAYOUT_TAGS.put("layout/activity_child_mode_code_forget_0", R.layout.activity_child_mode_code_forget);
            LAYOUT_TAGS.put("layout/activity_configure_0", R.layout.activity_configure);
            LAYOUT_TAGS.put("layout/activity_confirm_cancel_account_0", R.layout.activity_confirm_cancel_account);
            LAYOUT_TAGS.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
            LAYOUT_TAGS.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
            LAYOUT_TAGS.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
            LAYOUT_TAGS.put("layout/activity_history_0", R.layout.activity_history);
            LAYOUT_TAGS.put("layout/activity_hot_0", R.layout.activity_hot);
            LAYOUT_TAGS.put("layout/activity_login_0", R.layout.activity_login);
            LAYOUT_TAGS.put("layout/activity_main_0", R.layout.activity_main);
            LAYOUT_TAGS.put("layout/activity_mine_appointment_0", R.layout.activity_mine_appointment);
            LAYOUT_TAGS.put("layout/activity_mine_edit_0", R.layout.activity_mine_edit);
            LAYOUT_TAGS.put("layout/activity_notices_0", R.layout.activity_notices);
            LAYOUT_TAGS.put("layout/activity_personal_center_0", R.layout.activity_personal_center);
            LAYOUT_TAGS.put("layout/activity_proposal_0", R.layout.activity_proposal);
            LAYOUT_TAGS.put("layout/activity_real_name_verification_0", R.layout.activity_real_name_verification);
            LAYOUT_TAGS.put("layout/activity_scan_0", R.layout.activity_scan);
            LAYOUT_TAGS.put("layout/activity_search_0", R.layout.activity_search);
            LAYOUT_TAGS.put("layout/activity_search_result_0", R.layout.activity_search_result);
            LAYOUT_TAGS.put("layout/activity_setting_0", R.layout.activity_setting);
            LAYOUT_TAGS.put("layout/activity_splash_0", R.layout.activity_splash);
            LAYOUT_TAGS.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
            LAYOUT_TAGS.put("layout/activity_teenager_mode_setting_0", R.layout.activity_teenager_mode_setting);
            LAYOUT_TAGS.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
            LAYOUT_TAGS.put("layout/fragment_all_play_0", R.layout.fragment_all_play);
            LAYOUT_TAGS.put("layout/fragment_appointment_0", R.layout.fragment_appointment);
            LAYOUT_TAGS.put("layout/fragment_boutique_category_0", R.layout.fragment_boutique_category);
            LAYOUT_TAGS.put("layout/fragment_find_0", R.layout.fragment_find);
            LAYOUT_TAGS.put("layout/fragment_home_0", R.layout.fragment_home);
            LAYOUT_TAGS.put("layout/fragment_mine_0", R.layout.fragment_mine);
            LAYOUT_TAGS.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
            LAYOUT_TAGS.put("layout/fragment_ranking_hot_0", R.layout.fragment_ranking_hot);
            LAYOUT_TAGS.put("layout/fragment_ranking_latest_0", R.layout.fragment_ranking_latest);
            LAYOUT_TAGS.put("layout/fragment_vip_0", R.layout.fragment_vip);
            LAYOUT_TAGS.put("layout/item_all_play_0", R.layout.item_all_play);
            LAYOUT_TAGS.put("layout/item_appointment_0", R.layout.item_appointment);
            LAYOUT_TAGS.put("layout/item_appointment_hour_0", R.layout.item_appointment_hour);
            LAYOUT_TAGS.put("layout/item_appointment_week_0", R.layout.item_appointment_week);
            LAYOUT_TAGS.put("layout/item_bottom_sheet_0", R.layout.item_bottom_sheet);
            LAYOUT_TAGS.put("layout/item_boutique_category_0", R.layout.item_boutique_category);
            LAYOUT_TAGS.put("layout/item_find_banner_0", R.layout.item_find_banner);
            // item_game_banner's tag resolves to R.layout.item_game_banner, whose code 51 is the
            // first one handled by createBindingHigh.
            LAYOUT_TAGS.put("layout/item_game_banner_0", R.layout.item_game_banner);
            LAYOUT_TAGS.put("layout/item_game_banner_desc_0", R.layout.item_game_banner_desc);
            LAYOUT_TAGS.put("layout/item_game_recommend_0", R.layout.item_game_recommend);
            LAYOUT_TAGS.put("layout/item_help_0", R.layout.item_help);
            LAYOUT_TAGS.put("layout/item_history_0", R.layout.item_history);
            LAYOUT_TAGS.put("layout/item_hot_play_0", R.layout.item_hot_play);
            LAYOUT_TAGS.put("layout/item_hot_tag_0", R.layout.item_hot_tag);
            LAYOUT_TAGS.put("layout/item_notice_0", R.layout.item_notice);
            LAYOUT_TAGS.put("layout/item_ranking_hot_0", R.layout.item_ranking_hot);
            LAYOUT_TAGS.put("layout/item_ranking_latest_0", R.layout.item_ranking_latest);
            LAYOUT_TAGS.put("layout/item_recharge_vip_0", R.layout.item_recharge_vip);
            LAYOUT_TAGS.put("layout/item_search_result_0", R.layout.item_search_result);
            LAYOUT_TAGS.put("layout/item_today_0", R.layout.item_today);
            LAYOUT_TAGS.put("layout/layout_all_play_0", R.layout.layout_all_play);
            LAYOUT_TAGS.put("layout/layout_boutique_category_0", R.layout.layout_boutique_category);
            LAYOUT_TAGS.put("layout/layout_hot_play_0", R.layout.layout_hot_play);
            LAYOUT_TAGS.put("layout/layout_other_login_0", R.layout.layout_other_login);
            LAYOUT_TAGS.put("layout/layout_page_state_0", R.layout.layout_page_state);
            LAYOUT_TAGS.put("layout/layout_today_new_0", R.layout.layout_today_new);
            LAYOUT_TAGS.put("layout/popup_bottom_sheet_0", R.layout.popup_bottom_sheet);
            LAYOUT_TAGS.put("layout/popup_information_guide_0", R.layout.popup_information_guide);
            LAYOUT_TAGS.put("layout/popup_pay_password_0", R.layout.popup_pay_password);
            LAYOUT_TAGS.put("layout/popup_teenager_mode_0", R.layout.popup_teenager_mode);
            LAYOUT_TAGS.put("layout/toolbar_search_0", R.layout.toolbar_search);
            LAYOUT_TAGS.put("layout/window_appointment_0", R.layout.window_appointment);
            LAYOUT_TAGS.put("layout/window_hot_tag_0", R.layout.window_hot_tag);
            LAYOUT_TAGS.put("layout/window_how_to_download_0", R.layout.window_how_to_download);
            LAYOUT_TAGS.put("layout/window_payment_type_0", R.layout.window_payment_type);
            LAYOUT_TAGS.put("layout/window_recharge_vip_0", R.layout.window_recharge_vip);
            LAYOUT_TAGS.put("layout/window_state_appointment_0", R.layout.window_state_appointment);
            LAYOUT_TAGS.put("layout/window_teenager_mode_0", R.layout.window_teenager_mode);
            LAYOUT_TAGS.put("layout/window_test_play_process_0", R.layout.window_test_play_process);
            // After this 83rd put, the map holds as many entries as LAYOUT_ID_TO_CODE: one tag per
            // layout.
            LAYOUT_TAGS.put("layout/window_update_0", R.layout.window_update);
        }
    }

    /**
     * Holder for the property-name table, loaded on the first convertBrIdToString call. Keys are
     * int property ids and values are the names returned for them.
     */
    private static class PropertyNameHolder {
        /**
         * A capacity of 28 leaves room for one more than the 27 entries put below, which use ids 0
         * to 26.
         */
        static final SparseArray<String> PROPERTY_NAMES = new SparseArray<String>(28);

        static {
            // Ids run consecutively from 0 with no gaps, so every id from 0 to 26 returns a name.
            PROPERTY_NAMES.put(0, "_all");
            PROPERTY_NAMES.put(1, "onItemClickListener");
            PROPERTY_NAMES.put(2, "item");
            PROPERTY_NAMES.put(3, "pageState");
            PROPERTY_NAMES.put(4, "text");
            PROPERTY_NAMES.put(5, "onConvertCallback");
            PROPERTY_NAMES.put(6, "items");
            PROPERTY_NAMES.put(7, "onItemLongClickListener");
            PROPERTY_NAMES.put(8, "layoutId");
            PROPERTY_NAMES.put(9, "pageStateLayoutId");
            PROPERTY_NAMES.put(10, "onItemChildClickListener");
            // "Comment" starts with a capital letter and is returned exactly as stored; names are
            // not normalized in any way.
            PROPERTY_NAMES.put(11, "Comment");
            PROPERTY_NAMES.put(12, "stateBean");
            // Id 13 "OnItemClickListener" and id 1 "onItemClickListener" differ only in the case
            // of the first letter. Because lookups go by int id they never collide, and
            // convertBrIdToString returns them as distinct strings.
            PROPERTY_NAMES.put(13, "OnItemClickListener");
            PROPERTY_NAMES.put(14, "pageStateBean");
            PROPERTY_NAMES.put(15, "mobile");
            // Likewise, id 16 "OnItemChildClickListener" is an entry separate from id 10
            // "onItemChildClickListener".
            PROPERTY_NAMES.put(16, "OnItemChildClickListener");
            PROPERTY_NAMES.put(17, "mList");
            PROPERTY_NAMES.put(18, "weekList");
            PROPERTY_NAMES.put(19, "isOpen");
            PROPERTY_NAMES.put(20, "onWeekClickListener");
            PROPERTY_NAMES.put(21, "isOpenTeenagerMode");
            PROPERTY_NAMES.put(22, "onHourClickListener");
            PROPERTY_NAMES.put(23, "isRealName");
            PROPERTY_NAMES.put(24, "hourList");
            PROPERTY_NAMES.put(25, "user");
            // 26 is the highest id, so convertBrIdToString(27) or any negative id returns null.
            PROPERTY_NAMES.put(26, "entity");
        }
    }
}
