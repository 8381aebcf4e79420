/*
 * Robolectric tests that drive `CaptureCallback` and `DispatchRunnable` against camera,
 * viewfinder, emoji font loading and LiveData helpers. Each of these is built from a target
 * object, an integer selector and one argument. Asynchronous outcomes come back as
 * `PendingResult`, and `failure` reduces each one to its throwable so the error messages can be
 * compared. No test shares state with another; each one builds its own objects.
 */
package app.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.MediatorLiveData;
import camera.CameraRuntime;
import camera.CaptureBundle;
import camera.ImageCaptureUseCase;
import camera.PreviewUseCase;
import camera.ProcessingNode;
import camera.SurfaceRequestHandler;
import camera.SurfaceRequestInfo;
import camera.TakePictureState;
import concurrent.PendingResult;
import core.FutureHelper;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import observables.LiveDataHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import pipeline.CaptureConfig;
import pipeline.CaptureProcessor;
import pipeline.CaptureStage;
import pipeline.ClosableSurface;
import pipeline.ConfigOption;
import pipeline.SessionCallback;
import pipeline.StateValue;
import pipeline.SurfaceClosedException;
import shared.LoaderCallback;

@RunWith(RobolectricTestRunner.class)
public class CameraFragmentsTest {
    /**
     * `handle` maps success to null and failure to its throwable, and `join` blocks until the
     * result completes. A result that succeeds therefore yields null here.
     */
    private static Throwable failure(PendingResult future) {
        return future.handle((v, t) -> t).join();
    }

    /**
     * Stage i carries `DEFAULT_OPTION` = i, so `bundle(2)` gives stages valued 0 and 1. That is
     * why a later check expects 1 at index 1 of the submitted configs.
     */
    private static CaptureBundle bundle(int stages) {
        CaptureStage[] all = new CaptureStage[stages];
        for (int i = 0; i < stages; i++) all[i] = new CaptureStage(Map.of(CaptureConfig.DEFAULT_OPTION, i));
        return new CaptureBundle(Arrays.asList(all));
    }

    @Test
    public void sessionSurfacesAndInitOnce() throws Exception {
        ClosableSurface first = new ClosableSurface(), second = new ClosableSurface();
        CaptureCallback surfaces = new CaptureCallback(new CaptureSessionBase(), 0, List.of(first, second));
        // The null sits at index 1, and the failure must name `second`, the surface at that same
        // position.
        SurfaceClosedException closed = (SurfaceClosedException) failure(surfaces.apply(Arrays.asList("s1", null)));
        assertSame(second, closed.surface);
        assertEquals("Unable to open capture session without surfaces", failure(surfaces.apply(Arrays.asList())).getMessage());
        // With every entry non-null, the result is the same list of names.
        assertEquals(List.of("s1", "s2"), surfaces.apply(Arrays.asList("s1", "s2")).get());

        CameraRuntime runtime = new CameraRuntime();
        CaptureCallback init = new CaptureCallback(runtime, 1, RuntimeEnvironment.getApplication());
        // Selector 1 completes at once and leaves the runtime's `initState` at 3.
        assertTrue(init.apply(null).isDone() && runtime.initState == 3);
        // A second call throws directly instead of failing through the returned result.
        IllegalStateException again = assertThrows(IllegalStateException.class, () -> init.apply(null));
        assertEquals("CameraX.initInternal() should only be called once per instance", again.getMessage());
    }

