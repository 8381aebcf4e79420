// Stand-in for PreviewView's TextureViewImplementation (a renderer: plain): its pending surface request.
package viewfinder;

import camera.SurfaceRequestInfo;

public final class TextureViewSurface {
    public final SurfaceRequestInfo surfaceRequest = new SurfaceRequestInfo();
}
