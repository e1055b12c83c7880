/*
 * Event carrying one int, posted over EventBus by postMessage and handed to each registered
 * message listener.
 */
package app.event;

public class MessageEvent {
    public int value;

    public MessageEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
