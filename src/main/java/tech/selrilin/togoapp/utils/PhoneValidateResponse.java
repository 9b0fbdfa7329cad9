/*
 * Plain holder for a phone number, a code and a validity flag, with no checks in its setters; the
 * strings start null and the flag false.
 */
package tech.selrilin.togoapp.utils;

public class PhoneValidateResponse {
    private String Phone;
    private String Code;
    private boolean isValid;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
