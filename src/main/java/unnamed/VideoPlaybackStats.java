/*
 * Nano protobuf message nested as field 5 of VideoSessionEvent. It holds an enum-checked kind
 * (field 1), a VideoErrorInfo (field 2) and three plain int32 values, startMs, endMs and
 * durationMs (fields 3 to 5). No relation between the three values is computed or enforced here;
 * each is read, counted and written on its own when non-null. Unrecognised tags and rejected kinds
 * go to unknown data, which writeTo re-emits last.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class VideoPlaybackStats extends ExtendableMessageNano<VideoPlaybackStats> {

    private Integer kind = null;

    private VideoErrorInfo error = null;

    /**
     * Null means absent; int32 values are encoded as varints, so a negative startMs takes 10 bytes
     * on the wire.
     */
    private Integer startMs = null;

    private Integer endMs = null;

    private Integer durationMs = null;

    public VideoPlaybackStats() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.kind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (this.error != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.error);
        }
        if (this.startMs != null) {
            // Example: startMs 1000 costs 3 bytes, tag 24 in one byte plus a two-byte varint,
            // since 1000 lies between 128 and 16383.
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.startMs);
        }
        if (this.endMs != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.endMs);
        }
        if (this.durationMs != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.durationMs);
        }

        return size;
    }

    @Override
    public final VideoPlaybackStats mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Points just past tag 8, at the value the catch rewinds to.
                    final int position = input.getPosition();
                    try {
                        this.kind = EnumValidator.validate(input.readInt32());
                        break;
                    }
                    catch (IllegalArgumentException exception) {
                        // Invalid enum value: keep it as an unknown field
                        input.rewindToPosition(position);
                        // The rejected value goes to unknown data under tag 8; kind keeps its
                        // prior value.
                        storeUnknownField(input, tag);
                        break;
                    }
                case 18:
                    if (this.error == null) {
                        this.error = new VideoErrorInfo();
                    }
                    input.readMessage(this.error);
                    break;
                // Tags 24, 32 and 40 are fields 3, 4 and 5 with varint wire type; a repeated tag
                // overwrites the earlier value.
                case 24:
                    this.startMs = input.readInt32();
                    break;
                case 32:
                    this.endMs = input.readInt32();
                    break;
                case 40:
                    this.durationMs = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.kind != null) {
            output.writeInt32(1, this.kind);
        }
        if (this.error != null) {
            output.writeMessage(2, this.error);
        }
        if (this.startMs != null) {
            output.writeInt32(3, this.startMs);
        }
        if (this.endMs != null) {
            output.writeInt32(4, this.endMs);
        }
        if (this.durationMs != null) {
            output.writeInt32(5, this.durationMs);
        }

        super.writeTo(output);
    }
}
