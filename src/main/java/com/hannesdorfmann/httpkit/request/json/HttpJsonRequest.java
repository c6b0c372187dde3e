package com.hannesdorfmann.httpkit.request.json;

import com.hannesdorfmann.httpkit.parser.ParserWriter;
import com.hannesdorfmann.httpkit.request.HttpStringEntityRequest;

import java.io.ByteArrayOutputStream;

/**
 * Sends a java object as entity. The object is written by the {@link ParserWriter} that is
 * registered for the content mime type ("application/json" by default).
 * <p/>
 * This means to make this request work you need to register a {@link ParserWriter} for that
 * mime type
 *
 */
public class HttpJsonRequest extends HttpStringEntityRequest {

    /**
     * The object that should be written as json
     */
    private Object writeAsJson;

    /**
     * This mime type selects the ParserWriter in getDataAsString. Changing it with
     * setContentMimeType switches the writer used.
     */
    public HttpJsonRequest(Object obj) {
        this.writeAsJson = obj;
        setContentMimeType("application/json");
    }

    @Override
    public String getDataAsString() throws Exception {
        // Get the ParserWriter registered for the content mime type
        String mimeType = getContentMimeType();

        if (mimeType == null) {
            throw new IllegalArgumentException("No contentMimeType specified. Hence I don't know "
                    + "how the content / entity should look like. Use  setContentMimeType()");
        }

        // The lookup is by the exact mime type string. A missing writer fails here, before any
        // bytes are written.
        ParserWriter writer = parserWriterPool.get(mimeType);
        if (writer == null) {
            throw new IllegalStateException("You try to parse " + mimeType + " , but no "
                    + "ParserWriter is registered for this mimetype. "
                    + "Therefore I can't transform the object to the desired mimetype");
        }

        // The whole body is built in memory. It is encoded and decoded with the same charset so
        // the returned string matches what the writer produced. An unknown charset name makes
        // toString throw.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.write(out, writeAsJson, mimeType, getContentEntityCharset());

        return out.toString(getContentEntityCharset());
    }

}
