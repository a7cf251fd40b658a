/*
 * Returns a Point2D for a project id; LoadAllSettingsStep reads x and y as counts.
 */
package app.settings2;

import app.geometry.Point2D;

public interface SettingsSource {
    Point2D forProject(String str);
}
