/*
 * Defines an immutable message, VGateServer, with three required fields: an integer id, an IP
 * string and a port. It is encoded and decoded in the protocol buffers wire format. Decoding runs
 * through PARSER into a private constructor that reads tags until the input ends and keeps
 * unrecognized fields as raw bytes; every parseFrom helper delegates to PARSER. Building goes
 * through the nested Builder, whose setters record presence bits that buildPartial copies onto a
 * fresh message. The message and its Builder share the VGateServerOrBuilder read interface, and
 * both may hold serverIp as a String or as UTF-8 bytes, converting lazily on access.
 */
package protobuf.other;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holder for the VGateServer message, its Builder and their shared read interface; it cannot be
 * instantiated, and registerAllExtensions adds nothing to the registry.
 */
public final class VO {
    private VO() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * Does not change once constructed and returned. Presence of each field is tracked in
     * bitField0_, and derived results (the initialization check and the encoded size) are cached
     * on first use.
     */
    public static final class VGateServer extends
            GeneratedMessageLite implements
            VGateServerOrBuilder {
        // Use VGateServer.newBuilder() to construct.
        private VGateServer(GeneratedMessageLite.Builder<?, ?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. The flag is ignored, and the static initializer sets
         * the field defaults through initFields.
         */
        private VGateServer(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

        private static final VGateServer defaultInstance;

        public static VGateServer getDefaultInstance() {
            return defaultInstance;
        }

        public VGateServer getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bytes of fields this type does not recognize, kept so that writeTo re-emits them after
         * the known fields.
         */
        private final ByteString unknownFields;

        /**
         * Decodes one message. Every field starts at its default, and each recognized tag sets its
         * field and presence bit. A later occurrence of the same field overwrites an earlier one.
         */
        private VGateServer(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, OR'd with the wire type. So
                    // 8 is field 1 as a varint, 18 is field 2 as length-delimited bytes, and 24 is
                    // field 3 as a varint; 0 means the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Copies an unrecognized field into the unknown-field buffer; a false
                            // result, as for an end-group tag, stops the loop.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            gateServerId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // The raw bytes are stored without UTF-8 validation; getServerIp
                            // decodes them on demand.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            serverIp_ = bs;
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            serverPort_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly decoded message so Builder.mergeFrom can still merge the
                // fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped so callers see a single exception type, which
                // still carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message carries the
                // unknown fields gathered so far.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                    // Should not happen
                } finally {
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * Entry point for every parseFrom variant and for the Builder's stream merge;
         * parsePartialFrom itself does not check required fields.
         */
        public static Parser<VGateServer> PARSER =
                new AbstractParser<VGateServer>() {
                    public VGateServer parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new VGateServer(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<VGateServer> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 is gateServerId, 0x2 is serverIp and 0x4 is serverPort. A clear bit
         * means the getter returns the default, 0 or the empty string.
         */
        private int bitField0_;
        // required int32 gateServerId = 1;
        public static final int GATESERVERID_FIELD_NUMBER = 1;
        private int gateServerId_;
        public boolean hasGateServerId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getGateServerId() {
            return gateServerId_;
        }

        // required string serverIp = 2;
        public static final int SERVERIP_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; each getter converts to the form it returns and
         * caches that form here.
         */
        private Object serverIp_;
        public boolean hasServerIp() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Caches the decoded String only when the bytes are valid UTF-8. Invalid input therefore
         * keeps its original bytes, which getServerIpBytes and writeTo reproduce unchanged.
         */
        public String getServerIp() {
            Object ref = serverIp_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) serverIp_ = s;
                return s;
            }
        }
        /**
         * Encodes the String form once and caches the bytes. writeTo and getSerializedSize then
         * read them without re-encoding, until getServerIp swaps the cache back to a String.
         */
        public ByteString getServerIpBytes() {
            Object ref = serverIp_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                serverIp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        // required int32 serverPort = 3;
        public static final int SERVERPORT_FIELD_NUMBER = 3;
        private int serverPort_;
        public boolean hasServerPort() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getServerPort() {
            return serverPort_;
        }

        /**
         * Sets the values returned for absent fields. The parsing constructor calls this before
         * reading, so an unset field never holds null.
         */
        private void initFields() {
            gateServerId_ = 0;
            serverIp_ = "";
            serverPort_ = 0;
        }
        /**
         * Three states: -1 means not yet checked, 0 means a required field is missing, and 1 means
         * all three are present.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // All three fields are required; any missing one makes build, and the parseFrom
            // variants that check initialization, fail.
            if (!hasGateServerId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasServerIp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasServerPort()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing; the returned value is not needed here.
            getSerializedSize();
            // Writes only present fields, in field-number order, followed by the preserved unknown
            // bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, gateServerId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getServerIpBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, serverPort_);
            }
            output.writeRawBytes(unknownFields);
        }

        /**
         * Holds -1 until first computed. The cached value stays valid for the life of the message
         * because its fields do not change after construction.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, gateServerId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getServerIpBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt32Size(3, serverPort_);
            }
            // Unknown bytes count at their stored length because writeTo copies them raw.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These overloads parse a complete message and, through AbstractParser, reject one that
         * lacks a required field with InvalidProtocolBufferException.
         */
        public static VGateServer parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static VGateServer parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static VGateServer parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static VGateServer parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static VGateServer parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static VGateServer parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes, so several messages can share one
         * stream. Returns null when the stream is already at its end.
         */
        public static VGateServer parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static VGateServer parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static VGateServer parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static VGateServer parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a fresh Builder with no fields set.
         */
        public static VGateServer.Builder newBuilder() { return VGateServer.Builder.create(); }

        public VGateServer.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The Builder starts with every field the prototype has set; fields unset in the prototype
         * stay unset.
         */
        public static VGateServer.Builder newBuilder(VGateServer prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public VGateServer.Builder toBuilder() {
            return newBuilder(this);
        }
        /**
         * Mutable counterpart of the message. Setters set both a value and a presence bit, clear
         * methods reset both, and build copies them into a new message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        VGateServer, VGateServer.Builder>
                implements VGateServerOrBuilder {
            // Construct using VGateServer.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static VGateServer.Builder create() {
                return new VGateServer.Builder();
            }

            /**
             * Resets every field to its default and clears all three presence bits.
             */
            public VGateServer.Builder clear() {
                super.clear();
                gateServerId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                serverIp_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                serverPort_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public VGateServer.Builder clone() {
                // Copies through buildPartial, so a builder that still lacks required fields can
                // be cloned.
                return create().mergeFrom(buildPartial());
            }

            public VGateServer getDefaultInstanceForType() {
                return VGateServer.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when any of the three required fields is unset.
             */
            public VGateServer build() {
                VGateServer result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied even when unset; those values are the defaults, and only the bits
             * decide what has* reports and what writeTo emits. serverIp_ is passed on in whichever
             * form the builder holds.
             */
            public VGateServer buildPartial() {
                VGateServer result = new VGateServer(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.gateServerId_ = gateServerId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.serverIp_ = serverIp_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.serverPort_ = serverPort_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public VGateServer.Builder mergeFrom(VGateServer other) {
                // The default instance has no fields set and no unknown bytes, so merging it would
                // change nothing.
                if (other == VGateServer.getDefaultInstance()) return this;
                if (other.hasGateServerId()) {
                    setGateServerId(other.getGateServerId());
                }
                if (other.hasServerIp()) {
                    // Copies the raw field, so the other message's String or byte form is kept
                    // without conversion.
                    bitField0_ |= 0x00000002;
                    serverIp_ = other.serverIp_;

                }
                if (other.hasServerPort()) {
                    setServerPort(other.getServerPort());
                }
                // Unknown bytes accumulate: the other message's bytes are appended after this
                // builder's.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Not cached, because the builder's fields can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasGateServerId()) {

                    return false;
                }
                if (!hasServerIp()) {

                    return false;
                }
                if (!hasServerPort()) {

                    return false;
                }
                return true;
            }

            /**
             * Merges whatever was parsed even when parsing fails, then rethrows, so fields read
             * before the error still land in this builder. Required fields are not checked here.
             */
            public VGateServer.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                VGateServer parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VGateServer) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Uses the same bit layout as the message's bitField0_.
             */
            private int bitField0_;

            // required int32 gateServerId = 1;
            private int gateServerId_ ;
            public boolean hasGateServerId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getGateServerId() {
                return gateServerId_;
            }
            public VGateServer.Builder setGateServerId(int value) {
                bitField0_ |= 0x00000001;
                gateServerId_ = value;

                return this;
            }
            public VGateServer.Builder clearGateServerId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                gateServerId_ = 0;

                return this;
            }

            // required string serverIp = 2;
            private Object serverIp_ = "";
            public boolean hasServerIp() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getServerIp() {
                Object ref = serverIp_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        serverIp_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getServerIpBytes() {
                Object ref = serverIp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    serverIp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null; the String is stored as given and encoded only when bytes are
             * requested.
             */
            public VGateServer.Builder setServerIp(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                serverIp_ = value;

                return this;
            }
            public VGateServer.Builder clearServerIp() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets to the default instance's value, which is the empty string.
                serverIp_ = getDefaultInstance().getServerIp();

                return this;
            }
            /**
             * Stores the bytes without checking that they are valid UTF-8.
             */
            public VGateServer.Builder setServerIpBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                serverIp_ = value;

                return this;
            }

            // required int32 serverPort = 3;
            private int serverPort_ ;
            public boolean hasServerPort() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getServerPort() {
                return serverPort_;
            }
            public VGateServer.Builder setServerPort(int value) {
                bitField0_ |= 0x00000004;
                serverPort_ = value;

                return this;
            }
            public VGateServer.Builder clearServerPort() {
                bitField0_ = (bitField0_ & ~0x00000004);
                serverPort_ = 0;

                return this;
            }
        }

        static {
            // Built with no presence bits, so every has* returns false and the getters return 0 or
            // the empty string. getDefaultInstance, mergeFrom's shortcut and clearServerIp depend
            // on this instance.
            defaultInstance = new VGateServer(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read access shared by VGateServer and its Builder, so code can inspect either one without
     * building.
     */
    public interface VGateServerOrBuilder
            extends MessageLiteOrBuilder {

        // required int32 gateServerId = 1;
        boolean hasGateServerId();
        int getGateServerId();

        // required string serverIp = 2;
        boolean hasServerIp();
        String getServerIp();
        ByteString
        getServerIpBytes();

        // required int32 serverPort = 3;
        boolean hasServerPort();
        int getServerPort();
    }
}
