/*
 * A generated message holding an optional count and a repeated list of longs, kept unboxed in a
 * LongArrayList. dynamicMethod serves the generic message runtime, returning new instances and
 * builders, schema info, the default instance and a lazily created shared parser. The static block
 * stores the default instance in MessageBase's map, so the runtime can look it up by class.
 */
package app.internal;

public final class LongListMessage extends MessageBase<LongListMessage, LongListMessage.Builder> implements ConfigSource {
    public static final LongListMessage DEFAULT_INSTANCE;
    public static volatile ParserProvider<LongListMessage> PARSER;
    public int bitField_;
    public int count_;
    public LongList longs_;

    // Generated-code operations, selected through the shared ordinal table.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        ParserProvider<LongListMessage> parser;
        // The method number is mapped through DynamicTables before the switch, so the cases match
        // table values rather than raw numbers, and method must be at least 1.
        switch (DynamicTables.methodIndex[method - 1]) {
            case 1:
                return new LongListMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                LongListMessage longListMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(longListMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile read skips the lock once a parser is set,
                // and the recheck under the class lock stores just one parser.
                ParserProvider<LongListMessage> cached = PARSER;
                if (cached != null) {
                    return cached;
                }
                synchronized (LongListMessage.class) {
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

    public final long getLong(int index) {
        LongArrayList longArrayList = (LongArrayList) this.longs_;
        // The range check runs before the unboxed read from the backing array.
        longArrayList.ensureIndexInRange(index);
        return longArrayList.array[index];
    }

    public final boolean hasCount() {
        // Bit value 1 in bitField_ records that count was set, so a count of 0 can be told apart
        // from an unset one.
        return (this.bitField_ & 1) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final int getLongCount() {
        return this.longs_.size();
    }

    static {
        LongListMessage longListMessage = new LongListMessage();
        DEFAULT_INSTANCE = longListMessage;
        MessageBase.defaultInstanceMap.put(LongListMessage.class, longListMessage);
    }

    public LongListMessage() {
        LongArrayList longArrayList = LongArrayList.EMPTY;
        // New messages start with the shared empty list instead of allocating their own.
        this.longs_ = longArrayList;
    }

    public static final class Builder extends MessageBase.Builder<LongListMessage, Builder> implements ConfigSource {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * The unused parameter gives dynamicMethod a constructor it can call with null.
         */
        public Builder(DynamicTables ignored) {
            super(DEFAULT_INSTANCE);
        }
    }
}
