/*
 * Exercises the home tab's screens under Robolectric against ApiServer, switching the server down
 * to check the cached and error paths, with serverUp bringing it back after each test. Helpers
 * open activities through full setup, collect the visible texts under a view, pop the next started
 * activity from the shadow, and call ApiServer directly with OkHttp to log in or read server-side
 * state. Each test then clicks through views and waits with Waits.until for the asynchronous
 * answers before asserting on texts, started intents, KvStore entries, list counts and video
 * state.
 */
package com.valneria.monkey.home;

import static com.valneria.monkey.Views.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.cache.KvStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valneria.monkey.StandInTest;
import com.valneria.monkey.HomeActivity;
import com.valneria.monkey.R;
import com.valneria.monkey.Waits;
import com.valneria.monkey.beans.UserBean;
import com.valneria.monkey.detail.activity.ConfigureActivity;
import com.valneria.monkey.detail.activity.GameDetailActivity;
import com.valneria.monkey.detail.entity.GameDetailEntity;
import com.valneria.monkey.find.entity.CategoryEntity;
import com.valneria.monkey.login.activity.LoginActivity;
import com.valneria.monkey.more.activity.AllPlayActivity;
import com.valneria.monkey.more.activity.BoutiqueCategoryActivity;
import com.valneria.monkey.more.activity.HotActivity;
import com.valneria.monkey.more.fragment.AllPlayFragment;
import com.valneria.monkey.notice.NoticesActivity;
import com.valneria.monkey.search.SearchActivity;
import com.valneria.monkey.search.SearchResultActivity;
import com.valneria.monkey.user.UserSession;
import com.valneria.monkey.video.TXVideoView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** The home tab's jobs against the stand-in: discover, ranking, search, notices, the more pages, detail and video. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends StandInTest {
    /**
     * Runs after every test, so a test that sets the server down does not leave it down for the
     * tests that follow.
     */
    @After
    public void serverUp() {
        ApiServer.get().setDown(false);
    }

    /**
     * setup() runs the activity through create, start, resume and visible, so views are attached
     * before the test clicks them.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Uses a plain explicit intent for activities that need no extras.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The texts shown under this view. */
    private static List<String> texts(View v) {
        // Pre-order walk: a view that is not VISIBLE is skipped together with its whole subtree,
        // and every TextView subclass, such as buttons and edit fields, adds its text; the order
        // matters where a list of texts is compared.
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * Matches the full text of one TextView in the window, not a substring.
     */
    private static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * gives the next start and null once none is left; tests call it once per click.
     */
    private static String next(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Sends a GET, or a JSON POST when json is given, with the token in the Access-Token header
     * when present; it runs synchronously on the test thread, closes the response through
     * try-with-resources and parses the body as a JSON object.
     */
    private static JsonObject call(String path, String token, String json) throws Exception {
        Request.Builder r = new Request.Builder().url(ApiServer.start() + path);
        if (token != null) {
            r.header("Access-Token", token);
        }
        if (json != null) {
            r.post(RequestBody.create(json, MediaType.get("application/json")));
        }
        try (okhttp3.Response res = new OkHttpClient().newCall(r.build()).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    /** Logs the mobile in at the stand-in and keeps the session as the app does; returns the token. */
    private static String login(String mobile) throws Exception {
        // Requesting a code makes ApiServer issue one, which lastCode then reads back so no SMS is
        // needed.
        call("user/captcha", null, "{\"mobile\":\"" + mobile + "\"}");
        String code = ApiServer.get().lastCode(mobile);
        // The token is read from the data object of the login answer.
        String token = call("user/login", null, "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + code + "\"}")
                .getAsJsonObject("data").get("token").getAsString();
        // The saved user holds only the mobile, which is enough for screens that just check
        // whether someone is logged in.
        UserSession.saveToken(token);
        UserSession.saveUser(new Gson().fromJson("{\"mobile\":\"" + mobile + "\"}", UserBean.class));
        return token;
    }

    @Test
    public void discoverShowsTheSectionsKeepsThemAndOpensTheMorePages() {
        // A fresh home screen loads the discover sections from the server.
        HomeActivity home = open(HomeActivity.class);
        assertTrue(Waits.until(() -> shows(home, "大家都在玩") && shows(home, "动作精选")));
        // The home answer is stored in KvStore under home_entity, which is what lets the second
        // screen below show it without the server.
        assertTrue(KvStore.INSTANCE.getString("home_entity").contains("星河远征"));
        // Each click is followed by exactly one next() so the shadow's queue stays in step with
        // the clicks.
        home.findViewById(R.id.tv_hot_more).performClick();
        assertEquals(HotActivity.class.getName(), next(home));
        home.findViewById(R.id.tv_all_more).performClick();
        assertEquals(AllPlayActivity.class.getName(), next(home));
        ((ViewGroup) home.findViewById(R.id.rv_boutique)).getChildAt(1).performClick();
        // The boutique row at index 1 must pass its own index as the position extra.
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(BoutiqueCategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(1, category.getIntExtra("position", -1));

        // the kept answer comes first, and stands when the server does not answer
        ApiServer.get().setDown(true);
        // With the server down, a second home screen must still show the games and a section title
        // from the stored answer.
        HomeActivity again = open(HomeActivity.class);
        assertTrue(Waits.until(() -> shows(again, "深海迷踪") && shows(again, "大家都在玩")));
    }

    @Test
    public void rankingRetriesAfterAnErrorFiltersByPlatformAndPages() {
        // Down before the screen opens, so the ranking's first request fails and shows its error
        // text.
        ApiServer.get().setDown(true);
        HomeActivity home = open(HomeActivity.class);
        // The ranking block is taken as the grandparent of the platform radio group, so texts and
        // lists are searched only inside it.
        View ranking = (View) home.findViewById(R.id.radio_group).getParent().getParent();
        assertTrue(Waits.until(() -> texts(ranking).contains("加载失败,请刷新重试")));
        ApiServer.get().setDown(false);
        // Finds the refresh action among touchable views by its text and clicks only the first
        // match.
        for (View v : ranking.getTouchables()) {
            if (v instanceof TextView && "点击刷新".contentEquals(((TextView) v).getText())) {
                v.performClick();
                break;
            }
        }
        assertTrue(Waits.until(() -> texts(ranking).contains("星河远征")));
        // The first RecyclerView under the ranking block is the hot list.
        RecyclerView hot = first(ranking, RecyclerView.class);
        // The first row, rank 1, shows its badge.
        assertEquals(View.VISIBLE, hot.getChildAt(0).findViewById(R.id.iv_hot).getVisibility()); // rank badges 1-3 only
        // Position 3 is rank 4; a holder is created and bound by hand because that row may not be
        // laid out, and its badge must be GONE.
        RecyclerView.ViewHolder fourth = hot.getAdapter().createViewHolder(hot, hot.getAdapter().getItemViewType(3));
        hot.getAdapter().bindViewHolder(fourth, 3);
        assertEquals(View.GONE, fourth.itemView.findViewById(R.id.iv_hot).getVisibility());
        RadioGroup platforms = home.findViewById(R.id.radio_group);
        // Choosing the third platform button leaves a four-item list without the game that was
        // first before.
        platforms.getChildAt(2).performClick(); // 安卓: platform 2 only
        assertTrue(Waits.until(() -> texts(ranking).contains("龙脉传说") && !texts(ranking).contains("星河远征")));
        assertEquals(4, hot.getAdapter().getItemCount());
        // Back to the first button: the full first page of ten items returns.
        platforms.getChildAt(0).performClick();
        assertTrue(Waits.until(() -> hot.getAdapter().getItemCount() == 10));
        // Scrolling far past the end triggers load-more, and the next page brings the total from
        // 10 to 12.
        hot.scrollBy(0, 10000); // to the end: load-more asks the next page
        assertTrue(Waits.until(() -> hot.getAdapter().getItemCount() == 12));
    }

    @Test
    public void searchKeepsTheHistoryNewestFirstOnceAndShowsTheResults() {
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = c.get();
        EditText query = search.findViewById(R.id.edit_query);
        // The search action on an empty field must start no activity.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // an empty query is not sent
        assertNull(next(search));
        // Three searches, the first query repeated; each starts the result screen with the query
        // in the data extra.
        for (String q : new String[] {"星河", "暗影", "星河"}) {
            query.setText(q);
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals(q, shadowOf(search).getNextStartedActivity().getStringExtra("data"));
        }
        // The history is stored as one string, each query once and followed by a comma, even
        // though the first query was searched twice.
        assertEquals("星河,暗影,", KvStore.INSTANCE.getString("search_cache_key"));
        // Pausing and resuming the screen lets it rebuild its history view from the stored value;
        // the shown order is the reverse of the stored string.
        c.pause().resume();
        assertEquals(List.of("暗影", "星河"), texts(search.findViewById(R.id.container)));

        // The result screen is opened directly with the intent the search screen would send.
        Intent found = new Intent(search, SearchResultActivity.class).putExtra("data", "星河");
        SearchResultActivity result = open(SearchResultActivity.class, found);
        assertTrue(Waits.until(() -> shows(result, "星河远征")));
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // Tapping the first result starts the detail with the game's product_id.
        list.getChildAt(0).performClick();
        assertEquals("101", shadowOf(result).getNextStartedActivity().getStringExtra("product_id"));
        result.findViewById(R.id.text_search).performClick();
        assertEquals(HomeActivity.class.getName(), next(result));

        // found is changed in place to the new query; a query that matches nothing must leave the
        // list empty.
        SearchResultActivity none = open(SearchResultActivity.class, found.putExtra("data", "不存在"));
        RecyclerView empty = none.findViewById(R.id.recycler_view);
        assertTrue(Waits.until(() -> empty.getAdapter().getItemCount() == 0));
        // The search screen's text_search button finishes it.
        search.findViewById(R.id.text_search).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void noticesBadgeShowsWhileUnreadAndReadAllClearsIt() throws Exception {
        // A guest tapping the message icon is sent to login instead of the notices.
        HomeActivity guest = open(HomeActivity.class);
        guest.findViewById(R.id.iv_msg).performClick();
        assertEquals(LoginActivity.class.getName(), next(guest));

        // The token is kept for the direct notice/list calls below.
        String token = login("13700001234");
        HomeActivity home = open(HomeActivity.class);
        View badge = home.findViewById(R.id.view_update);
        // The unread badge appears once the notices have been fetched.
        assertTrue(Waits.until(() -> badge.getVisibility() == View.VISIBLE));
        home.findViewById(R.id.iv_msg).performClick();
        assertEquals(NoticesActivity.class.getName(), next(home));
        // Tapping the icon hides the badge at once, before the notices screen loads.
        assertEquals(View.GONE, badge.getVisibility());
        NoticesActivity notices = open(NoticesActivity.class);
        assertTrue(Waits.until(() -> shows(notices, "欢迎加入") && shows(notices, "会员活动")));
        // Polls ApiServer's notice list until no entry still has read 0, which shows that opening
        // the notices marked them all read; a failed call counts as not yet.
        assertTrue(Waits.until(() -> {
            try {
                return !call("notice/list", token, null).toString().contains("\"read\":0");
            } catch (Exception e) {
                return false;
            }
        }));
        // A new home screen is given about 1.5 seconds of main-looper time, with the result of the
        // wait ignored, so its notice check can answer before the badge is checked.
        HomeActivity back = open(HomeActivity.class);
        long until = System.currentTimeMillis() + 1500;
        Waits.until(() -> System.currentTimeMillis() > until);
        assertEquals(View.GONE, back.findViewById(R.id.view_update).getVisibility());

        // the boutique page's message icon opens the notices of a logged-in user
        ArrayList<CategoryEntity> categories = new ArrayList<>(List.of(
                new CategoryEntity(1, "动作精选"), new CategoryEntity(2, "角色扮演"), new CategoryEntity(3, "休闲益智")));
        // The boutique page gets three categories and position 1, so its pager must open on the
        // second one.
        Intent intent = new Intent(home, BoutiqueCategoryActivity.class)
                .putParcelableArrayListExtra("category", categories).putExtra("position", 1);
        BoutiqueCategoryActivity boutique = open(BoutiqueCategoryActivity.class, intent);
        assertEquals(1, ((ViewPager) boutique.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(Waits.until(() -> shows(boutique, "龙脉传说")));
        boutique.findViewById(R.id.text_right).performClick();
        assertEquals(NoticesActivity.class.getName(), next(boutique));
    }

    @Test
    public void allPlayFetchesTheNextBatchWithoutShownGamesAndStopsTheVideo() {
        // The first batch fills the pager with four game cards.
        AllPlayActivity all = open(AllPlayActivity.class);
        ViewPager pager = all.findViewById(R.id.view_pager);
        assertTrue(Waits.until(() -> pager.getAdapter().getCount() == 4));
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, which
        // finds the first card's fragment.
        View card = all.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").requireView();
        // Tapping play puts a TXVideoView into the card.
        card.findViewById(R.id.video_play).performClick();
        assertTrue(first(card, TXVideoView.class) != null);
        // Moving to the third card fetches the next batch, doubling the count to eight, and the
        // first card's video is removed.
        pager.setCurrentItem(2);
        assertTrue(Waits.until(() -> pager.getAdapter().getCount() == 8));
        assertNull(first(card, TXVideoView.class));
        // Product ids of all card fragments are gathered into a set; eight distinct ids means the
        // second batch repeated no game already shown.
        Set<Integer> ids = new HashSet<>();
        all.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AllPlayFragment)
                .forEach(f -> ids.add(((GameDetailEntity) f.getArguments().getSerializable("entity")).getProduct_id()));
        assertEquals(8, ids.size());
    }

    @Test
    public void hotListFiltersByAtMostFiveTagsAndCloudAndResets() {
        // The hot list's first page holds ten items.
        HotActivity hot = open(HotActivity.class);
        RecyclerView list = first(hot.findViewById(R.id.smart_refresh_layout), RecyclerView.class);
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 10));
        // The tag filter opens as a popup, taken as the newest child of the content frame, and its
        // list shows seven tags.
        hot.findViewById(R.id.tv_tag).performClick();
        ViewGroup content = hot.findViewById(android.R.id.content);
        View window = content.getChildAt(content.getChildCount() - 1);
        RecyclerView tags = window.findViewById(R.id.recycler_view);
        assertTrue(Waits.until(() -> tags.getChildCount() == 7));
        // Selecting six tags is one too many, and the limit toast is shown.
        for (int i = 0; i < 6; i++) {
            tags.getChildAt(i).performClick();
        }
        assertEquals("标签最多选择5个", ShadowToast.getTextOfLatestToast());
        // After a reset only the tag at index 2 and the cloud option are chosen, and confirming
        // narrows the list to three games, including the one checked.
        window.findViewById(R.id.tv_reset).performClick();
        tags.getChildAt(2).performClick(); // 射击
        window.findViewById(R.id.ct_cloud).performClick();
        window.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 3 && shows(hot, "钢铁前线")));
    }

    @Test
    public void detailShowsTheGameCopiesTheLinkAndIsKeptInTheHistory() throws Exception {
        // The user logs in first so that opening the detail is counted in their history.
        String token = login("13700005678");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("product_id", "101");
        GameDetailActivity detail = open(GameDetailActivity.class, intent);
        // The detail must show the game and its recommendations, and ApiServer then reports a
        // history count of "1".
        assertTrue(Waits.until(() -> shows(detail, "星河远征") && shows(detail, "暗影骑士")));
        assertEquals("1", call("user/info", token, null).getAsJsonObject("data").get("history_nums").getAsString());
        // The configuration screen gets the lowest configuration text as an extra.
        detail.findViewById(R.id.tv_show_configure).performClick();
        Intent configure = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfigureActivity.class.getName(), configure.getComponent().getClassName());
        assertTrue(configure.getStringExtra("lowest").contains("GTX 960"));
        ((ViewGroup) detail.findViewById(R.id.recommend_recycler_view)).getChildAt(0).performClick();
        // The first recommendation opens the detail of product 102.
        assertEquals("102", shadowOf(detail).getNextStartedActivity().getStringExtra("product_id"));
        // Opening the download help and tapping copy shows the copied toast and puts a non-empty
        // text on the clipboard.
        detail.findViewById(R.id.tv_how_to_download).performClick();
        detail.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clip.getPrimaryClip().getItemAt(0).getText().toString().isEmpty());
    }

    @Test
    public void videoPlaysInTheTappedRowAndPausesWithTheScreen() {
        // The controller is kept so the screen can be paused and resumed.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        // The video row is polled for because it appears only after the home list has loaded.
        assertTrue(Waits.until(() -> c.get().findViewById(R.id.video_container) != null));
        View row = c.get().findViewById(R.id.video_container);
        // Tapping the row starts a VideoView inside it.
        row.performClick();
        VideoView video = first(row, VideoView.class);
        assertTrue(video.isPlaying());
        // Pausing the screen pauses the video and resuming plays it again.
        c.pause();
        assertFalse(video.isPlaying());
        c.resume();
        assertTrue(video.isPlaying());
    }
}
