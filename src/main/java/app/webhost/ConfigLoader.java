/*
 * Loads the config in continuation style. The first entry hands the asset read to the activity's
 * ioExecutor and returns SUSPENDED. The worker posts the text, or the IOException, back to the
 * main looper, where the continuation resumes with it. The resumed entry rethrows a failure, or
 * decodes the text with the AppConfig serializer and stores the result where isExternal in
 * MainActivity reads it. The context argument must be a Context, because the worker casts it.
 */
package app.webhost;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import continuations.ContinuationHandle;
import coroutines.ContinuationBase;

import com.web2native.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import serial.JsonDecoder;

/** Reads the app config JSON from assets off the main thread and sets MainActivity.appConfig. */
public final class ConfigLoader {
    public static final String CONFIG_FILE = "config.json";

    public final MainActivity activity;

    public ConfigLoader(MainActivity activity) {
        this.activity = activity;
    }

    /** A suspend function: label 0 starts the read and suspends, label 1 decodes what was read. */
    public static Object load(ConfigLoader loader, Object context, ContinuationHandle completion) {
        ConfigLoadContinuation continuation;
        // A completion that is already this loader's continuation and has the sign bit of label
        // set is a re-entry. The bit is cleared and the same object is reused, so the saved label
        // and result carry over; any other completion gets a fresh continuation.
        if (completion instanceof ConfigLoadContinuation && (((ConfigLoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ConfigLoadContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ConfigLoadContinuation(loader, completion);
        }
        switch (continuation.label) {
            case 0:
                // The label moves to 1 before the read is submitted, so the resumed entry reaches
                // the decoding branch and does not start a second read.
                continuation.label = 1;
                // The Handler is bound to the main looper, so the resume runs on the main thread,
                // not on the worker.
                Handler main = new Handler(Looper.getMainLooper());
                loader.activity.ioExecutor.execute(() -> {
                    Object text;
                    try (InputStream in = ((Context) context).getAssets().open(CONFIG_FILE)) {
                        text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    } catch (IOException e) {
                        // A read failure becomes the result value instead of being thrown on the
                        // worker thread, so the resumed entry sees it.
                        text = e;
                    }
                    // text is assigned in two places, so the lambda needs an effectively final
                    // copy.
                    Object read = text;
                    main.post(() -> continuation.resumeWith(read));
                });
                return ContinuationBase.SUSPENDED;
            default:
                runtime.RuntimeUtils.throwOnFailure(continuation.result);
                AppConfig config = (AppConfig) JsonDecoder.decodeFromString(AppConfig.Companion.serializer(), (String) continuation.result);
                // The static is written before returning, so link checks made after this point see
                // the loaded rules.
                MainActivity.appConfig = config;
                return config;
        }
    }
}
