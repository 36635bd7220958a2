/*
 * Sends real Retrofit calls from the application's MainApi to a local MockWebServer and inspects
 * what the server recorded: headers, method, path, form body and how many tries arrived. setUp
 * starts the server before the client is built and routes outgoing connections through a default
 * ProxySelector pointing at the server's port, so the API's configured host does not decide where
 * calls go. tearDown restores the saved selector and shuts the server down. Responses are queued
 * in the order the requests will take them.
 */
package com.db.guia.data;

import static org.junit.Assert.*;

import com.db.guia.AppComponent;
import com.db.guia.MainApplication;
import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.network.MainApi;
import com.db.guia.data.network.TokenAuthenticator;
import com.db.guia.ui.tools.utils.TokenUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ProxySelector;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Response;

// The app's MainApi client (HeaderInterceptor, AuthInterceptor, TokenAuthenticator) on real calls to a recording server
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Captured when the test object is built, before setUp replaces it, so tearDown can put back
     * the JVM-wide selector.
     */
    private final ProxySelector saved = ProxySelector.getDefault();
    private MainApi api;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        server.start();
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", server.getPort())));
        api = ((AppComponent) ((MainApplication) TestSupport.app()).generatedComponent()).getApiServiceProvider().get();
    }

    @After
    public void tearDown() throws Exception {
        ProxySelector.setDefault(saved);
        server.shutdown();
    }

    // A saved token goes out in the auth header, none without; each answer gets the client header
    @Test
    public void requestsCarryTheTokenAndAnswersTheClientHeader() throws Exception {
        String auth = TestSupport.app().getString(R.string.auth_header_name);
        server.enqueue(new MockResponse().setBody("{}"));
        // Two answers are queued because two calls follow, one per answer.
        server.enqueue(new MockResponse().setBody("{}"));
        Response<String> answer = api.getHome().execute();
        assertEquals("{}", answer.body());
        assertNotNull(answer.headers().get(TestSupport.app().getString(R.string.response_header_name)));
        // takeRequest returns requests in arrival order, so this is the first call, made before
        // any token was saved.
        assertNull(server.takeRequest().getHeader(auth));
        TokenUtils.getInstance(TestSupport.app()).saveIdToken("token-1");
        api.getPoints("1").execute();
        assertEquals("token-1", server.takeRequest().getHeader(auth));
    }

    // Login sends its credentials as form fields, never in the URL
    @Test
    public void loginKeepsThePasswordOutOfTheUrl() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        api.login("demo", "demo123", "ref").execute();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertFalse(request.getPath().contains("demo123"));
        // The body holds only the first two arguments as a form-encoded pair; the third argument
        // does not appear in it.
        assertEquals("u=demo&s=demo123", request.getBody().readUtf8());
    }

    // An unauthorised call is tried again with the token, twice at most; without a token it is not
    @Test
    public void unauthorisedCallIsRetriedWithTheToken() throws Exception {
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(401));
        }
        // With no token saved the 401 comes straight back after a single request.
        assertEquals(401, api.getHome().execute().code());
        assertEquals(1, server.getRequestCount());
        TokenUtils.getInstance(TestSupport.app()).saveIdToken("token-2");
        assertEquals(401, api.getHome().execute().code());
        // The count goes from 1 to 4: the second call made three requests, the original plus two
        // retries, and the fourth queued 401 is what the caller gets.
        assertEquals(4, server.getRequestCount());
    }
}
