/*
 * A singleton section serializer that reads past every key and returns a new StickyFooterConfig.
 */
package app.webhost;

public final class StickyFooterConfigSerializer extends SectionSerializer {
    public static final StickyFooterConfigSerializer INSTANCE = new StickyFooterConfigSerializer();

    private StickyFooterConfigSerializer() {
        super("com.web2native.StickyFooterConfig");
    }

    @Override
    protected Object create() {
        return new StickyFooterConfig();
    }
}
