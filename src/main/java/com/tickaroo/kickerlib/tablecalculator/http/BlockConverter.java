package com.tickaroo.kickerlib.tablecalculator.http;

import com.tickaroo.kickerlib.tablecalculator.model.Block;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Reads and writes a block of the table calculator (its groups or its matches) with the block's
 * own annotations, leniently: unknown elements of a block are skipped.
 */
public class BlockConverter implements Converter<Block> {

    private static final Persister PLAIN = new Persister();

    @Override
    public Block read(InputNode node) throws Exception {
        return PLAIN.read(Block.class, node, false);
    }

    @Override
    public void write(OutputNode node, Block block) throws Exception {
        PLAIN.write(block, node);
    }
}
