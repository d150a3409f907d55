/*
 * Robolectric tests against a StubServer that is started once for the class on port 8089 and
 * stopped after the last test. The call helper turns an asynchronous (value, error) callback into
 * a returned pair, so each test can check results in sequence.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.network.ApiService;
import app.network.BrandCrmStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stubserver.StubServer;

/** Requests built, sent to the stand-in server, parsed, and their error paths, through the app's client. */
@RunWith(RobolectricTestRunner.class)
public class ServerClientTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(8089);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** Runs an operation and waits (main looper idled) for its (value, error) callback. */
    static Object[] call(Consumer<Function2<Object, Object, Unit>> operation) throws InterruptedException {
        // An AtomicReference is used because the callback may fire on another thread than the
        // waiting loop.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        operation.accept((value, error) -> {
            answer.set(new Object[]{value, error});
            return Unit.INSTANCE;
        });
        // Each 20 ms round idles the main looper, so replies posted there are delivered. After ten
        // seconds without an answer, the assert below fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("callback reached", answer.get());
        return answer.get();
    }

    @Test
    public void theRequestBuilderAppliesItsDefaultMask() {
        // With 4 as the last argument, the request keeps POST, the JSON body and a JSON
        // Content-Type. In the next request, the same URL, method and body with 7 are expected to
        // yield a GET without a body.
        Request post = requests.DateUtils.createRequest("http://127.0.0.1:8089/mapp/v2/x", Method.POST, "{\"a\":1}", null, 4).real();
        assertEquals(Method.POST, post.getMethod());
        assertEquals("{\"a\":1}", new String(post.getBody().toByteArray()));
        assertTrue(post.getHeaders().get("Content-Type").contains("application/json"));
        Request get = requests.DateUtils.createRequest("http://127.0.0.1:8089/mapp/v2/x", Method.POST, "{\"a\":1}", null, 7).real();
        assertEquals(Method.GET, get.getMethod());
        assertTrue(get.getBody().isEmpty());
    }

    @Test
    public void answersAreParsedAndErrorsReachTheCaller() throws Exception {
        ApiService api = BrandCrmStore.INSTANCE.getApiService();
        // The raw Function2 cast lets the generic callback pass where the API expects its own
        // typed callback.
        Object[] brand = call(cb -> api.fetchBrandDetails(1, (Function2) cb));
        assertEquals(1, ((Brand) brand[0]).getId());
        assertNull(brand[1]);

        // The server answers 404 for brand 999. The client must turn that into a null value and a
        // non-null error.
        Object[] missing = call(cb -> api.fetchBrandDetails(999, (Function2) cb));
        assertNull("HTTP 404: no brand", missing[0]);
        assertNotNull("HTTP 404: an error message", missing[1]);

        // A CEP with no markets must give an empty list, not null, and no error.
        Object[] none = call(cb -> api.fetchMarketsByNeighborhood("99999999", null, 1, (Function2) cb));
        assertNull(none[1]);
        assertTrue("an empty answer is an empty list", ((List<Market>) none[0]).isEmpty());
    }

    @Test
    public void theFixedCepLookupAddressIsAnsweredByTheStandInServer() {
        // Synchronous Fuel call. getThird() is the Result, and get() throws if the request failed,
        // which fails the test.
        String body = com.github.kittinunf.fuel.Fuel.INSTANCE.get("https://viacep.com.br/ws/01001000/json/", null).responseString().getThird().get();
        assertTrue(body, body.contains("01001"));
    }

    @Test
    public void theServersErrorListBecomesTheMessage() throws Exception {
        // Registering with this e-mail is expected to be refused. The server's error text must
        // reach the callback as the error, with no value.
        Customer existing = Customer.Companion.fromJson("{\"name\":\"Outra\",\"email\":\"cliente@example.com\"}");
        Object[] answer = call(cb -> BrandCrmStore.INSTANCE.getApiService().registerCustomer(existing, cb));
        assertNull(answer[0]);
        assertEquals("Já existe um cadastro com este e-mail ou CPF", answer[1]);
    }
}
