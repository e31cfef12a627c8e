/*
 * Stand-in for the image library's resource of bytes; there is nothing to free.
 */
package bytes;

import resource.Resource;

public final class BytesResource implements Resource<byte[]> {

    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
