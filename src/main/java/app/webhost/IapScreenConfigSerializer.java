/*
 * A singleton section serializer: it reads past every key of its section and returns a new
 * IapScreenConfig.
 */
package app.webhost;

public final class IapScreenConfigSerializer extends SectionSerializer {
    public static final IapScreenConfigSerializer INSTANCE = new IapScreenConfigSerializer();

    private IapScreenConfigSerializer() {
        super("com.web2native.IapScreenConfig");
    }

    @Override
    protected Object create() {
        return new IapScreenConfig();
    }
}
