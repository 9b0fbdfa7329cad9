package tech.selrilin.togoapp.ui.promcode.model;

/**
 * The reply to an accepted promo code; codeMessage tells what it gave.
 */
public class Promcode {

    public String codeMessage;
}
