/*
 * Schema for message-set messages, whose fields are encoded as groups that each carry a type id
 * and raw payload bytes. It hashes, compares, sizes, parses and writes a message from its
 * unknown-field set, plus its extension FieldSet when the default instance is extendable. Parsing
 * stores each item's payload among the unknown fields under tag typeId<<3|2. sizeOf and writeTo
 * read the type id back with >>>3, so all three must agree on that layout.
 */
package app.internal;

import java.util.Iterator;
import java.util.Map;

import helpers.CropImage;

public final class MessageSchema<T> implements MessageSchema2<T> {
    public final UnknownFieldSchema<?, ?> unknownFieldSchema;
    /**
     * Decided once from the default instance's type and gates extension work in hashOf,
     * equalsBetween, sizeOf and mergeFrom. makeImmutable, isInitialized, parseFrom and writeTo
     * cast to ExtendableMessage regardless, so they require an extendable message.
     */
    public final boolean hasExtensions;
    public final ExtensionSchema<?> extensionSchema;
    public final MessageValue messageDefaultInstance;

    public MessageSchema(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, MessageValue messageValue) {
        this.unknownFieldSchema = unknownFieldSchema;
        // The cast and throw null fail fast with ClassCastException or NullPointerException unless
        // the extension schema is a non-null ExtensionSchemaLite; the other methods repeat this
        // check on their schema fields.
        if ((ExtensionSchemaLite) extensionSchema == null) {
            throw null;
        }
        this.hasExtensions = messageValue instanceof MessageBase.ExtendableMessage;
        this.extensionSchema = extensionSchema;
        this.messageDefaultInstance = messageValue;
    }

    @Override
    public final int hashOf(T t) {
        if ((UnknownFieldSchemaLite) this.unknownFieldSchema == null) {
            throw null;
        }
        int hashCode = ((MessageBase) t).unknownFields.hashCode();
        if (this.hasExtensions) {
            if ((ExtensionSchemaLite) this.extensionSchema == null) {
                throw null;
            }
            // Extensions are mixed in with factor 53. For example, unknown hash 7 and extensions
            // hash 2 give 373.
            hashCode = (hashCode * 53) + ((MessageBase.ExtendableMessage) t).extensions.hashCode();
        }
        return hashCode;
    }

    @Override
    public final void makeImmutable(T t) {
        // Freezes the unknown fields and then the extension set. The second step casts to
        // ExtendableMessage, so t must be extendable.
        if ((UnknownFieldSchemaLite) this.unknownFieldSchema == null) {
            throw null;
        }
        ((MessageBase) t).unknownFields.isMutable = false;
        if ((ExtensionSchemaLite) this.extensionSchema == null) {
            throw null;
        }
        ((MessageBase.ExtendableMessage) t).extensions.makeImmutable();
    }

    @Override
    public final boolean isInitialized(T t) {
        if ((ExtensionSchemaLite) this.extensionSchema == null) {
            throw null;
        }
        // Only the extension set is checked; unknown fields take no part.
        return ((MessageBase.ExtendableMessage) t).extensions.isInitialized();
    }

