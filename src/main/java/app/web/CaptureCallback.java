/*
 * Combines several single-method callbacks in one class: camera capture, surface setup, camera
 * start-up, window insets and a web logout error. kind picks which body apply and attachCompleter
 * run, and the two Object fields carry that body's receiver and extra argument. Taking a picture
 * goes through two instances. The kind 2 attachCompleter builds a future chain that ends in a new
 * kind 2 instance, and that instance's apply issues the capture requests. onSurfaceRequested,
 * onFailure and onApplyInsets ignore kind and simply cast the fields, so each must be built with
 * the field types it expects.
 */
package app.web;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import callbacks.ResultListener;

import camera.CameraControlHandle;
import camera.CameraRuntime;
import camera.CancelTask;
import camera.CaptureBundle;
import camera.CaptureResultMapper;
import camera.ImageCaptureDefaults;
import camera.ImageCaptureUseCase;
import camera.InitTask;
import camera.PreviewDefaults;
import camera.PreviewUseCase;
import camera.SessionCaptureCallback;
import camera.SurfaceRequestHandler;
import camera.SurfaceRequestInfo;
import camera.TakePictureState;
import camera.TakePictureStep;
import camera.UseCaseBase;

import app.webhost.JsCallTask;

import com.web2native.MainActivity;

import common.Values;

import completer.CancellationSignal;
import completer.Completion;
import completer.FutureResolver;

import concurrent.PendingResult;

import core.FutureHelper;

import executors.CameraExecutors;

import flow.CaptureResultFilter;
import flow.TakePictureCallback;

import futures.AsyncTransform;
import futures.ChainedFuture;
import futures.FailedFuture;
import futures.FutureChain;
import futures.ImmediateFuture;
import futures.ListFuture;

import helpers.FutureUtils;
import helpers.Logging;

import insets.InsetsListener;
import insets.InsetsSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import pipeline.CaptureConfig;
import pipeline.CaptureConfigBuilder;
import pipeline.CaptureProcessor;
import pipeline.CaptureStage;
import pipeline.ClosableSurface;
import pipeline.ConfigOption;
import pipeline.SurfaceClosedException;

import quirks.CaptureQuirk;
import quirks.DeviceQuirks;

import scheduling.ExecutorHandle;

import shared.CaptureBundles;

import tasks.FailureListener;

import validation.Require;

import viewfinder.SurfaceResultHandler;
import viewfinder.TextureViewSurface;

public final class CaptureCallback implements AsyncTransform, SurfaceRequestHandler, FutureResolver, InsetsListener, FailureListener, ResultListener {
    // selects which of the bundled callbacks this instance performs
    public final int kind;
    public final Object $callback$inlined;
    public final Object $finalResolution;

    /**
     * target is stored in $callback$inlined and extra in $finalResolution. extra may be null, as
     * it is for the kind 2 instance created in attachCompleter.
     */
    public CaptureCallback(Object target, int kind, Object extra) {
        this.kind = kind;
        this.$callback$inlined = target;
        this.$finalResolution = extra;
    }

