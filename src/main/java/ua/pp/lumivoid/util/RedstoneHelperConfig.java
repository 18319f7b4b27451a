/*
 * Exposes four typed settings, backed by the config model class, through an owo ConfigWrapper. The
 * constructors are private, so every wrapper comes from createAndLoad, which builds it and loads
 * it before returning. Each setting is an Option, looked up by its key while the instance is
 * built. Each getter and setter pair reads or writes that one Option.
 */
package ua.pp.lumivoid.util;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class RedstoneHelperConfig extends ConfigWrapper<RedstoneHelperConfigModel> {

    /**
     * This must stay above the Option fields: field initializers run in order, so moving it down
     * would leave keys null when optionForKey runs.
     */
    public final Keys keys = new Keys();

    private final Option<Boolean> enableUpdateCheck = this.optionForKey(this.keys.enableUpdateCheck);
    private final Option<Boolean> darkPanels = this.optionForKey(this.keys.darkPanels);
    private final Option<Boolean> enableBackgroundBlur = this.optionForKey(this.keys.enableBackgroundBlur);
    private final Option<AutoWire> defaultAutoWireMode = this.optionForKey(this.keys.defaultAutoWireMode);

    private RedstoneHelperConfig() {
        super(RedstoneHelperConfigModel.class);
    }

    /**
     * The consumer lets callers customise the Jankson builder that the superclass uses.
     */
    private RedstoneHelperConfig(Consumer<Jankson.Builder> janksonBuilder) {
        super(RedstoneHelperConfigModel.class, janksonBuilder);
    }

    public static RedstoneHelperConfig createAndLoad() {
        var wrapper = new RedstoneHelperConfig();
        // Loading here means no caller ever receives an unloaded wrapper.
        wrapper.load();
        return wrapper;
    }

    public static RedstoneHelperConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new RedstoneHelperConfig(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    public Boolean enableUpdateCheck() {
        return enableUpdateCheck.value();
    }

    public void enableUpdateCheck(Boolean value) {
        enableUpdateCheck.set(value);
    }

    public Boolean darkPanels() {
        return darkPanels.value();
    }

    public void darkPanels(Boolean value) {
        darkPanels.set(value);
    }

    public Boolean enableBackgroundBlur() {
        return enableBackgroundBlur.value();
    }

    public void enableBackgroundBlur(Boolean value) {
        enableBackgroundBlur.set(value);
    }

    public AutoWire defaultAutoWireMode() {
        return defaultAutoWireMode.value();
    }

    public void defaultAutoWireMode(AutoWire value) {
        defaultAutoWireMode.set(value);
    }

    /**
     * Each name is the key that optionForKey uses to find its Option.
     */
    public static class Keys {
        public final Option.Key enableUpdateCheck = new Option.Key("enableUpdateCheck");
        public final Option.Key darkPanels = new Option.Key("darkPanels");
        public final Option.Key enableBackgroundBlur = new Option.Key("enableBackgroundBlur");
        public final Option.Key defaultAutoWireMode = new Option.Key("defaultAutoWireMode");
    }
}