    @Override
    public final boolean equalsBetween(T t, T t2) {
        UnknownFieldSchemaLite unknownFieldSchemaLite = (UnknownFieldSchemaLite) this.unknownFieldSchema;
        if (unknownFieldSchemaLite == null) {
            throw null;
        }
        UnknownFieldSetLite unknownFields = ((MessageBase) t).unknownFields;
        if (unknownFieldSchemaLite == null) {
            throw null;
        }
        // Unknown fields must match before extensions are compared.
        if (!unknownFields.equals(((MessageBase) t2).unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            ExtensionSchemaLite extensionSchemaLite = (ExtensionSchemaLite) this.extensionSchema;
            if (extensionSchemaLite == null) {
                throw null;
            }
            FieldSet extensions = ((MessageBase.ExtendableMessage) t).extensions;
            if (extensionSchemaLite == null) {
                throw null;
            }
            return extensions.equals(((MessageBase.ExtendableMessage) t2).extensions);
        }
        return true;
    }

    @Override
    public final int sizeOf(T t) {
        if ((UnknownFieldSchemaLite) this.unknownFieldSchema == null) {
            throw null;
        }
        UnknownFieldSetLite unknownFields = ((MessageBase) t).unknownFields;
        int size = unknownFields.memoizedSize;
        int i = 0;
        // A memoizedSize of -1 means not yet computed; the result is cached back on the
        // unknown-field set.
        if (size == -1) {
            size = 0;
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                int fieldNumber = unknownFields.tags[i2] >>> 3;
                ByteString value = (ByteString) unknownFields.objects[i2];
                // Each item costs the group start and end tags for field 1, the type id as field 2
                // and the payload as field 3. The type id is the stored tag shifted right by 3.
                int tagsSize = CodedOutput.computeTagSize(1) << 1;
                int numberSize = CodedOutput.computeInt32Size(2, fieldNumber) + tagsSize;
                size += CodedOutput.computeBytesSize(3, value) + numberSize;
            }
            unknownFields.memoizedSize = size;
        }
        int total = size + 0;
        if (this.hasExtensions) {
            if ((ExtensionSchemaLite) this.extensionSchema == null) {
                throw null;
            }
            FieldSet extensions = ((MessageBase.ExtendableMessage) t).extensions;
            int extensionsSize = 0;
            // Extension sizes cover both the array entries and the overflow entries of the field
            // map.
            for (; i < extensions.fields.getNumArrayEntries(); i++) {
                extensionsSize += FieldSet.computeEntrySize(extensions.fields.getArrayEntry(i));
            }
            for (Iterator iterator = extensions.fields.getOverflowEntries().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                extensionsSize += FieldSet.computeEntrySize(entry);
            }
            total += extensionsSize;
        }
        return total;
    }

