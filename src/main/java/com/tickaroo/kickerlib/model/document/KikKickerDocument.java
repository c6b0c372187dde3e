/*
 * Wraps the KikNewsWidgetModel list found under a document's "kickerdokument" JSON key, exposed
 * through getFlex.
 */
package com.tickaroo.kickerlib.model.document;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;

import java.util.List;

public class KikKickerDocument {

    @JsonField
    List<KikNewsWidgetModel> flex;

    public List<KikNewsWidgetModel> getFlex() {
        return flex;
    }
}
