/*
 * Maps each message class to a MessageSchema2, building the schema on first request and caching it
 * in a concurrent map. On a miss it reads the class's MessageInfo from the default factory. It
 * then picks components by three tests: whether the message is a message set, whether the class is
 * a GeneratedLiteMessage, and the syntax value. Message sets get a MessageSetSchema and all other
 * messages get a FieldTableSchema.
 */
package app.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  /**
   * Always a DefaultSchemaFactory, set by the constructor; schemaFor relies on that cast.
   */
  public final SchemaMarker schemaSource;

  public final ConcurrentMap<Class<?>, MessageSchema2<?>> schemaCache =
      new ConcurrentHashMap<>();

  @SuppressWarnings("unchecked")
  public <T> MessageSchema2<T> schemaFor(Class<T> messageType) {
    Internal.checkNotNull(messageType, "messageType");
    // Fast path: a cached schema is returned without building anything.
    MessageSchema2<T> schema = (MessageSchema2<T>) schemaCache.get(messageType);
    if (schema == null) {
      DefaultSchemaFactory factory = (DefaultSchemaFactory) schemaSource;
      SchemaUtils.requireGeneratedMessage(messageType);
      MessageInfo messageInfo = factory.infoFactory.messageInfoFor(messageType);
      if (messageInfo.isMessageSet()) {
        // Lite and full message sets differ only in their unknown-field schema and extension
        // schema.
        if (GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
          UnknownFieldsSchema unknownFieldsSchema = SchemaUtils.liteUnknownFieldsSchema;
          ExtensionSchema extensionSchema = ExtensionSchemas.lite;
          schema = new MessageSetSchema<>(
              unknownFieldsSchema, extensionSchema, messageInfo.getDefaultInstance());
        } else {
          UnknownFieldsSchema unknownFieldsSchema = SchemaUtils.proto2UnknownFieldsSchema;
          ExtensionSchema extensionSchema = ExtensionSchemas.full;
          // The full extension schema can be null, and in that case building fails here with
          // IllegalStateException.
          if (extensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema = new MessageSetSchema<>(
              unknownFieldsSchema, extensionSchema, messageInfo.getDefaultInstance());
        }
      } else {
        InstanceSchema instanceSchema;
        ListFieldSchema listFieldSchema;
        UnknownFieldsSchema unknownFieldsSchema;
        ExtensionSchema extensionSchema;
        MapFieldSchema mapFieldSchema;
        if (GeneratedLiteMessage.class.isAssignableFrom(messageType)) {
          // Syntax 1 gets the lite extension schema; any other syntax value gets a null extension
          // schema.
          if (messageInfo.getSyntax() == 1) {
            instanceSchema = InstanceSchemas.lite;
            listFieldSchema = ListFieldSchema.lite;
            unknownFieldsSchema = SchemaUtils.liteUnknownFieldsSchema;
            extensionSchema = ExtensionSchemas.lite;
          } else {
            instanceSchema = InstanceSchemas.lite;
            listFieldSchema = ListFieldSchema.lite;
            unknownFieldsSchema = SchemaUtils.liteUnknownFieldsSchema;
            extensionSchema = null;
          }
          mapFieldSchema = MapFieldSchemas.lite;
        } else {
          // Full syntax 1 uses the proto2 unknown-field schema and requires full extensions; other
          // syntax values use the proto3 schema without extensions.
          if (messageInfo.getSyntax() == 1) {
            instanceSchema = InstanceSchemas.full;
            listFieldSchema = ListFieldSchema.full;
            unknownFieldsSchema = SchemaUtils.proto2UnknownFieldsSchema;
            extensionSchema = ExtensionSchemas.full;
            if (extensionSchema == null) {
              throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
            }
          } else {
            instanceSchema = InstanceSchemas.full;
            listFieldSchema = ListFieldSchema.full;
            unknownFieldsSchema = SchemaUtils.proto3UnknownFieldsSchema;
            extensionSchema = null;
          }
          mapFieldSchema = MapFieldSchemas.full;
        }
        schema = FieldTableSchema.newSchema(
            messageType,
            messageInfo,
            instanceSchema,
            listFieldSchema,
            unknownFieldsSchema,
            extensionSchema,
            mapFieldSchema);
      }
      Internal.checkNotNull(messageType, "messageType");
      Internal.checkNotNull(schema, "schema");
      // If another thread cached a schema first, that instance wins and this one is dropped, so
      // all callers share one schema per class.
      MessageSchema2<T> previous = (MessageSchema2<T>) schemaCache.putIfAbsent(messageType, schema);
      if (previous != null) {
        schema = previous;
      }
    }
    return schema;
  }

  @SuppressWarnings("unchecked")
  public <T> MessageSchema2<T> schemaFor(T message) {
    // Dispatches on the runtime class, so a null message throws NullPointerException.
    return schemaFor((Class<T>) message.getClass());
  }

  public SchemaRegistry() {
    schemaSource = new DefaultSchemaFactory();
  }
}
