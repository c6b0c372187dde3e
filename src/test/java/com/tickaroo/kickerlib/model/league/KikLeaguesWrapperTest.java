/*
 * Parses a league list wrapper with LoganSquare, writes it with Java serialization and reads it
 * back, checking that the nested list wrapper's groupCountry survives. Every object reachable from
 * the wrapper must be Serializable, or writeObject throws.
 */
package com.tickaroo.kickerlib.model.league;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class KikLeaguesWrapperTest {

    @Test
    public void aWrapperWithItsListWrapperSurvivesJavaSerialization() throws Exception {
        KikLeaguesWrapper wrapper = LoganSquare.parse(
                "{\"leagues\":{\"groupCountry\":\"1\",\"leagues\":[]}}", KikLeaguesWrapper.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream, flushing all bytes before toByteArray reads them.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(wrapper);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals("1", ((KikLeaguesWrapper) in.readObject()).getLeagues().getGroupCountry());
        }
    }
}
