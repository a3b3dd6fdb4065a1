/*
 * Stand-in for the share SDK (cn.sharesdk / com.mob), a social share service that can not be had
 * here: a plain share that hands the customised ShareParams to the callback and reports the
 * outcome to the PlatformActionListener.
 */
package cn.sharesdk.framework;

/**
 * A place to share to, by name.
 */
public class Platform {
    public static final int ACTION_SHARE = 9;
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * What is shared, as the key and value pairs that are handed on.
     */
    public static class ShareParams extends java.util.HashMap<String, Object> {
        public void setTitle(String title) {
            put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setShareType(int shareType) {
            put("shareType", shareType);
        }
    }
}
