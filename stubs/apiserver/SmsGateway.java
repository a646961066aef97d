// Stand-in for the SMS gateway behind the app's API server (a device-facing service, not rebuilt
// here): it prints every message it is asked to send and keeps them in an outbox.
package apiserver;

import java.util.ArrayList;
import java.util.List;

public class SmsGateway {
    /**
     * One sent message.
     */
    public static class Sms {
        public final String phone;
        public final String text;

        Sms(String phone, String text) {
            this.phone = phone;
            this.text = text;
        }
    }

    private final List<Sms> outbox = new ArrayList<>();

    synchronized void send(String phone, String text) {
        System.out.println("[sms to " + phone + "] " + text);
        outbox.add(new Sms(phone, text));
    }

    /**
     * The latest message sent, or null.
     */
    public synchronized Sms latest() {
        return outbox.isEmpty() ? null : outbox.get(outbox.size() - 1);
    }
}
