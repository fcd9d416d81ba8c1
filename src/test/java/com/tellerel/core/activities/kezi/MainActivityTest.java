/*
 * Drives MainActivity under Robolectric, with a MockWebServer bound to the base_url host and port.
 * Each test queues the backend answers it needs, then taps a tab or calls the list directly. It
 * pumps the main looper until the JingPin list stops refreshing before checking rows, icons or
 * requests.
 */
package com.tellerel.core.activities.kezi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.api.ApiClient;
import com.tellerel.core.activities.kezi.customview.recyclerview.JingPinRecyclerView;
import com.tellerel.core.activities.kezi.ui.fragment.HomeFragment;
import com.tellerel.core.activities.kezi.ui.fragment.JingPinFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test object for each test, so every test gets its own server with an
     * empty answer queue.
     */
    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;
    private LinearLayout tabs;

    @Before
    public void start() throws Exception {
        // The server starts after the launch, which is fine because the first tab's HomeFragment
        // sends no request.
        activity = Robolectric.setupActivity(MainActivity.class);
        tabs = activity.findViewById(R.id.tabs);
        HttpUrl url = HttpUrl.get(activity.getString(R.string.base_url));
        server.start(InetAddress.getByName(url.host()), url.port());
    }

    @After
    public void stopBackend() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a result JSON with count games named Game 0 to Game count-1, all titled Title and
     * priced 9.9. For example, games(2) puts two such objects in result.data, and games(0) gives
     * an empty array.
     */
    private static MockResponse games(int count) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < count; i++) {
            data.append(i == 0 ? "" : ",").append("{\"game_Name\":\"Game ").append(i)
                    .append("\",\"list_Title\":\"Title\",\"new_Price\":\"9.9\"}");
        }
        return new MockResponse().setBody("{\"result\":{\"data\":[" + data + "]}}");
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Reports which drawable resource the tab's icon was created from, so it can be compared with
     * the pressed and normal ids.
     */
    private int iconOf(int tab) {
        ImageView image = tabs.getChildAt(tab).findViewById(R.id.tab_content_image);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * The answer is queued before the tap because opening the page sends its request at once. Tab
     * 1 holds JingPinFragment.
     */
    private JingPinRecyclerView openJingPinTab(MockResponse answer) throws InterruptedException {
        server.enqueue(answer);
        tabs.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        return waitForAnswer((JingPinRecyclerView) shown().getView());
    }

    private static JingPinRecyclerView waitForAnswer(JingPinRecyclerView list) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms, about five seconds, each sleeping for the HTTP thread
        // and then running posted callbacks. The assert fails if no answer arrived.
        for (int i = 0; i < 100 && list.isRefreshing(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(list.isRefreshing());
        return list;
    }

    @Test
    public void showsThreeTabsAndMovesThePressedIconToTheTappedOne() throws InterruptedException {
        assertEquals(3, tabs.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView title = tabs.getChildAt(i).findViewById(R.id.tab_content_text);
            assertEquals(DataGenerator.mTabTitle[i], title.getText().toString());
        }
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(R.drawable.ic_homepage_selected, iconOf(0));

        // An empty game list is enough here, since only the shown fragment and the icons are
        // checked.
        openJingPinTab(games(0));
        assertTrue(shown() instanceof JingPinFragment);
        assertEquals(R.drawable.ic_homepage, iconOf(0));
        assertEquals(R.drawable.ic_list_selected, iconOf(1));
    }

    @Test
    public void jingPinListsTheBackendsGamesAndAsksAgainOnRefresh() throws InterruptedException {
        JingPinRecyclerView list = openJingPinTab(games(2));
        assertEquals(2, list.getAdapter().getItemCount());
        // findViewById returns the first match, which is row 0.
        assertEquals("Game 0", ((TextView) activity.findViewById(R.id.game_name)).getText().toString());
        assertEquals("9.9", ((TextView) activity.findViewById(R.id.new_price)).getText().toString());

        server.enqueue(games(3));
        list.setRefreshing(true);
        list.onRefresh();
        waitForAnswer(list);
        // One request comes from opening the tab and one from the refresh.
        assertEquals(2, server.getRequestCount());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void jingPinStaysEmptyOnAnErrorOrAFailure() throws InterruptedException {
        // A 500 gives a null body, and unparseable text fails in Gson. Neither path calls
        // setDataList, so no rows appear.
        assertEquals(0, openJingPinTab(new MockResponse().setResponseCode(500)).getAdapter().getItemCount());
        assertEquals(0, openJingPinTab(new MockResponse().setBody("not json")).getAdapter().getItemCount());
    }

    @Test
    public void scrollingDownToTheLastRowAsksForMore() throws InterruptedException {
        JingPinRecyclerView list = openJingPinTab(games(30));
        int[] loads = {0};
        // Counts load requests, then smoothly scrolls the RecyclerView holding the rows (found as
        // the first row's parent) to the last of the 30 rows. After five seconds of looper time,
        // exactly one load is expected.
        list.addLoadingCallback(() -> loads[0]++);
        ((RecyclerView) list.getLayoutManager().getChildAt(0).getParent()).smoothScrollToPosition(29);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, loads[0]);
    }

    @Test
    public void refreshWithoutCallbackJustStopsTheSpinner() {
        // This list has no refresh callback, so onRefresh alone must clear the refreshing state.
        JingPinRecyclerView list = new JingPinRecyclerView(activity, null);
        list.setRefreshing(true);
        list.onRefresh();
        assertFalse(list.isRefreshing());
    }

    @Test
    public void loginIsAPostWithAccountAndPasswordInItsBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        assertTrue(ApiClient.getBannerService(activity).login("li", "secret").execute().isSuccessful());
        // takeRequest returns the recorded login call, whose form body carries account and then
        // pwd.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/app/user_login", request.getPath());
        assertEquals("account=li&pwd=secret", request.getBody().readUtf8());
    }
}
