/*
 * Maps XML to and from Java objects through one Simple XML Persister, created per instance and
 * reused by parse and write. parse decodes the stream with the given charset into an instance of
 * toParseInto, and write serializes an object into out in that charset. writeRaw copies bytes by
 * decoding and then re-encoding them. collectionType and mimeType are not used.
 */
package com.hannesdorfmann.httpkit.parser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Writing/parsing xml data
 */
public class XmlParserWriter implements ParserWriter<Object> {

    private final Serializer serializer;

    public XmlParserWriter() {
        serializer = new Persister();
    }

    @Override
    public Object parse(InputStream inputStream, Class<?> toParseInto, int collectionType, String mimeType, String charset) throws Exception {
        // A null target class is rejected up front, with a message pointing at the request setup,
        // instead of failing inside the serializer.
        if (toParseInto == null) {
            throw new NullPointerException(getClass().getSimpleName()
                    + ": don't know in which class I should parse the xml, because the target class is null. Did you forget to set it? for example in your HttpRequest.setParseInto(Class<?> clazz)?");
        }
        InputStreamReader reader = new InputStreamReader(new BufferedInputStream(inputStream), charset);
        return serializer.read(toParseInto, reader);
    }

    @Override
    public void write(OutputStream out, Object object, String mimeType, String charset) throws Exception {
        OutputStreamWriter writer = new OutputStreamWriter(new BufferedOutputStream(out), charset);
        serializer.write(object, writer);
        // Flushing moves the bytes held by the writer and by the buffered stream into out without
        // closing it, so the caller still owns out.
        writer.flush();
    }

    @Override
    public void writeRaw(OutputStream out, byte[] data, String mimeType, String charset) throws IOException {
        // Decoded with charset, then re-encoded by PrintWriter in the same charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(data, 0, data.length);
        String dataToString = baos.toString(charset);

        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, charset));
        writer.print(dataToString);
        writer.flush();
    }
}
