/*
 * Checks how StatusMapper turns plug-in request codes and Alipay result maps into response maps,
 * comparing each as a "respCode/errorCode" pair. The first test covers buildResponse for codes 0
 * to 5 and 7. The second covers mapResultStatus for several resultStatus values, a map without
 * resultStatus, and a null map.
 */
package app.payment.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Result codes of the plug-in's activities and Alipay's statuses to the app's respCode / errorCode. */
@RunWith(RobolectricTestRunner.class)
public class StatusMapperTest {

    /**
     * Joins both fields so that one assertion checks the pair; an absent errorCode prints as
     * "null".
     */
    private static String codes(Map<String, String> response) {
        return response.get("respCode") + "/" + response.get("errorCode");
    }

    @Test
    public void requestCodesMapToResults() {
        StatusMapper mapper = new StatusMapper(null, null);
        assertEquals("00/null", codes(mapper.buildResponse(0, null)));
        assertEquals("01/PE004", codes(mapper.buildResponse(1, null)));
        assertEquals("02/null", codes(mapper.buildResponse(2, null)));
        assertEquals("01/PE006", codes(mapper.buildResponse(3, null)));
        assertEquals("01/PE010", codes(mapper.buildResponse(4, null)));
        // Codes 2 and 7 give the same pair.
        assertEquals("02/null", codes(mapper.buildResponse(7, null)));
        assertEquals("03/PE010", codes(mapper.buildResponse(5, null)));
    }

    @Test
    public void alipayStatusesMapToResults() {
        assertEquals("00/null", codes(StatusMapper.mapResultStatus(Map.of("resultStatus", "9000", "memo", ""))));
        assertEquals("01/PE004", codes(StatusMapper.mapResultStatus(Map.of("resultStatus", "4000"))));
        assertEquals("01/PE004", codes(StatusMapper.mapResultStatus(Map.of("resultStatus", "8000"))));
        assertEquals("02/null", codes(StatusMapper.mapResultStatus(Map.of("resultStatus", "6001"))));
        assertEquals("01/PE002", codes(StatusMapper.mapResultStatus(Map.of("resultStatus", "6002"))));
        // A map without resultStatus gets the same pair as request code 5.
        assertEquals("03/PE010", codes(StatusMapper.mapResultStatus(Map.of("result", "x"))));
        // Only a null map yields no response at all.
        assertNull(StatusMapper.mapResultStatus(null));
    }
}
