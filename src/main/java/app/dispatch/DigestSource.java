package app.dispatch;

import hashing.OutputBuffer;
import hashing.OutputSource;

import java.security.MessageDigest;

/**
 * Pairs a caller-supplied MessageDigest with an OutputBuffer created for each instance.
 */
public final class DigestSource implements OutputSource {
    public final OutputBuffer output = new OutputBuffer();
    public final MessageDigest digest;

    public DigestSource(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final OutputBuffer getOutput() {
        return output;
    }
}
