// Stand-in for Firebase transport's TransportContext and its Builder: only the members this project's code uses.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/**
 * Compared by identity here, unlike the library's value class, which compares fields.
 */
public class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        Builder builder = new Builder();
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    public static class Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        public Builder setBackendName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = name;
            return this;
        }

        /**
         * An unset backendName still builds here; the library's builder throws
         * IllegalStateException.
         */
        public TransportContext build() {
            return new TransportContext(this.backendName, this.extras, this.priority);
        }
    }
}
