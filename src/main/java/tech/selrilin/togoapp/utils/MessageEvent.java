/*
 * EventBus payload carrying one immutable string tag, such as gps.
 */
package tech.selrilin.togoapp.utils;

public class MessageEvent{
	public final String message;

	public MessageEvent(String message) {
		this.message = message;
	}
}
