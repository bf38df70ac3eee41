/*
 * Plain holder for an app's name, package name and icon string, each starting as an empty string
 * rather than null.
 */
package contact.model;

import java.util.ArrayList;

public class AppLink {
    public String appName ="";
    public String packageName = "";
    public String appIcon = "";

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

}
