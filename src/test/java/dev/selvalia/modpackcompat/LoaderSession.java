package dev.selvalia.modpackcompat;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Boots the stand-in loader as a client with every mod loaded, before any test class loads. */
public class LoaderSession implements LauncherSessionListener {
  @Override
  public void launcherSessionOpened(LauncherSession session) {
    try {
      StandInLoader.boot(Dist.CLIENT, StandInLoader.ALL_MODS);
      StandInLoader.load();
    } catch (Exception exception) {
      throw new IllegalStateException(exception);
    }
  }
}
