/*
 * Holds a message with four repeated fields: two lists of longs (ids, timestamps) and two lists of
 * nested messages (events, items), each starting at a shared empty list. MessageBase asks
 * dynamicMethod for numbered services such as a new instance, a Builder, the default instance or
 * the parser. Loading the class registers DEFAULT_INSTANCE in MessageBase.defaultInstances, and
 * each Builder starts from it. Every Builder edit follows the same order: it runs copyInstance
 * when isBuilt is set, replaces a list that is not modifiable with a mutable copy and stores that
 * copy back, and only then changes the list.
 */
package app.internal;

import java.util.List;

public final class UploadRequest extends MessageBase<UploadRequest, UploadRequest.Builder> implements ConfigSource {
    /**
     * Filled lazily by case 5 of dynamicMethod; being volatile, a thread that reads a non-null
     * value also sees the parser fully constructed.
     */
    public static volatile MessageParser<UploadRequest> PARSER;
    public static final UploadRequest DEFAULT_INSTANCE;
    public LongList ids = LongLists.EMPTY;
    public MessageList<Event> events = (MessageList<Event>) (MessageList) MessageLists.EMPTY;
    public MessageList<LongListMessage> items = (MessageList<LongListMessage>) (MessageList) MessageLists.EMPTY;
    public LongList timestamps = LongLists.EMPTY;

    static {
        // Stores the default instance under its class in the shared map, so a lookup by
        // UploadRequest.class finds this object.
        UploadRequest uploadRequest = new UploadRequest();
        DEFAULT_INSTANCE = uploadRequest;
        MessageBase.defaultInstances.put(UploadRequest.class, uploadRequest);
    }

    private void clearIds() {
        // Replaces the field with the shared empty list instead of clearing the list in place, so
        // the old list object is left as it was.
        this.ids = LongLists.EMPTY;
    }

    private void clearTimestamps() {
        this.timestamps = LongLists.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code i is used as a 1-based index into METHOD_INDEX, and the table value picks the
        // case; any value without a case throws UnsupportedOperationException.
        switch (DynamicTables.METHOD_INDEX[i - 1]) {
            case 1:
                return new UploadRequest();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Event.class, "", LongListMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: a first read without the lock, then a second read under
                // the class lock, so racing threads store only one DefaultParser.
                MessageParser<UploadRequest> provider = PARSER;
                if (provider == null) {
                    synchronized (UploadRequest.class) {
                        provider = PARSER;
                        if (provider == null) {
                            provider = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = provider;
                        }
                    }
                }
                return provider;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Event getEvents(int i) {
        return this.events.get(i);
    }

    public final List<Long> getIdsList() {
        // Returns the field's own list object, not a copy.
        return this.ids;
    }

    public final LongListMessage getItems(int i) {
        return this.items.get(i);
    }

    public final List<Long> getTimestampsList() {
        return this.timestamps;
    }

    public final int getEventsCount() {
        return this.events.size();
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    /**
     * Edits a working instance that starts from DEFAULT_INSTANCE, and each mutator returns this so
     * calls can be chained.
     */
    public static final class Builder extends MessageBase.Builder<UploadRequest, UploadRequest.Builder> implements ConfigSource {
        public Builder() {
            super(UploadRequest.DEFAULT_INSTANCE);
        }

        public Builder(DynamicTables dynamicTables) {
            // The DynamicTables argument is ignored, and dynamicMethod passes null here.
            this();
        }

        public final UploadRequest.Builder removeEvents(int i) {
            // When isBuilt is set, copyInstance runs before the first edit and the flag is
            // cleared, so later edits in a row skip the copy.
            if (this.isBuilt) {
                copyInstance();
                this.isBuilt = false;
            }
            UploadRequest request = this.instance;
            MessageList<Event> events = request.events;
            // The mutable copy is written back into request.events before removing, because the
            // removal below acts on the field, not on the local variable.
            if (!events.isModifiable()) {
                request.events = MessageBase.mutableMessageList(events);
            }
            request.events.remove(i);
            return this;
        }

        public final UploadRequest.Builder addAllIds(Iterable<? extends Long> iterable) {
            if (this.isBuilt) {
                copyInstance();
                this.isBuilt = false;
            }
            UploadRequest request = this.instance;
            LongList ids = request.ids;
            if (!ids.isModifiable()) {
                request.ids = MessageBase.mutableLongList(ids);
            }
            // Adds the iterable's values into request.ids through MessageSupport.addAll, reading
            // the field after the swap above so the values go into the modifiable list.
            MessageSupport.addAll(iterable, request.ids);
            return this;
        }

        public final UploadRequest.Builder removeItems(int i) {
            if (this.isBuilt) {
                copyInstance();
                this.isBuilt = false;
            }
            UploadRequest request = this.instance;
            MessageList<LongListMessage> items = request.items;
            if (!items.isModifiable()) {
                request.items = MessageBase.mutableMessageList(items);
            }
            request.items.remove(i);
            return this;
        }

        public final UploadRequest.Builder addAllTimestamps(Iterable<? extends Long> iterable) {
            if (this.isBuilt) {
                copyInstance();
                this.isBuilt = false;
            }
            UploadRequest request = this.instance;
            LongList timestamps = request.timestamps;
            if (!timestamps.isModifiable()) {
                request.timestamps = MessageBase.mutableLongList(timestamps);
            }
            MessageSupport.addAll(iterable, request.timestamps);
            return this;
        }

        public final UploadRequest.Builder clearIds() {
            if (this.isBuilt) {
                copyInstance();
                this.isBuilt = false;
            }
            // Goes through the static helper, which resets ids to the shared empty list only after
            // the copy check has run.
            UploadRequest.clearIds(this.instance);
            return this;
        }

        public final UploadRequest.Builder clearTimestamps() {
            if (this.isBuilt) {
                copyInstance();
                this.isBuilt = false;
            }
            UploadRequest.clearTimestamps(this.instance);
            return this;
        }
    }

    /**
     * Static wrappers let Builder reach the private clear methods on its working instance.
     */
    public static void clearIds(UploadRequest uploadRequest) {
        uploadRequest.clearIds();
    }

    public static void clearTimestamps(UploadRequest uploadRequest) {
        uploadRequest.clearTimestamps();
    }
}
