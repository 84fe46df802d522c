package net.fabricmc.loader;

import org.junit.platform.launcher.*;

// Boots the loader, so tests and game classes load through it, mixin applied.
public class LoaderSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Loader.boot());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
