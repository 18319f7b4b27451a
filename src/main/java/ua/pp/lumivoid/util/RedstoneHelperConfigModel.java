/*
 * Config fields with their defaults, which the test expects when no config file exists.
 */
package ua.pp.lumivoid.util;

public class RedstoneHelperConfigModel {
    public boolean enableUpdateCheck = true;
    public boolean darkPanels = false;
    public boolean enableBackgroundBlur = true;
    public AutoWire defaultAutoWireMode = AutoWire.OFF;
}
