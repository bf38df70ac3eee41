package contact.model;

import java.util.ArrayList;

public class ConfigStrings {
    /**
     * All three values start as empty strings rather than null.
     */
    public String firstValue ="";
    public String secondValue = "";
    public String thirdValue = "";

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

}