    @Override
    public final void parseFrom(T t, byte[] bArr, int i, int i2, ParseContext parseContext) {
        try {
            MessageBase messageBase = (MessageBase) t;
            UnknownFieldSetLite unknownFields = messageBase.unknownFields;
            // The shared default unknown-field set is replaced by a fresh one before anything is
            // stored, so this method never writes into the shared default.
            if (unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
                unknownFields = UnknownFieldSetLite.newInstance();
                messageBase.unknownFields = unknownFields;
            }
            ((MessageBase.ExtendableMessage) t).ensureExtensionsAreMutable();
            MessageBase.GeneratedExtension<?, ?> extension = null;
            while (i < i2) {
                // Reads the next tag into parseContext.tag and advances i.
                i = CropImage.readVarint32(bArr, i, parseContext);
                int tag = parseContext.tag;
                // Tag 11 starts a message set item group.
                if (tag != 11) {
                    // Outside a group, a length-delimited field is looked up as an extension by
                    // default instance and field number. For example, tag 26 is field 3 with wire
                    // type 2.
                    if ((tag & 7) == 2) {
                        ExtensionSchema<?> schema = this.extensionSchema;
                        ExtensionRegistryLite registry = parseContext.extensionRegistry;
                        MessageValue defaultInstance = this.messageDefaultInstance;
                        int fieldNumber = tag >>> 3;
                        if ((ExtensionSchemaLite) schema == null) {
                            throw null;
                        }
                        extension = registry.extensionsByKey.get(new ExtensionRegistryLite.ExtensionKey(defaultInstance, fieldNumber));
                        // A registered extension ends parsing with NoSuchMethodError; unregistered
                        // fields are kept as unknown.
                        if (extension != null) {
                            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                            throw new NoSuchMethodError();
                        }
                        i = CropImage.decodeUnknownField(tag, bArr, i, i2, unknownFields, parseContext);
                        continue;
                    }
                    // Fields with any other wire type are skipped.
                    i = CropImage.skipField(tag, bArr, i, i2, parseContext);
                    continue;
                }
                // Type id and payload are collected per group, and both start empty.
                int typeId = 0;
                ByteString rawBytes = null;
                while (i < i2) {
                    i = CropImage.readVarint32(bArr, i, parseContext);
                    int itemTag = parseContext.tag;
                    int itemFieldNumber = itemTag >>> 3;
                    int wireType = itemTag & 7;
                    // Field 3 carries the payload and field 2 the varint type id. Any other field,
                    // or one with the wrong wire type, falls through to the end-tag check and is
                    // skipped.
                    if (itemFieldNumber != 2) {
                        if (itemFieldNumber == 3) {
                            if (extension != null) {
                                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                                throw new NoSuchMethodError();
                            }
                            if (wireType == 2) {
                                i = CropImage.decodeBytes(bArr, i, parseContext);
                                rawBytes = (ByteString) parseContext.objectValue;
                                continue;
                            }
                        }
                    } else if (wireType == 0) {
                        i = CropImage.readVarint32(bArr, i, parseContext);
                        typeId = parseContext.tag;
                        ExtensionSchema<?> schema = this.extensionSchema;
                        ExtensionRegistryLite registry = parseContext.extensionRegistry;
                        MessageValue defaultInstance = this.messageDefaultInstance;
                        if ((ExtensionSchemaLite) schema == null) {
                            throw null;
                        }
                        // The type id also selects an extension, which changes how a following
                        // field 3 is handled.
                        extension = registry.extensionsByKey.get(new ExtensionRegistryLite.ExtensionKey(defaultInstance, typeId));
                        continue;
                    }
                    // Tag 12 ends the item group.
                    if (itemTag == 12) {
                        break;
                    }
                    i = CropImage.skipField(itemTag, bArr, i, i2, parseContext);
                }
                // An item with a payload is stored under a length-delimited tag, and an item
                // without one is dropped. For example, type id 100 becomes tag 802, which sizeOf
                // and writeTo turn back into 100.
                if (rawBytes != null) {
                    unknownFields.storeField(typeId << 3 | 2, rawBytes);
                }
            }
            // Ending anywhere other than exactly at i2 means a field ran past the limit.
            if (i != i2) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void writeTo(T t, FieldSink fieldSink) {
        if ((ExtensionSchemaLite) this.extensionSchema == null) {
            throw null;
        }
        Iterator iterator = ((MessageBase.ExtendableMessage) t).extensions.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            FieldDescriptor fieldDescriptor = (FieldDescriptor) entry.getKey();
            // Each extension must be a single, non-packed message field, or writing stops with
            // IllegalStateException.
            if (fieldDescriptor.getLiteJavaType() != JavaType.MESSAGE || fieldDescriptor.isRepeated() || fieldDescriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            boolean lazy = entry instanceof LazyEntry;
            int number = fieldDescriptor.getNumber();
            // Lazy entries are resolved to their message value before writing.
            Object value = lazy ? ((LazyField) ((LazyEntry) entry).entry.getValue()).getValue() : entry.getValue();
            ((FieldWriter) fieldSink).writeMessageSetItem(number, value);
        }
        if ((UnknownFieldSchemaLite) this.unknownFieldSchema == null) {
            throw null;
        }
        UnknownFieldSetLite unknownFields = ((MessageBase) t).unknownFields;
        if (unknownFields == null) {
            throw null;
        }
        FieldWriter fieldWriter = (FieldWriter) fieldSink;
        if (fieldWriter == null) {
            throw null;
        }
        // Unknown items are written after the extensions, each as a message-set item numbered by
        // its stored tag shifted right by 3.
        for (int i = 0; i < unknownFields.count; i++) {
            fieldWriter.writeMessageSetItem(unknownFields.tags[i] >>> 3, unknownFields.objects[i]);
        }
    }

    @Override
    public final T create() {
        // Builds an empty message from the default instance's builder, using buildPartial so no
        // initialization check runs.
        return (T) ((MessageBase.Builder) this.messageDefaultInstance.newBuilderForType()).buildPartial();
    }

    @Override
    public final void mergeFrom(T t, T t2) {
        // Unknown fields always merge; extensions merge only when the message type is extendable.
        SchemaUtil.mergeUnknownFields(this.unknownFieldSchema, t, t2);
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, t, t2);
        }
    }

    /**
     * The unchecked cast to E lets any Throwable, checked ones included, leave a method without
     * being declared. Callers write throw sneakyThrow(...), but this method itself never returns.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
