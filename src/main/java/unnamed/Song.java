package unnamed;

/**
 * One song: a search result (type, stream link, redirect flag) or a downloaded file (path, size,
 * modifiedDate).
 */
public class Song {
    public String type;
    public String name;
    public String artistName;
    public String streamLink;
    public String imageLink;
    public boolean downloadable;
    public String licence;
    public boolean redirect;
    public String path;
    /**
     * Size in bytes, shown through AppUtils.formatFileSize.
     */
    public long size;
    /**
     * Already formatted text, shown in the row as it is.
     */
    public String modifiedDate;

    public Song() {
    }

    /**
     * Used for downloaded files; type stays null and redirect stays false.
     */
    public Song(String name, String artistName, String streamLink, String path) {
        this.name = name;
        this.artistName = artistName;
        this.streamLink = streamLink;
        this.path = path;
    }

    public String getTitle() {
        return name;
    }

    /**
     * When redirect is true, this link is resolved before it is played.
     */
    public String getLink() {
        return streamLink;
    }

    /**
     * True when the stream link is a redirect that LinkFetchTask must resolve before playing.
     */
    public boolean needsLinkFetch() {
        return redirect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setStreamLink(String streamLink) {
        this.streamLink = streamLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setRedirect(boolean redirect) {
        this.redirect = redirect;
    }
}