    /**
     * If the preview use case has a viewport rectangle, it is set as the request's crop rect
     * before the request goes to the wrapped handler, so that handler sees the crop.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequestInfo request) {
        UseCaseBase useCase = (PreviewUseCase) this.$callback$inlined;
        SurfaceRequestHandler handler = (SurfaceRequestHandler) this.$finalResolution;
        PreviewDefaults defaults = PreviewUseCase.DEFAULTS;
        Rect viewPortRect = useCase.viewPortRect;
        if (viewPortRect != null) {
            request.setCropRect(viewPortRect);
        }
        handler.onSurfaceRequested(request);
    }

    /**
     * Returns a future for the step that kind selects: 0 checks session surfaces, 1 starts camera
     * initialisation, and any other value issues the picture requests.
     */
    @Override
    public PendingResult apply(Object input) {
        switch (this.kind) {
            case 0:
                {
                    CaptureSessionBase session = (CaptureSessionBase) this.$callback$inlined;
                    List list = (List) this.$finalResolution;
                    List list1 = (List) input;
                    Logging.debug("SyncCaptureSessionBase", "[" + session + "] getSurface...done", null);
                    ImmediateFuture result;
                    // input has one entry per surface in $finalResolution, in the same order, with
                    // null marking a closed surface. For example, [s0, null] fails with the
                    // ClosableSurface at index 1.
                    if (list1.contains(null)) {
                        ClosableSurface surface = (ClosableSurface) list.get(list1.indexOf(null));
                        SurfaceClosedException closed = new SurfaceClosedException(surface, "Surface closed");
                        result = new FailedFuture(closed);
                    } else if (list1.isEmpty()) {
                        IllegalArgumentException e1 = new IllegalArgumentException("Unable to open capture session without surfaces");
                        result = new FailedFuture(e1);
                    } else {
                        result = FutureUtils.immediate(list1);
                    }
                    return result;
                }
            case 1:
                {
                    CameraRuntime runtime = (CameraRuntime) this.$callback$inlined;
                    Context context = (Context) this.$finalResolution;
                    // The lock makes the check and the move from state 1 to 2 happen together. Of
                    // two racing calls only one starts InitTask, and any later call finds state 2
                    // and fails the state check.
                    synchronized (runtime.initLock) {
                        Require.checkState(runtime.initState == 1, "CameraX.initInternal() should only be called once per instance");
                        runtime.initState = 2;
                        return FutureHelper.resolve(new InitTask(runtime, context, 1));
                    }
                }
            default:
                {
                    ImageCaptureUseCase capture = (ImageCaptureUseCase) this.$callback$inlined;
                    Values.use(this.$finalResolution);
                    ImageCaptureDefaults defaults = ImageCaptureUseCase.DEFAULTS;
                    Logging.debug("ImageCapture", "issueTakePicture", null);
                    ArrayList list = new ArrayList<>();
                    ArrayList list1 = new ArrayList<>();
                    CaptureBundle bundle;
                    // With a processing node, several stages are allowed only if a
                    // CaptureProcessor exists and the stage count stays within maxCaptureStages.
                    // For example, 3 stages with a maximum of 2 fail.
                    if (capture.processingNode != null) {
                        bundle = capture.getCaptureBundle(CaptureBundles.singleDefault());
                        CaptureProcessor processor = capture.captureProcessor;
                        List stages = bundle.stages;
                        if (processor == null && stages.size() > 1) {
                            IllegalArgumentException e1 = new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.");
                            return new FailedFuture(e1);
                        }
                        if (stages.size() > capture.maxCaptureStages) {
                            IllegalArgumentException e1 = new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size");
                            return new FailedFuture(e1);
                        }
                        capture.processingNode.setCaptureBundle(bundle);
                        String tagKey = capture.processingNode.tagKey;
                    } else {
                        // Without a processing node, a bundle with more than one stage fails
                        // before any request is built.
                        bundle = capture.getCaptureBundle(CaptureBundles.singleDefault());
                        if (bundle.stages.size() > 1) {
                            IllegalArgumentException e1 = new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.");
                            return new FailedFuture(e1);
                        }
                    }
                    Iterator iterator = bundle.stages.iterator();
                    while (iterator.hasNext()) {
                        CaptureStage stage = (CaptureStage) iterator.next();
                        // Each stage's request copies the use case's template type, options and
                        // session capture callbacks. It then adds the session callback, the
                        // stage's own options and the image reader as its target surface.
                        CaptureConfigBuilder builder = new CaptureConfigBuilder();
                        CaptureConfig config = capture.captureConfig;
                        builder.templateType = config.templateType;
                        builder.addImplementationOptions(config.implementationOptions);
                        builder.addCallbacks((List) Collections.unmodifiableList(capture.sessionConfig.captureCallbacks));
                        SessionCaptureCallback sessionCallback = capture.sessionCallback;
                        ((Set) builder.sessionCallbacks).add(sessionCallback);
                        if ((CaptureQuirk) DeviceQuirks.QUIRKS.get(CaptureQuirk.class) != null) {
                            ConfigOption option = CaptureConfig.DEFAULT_OPTION;
                        }
                        ConfigOption option = CaptureConfig.DEFAULT_OPTION;
                        // Each stage becomes a request to the image reader and a future its capture completes.
                        builder.addImplementationOptions(stage.options);
                        builder.surfaces.add(capture.imageReader);
                        // The resolve callback attaches a CompleterListener bound to this stage's
                        // future and adds the built config to list1. As a result, only configs
                        // whose callback has already run are submitted below.
                        list.add(FutureHelper.resolve(c -> {
                            builder.addCallbacks(List.of(new CompleterListener(0, c)));
                            list1.add(builder.build());
                            return "issueTakePicture";
                        }));
                    }
                    capture.getCameraControl().submitRequests(list1);
                    // The per-stage futures are combined into one list future, which
                    // CaptureResultMapper(1) then maps, all on the direct executor.
                    return FutureUtils.transform(new ListFuture(new ArrayList<>(list), true, CameraExecutors.directExecutor()), new CaptureResultMapper(1), CameraExecutors.directExecutor());
                }
        }
    }

