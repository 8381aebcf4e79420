/*
 * Runs one of four deferred actions chosen by kind, casting the receiver and two arguments to that
 * action's types. The actions are: registering a camera session callback, swapping a LiveData
 * source, loading the emoji font in the background, and preloading a page in a WebView. Each
 * branch casts without checking, so callers must pass objects that match the kind.
 */
package app.web;

import android.webkit.WebView;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.ExecutorClosingCallback;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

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
                    // The callback is added to the registry's set, and its executor is stored in
                    // the map under the callback, so the two entries are written together.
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
                    // The previous source, if there is one, is removed before the new one is
                    // added, so the LiveData stops following it. A first call passes null.
                    if (previous != null) {
                        holder.liveData.removeSource(previous);
                    }
                    holder.liveData.addSource(current);
                    return;
                }
            case 2:
                {
                    EmojiCompatInitializer.BackgroundDefaultLoader loader = (EmojiCompatInitializer.BackgroundDefaultLoader) this.receiver;
                    LoaderCallback callback = (LoaderCallback) this.firstArg;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.secondArg;
                    try {
                        FontRequestEmojiCompatConfig provider = FontProviderLookup.find(loader.context);
                        // A missing font provider is thrown as an exception so that it reaches the
                        // same catch as load failures.
                        if (provider == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader = provider.metadataLoader;
                        // The loader's executor is set under the loader's lock before load starts,
                        // so the loading work runs on the executor passed in.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = executor;
                        }
                        metadataLoader.load(new ExecutorClosingCallback(callback, executor));
                    } catch (Throwable e) {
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
                    // Each preload builds a fresh WebView with a PreloadWebViewClient. The "html"
                    // type loads content as an HTML string with no base URL, "url" loads content
                    // as an address, and any other type loads nothing.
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
