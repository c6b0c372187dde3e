/*
 * Picks one headline item from a top-news payload and returns it as a KikDocument. The nested
 * KikTopNews holds four lists, and getDocument checks three of them in a fixed order: documents,
 * then videos, then slideshows. A video or slideshow is turned into a new KikDocument that carries
 * only its title, its image module and a marker link string. The liveDocuments list is stored and
 * exposed but never read by getDocument.
 */
package com.tickaroo.kickerlib.core.model.topnews;

import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.document.KikLiveDocument;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.video.KikVideo;

import java.util.List;

public class KikTopNewsWrapper {

    private KikTopNews objects;

    /**
     * Returns null when objects is null or when all three lists are null or empty; otherwise it
     * returns the first element of the first non-empty list in priority order, so a payload with
     * one video and two documents yields the first document.
     */
    public KikDocument getDocument(){

        if (objects == null){
            return null;
        }

        List<KikDocument> documentList = objects.getDocuments();
        if (documentList != null && !documentList.isEmpty()){
            return documentList.get(0);
        }

        List<KikVideo> videoList = objects.getVideos();
        if (videoList != null && !videoList.isEmpty()){
            return getDocumentFromVideo(videoList.get(0));
        }

        List<KikSlideshow> slideshowList = objects.getSlideshows();
        if (slideshowList != null && !slideshowList.isEmpty()){
            return getDocumentFromSlideshow(slideshowList.get(0));
        }

        return null;
    }


    /**
     * The video passed in is the first list element, unchecked, so a null first element throws
     * NullPointerException here.
     */
    private KikDocument getDocumentFromVideo(KikVideo video){

        KikDocument document = new KikDocument();
        document.setTitle(video.getTitle());
        document.setImageModul(video.getImageModul());
        // The link wraps the id in markers, so id 42 gives "@@video:42@@".
        document.setLinkUrl("@@video:"+video.getId()+"@@");

        return document;
    }


    private KikDocument getDocumentFromSlideshow(KikSlideshow slideshow){

        KikDocument document = new KikDocument();
        document.setTitle(slideshow.getTitle());
        document.setImageModul(slideshow.getImageModul());
        // Uses a different marker than videos, so slideshow id 7 gives "@@slideshownext:7@@".
        document.setLinkUrl("@@slideshownext:"+slideshow.getId()+"@@");

        return document;
    }

    public void setObjects(KikTopNews objects) {
        this.objects = objects;
    }

    public KikTopNews getObjects() {
        return objects;
    }

    /**
     * Getters hand back the stored list references directly, so callers that change a returned
     * list change this object's state.
     */
    public static class KikTopNews {


        private List<KikDocument> documents;

        private List<KikVideo> videos;

        private List<KikSlideshow> slideshows;

        private List<KikLiveDocument> liveDocuments;

        public List<KikDocument> getDocuments() {
            return documents;
        }

        public void setDocuments(List<KikDocument> documents) {
            this.documents = documents;
        }

        public List<KikVideo> getVideos() {
            return videos;
        }

        public void setVideos(List<KikVideo> videos) {
            this.videos = videos;
        }

        public List<KikSlideshow> getSlideshows() {
            return slideshows;
        }

        public void setSlideshows(List<KikSlideshow> slideshows) {
            this.slideshows = slideshows;
        }

        public List<KikLiveDocument> getLiveDocuments() {
            return liveDocuments;
        }

        public void setLiveDocuments(List<KikLiveDocument> liveDocuments) {
            this.liveDocuments = liveDocuments;
        }
    }
}
