/*
 * Extension schema for lite messages. Both operations cast the entry key to an extension
 * descriptor and then throw NoSuchMethodError, so neither returns normally.
 */
package app.internal;

import java.util.Map;

public final class ExtensionSchemaLite extends ExtensionSchema<MessageBase.ExtensionDescriptor> {
    @Override
    public final int getExtensionNumber(Map.Entry<?, ?> entry) {
        MessageBase.ExtensionDescriptor extensionDescriptor = (MessageBase.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void serializeExtension(FieldSink fieldSink, Map.Entry<?, ?> entry) {
        MessageBase.ExtensionDescriptor extensionDescriptor = (MessageBase.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }
}
