package tech.selrilin.togoapp.ui.registration;

import java.io.File;
import java.util.Date;

/**
 * What the registration form collects: the client's name, birth date and e-mail, and the selfie
 * with the passport.
 */
public class RegModel {

    public String name;
    public String surname;
    public Date birthDate;
    public String email;
    /**
     * The selfie with the passport; RegActivity sets it only after the camera returned it.
     */
    public File passPhotoSelf;
}
