// Stand-in for CameraX's Config.Option: a key of a capture request's options.
package pipeline;

public final class ConfigOption {
}
