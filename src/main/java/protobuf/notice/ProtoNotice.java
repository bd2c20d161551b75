package protobuf.notice;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ProtoNotice {
    private ProtoNotice() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    public static final class NotifyNotice extends GeneratedMessage implements NotifyNoticeOrBuilder {
        private static final NotifyNotice defaultInstance;
        private final UnknownFieldSet unknownFields;

        private NotifyNotice(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private NotifyNotice(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static NotifyNotice getDefaultInstance() {
            return defaultInstance;
        }

        public NotifyNotice getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private NotifyNotice(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    ByteString bs;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.mainuiContent_ = bs;
                            break;
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.noticeContent_ = bs;
                            break;
                        case 26:
                            bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.msgContent_ = bs;
                            break;
                        case 34:
                            bs = input.readBytes();
                            this.bitField0_ |= 8;
                            this.contactContent_ = bs;
                            break;
                        case 42:
                            bs = input.readBytes();
                            this.bitField0_ |= 16;
                            this.rechargeContent_ = bs;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtoNotice.internal_static_NotifyNotice_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoNotice.internal_static_NotifyNotice_fieldAccessorTable.ensureFieldAccessorsInitialized(NotifyNotice.class, Builder.class);
        }

        public static Parser<NotifyNotice> PARSER = new AbstractParser<NotifyNotice>() {
            public NotifyNotice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NotifyNotice(input, extensionRegistry);
            }
        };
        private int bitField0_;
        public static final int MAINUICONTENT_FIELD_NUMBER = 1;
        private Object mainuiContent_;
        public static final int NOTICECONTENT_FIELD_NUMBER = 2;
        private Object noticeContent_;
        public static final int MSGCONTENT_FIELD_NUMBER = 3;
        private Object msgContent_;
        public static final int CONTACTCONTENT_FIELD_NUMBER = 4;
        private Object contactContent_;
        public static final int RECHARGECONTENT_FIELD_NUMBER = 5;
        private Object rechargeContent_;

        public Parser<NotifyNotice> getParserForType() {
            return PARSER;
        }

        public boolean hasMainuiContent() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getMainuiContent() {
            Object ref = this.mainuiContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.mainuiContent_ = s;
                }

                return s;
            }
        }

        public ByteString getMainuiContentBytes() {
            Object ref = this.mainuiContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.mainuiContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasNoticeContent() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getNoticeContent() {
            Object ref = this.noticeContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.noticeContent_ = s;
                }

                return s;
            }
        }

        public ByteString getNoticeContentBytes() {
            Object ref = this.noticeContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.noticeContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasMsgContent() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getMsgContent() {
            Object ref = this.msgContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.msgContent_ = s;
                }

                return s;
            }
        }

        public ByteString getMsgContentBytes() {
            Object ref = this.msgContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.msgContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasContactContent() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getContactContent() {
            Object ref = this.contactContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.contactContent_ = s;
                }

                return s;
            }
        }

        public ByteString getContactContentBytes() {
            Object ref = this.contactContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.contactContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasRechargeContent() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getRechargeContent() {
            Object ref = this.rechargeContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.rechargeContent_ = s;
                }

                return s;
            }
        }

        public ByteString getRechargeContentBytes() {
            Object ref = this.rechargeContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.rechargeContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            this.mainuiContent_ = "";
            this.noticeContent_ = "";
            this.msgContent_ = "";
            this.contactContent_ = "";
            this.rechargeContent_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getMainuiContentBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getNoticeContentBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getMsgContentBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getContactContentBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getRechargeContentBytes());
            }

            this.getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance = new NotifyNotice(true);
            defaultInstance.initFields();
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getMainuiContentBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getNoticeContentBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getMsgContentBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getContactContentBytes());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(5, this.getRechargeContentBytes());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static NotifyNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (NotifyNotice) PARSER.parseFrom(data);
        }

        public static NotifyNotice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NotifyNotice) PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (NotifyNotice) PARSER.parseFrom(data);
        }

        public static NotifyNotice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NotifyNotice) PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyNotice parseFrom(InputStream input) throws IOException {
            return (NotifyNotice) PARSER.parseFrom(input);
        }

        public static NotifyNotice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NotifyNotice) PARSER.parseFrom(input, extensionRegistry);
        }

        public static NotifyNotice parseDelimitedFrom(InputStream input) throws IOException {
            return (NotifyNotice) PARSER.parseDelimitedFrom(input);
        }

        public static NotifyNotice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NotifyNotice) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static NotifyNotice parseFrom(CodedInputStream input) throws IOException {
            return (NotifyNotice) PARSER.parseFrom(input);
        }

        public static NotifyNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NotifyNotice) PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(NotifyNotice prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements NotifyNoticeOrBuilder {
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtoNotice.internal_static_NotifyNotice_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtoNotice.internal_static_NotifyNotice_fieldAccessorTable.ensureFieldAccessorsInitialized(NotifyNotice.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (NotifyNotice.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.mainuiContent_ = "";
                this.bitField0_ &= -2;
                this.noticeContent_ = "";
                this.bitField0_ &= -3;
                this.msgContent_ = "";
                this.bitField0_ &= -5;
                this.contactContent_ = "";
                this.bitField0_ &= -9;
                this.rechargeContent_ = "";
                this.bitField0_ &= -17;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ProtoNotice.internal_static_NotifyNotice_descriptor;
            }

            public NotifyNotice getDefaultInstanceForType() {
                return NotifyNotice.getDefaultInstance();
            }

            public NotifyNotice build() {
                NotifyNotice result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public NotifyNotice buildPartial() {
                NotifyNotice result = new NotifyNotice(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.mainuiContent_ = this.mainuiContent_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.noticeContent_ = this.noticeContent_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.msgContent_ = this.msgContent_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.contactContent_ = this.contactContent_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.rechargeContent_ = this.rechargeContent_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof NotifyNotice) {
                    return this.mergeFrom((NotifyNotice) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(NotifyNotice other) {
                if (other == NotifyNotice.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasMainuiContent()) {
                        this.bitField0_ |= 1;
                        this.mainuiContent_ = other.mainuiContent_;
                        this.onChanged();
                    }

                    if (other.hasNoticeContent()) {
                        this.bitField0_ |= 2;
                        this.noticeContent_ = other.noticeContent_;
                        this.onChanged();
                    }

                    if (other.hasMsgContent()) {
                        this.bitField0_ |= 4;
                        this.msgContent_ = other.msgContent_;
                        this.onChanged();
                    }

                    if (other.hasContactContent()) {
                        this.bitField0_ |= 8;
                        this.contactContent_ = other.contactContent_;
                        this.onChanged();
                    }

                    if (other.hasRechargeContent()) {
                        this.bitField0_ |= 16;
                        this.rechargeContent_ = other.rechargeContent_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NotifyNotice parsedMessage = null;

                try {
                    parsedMessage = (NotifyNotice) NotifyNotice.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NotifyNotice) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private Object mainuiContent_ = "";

            public boolean hasMainuiContent() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getMainuiContent() {
                Object ref = this.mainuiContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.mainuiContent_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getMainuiContentBytes() {
                Object ref = this.mainuiContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.mainuiContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMainuiContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.mainuiContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearMainuiContent() {
                this.bitField0_ &= -2;
                this.mainuiContent_ = NotifyNotice.getDefaultInstance().getMainuiContent();
                this.onChanged();
                return this;
            }

            public Builder setMainuiContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.mainuiContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private Object noticeContent_ = "";

            public boolean hasNoticeContent() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getNoticeContent() {
                Object ref = this.noticeContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.noticeContent_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNoticeContentBytes() {
                Object ref = this.noticeContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.noticeContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setNoticeContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.noticeContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearNoticeContent() {
                this.bitField0_ &= -3;
                this.noticeContent_ = NotifyNotice.getDefaultInstance().getNoticeContent();
                this.onChanged();
                return this;
            }

            public Builder setNoticeContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.noticeContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private Object msgContent_ = "";

            public boolean hasMsgContent() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getMsgContent() {
                Object ref = this.msgContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.msgContent_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getMsgContentBytes() {
                Object ref = this.msgContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.msgContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMsgContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.msgContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearMsgContent() {
                this.bitField0_ &= -5;
                this.msgContent_ = NotifyNotice.getDefaultInstance().getMsgContent();
                this.onChanged();
                return this;
            }

            public Builder setMsgContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.msgContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private Object contactContent_ = "";

            public boolean hasContactContent() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getContactContent() {
                Object ref = this.contactContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.contactContent_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContactContentBytes() {
                Object ref = this.contactContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.contactContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setContactContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.contactContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearContactContent() {
                this.bitField0_ &= -9;
                this.contactContent_ = NotifyNotice.getDefaultInstance().getContactContent();
                this.onChanged();
                return this;
            }

            public Builder setContactContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.contactContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private Object rechargeContent_ = "";

            public boolean hasRechargeContent() {
                return (this.bitField0_ & 16) == 16;
            }

            public String getRechargeContent() {
                Object ref = this.rechargeContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.rechargeContent_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getRechargeContentBytes() {
                Object ref = this.rechargeContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.rechargeContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRechargeContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.rechargeContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearRechargeContent() {
                this.bitField0_ &= -17;
                this.rechargeContent_ = NotifyNotice.getDefaultInstance().getRechargeContent();
                this.onChanged();
                return this;
            }

            public Builder setRechargeContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.rechargeContent_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface NotifyNoticeOrBuilder extends MessageOrBuilder {
        boolean hasMainuiContent();

        String getMainuiContent();

        ByteString getMainuiContentBytes();

        boolean hasNoticeContent();

        String getNoticeContent();

        ByteString getNoticeContentBytes();

        boolean hasMsgContent();

        String getMsgContent();

        ByteString getMsgContentBytes();

        boolean hasContactContent();

        String getContactContent();

        ByteString getContactContentBytes();

        boolean hasRechargeContent();

        String getRechargeContent();

        ByteString getRechargeContentBytes();
    }

    private static final Descriptors.Descriptor internal_static_NotifyNotice_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_NotifyNotice_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u001eproto/notice/ProtoNotice.proto\"\u0081\u0001\n\fNotifyNotice\u0012\u0015\n\rmainuiContent\u0018\u0001 \u0001(\t\u0012\u0015\n\rnoticeContent\u0018\u0002 \u0001(\t\u0012\u0012\n\nmsgContent\u0018\u0003 \u0001(\t\u0012\u0016\n\u000econtactContent\u0018\u0004 \u0001(\t\u0012\u0017\n\u000frechargeContent\u0018\u0005 \u0001(\tB\u0011\n\u000fprotobuf.notice"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ProtoNotice.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_NotifyNotice_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_NotifyNotice_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_NotifyNotice_descriptor, new String[]{"MainuiContent", "NoticeContent", "MsgContent", "ContactContent", "RechargeContent"});
    }
}
