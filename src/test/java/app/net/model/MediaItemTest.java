/*
 * Reads a MediaItem from JSON and writes it back, checking the id, both timestamps and the
 * duration, and that the created time survives a round trip.
 */
package app.net.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class MediaItemTest {

    @Test
    public void readsAndWritesTheMediaOfThePlayerConfig() throws Exception {
        MediaItem item = new MediaItem(new JSONObject(
                "{\"id\":12,\"content_type\":\"audio/mpeg\",\"url\":\"http://localhost/a.mp3\","
                        + "\"created_at\":\"2020-05-04T10:15:30Z\",\"updated_at\":\"null\",\"duration\":95.5,\"state\":\"done\"}"));
        assertEquals(Long.valueOf(12), item.id);
        assertEquals(1588587330000L, item.createdAt.getTime());
        // updated_at holds the string "null", not JSON null, and must still read as no time.
        assertNull(item.updatedAt);
        assertEquals(95.5, item.duration, 0.0);

        JSONObject written = new JSONObject();
        item.toJson(written);
        // The written form adds milliseconds, and the next line checks that it reads back to the
        // same time.
        assertEquals("2020-05-04T10:15:30.000Z", written.getString("created_at"));
        assertEquals(item.createdAt, new MediaItem(written).createdAt);
    }
}
