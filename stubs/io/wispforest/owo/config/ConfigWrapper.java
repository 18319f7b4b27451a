// Stand-in for owo-lib's ConfigWrapper: the model, kept in config/<Model>.json5 by Jankson.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import java.io.File;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.nio.file.Files;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    private final Class<C> clazz;
    private final Jankson jankson;
    private final File file;
    C instance;

    protected ConfigWrapper(Class<C> clazz) {
        this(clazz, builder -> {});
    }

    protected ConfigWrapper(Class<C> clazz, Consumer<Jankson.Builder> janksonBuilder) {
        var builder = Jankson.builder();
        janksonBuilder.accept(builder);
        this.clazz = clazz;
        jankson = builder.build();
        // This stub resolves the file against the working directory and names it after the class;
        // owo-lib uses the Fabric config directory and the name given in its config annotation.
        file = new File("config", clazz.getSimpleName() + ".json5");
    }

    protected <T> Option<T> optionForKey(Option.Key key) {
        try {
            return new Option<>(this, MethodHandles.publicLookup().unreflectVarHandle(clazz.getField(key.name())));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void load() {
        try {
            instance = clazz.getConstructor().newInstance();
            if (file.exists()) instance = jankson.fromJsonCarefully(jankson.load(file), clazz);
            else save();
        } catch (Exception e) {
            System.err.println("Defaults kept, can't load " + file + ": " + e);
        }
    }

    void save() {
        try {
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), jankson.toJson(instance).toJson(false, true));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
