// Stand-in for the protobuf runtime's lazy-init lock: protobuf-javanano's InternalNano.LAZY_INIT_LOCK.
package unnamed;

import com.google.protobuf.nano.InternalNano;

public final class ProtoSync {
    public static final Object LOCK = InternalNano.LAZY_INIT_LOCK;
}