    @Test
    public void takePictureSubmitsEachStageAndCompletes() throws Exception {
        ImageCaptureUseCase capture = new ImageCaptureUseCase(Executors.newSingleThreadExecutor());
        capture.processingNode = new ProcessingNode();
        capture.captureProcessor = new CaptureProcessor();
        capture.maxCaptureStages = 2;
        capture.captureBundle = bundle(2);
        // The capture runs on the single-thread executor, so the result is polled below rather
        // than read at once.
        PendingResult picture = FutureHelper.resolve(new CaptureCallback(capture, 2, null));
        // This waits at most 400 × 5 ms, about two seconds, and idles the main looper on each pass
        // so that anything queued there also runs.
        for (int i = 0; i < 400 && !picture.isDone(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<CaptureConfig> sent = capture.getCameraControl().submitted;
        assertEquals(2, sent.size());
        // This is the second stage from `bundle(2)`, whose option value is 1.
        assertEquals(1, sent.get(1).implementationOptions.get(CaptureConfig.DEFAULT_OPTION));
        assertTrue(sent.get(0).captureCallbacks.contains(capture.sessionCallback));
        // The picture result is the first config that was submitted.
        assertSame(sent.get(0), picture.get());
        assertSame(capture.captureBundle, capture.processingNode.captureBundle);

        // Each step below adds one more fault and keeps the earlier ones. At the second check,
        // `maxCaptureStages` is still 1 but the processor message wins, and at the third the
        // processing-node message wins. So the node check runs before the processor check, and the
        // processor check runs before the stage-count check.
        capture.maxCaptureStages = 1;
        assertEquals("ImageCapture has CaptureStages > Max CaptureStage size", failure(new CaptureCallback(capture, 2, null).apply(null)).getMessage());
        capture.captureProcessor = null;
        assertTrue(failure(new CaptureCallback(capture, 2, null).apply(null)).getMessage().startsWith("No CaptureProcessor can be found"));
        capture.processingNode = null;
        assertTrue(failure(new CaptureCallback(capture, 2, null).apply(null)).getMessage().startsWith("ImageCapture have no CaptureProcess set"));
    }

    @Test
    public void torchSurfaceCropRegistryAndPermissionKinds() throws Exception {
        ImageCaptureUseCase capture = new ImageCaptureUseCase(null);
        TakePictureState state = new TakePictureState();
        // Selector 3 with a `TakePictureState` turns the torch on, both in that state and in the
        // camera control.
        assertTrue(FutureHelper.resolve(new CaptureCallback(capture, 3, state)).isDone());
        assertTrue(state.torchOpened && capture.getCameraControl().torch);

        viewfinder.TextureViewSurface view = new viewfinder.TextureViewSurface();
        Surface surface = new Surface(new SurfaceTexture(0));
        // Selector 0 on the texture view resolves to the same `Surface` and also stores it in the
        // view's `surfaceRequest`.
        assertSame(surface, FutureHelper.resolve(new CaptureCallback(view, 0, surface)).get());
        assertSame(surface, view.surfaceRequest.surface);

        PreviewUseCase preview = new PreviewUseCase();
        preview.viewPortRect = new Rect(0, 0, 40, 30);
        Rect[] seen = new Rect[1];
        // The handler records the crop rectangle it is given, which must equal the preview's 40×30
        // viewport.
        new CaptureCallback(preview, 0, (SurfaceRequestHandler) r -> seen[0] = r.cropRect).onSurfaceRequested(new SurfaceRequestInfo());
        assertEquals(new Rect(0, 0, 40, 30), seen[0]);

        CameraImpl camera = new CameraImpl();
        SessionCallback callback = new SessionCallback();
        // This executor runs each task on the calling thread.
        Executor executor = Runnable::run;
        // Selector 0 adds the callback to the camera's registry and pairs it with this executor.
        new DispatchRunnable(camera, executor, callback, 0).run();
        assertTrue(camera.callbackRegistry.callbacks.contains(callback));
        assertSame(executor, camera.callbackRegistry.executors.get(callback));

        // Selectors 0 to 3 all run without showing any toast.
        for (int kind = 0; kind < 4; kind++) new PermissionRunnable(kind).run();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void emojiFontLoader() throws Exception {
        Object[] told = new Object[2];
        LoaderCallback callback = new LoaderCallback() {
            public void onLoaded(Object metadata) { told[0] = metadata; }
            public void onFailed(Throwable failure) { told[1] = failure; }
        };
        EmojiCompatInitializer.BackgroundDefaultLoader loader = new EmojiCompatInitializer.BackgroundDefaultLoader(RuntimeEnvironment.getApplication());
        ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        // No font provider resolves yet, so the loader reports this failure through `onFailed` and
        // still shuts the executor down.
        new DispatchRunnable(loader, callback, executor, 2).run();
        assertEquals("EmojiCompat font provider not available on this device.", ((Throwable) told[1]).getMessage());
        assertTrue(executor.isShutdown());

        ResolveInfo found = new ResolveInfo();
        found.providerInfo = new ProviderInfo();
        found.providerInfo.authority = "fonts.test";
        found.providerInfo.packageName = "fonts.test";
        found.providerInfo.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        // This registers a provider for the emoji font intent so that the next load finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), found);
        executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        new DispatchRunnable(loader, callback, executor, 2).run();
        // The `ExecutorClosingCallback` shuts the executor down after `onLoaded`, so termination
        // also shows that the load has finished.
        assertTrue(executor.awaitTermination(2, TimeUnit.SECONDS));
        assertEquals("fonts.test", ((ProviderInfo) told[0]).authority);
    }

    @Test
    public void liveDataSourceSwap() {
        LiveDataHolder holder = new LiveDataHolder();
        MediatorLiveData liveData = holder.liveData;
        StateValue first = new StateValue(), second = new StateValue();
        // With no previous source, `first` is simply added.
        new DispatchRunnable(holder, null, first, 1).run();
        // `first` is replaced by `second`, so only `second` remains among the sources.
        new DispatchRunnable(holder, first, second, 1).run();
        assertEquals(List.of(second), List.copyOf(liveData.sources));
    }
}
