/*
 * Holds one shared, loaded configuration. Each instance copies the current setting values into its
 * public fields.
 */
package ua.pp.lumivoid;

import ua.pp.lumivoid.util.AutoWire;
import ua.pp.lumivoid.util.RedstoneHelperConfig;

public class Config {
    public static final RedstoneHelperConfig CONFIG = RedstoneHelperConfig.createAndLoad();
    /**
     * These values are copied when the instance is built, so later changes to CONFIG don't reach
     * an existing instance.
     */
    public Boolean darkPanels = CONFIG.darkPanels();
    public Boolean enableBackgroundBlur = CONFIG.enableBackgroundBlur();
    public Boolean enableUpdateCheck = CONFIG.enableUpdateCheck();
    public AutoWire defaultAutoWireMode = CONFIG.defaultAutoWireMode();
}
