// Stand-in for NeoForge 21.1 IAttachmentHolder.
package net.neoforged.neoforge.attachment;

import java.util.*;
import java.util.function.Supplier;

public interface IAttachmentHolder {
  Map<IAttachmentHolder, Map<AttachmentType<?>, Object>> ATTACHMENTS = Collections.synchronizedMap(new WeakHashMap<>());

  @SuppressWarnings("unchecked")
  default <T> T getData(AttachmentType<T> type) {
    synchronized (ATTACHMENTS) {
      // Stored in a shared weak map; NeoForge stores it on the holder.
      return (T) ATTACHMENTS.computeIfAbsent(this, holder -> new HashMap<>()).computeIfAbsent(type, key -> type.createDefault());
    }
  }

  default <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }
}
