/*
 * Holds one video's title and id as an immutable pair, set once in the constructor.
 */
package app.media;

/**
 * One video of the videos list: its title and its YouTube id.
 */
public final class VideoItem {

    public final String title;
    public final String videoId;

    public VideoItem(String title, String videoId) {
        this.title = title;
        this.videoId = videoId;
    }
}
