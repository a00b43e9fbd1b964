// Stand-in for Firebase transport's TransportContext.Builder.
package builders;

import com.google.android.datatransport.Priority;
import transport.BackendContext;

public class ContextBuilder {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public ContextBuilder setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
        return this;
    }

    public BackendContext build() {
        return new BackendContext(this.backendName, this.extras, this.priority);
    }
}
