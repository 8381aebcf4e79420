package app.web;

import android.webkit.WebView;

import app.webhost.PreloadWebViewClient;
import app.webhost.WebPreloader;

import checks.Checks;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import observables.LiveDataHolder;

import pipeline.SessionCallback;
import pipeline.StateValue;

import shared.FontProviderLookup;
import shared.LoaderCallback;

/**
 * General-purpose Runnable: kind picks the action, and receiver and the two arguments are cast to
 * the types that kind needs.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable(Object receiver, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                {
                    CameraImpl camera = (CameraImpl) this.receiver;
                    Executor executor = (Executor) this.firstArg;
                    SessionCallback callback = (SessionCallback) this.secondArg;
                    // The callback is added to the registry's set and mapped to the executor that
                    // will deliver its events.
                    CallbackRegistry registry = camera.callbackRegistry;
                    ((Set) registry.callbacks).add(callback);
                    ((Map) registry.executors).put(callback, executor);
                    return;
                }
            case 1:
                {
                    LiveDataHolder holder = (LiveDataHolder) this.receiver;
                    StateValue previous = (StateValue) this.firstArg;
                    StateValue current = (StateValue) this.secondArg;
                    // The observed source is detached from the live data before the new source is
                    // attached, and only when one existed.
                    if (previous != null) {
                        ((androidx.lifecycle.b0_2) holder.liveData).i(previous);
                    }
                    ((androidx.lifecycle.b0_2) holder.liveData).f(current);
                    return;
                }
            case 2:
                {
                    com.google.android.gms.common.i_2 loader = (com.google.android.gms.common.i_2) this.receiver;
                    LoaderCallback callback = (LoaderCallback) this.firstArg;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.secondArg;
                    try {
                        androidx.emoji2.text.h_2 provider = FontProviderLookup.find(loader.a);
                        if (provider == null) {
                            // With no font provider on the device, the failure goes through the
                            // catch below to the callback.
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        androidx.emoji2.text.u_2 metadataLoader = (androidx.emoji2.text.u_2) provider.a;
                        // The executor is assigned under the loader's lock so a concurrent load
                        // sees a consistent value.
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = executor;
                        }
                        provider.a.a(new androidx.emoji2.text.n_2(callback, executor));
                    } catch (Throwable e) {
                        // On any failure the callback is told and the executor is shut down,
                        // because no load will use it.
                        callback.onFailed(e);
                        executor.shutdown();
                    }
                    return;
                }
            default:
                {
                    WebPreloader preloader = (WebPreloader) this.receiver;
                    String type = (String) this.firstArg;
                    String content = (String) this.secondArg;
                    // Creates a new WebView to preload content; type "html" loads the string as
                    // inline data and "url" loads it as an address. Any other type loads nothing.
                    WebView view = new WebView(preloader.context);
                    view.setWebViewClient(new PreloadWebViewClient(0, preloader));
                    if (Checks.areEqual(type, "html")) {
                        view.loadDataWithBaseURL(null, content, "text/HTML", "UTF-8", null);
                    } else if (Checks.areEqual(type, "url")) {
                        view.loadUrl(content);
                    }
                    return;
                }
        }
    }
}
