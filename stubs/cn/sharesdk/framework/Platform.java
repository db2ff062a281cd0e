/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework.Platform). ShareSDK is served only from
 * the vendor's own repository, not Maven Central, and its share/sign-in work needs the vendor's
 * services and the target apps. Sharing is not rebuilt: share() reports onError to the
 * PlatformActionListener, so nothing is ever shared (and no one is signed in) by this stand-in.
 */
package cn.sharesdk.framework;

public abstract class Platform {

    /** Action code handed to the listener for a share request. */
    private static final int SHARE_ACTION = 9;

    private PlatformActionListener platformActionListener;

    public abstract String getName();

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    public void share(ShareParams params) {
        if (platformActionListener != null) {
            platformActionListener.onError(this, SHARE_ACTION,
                    new UnsupportedOperationException(getName() + ": sharing is not available in this build"));
        }
    }

    /** The fields of one share request. */
    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
