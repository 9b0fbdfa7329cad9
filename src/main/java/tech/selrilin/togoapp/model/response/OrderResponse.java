/*
 * Gson response body wrapping one OrderDetails object under the key order.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import tech.selrilin.togoapp.model.OrderDetails;

public class OrderResponse {

    @Expose
    public OrderDetails order;

}
