/*
 * A singleton section serializer that reads past every key and returns a new NoInternetDataConfig.
 */
package app.webhost;

public final class NoInternetDataConfigSerializer extends SectionSerializer {
    public static final NoInternetDataConfigSerializer INSTANCE = new NoInternetDataConfigSerializer();

    private NoInternetDataConfigSerializer() {
        super("com.web2native.NoInternetDataConfig");
    }

    @Override
    protected Object create() {
        return new NoInternetDataConfig();
    }
}
