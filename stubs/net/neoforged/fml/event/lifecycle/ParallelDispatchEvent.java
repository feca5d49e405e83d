// Stand-in for FML's ParallelDispatchEvent: setup work queued with enqueueWork runs on the main thread after the event.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
  private final List<Runnable> work = new ArrayList<>();

  public CompletableFuture<Void> enqueueWork(Runnable runnable) {
    CompletableFuture<Void> done = new CompletableFuture<>();
    work.add(() -> { runnable.run(); done.complete(null); });
    return done;
  }

  public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
