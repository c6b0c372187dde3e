/*
 * Wraps the list of KikDrawingComment entries; getComment returns null until setComment runs.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.List;

public class KikDrawingCommentListWrapper {

    private List<KikDrawingComment> comment;


    public List<KikDrawingComment> getComment() {
        return comment;
    }

    public void setComment(List<KikDrawingComment> comment) {
        this.comment = comment;
    }


}
