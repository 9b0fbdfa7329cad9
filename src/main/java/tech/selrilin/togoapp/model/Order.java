package tech.selrilin.togoapp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An open rent. timerTime is in seconds: the time left while the state counts down, the time
 * spent in the state otherwise.
 */
public class Order implements Serializable {

    /**
     * id is boxed, so it is null when the key is absent.
     */
    public Integer id;
    public Car car;
    public State status;
    /**
     * timerTime 300 on BOOKED means five minutes left; on DRIVE it means five minutes spent.
     */
    public int timerTime;

    /**
     * JSON form: the lower-case name of the constant ("booked", "inspection", "drive", "park").
     * Booking and inspection have a free time that counts down.
     */
    public enum State {
        @SerializedName("booked")
        BOOKED(true),
        @SerializedName("inspection")
        INSPECTION(true),
        @SerializedName("drive")
        DRIVE(false),
        @SerializedName("park")
        PARK(false);

        /**
         * Only BOOKED and INSPECTION count down.
         */
        private final boolean timerCountDown;

        State(boolean timerCountDown) {
            this.timerCountDown = timerCountDown;
        }

        public boolean isTimerCountDown() {
            return timerCountDown;
        }
    }
}
