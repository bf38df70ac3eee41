/*
 * Serializable holder for one contact's phone number, display name, photo URI and favorite flag;
 * Edit_Emoji_Rename reads it back from the "contact" intent extra.
 */
package contact.model;

import java.io.Serializable;

public class Contact implements Serializable {

    public String phoneNumber;
    public String displayName;
    public String photoUri;
    /**
     * Boxed Boolean, so unlike a primitive flag it can be null.
     */
    public Boolean favorite;

    public Contact(String phoneNumber, String displayName, String photoUri, Boolean favorite) {
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.favorite = favorite;
    }


}