    /**
     * Reports a failed googleLogOut to the web page by filling the JSON object given at
     * construction with the error message. The JSON text is then run through JsCallTask on the UI
     * thread. If filling the object throws, the stack trace is printed and nothing is sent.
     */
    @Override
    public void onFailure(Exception e1) {
        JSONObject object = (JSONObject) this.$callback$inlined;
        try {
            object.put("isSuccess", false);
            object.put("error", e1.getMessage());
            object.put("type", "googleLogOut");
        } catch (JSONException e2) {
            e2.printStackTrace();
            return;
        }
        MainActivity.instance.runOnUiThread(new JsCallTask(object.toString(), 0));
    }

    /**
     * Reacts to keyboard visibility. A shown keyboard hides the bottom bar and the floating
     * controls, and a hidden keyboard shows them again. The AtomicReference records that the bar
     * was hidden here, so the hide and show paths must share the same reference.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        MainActivity activity = (MainActivity) this.$callback$inlined;
        AtomicReference reference = (AtomicReference) this.$finalResolution;
        WebView webView = MainActivity.mainWebView;
        // 8 is the insets type of the on-screen keyboard
        boolean keyboardVisible = insets.impl.isVisible(8);
        MainActivity.rootLayout.getLayoutParams();
        // On API 30 and above, the web container's bottom margin follows the keyboard. The margin
        // is the decor height minus the visible frame's bottom, for example 2400 - 1500 = 900
        // pixels, and it returns to 0 once the keyboard hides.
        if (Build.VERSION.SDK_INT > 29) {
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) activity.webContainer.getLayoutParams();
            if (keyboardVisible) {
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                layoutParams1.bottomMargin = activity.getWindow().getDecorView().getHeight() - rect.bottom;
            } else {
                layoutParams1.bottomMargin = 0;
            }
            activity.webContainer.setLayoutParams(layoutParams1);
        }
        if (keyboardVisible) {
            View bottomBar = MainActivity.navigationBar;
            // Visibility 0 is VISIBLE. The bar becomes INVISIBLE (4) and keeps its space, while
            // the floating button and menu below become GONE (8).
            if (bottomBar != null && bottomBar.getVisibility() == 0) {
                MainActivity.navigationBar.setVisibility(4);
                activity.setNavigationVisible(Boolean.FALSE);
                reference.set(Boolean.TRUE);
            }
            View button = activity.floatingButton;
            // The floating controls are changed only when floatingConfig is set.
            if (button != null && activity.floatingConfig != null && button.getVisibility() == 0) {
                activity.floatingButton.setVisibility(8);
            }
            View menu = activity.floatingMenu;
            if (menu != null && activity.floatingConfig != null && menu.getVisibility() == 0) {
                activity.floatingMenu.setVisibility(8);
            }
        } else {
            View bottomBar = MainActivity.navigationBar;
            if (bottomBar != null && bottomBar.getVisibility() != 0) {
                MainActivity.navigationBar.setVisibility(0);
                // setNavigationVisible(TRUE) is called only when the keyboard branch hid the bar
                // earlier and stored TRUE in the reference.
                if ((Boolean) reference.get()) {
                    activity.setNavigationVisible(Boolean.TRUE);
                }
            }
            View button = activity.floatingButton;
            if (button != null && activity.floatingConfig != null && button.getVisibility() != 0) {
                activity.floatingButton.setVisibility(0);
            }
            View menu = activity.floatingMenu;
            if (menu != null && activity.floatingConfig != null && menu.getVisibility() != 0) {
                activity.floatingMenu.setVisibility(0);
            }
        }
        return insets;
    }

    /**
     * Starts the asynchronous work for kind 2, kind 3 or any other kind and returns a label that
     * describes it. The result or failure reaches the caller through completion.
     */
    @Override
    public String attachCompleter(Completion completion) {
        switch (this.kind) {
            case 2:
                {
                    ImageCaptureUseCase capture = (ImageCaptureUseCase) this.$callback$inlined;
                    Values.use(this.$finalResolution);
                    // A CompleterListener bound to completion is set on the image reader and runs
                    // on the main-thread executor.
                    capture.imageReader.setOnImageAvailableListener(new CompleterListener(0, completion), CameraExecutors.mainThreadExecutor());
                    TakePictureState state = new TakePictureState();
                    // The current flash mode is stored under its lock, and only if nothing is
                    // stored yet, so the first value is kept.
                    synchronized (capture.flashModeRef) {
                        if (capture.flashModeRef.get() == null) {
                            capture.flashModeRef.set(capture.getFlashMode());
                        }
                    }
                    PendingResult future;
                    // When useTorchFlash is false and the flash mode is not 0, the wait starts
                    // with an immediate null result. Otherwise it waits for a capture result that
                    // CaptureResultFilter accepts.
                    if (!capture.useTorchFlash && capture.getFlashMode() != 0) {
                        future = FutureUtils.immediate(null);
                    } else {
                        CaptureResultFilter filter = new CaptureResultFilter(capture);
                        future = capture.resultListener.await(filter, 0L, null);
                    }
                    FutureChain chain = FutureChain.from(future);
                    TakePictureStep step = new TakePictureStep(capture, state, 0);
                    ExecutorService executor1 = capture.executor;
                    // The steps run in order on the capture executor: TakePictureStep 0,
                    // TakePictureStep 1, then CaptureResultMapper(0). After that comes a kind 2
                    // CaptureCallback whose apply issues the capture requests.
                    FutureChain chain1 = FutureChain.from(FutureUtils.transform(FutureUtils.transformAsync(FutureUtils.transformAsync(chain, step, executor1), new TakePictureStep(capture, state, 1), capture.executor),
                            new CaptureResultMapper(0), capture.executor));
                    CaptureCallback issueTakePicture = new CaptureCallback(capture, 2, null);
                    ExecutorService executor2 = capture.executor;
                    ChainedFuture chained = FutureUtils.transformAsync(chain1, issueTakePicture, executor2);
                    // TakePictureCallback receives the shared TakePictureState and completion when
                    // the chained future finishes.
                    FutureUtils.addCallback(chained, new TakePictureCallback(capture, state, completion, 3), capture.executor);
                    CancelTask cancelTask = new CancelTask(chained, 0);
                    ExecutorHandle direct = CameraExecutors.directExecutor();
                    CancellationSignal cancellation = completion.cancellationFuture;
                    // If completion exposes a cancellation future, cancelling it runs CancelTask
                    // on the chained future.
                    if (cancellation != null) {
                        cancellation.addListener(cancelTask, direct);
                    }
                    return "takePictureInternal";
                }
            case 3:
                {
                    UseCaseBase useCase = (ImageCaptureUseCase) this.$callback$inlined;
                    TakePictureState state = (TakePictureState) this.$finalResolution;
                    ImageCaptureDefaults defaults = ImageCaptureUseCase.DEFAULTS;
                    CameraControlHandle control = useCase.getCameraControl();
                    // torchOpened is set before the torch is requested, and completion gets null
                    // once the enableTorch result finishes.
                    state.torchOpened = true;
                    control.enableTorch(true).addListener(() -> completion.set(null), CameraExecutors.directExecutor());
                    return "openTorch";
                }
            default:
                {
                    TextureViewSurface surfaceView = (TextureViewSurface) this.$callback$inlined;
                    Surface surface = (Surface) this.$finalResolution;
                    Logging.debug("TextureViewImpl", "Surface set on Preview.", null);
                    // The surface is handed to the texture view's surface request, and
                    // SurfaceResultHandler(1, completion) receives the outcome. The returned label
                    // names both the request and the surface.
                    surfaceView.surfaceRequest.provideSurface(surface, CameraExecutors.directExecutor(), new SurfaceResultHandler(1, completion));
                    return "provideSurface[request=" + surfaceView.surfaceRequest + " surface=" + surface + "]";
                }
        }
    }
}
