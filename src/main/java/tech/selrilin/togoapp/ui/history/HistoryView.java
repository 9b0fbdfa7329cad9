/*
 * Turns server history records into display rows. The constructor copies every record into an
 * inner HistoryItemView, converting the integer total into a formatted cost string, and keeps the
 * resulting rows in a public, mutable list that the adapter and fragment append to.
 */
package tech.selrilin.togoapp.ui.history;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.HistoryItem;
import tech.selrilin.togoapp.model.OrderDetails;
import tech.selrilin.togoapp.utils.FormatsStorage;

public class HistoryView {
    public ArrayList<HistoryItemView> items = new ArrayList<>();

    public HistoryView() {
    }

    public HistoryView(ArrayList<HistoryItem> orders) {
        for (HistoryItem order : orders) {
            items.add(new HistoryItemView(order.id, order.startTime, order.totalCost, order.order));
        }
    }

    /**
     * The class is inner, not static, so each row needs an enclosing HistoryView.
     */
    public class HistoryItemView {

        public int id;
        public String startTime;
        public String totalCost;
        public OrderDetails order;

        /**
         * Boxed id and totalCost are unboxed here, so a null in either throws
         * NullPointerException.
         */
        public HistoryItemView(Integer id, String startTime, Integer totalCost, OrderDetails order) {
            this.id = id;
            this.startTime = startTime;
            // The integer total is scaled by one hundredth before formatting; for example, 12345
            // becomes 123.45.
            this.totalCost = FormatsStorage.costFormat.format(.01 * totalCost);
            this.order = order;
        }

    }
}
