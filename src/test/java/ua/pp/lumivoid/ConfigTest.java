package ua.pp.lumivoid;

import static org.junit.Assert.*;

import blue.endless.jankson.JsonPrimitive;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import ua.pp.lumivoid.util.AutoWire;
import ua.pp.lumivoid.util.RedstoneHelperConfig;

public class ConfigTest {
    // Under target/, the tests' working directory.
    static final File FILE = new File("config/RedstoneHelperConfigModel.json5");
    static final List<Object> DEFAULTS = List.of(true, false, true, AutoWire.OFF);

    static List<Object> values(RedstoneHelperConfig c) {
        return List.of(c.enableUpdateCheck(), c.darkPanels(), c.enableBackgroundBlur(), c.defaultAutoWireMode());
    }

    static List<Object> load(String text) throws Exception {
        Files.writeString(FILE.toPath(), text);
        return values(RedstoneHelperConfig.createAndLoad());
    }

    @Before
    public void clean() {
        FILE.delete();
        FILE.getParentFile().mkdirs();
    }

    @Test
    public void loadsDefaultsOrTheFile() throws Exception {
        assertEquals(DEFAULTS, values(RedstoneHelperConfig.createAndLoad()));
        assertTrue(FILE.exists());
        assertEquals(List.of(false, true, true, AutoWire.ON), load("{enableUpdateCheck: false, darkPanels: true, defaultAutoWireMode: \"ON\"}"));
    }

    @Test
    public void unknownModeKeepsDefaults() throws Exception {
        assertEquals(DEFAULTS, load("{darkPanels: true, defaultAutoWireMode: \"SIDEWAYS\"}"));
    }

    @Test
    public void setterChangesValueAndSavesIt() {
        var config = RedstoneHelperConfig.createAndLoad();
        config.darkPanels(true);
        assertTrue(config.darkPanels());
        assertTrue(RedstoneHelperConfig.createAndLoad().darkPanels());
    }

    @Test
    public void snapshotKeepsValuesFromWhenItWasBuilt() {
        var snapshot = new Config();
        assertEquals(values(Config.CONFIG), List.of(snapshot.enableUpdateCheck, snapshot.darkPanels, snapshot.enableBackgroundBlur, snapshot.defaultAutoWireMode));
        Config.CONFIG.darkPanels(!snapshot.darkPanels);
        assertNotEquals(Config.CONFIG.darkPanels(), snapshot.darkPanels);
    }

    @Test
    public void callbackSerializerWritesTheFile() throws Exception {
        RedstoneHelperConfig.createAndLoad(builder -> builder.registerSerializer(AutoWire.class, (mode, marshaller) -> new JsonPrimitive("wire-" + mode)));
        assertTrue(Files.readString(FILE.toPath()).contains("\"wire-OFF\""));
    }
}
