// Stand-in for Firebase transport's EventInternal and its Builder: only the members this project's code uses.
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

public class EventInternal {
    public final Map metadata;

    public EventInternal(Map metadata) {
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.metadata.putAll(this.metadata);
        return builder;
    }

    public static class Builder {
        public final HashMap metadata = new HashMap();

        public Builder addMetadata(String key, String value) {
            this.metadata.put(key, value);
            return this;
        }

        /**
         * Builds with no checks here; the library's builder throws IllegalStateException on
         * missing required properties.
         */
        public EventInternal build() {
            return new EventInternal(new HashMap(this.metadata));
        }
    }
}
