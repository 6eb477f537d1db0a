/*
 * Tests, under Robolectric, that ApiRequest, given an IResponse with no type argument, decodes the
 * reply into the bean type of the callback's own onSuccess overload. A local server is started and
 * stopped around the test, and the result field carries the bean from the callback to the
 * assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.quavafen.template.editor.oss.OssTokenBean;
import com.telravik.tool.network.response.IResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** A raw IResponse (as Upgrader passes) gets the bean its own onSuccess overload takes. */
@RunWith(RobolectricTestRunner.class)
public class RawResponseTest {
    private StandInServer server;
    private Object result;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void rawCallbackGetsTheBeanItsOverloadTakes() {
        ApiRequest.create(ApiClient.buildUrl("")).execute(new IResponse() {
            @Override
            public void onSuccess(Object o) {
                // The interface calls this Object version, and the cast succeeds only if the reply
                // was decoded as an OssTokenBean.
                onSuccess((OssTokenBean) o);
            }

            public void onSuccess(OssTokenBean bean) {
                result = bean;
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
        long deadline = System.currentTimeMillis() + 20_000;
        while (result == null && System.currentTimeMillis() < deadline) {
            // Runs main-looper work until the callback sets result or 20 s pass.
            ShadowLooper.idleMainLooper();
        }
        assertEquals("stand-in", ((OssTokenBean) result).getBucket());
    }
}
