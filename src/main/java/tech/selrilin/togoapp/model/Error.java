package tech.selrilin.togoapp.model;

/**
 * The body of a failed reply.
 */
public class Error {

    /**
     * In this package the name Error means this class, not java.lang.Error.
     */
    public int code;
    public String codeMessage;
}
