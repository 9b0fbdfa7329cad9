package tech.selrilin.togoapp.model;

/**
 * A past rent in detail. Times are "yyyy-MM-dd HH:mm:ss", durations in seconds, costs in
 * hundredths, mileage in km.
 */
public class OrderDetails {

    public String startTime;
    public String finishTime;
    public Car car;
    /**
     * For example, bookTime 600 is ten minutes, and bookCost 1250 reads as 12.50.
     */
    public int totalCost;
    public Payment payment;
    public int bookTime;
    public int bookCost;
    public int inspectTime;
    public int inspectCost;
    public int parkTime;
    public int parkCost;
    public int driveTime;
    public int driveCost;
    /**
     * mileage is fractional km, so 12.5 is twelve and a half km.
     */
    public double mileage;

    /**
     * How the total was paid: by bonus and by card.
     */
    public static class Payment {
        public int sumBonus;
        public int sumCard;
    }
}
