package com.tickaroo.kickerlib.model.news;

public class KikNewsWidgetVideo {

    String id;
    String title;
    String image;
    double imageWidth;
    double imageHeight;
    String topic;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public double getImageWidth() {
        return imageWidth;
    }

    public double getImageHeight() {
        return imageHeight;
    }

    public String getTopic() {
        return topic;
    }

    /**
     * Wenn die Höhe gefüllt ist, berechnen wir das Ratio.
     * Ist sie nicht gefüllt: Wir nehmen erstmal an, dass es 2:1 ist.
     *
     * @return Verhaeltnis Breite:Hoehe
     */
    public double getImageRatio() {
        // A zero height would make the division below give Infinity or NaN.
        if (imageHeight == 0) {
            return 2;
        }
        // Example: 1280 by 720 gives about 1.78. A width of 0 with a non-zero height gives 0.
        return imageWidth / imageHeight;
    }
}
