/*
 * Runs the app end to end against a local MockWebServer bound to the base_url host and port, so
 * the app's Retrofit client reaches it unchanged. Each request path is answered from a JSON file
 * under stubs/backend. Every tab is then tapped in turn, and the TextViews inside the container
 * are printed under the tab's title.
 */
package com.tellerel.core.activities.kezi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellerel.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's start (mvn -B test -Dtest=AppStart): starts the backend's stand-in, answering from stubs/backend/,
 * launches MainActivity under Robolectric as Android does, taps each tab and prints what its page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MockWebServer backend = new MockWebServer();
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // The path maps straight to a file: a request for /app/x reads
                    // stubs/backend/app/x.json, relative to the working directory.
                    File file = new File("stubs/backend" + request.getRequestUrl().encodedPath() + ".json");
                    return new MockResponse().setBody(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
                } catch (IOException e) {
                    // A missing or unreadable file becomes a 404, which the JingPin page sees as a
                    // null body and leaves empty.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        // Taking base_url from the app's resources keeps the server on the exact host and port the
        // client calls.
        HttpUrl url = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        backend.start(InetAddress.getByName(url.host()), url.port());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        LinearLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            // Twenty rounds, each a real 50 ms sleep so the HTTP thread can finish plus 50 ms of
            // looper time to run the posted callbacks, allow about one second per tab.
            for (int wait = 0; wait < 20; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            System.out.println("== " + ((TextView) tabs.getChildAt(i).findViewById(R.id.tab_content_text)).getText());
            print(activity.findViewById(R.id.container));
        }
        backend.shutdown();
    }

    /**
     * Walks the tree depth first and prints only TextViews, which include subclasses such as
     * Button. Images and empty groups print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
