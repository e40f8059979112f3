/*
 * Gathers the other video messages as nested fields 5 to 11. It adds int32 scalars as fields 12,
 * 13 and 15 to 19, a nested IntRangeMessage as field 14 and an int64 timestamp as field 20. Every
 * field is optional, and null means absent. mergeFrom dispatches on the full wire tag, creating
 * nested messages on first sight and merging into them afterwards. writeTo emits the set fields in
 * ascending field order and then unknown data, and computeSerializedSize must stay in step with
 * it. Among the video messages, only this one offers an emptyArray helper.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class VideoSessionEvent extends ExtendableMessageNano<VideoSessionEvent> {

    /**
     * Field 5; like the other nested fields it stays null unless parsed or set, and while null it
     * adds nothing to size or output.
     */
    private VideoPlaybackStats playbackStats = null;

    private VideoSessionStats sessionStats = null;

    private VideoLoadInfo loadInfo = null;

    private VideoStateInfo stateInfo = null;

    private VideoEventInfo eventInfo = null;

    private VideoRequestInfo requestInfo = null;

    private VideoMetadata metadata = null;

    /**
     * Fields 12 and 13 are plain int32 varints; a negative value takes 10 bytes.
     */
    private Integer eventCount = null;

    private Integer sequence = null;

    private IntRangeMessage timeRange = null;

    private Integer flags = null;

    private Integer bufferCount = null;

    private Integer droppedFrames = null;

    private Integer bitrate = null;

    private Integer width = null;

    /**
     * Field 20, the only 64-bit value here, read and written with the int64 varint encoding.
     */
    private Long timestamp = null;

    public VideoSessionEvent() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.playbackStats != null) {
            // Adds the tag byte, the length varint and the nested size, e.g. 1 + 1 + 2 = 4 for a
            // playbackStats whose only field is kind 1.
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.playbackStats);
        }
        if (this.sessionStats != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.sessionStats);
        }
        if (this.loadInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.loadInfo);
        }
        if (this.stateInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.stateInfo);
        }
        if (this.eventInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.eventInfo);
        }
        if (this.requestInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, this.requestInfo);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, this.metadata);
        }
        if (this.eventCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.eventCount);
        }
        if (this.sequence != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.sequence);
        }
        if (this.timeRange != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, this.timeRange);
        }
        if (this.flags != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(15, this.flags);
        }
        if (this.bufferCount != null) {
            // From field 16 on, the tag itself needs two varint bytes, since 16 << 3 = 128 exceeds
            // the one-byte limit of 127.
            size += CodedOutputByteBufferNano.computeInt32Size(16, this.bufferCount);
        }
        if (this.droppedFrames != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(17, this.droppedFrames);
        }
        if (this.bitrate != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(18, this.bitrate);
        }
        if (this.width != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(19, this.width);
        }
        if (this.timestamp != null) {
            // Example: timestamp 1 costs 3 bytes, a two-byte tag (160) and a one-byte varint.
            size += CodedOutputByteBufferNano.computeInt64Size(20, this.timestamp);
        }

        return size;
    }

    @Override
    public final VideoSessionEvent mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // Field numbers not listed below, including 1 to 4, reach the default branch and are
            // stored as unknown data.
            switch (tag) {
                case 0:
                    return this;
                // Tag 42 is field 5 with length-delimited wire type (5 << 3 | 2); each nested case
                // up to tag 90 follows the same create-once, merge-always pattern.
                case 42:
                    if (this.playbackStats == null) {
                        this.playbackStats = new VideoPlaybackStats();
                    }
                    input.readMessage(this.playbackStats);
                    break;
                case 50:
                    if (this.sessionStats == null) {
                        this.sessionStats = new VideoSessionStats();
                    }
                    input.readMessage(this.sessionStats);
                    break;
                case 58:
                    if (this.loadInfo == null) {
                        this.loadInfo = new VideoLoadInfo();
                    }
                    input.readMessage(this.loadInfo);
                    break;
                case 66:
                    if (this.stateInfo == null) {
                        this.stateInfo = new VideoStateInfo();
                    }
                    input.readMessage(this.stateInfo);
                    break;
                case 74:
                    if (this.eventInfo == null) {
                        this.eventInfo = new VideoEventInfo();
                    }
                    input.readMessage(this.eventInfo);
                    break;
                case 82:
                    if (this.requestInfo == null) {
                        this.requestInfo = new VideoRequestInfo();
                    }
                    input.readMessage(this.requestInfo);
                    break;
                case 90:
                    if (this.metadata == null) {
                        this.metadata = new VideoMetadata();
                    }
                    input.readMessage(this.metadata);
                    break;
                // Tag 96 is field 12 as a varint (12 << 3 | 0); a repeated scalar tag simply
                // overwrites the earlier value.
                case 96:
                    this.eventCount = input.readInt32();
                    break;
                case 104:
                    this.sequence = input.readInt32();
                    break;
                // Tag 114 is field 14, length-delimited, so the time range sits between the two
                // groups of int32 scalars.
                case 114:
                    if (this.timeRange == null) {
                        this.timeRange = new IntRangeMessage();
                    }
                    input.readMessage(this.timeRange);
                    break;
                case 120:
                    this.flags = input.readInt32();
                    break;
                // Tag 128 is field 16 (16 << 3 | 0); on the wire it is a two-byte varint that
                // readTag decodes to 128.
                case 128:
                    this.bufferCount = input.readInt32();
                    break;
                case 136:
                    this.droppedFrames = input.readInt32();
                    break;
                case 144:
                    this.bitrate = input.readInt32();
                    break;
                case 152:
                    this.width = input.readInt32();
                    break;
                // Tag 160 is field 20 with varint wire type, read as a 64-bit value.
                case 160:
                    this.timestamp = input.readInt64();
                    break;
                default:
                    // A false result stops parsing here; otherwise the unknown field is kept and
                    // the loop reads the next tag.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.playbackStats != null) {
            // Writing follows the same ascending order, 5 to 20, as computeSerializedSize, so the
            // bytes counted and written match.
            output.writeMessage(5, this.playbackStats);
        }
        if (this.sessionStats != null) {
            output.writeMessage(6, this.sessionStats);
        }
        if (this.loadInfo != null) {
            output.writeMessage(7, this.loadInfo);
        }
        if (this.stateInfo != null) {
            output.writeMessage(8, this.stateInfo);
        }
        if (this.eventInfo != null) {
            output.writeMessage(9, this.eventInfo);
        }
        if (this.requestInfo != null) {
            output.writeMessage(10, this.requestInfo);
        }
        if (this.metadata != null) {
            output.writeMessage(11, this.metadata);
        }
        if (this.eventCount != null) {
            output.writeInt32(12, this.eventCount);
        }
        if (this.sequence != null) {
            output.writeInt32(13, this.sequence);
        }
        if (this.timeRange != null) {
            output.writeMessage(14, this.timeRange);
        }
        if (this.flags != null) {
            output.writeInt32(15, this.flags);
        }
        if (this.bufferCount != null) {
            output.writeInt32(16, this.bufferCount);
        }
        if (this.droppedFrames != null) {
            output.writeInt32(17, this.droppedFrames);
        }
        if (this.bitrate != null) {
            output.writeInt32(18, this.bitrate);
        }
        if (this.width != null) {
            output.writeInt32(19, this.width);
        }
        if (this.timestamp != null) {
            output.writeInt64(20, this.timestamp);
        }

        // Unknown data, such as fields 1 to 4 if they were present in parsed input, is appended
        // after field 20.
        super.writeTo(output);
    }

    /**
     * Zero-length array shared by all callers; volatile plus the lock below let the lazy creation
     * publish it once.
     */
    private static volatile VideoSessionEvent[] cache;

    public static VideoSessionEvent[] emptyArray() {
        // Lazily initializes the empty array
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new VideoSessionEvent[0];
                }
            }
        }
        // Returns the same instance on every call once it has been created.
        return cache;
    }
}
