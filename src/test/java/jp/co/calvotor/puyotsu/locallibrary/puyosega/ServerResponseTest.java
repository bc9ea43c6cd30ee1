/*
 * Tests how DefaultServerResponseData splits a comma-separated response and when it exposes the
 * error message and URL, and how Splitter applies its part limit.
 */
package jp.co.calvotor.puyotsu.locallibrary.puyosega;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jp.co.calvotor.puyotsu.locallibrary.puyosega.text.Splitter;
import org.junit.jupiter.api.Test;

class ServerResponseTest {
    @Test
    void parsesAResponse() {
        DefaultServerResponseData response = new DefaultServerResponseData();
        response.setData("0,ok,42".getBytes());
        assertEquals(0, response.getErrorCode());
        assertEquals("ok", response.getData(1));
        assertEquals("42", response.getData(2));
        // An index past the last field returns null instead of throwing.
        assertNull(response.getData(3));

        response.clean();
        // After clean, reading any field throws.
        assertThrows(RuntimeException.class, () -> response.getData(0));
    }

    @Test
    void errorMessageAndUrlOnlyFromCode100() {
        DefaultServerResponseData response = new DefaultServerResponseData();
        response.setData("99,a/b,http://localhost/help".getBytes());
        // Code 99 is below 100, so the message and URL are null even though the fields exist; at
        // 100 the message splits on '/'.
        assertNull(response.getErrorMessage());
        assertNull(response.getErrorWebToURL());

        response.setData("100,a/b,http://localhost/help".getBytes());
        assertArrayEquals(new String[] {"a", "b"}, response.getErrorMessage());
        assertEquals("http://localhost/help", response.getErrorWebToURL());
    }

    @Test
    void nonNumericCodeThrowsAndCleans() {
        DefaultServerResponseData response = new DefaultServerResponseData();
        response.setData("100,a,b".getBytes());
        // A non-numeric code makes setData throw and leaves no data, so the earlier response is
        // gone and every getter throws.
        assertThrows(RuntimeException.class, () -> response.setData("x,a,b".getBytes()));
        assertThrows(RuntimeException.class, () -> response.getErrorCode());
        assertThrows(RuntimeException.class, () -> response.getErrorMessage());
        assertThrows(RuntimeException.class, () -> response.getErrorWebToURL());
    }

    @Test
    void splitKeepsTheRestInItsLastPart() {
        assertArrayEquals(new String[] {"a", "b,c"}, Splitter.split("a,b,c", ",", 2));
        // With limit 2 the rest stays joined in the last part, and a trailing separator adds no
        // empty part.
        assertArrayEquals(new String[] {"a", "b"}, Splitter.split("a,b,", ",", 5));
    }
}
