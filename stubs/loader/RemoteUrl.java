// Stands in for Glide's GlideUrl.
package loader;

import java.util.Objects;

public final class RemoteUrl {
    public final String url;

    /**
     * Null url allowed; GlideUrl throws.
     */
    public RemoteUrl(String url) {
        this.url = url;
    }

    public boolean equals(Object obj) {
        return obj instanceof RemoteUrl && Objects.equals(url, ((RemoteUrl) obj).url);
    }

    public int hashCode() {
        return Objects.hashCode(url);
    }
}
