/*
 * Two automatic wiring modes; the model's default mode is OFF.
 */
package ua.pp.lumivoid.util;

public enum AutoWire {
    OFF,
    ON
}
