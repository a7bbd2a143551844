/*
 * A generated message with two longs, two strings, a float and a double, each field's presence
 * recorded by one bit of bitField_. dynamicMethod serves the message runtime in the same way as
 * the other generated messages here. Builder edits its instance, first calling copyOnWrite if that
 * instance has been built. The static setName and setLabel set presence bits 2 and 4 and reject
 * null.
 */
package app.internal;

public final class MixedFieldsMessage extends MessageBase<MixedFieldsMessage, MixedFieldsMessage.Builder> implements ConfigSource {
    public static final MixedFieldsMessage DEFAULT_INSTANCE;
    public static volatile ParserProvider<MixedFieldsMessage> PARSER;
    public int bitField_;
    public long longValue_;
    /**
     * Strings start as "" rather than null, so getName returns "" for an unset name.
     */
    public String name_ = "";
    public long otherLong_;
    public String label_ = "";
    public float ratio_;
    public double doubleValue_;

    // Generated-code operations, selected through the shared ordinal table.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        ParserProvider<MixedFieldsMessage> parser;
        switch (DynamicTables.methodIndex[method - 1]) {
            case 1:
                return new MixedFieldsMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", "", "", "", "", ""};
                MixedFieldsMessage mixedFieldsMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(mixedFieldsMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile read avoids locking once the parser exists, and the recheck inside
                // the lock stores just one.
                ParserProvider<MixedFieldsMessage> cached = PARSER;
                if (cached != null) {
                    return cached;
                }
                synchronized (MixedFieldsMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new MessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return this.name_;
    }

    public static void setName(MixedFieldsMessage mixedFieldsMessage, String str) {
        // Null is refused before any state changes, so a failed call leaves bitField_ and name_ as
        // they were.
        if (str != null) {
            mixedFieldsMessage.bitField_ |= 2;
            mixedFieldsMessage.name_ = str;
            return;
        }
        // throw null raises a NullPointerException.
        throw null;
    }

    static {
        MixedFieldsMessage mixedFieldsMessage = new MixedFieldsMessage();
        DEFAULT_INSTANCE = mixedFieldsMessage;
        MessageBase.defaultInstanceMap.put(MixedFieldsMessage.class, mixedFieldsMessage);
    }

    public static final class Builder extends MessageBase.Builder<MixedFieldsMessage, Builder> implements ConfigSource {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setLongValue(long value) {
            // A built instance is copied before it is changed.
            if (isBuilt) {
                // Clearing isBuilt after copyOnWrite means only the first setter after a build
                // makes the copy.
                copyOnWrite();
                isBuilt = false;
            }
            MixedFieldsMessage message = instance;
            // Bit value 1 marks longValue_ as set, even when the value is 0.
            message.bitField_ |= 1;
            message.longValue_ = value;
            return this;
        }

        public final Builder setOtherLong(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            MixedFieldsMessage message = instance;
            // Bit value 8 is this field's presence bit; bits 2 and 4 belong to name and label.
            message.bitField_ |= 8;
            message.otherLong_ = value;
            return this;
        }

        public Builder(DynamicTables ignored) {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setName(String name) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Delegates to the static setter, which also sets the presence bit and rejects null.
            MixedFieldsMessage.setName(instance, name);
            return this;
        }
    }

    public static Builder newBuilder() {
        // The builder comes from the default instance, whose bitField_ is 0, so it starts with
        // every field unset.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLabel(MixedFieldsMessage mixedFieldsMessage, String str) {
        if (str != null) {
            // Bit value 4 marks label_ as set, so an explicit "" still counts as present.
            mixedFieldsMessage.bitField_ |= 4;
            mixedFieldsMessage.label_ = str;
            return;
        }
        throw null;
    }
}
