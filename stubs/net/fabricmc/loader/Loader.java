// Stand-in for Fabric Loader: applies the mixin configs as classes load, runs the entrypoints and the game.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends URLClassLoader {
    private static final List<String> PARENT_FIRST = List.of("org.", "com.google.", "net.fabricmc.loader.", "net.fabricmc.api.");
    private static Loader instance;
    private static IMixinTransformerFactory transformerFactory;
    private IMixinTransformer transformer;

    private Loader(URLClassLoader parent) {
        super(parent.getURLs(), parent);
    }

    public static void main(String[] args) throws Exception {
        boot().loadClass("net.minecraft.Console").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static synchronized Loader boot() throws Exception {
        if (instance != null) return instance;
        instance = new Loader((URLClassLoader) Loader.class.getClassLoader());
        JsonObject mod = new Gson().fromJson(new InputStreamReader(instance.getResourceAsStream("fabric.mod.json")), JsonObject.class);
        MixinBootstrap.init();
        // Each mixins entry is read as a config name string. Fabric Loader also accepts objects
        // that give a config together with an environment.
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instance.transformer = transformerFactory.createTransformer();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each main entry must be a plain class name. Fabric Loader also accepts member references
        // and objects that name an adapter and a value.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) instance.loadClass(main.getAsString()).getConstructor().newInstance()).onInitialize();
        // Client entrypoints run in every launch, right after the main ones, while Fabric Loader
        // runs them only in a client environment.
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) instance.loadClass(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        return instance;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            URL url = PARENT_FIRST.stream().anyMatch(name::startsWith) ? null : findResource(name.replace('.', '/') + ".class");
            if (url == null) return super.loadClass(name, resolve);
            try (InputStream in = url.openStream()) {
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        @Override public String getName() { return "Loader stand-in"; }
        @Override public boolean isValid() { return true; }
        @Override public IClassProvider getClassProvider() { return this; }
        @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
        @Override public ITransformerProvider getTransformerProvider() { return null; }
        @Override public IClassTracker getClassTracker() { return null; }
        @Override public IMixinAuditTrail getAuditTrail() { return null; }
        @Override public Collection<String> getPlatformAgents() { return List.of(); }
        @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        @Override public InputStream getResourceAsStream(String name) { return instance.getResourceAsStream(name); }
        @Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

        @Override
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
            super.offer(internal);
        }

        @Override public URL[] getClassPath() { return instance.getURLs(); }
        @Override public Class<?> findClass(String name) throws ClassNotFoundException { return instance.loadClass(name); }
        @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, instance); }
        @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
        @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
        @Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

        @Override
        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
            InputStream in = instance.getResourceAsStream(name.replace('.', '/') + ".class");
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, flags);
            return node;
        }

        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T value) { return (T) properties.getOrDefault(key, value); }
        @Override public String getPropertyString(IPropertyKey key, String value) { return Objects.toString(properties.get(key), value); }

        private record Key(String name) implements IPropertyKey {}
    }
}
