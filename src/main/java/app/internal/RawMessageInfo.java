/*
 * Message metadata made of a default instance, an encoded info string and its object table. The
 * constructor decodes a flags int from the start of info, and getSyntax and isMessageSet read bits
 * 0 and 1 of that int.
 */
package app.internal;

public final class RawMessageInfo implements MessageInfo {
  public final MessageValue defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo(MessageValue defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
    // The flags are encoded at the start of info, 13 bits per char while a char is >= 0xD800.
    int index = 0;
    char c = info.charAt(index++);
    if (c < 0xD800) {
      flags = c;
      return;
    }

    // Each char at or above 0xD800 contributes its low 13 bits, and the first char below 0xD800
    // ends the run and supplies the high part. Example: 0xE001 followed by 0x0005 gives 1 | (5 <<
    // 13) = 40961.
    int result = c & 0x1FFF;
    int shift = 13;
    while ((c = info.charAt(index++)) >= 0xD800) {
      result |= (c & 0x1FFF) << shift;
      shift += 13;
    }
    flags = result | (c << shift);
  }

  @Override
  public int getSyntax() {
    // Bit 0 set gives 1 and bit 0 clear gives 2, so flags of 3 mean syntax 1 and a message set.
    return (flags & 0x1) == 0x1 ? 1 : 2;
  }

  @Override
  public boolean isMessageSet() {
    return (flags & 0x2) == 0x2;
  }

  @Override
  public MessageValue getDefaultInstance() {
    return defaultInstance;
  }
}
