/*
 * Checks the config round trip: defaults written when no file exists, partial or bad files,
 * setters that persist, snapshots, and a custom Jankson serializer.
 */
package ua.pp.lumivoid;

import static org.junit.Assert.*;

import blue.endless.jankson.JsonPrimitive;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import ua.pp.lumivoid.util.AutoWire;
import ua.pp.lumivoid.util.RedstoneHelperConfig;

public class ConfigTest {
    static final Path FILE = Path.of("config/RedstoneHelperConfigModel.json5");

    /**
     * Writes the given text as the config file, loads it fresh and returns the four values in
     * model field order.
     */
    static List<Object> load(String text) throws Exception {
        Files.writeString(FILE, text);
        var c = RedstoneHelperConfig.createAndLoad();
        return List.of(c.enableUpdateCheck(), c.darkPanels(), c.enableBackgroundBlur(), c.defaultAutoWireMode());
    }

    /**
     * Deleting the file keeps one test's saved values, such as darkPanels true, from leaking into
     * the next.
     */
    @Before
    public void clean() throws Exception {
        Files.deleteIfExists(FILE);
    }

    @Test
    public void loadsDefaultsOrTheFile() throws Exception {
        // With no file present, this load writes the defaults, which the next line reads back.
        RedstoneHelperConfig.createAndLoad();
        var defaults = List.of(true, false, true, AutoWire.OFF);
        assertEquals(defaults, load(Files.readString(FILE)));
        assertEquals(List.of(false, false, true, AutoWire.ON), load("{enableUpdateCheck: false, defaultAutoWireMode: \"ON\"}"));
        // An unknown enum name fails the whole load, so darkPanels true is discarded with it and
        // the test expects every default.
        assertEquals(defaults, load("{darkPanels: true, defaultAutoWireMode: \"SIDEWAYS\"}"));
    }

    @Test
    public void setterChangesValueAndSavesIt() {
        var config = RedstoneHelperConfig.createAndLoad();
        config.darkPanels(true);
        assertTrue(config.darkPanels());
        // A fresh load sees true only because the setter saved the file.
        assertTrue(RedstoneHelperConfig.createAndLoad().darkPanels());
    }

    @Test
    public void snapshotKeepsValuesFromWhenItWasBuilt() {
        Config.CONFIG.darkPanels(true);
        var snapshot = new Config();
        Config.CONFIG.darkPanels(false);
        assertEquals(List.of(true, true, true, AutoWire.OFF), List.of(snapshot.enableUpdateCheck, snapshot.darkPanels, snapshot.enableBackgroundBlur, snapshot.defaultAutoWireMode));
    }

    @Test
    public void callbackSerializerWritesTheFile() throws Exception {
        RedstoneHelperConfig.createAndLoad(builder -> builder.registerSerializer(AutoWire.class, (mode, marshaller) -> new JsonPrimitive("wire-" + mode)));
        assertTrue(Files.readString(FILE).contains("wire-OFF"));
    }
}
