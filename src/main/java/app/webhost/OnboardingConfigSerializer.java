/*
 * A singleton section serializer that reads past every key and returns a new OnboardingConfig.
 */
package app.webhost;

public final class OnboardingConfigSerializer extends SectionSerializer {
    public static final OnboardingConfigSerializer INSTANCE = new OnboardingConfigSerializer();

    private OnboardingConfigSerializer() {
        super("com.web2native.OnboardingConfig");
    }

    @Override
    protected Object create() {
        return new OnboardingConfig();
    }
}
