// Stand-in for the SMS Retriever service (Play services, not rebuilt): a text message handed to
// receive() stands for an incoming SMS; its one-time code goes to the listener.
package sms;

import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmsCodeSource {
    private static final Pattern CODE = Pattern.compile("\\b(\\d{4,8})\\b");
    private static Consumer<String> listener;

    private SmsCodeSource() {
    }

    public static void listen(Object context, Consumer<String> onCode) {
        listener = onCode;
    }

    public static void receive(String message) {
        Matcher matcher = CODE.matcher(message);
        Consumer<String> onCode = listener;
        if (onCode != null && matcher.find()) {
            listener = null;
            onCode.accept(matcher.group(1));
        }
    }
}
