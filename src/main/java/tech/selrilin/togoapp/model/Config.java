package tech.selrilin.togoapp.model;

import java.util.ArrayList;

/**
 * The server's settings for the app: the lowest version code still served and the start
 * messages.
 */
public class Config {

    /**
     * A build with version code 41 falls below a minVersionCode of 42; an equal code passes.
     */
    public int minVersionCode;
    /**
     * Gson leaves this null when the reply has no messages key.
     */
    public ArrayList<StartMessage> messages;
}
