// Stand-in for Firebase encoders' JsonDataEncoderBuilder result: only the members this project's code reads.
package jsonencoding;

import java.util.HashMap;
import java.util.Map;

public class JsonDataEncoder {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
