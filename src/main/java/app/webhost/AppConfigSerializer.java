/*
 * Decodes an AppConfig by reading six optional elements in whatever order the decoder reports
 * them. A static descriptor names the elements, and childSerializers supplies one serializer per
 * element in the same order. deserialize collects the values and a presence bitmask, then hands
 * both to the AppConfig constructor.
 */
package app.webhost;

import checks.Checks;
import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.Descriptor;
import generated.ClassDescriptor;
import generated.ClassSerializer;
import runtime.RuntimeUtils;
import serial.Serializer;
import serial.UnknownIndexException;

public final class AppConfigSerializer implements ClassSerializer {
  public static final AppConfigSerializer INSTANCE = new AppConfigSerializer();

  /**
   * Built once in the static block; element positions 0 to 5 are the indexes the decoder returns,
   * and they must match both childSerializers and the bit order used by AppConfig.
   */
  public static final ClassDescriptor descriptor;

  static {
    // The count of six matches the number of elements added below; each element is added with the
    // flag true, and the AppConfig constructor turns every unread element into null.
    ClassDescriptor desc = new ClassDescriptor("com.web2native.AppConfig", INSTANCE, 6);
    desc.addElement("onboarding", true);
    desc.addElement("noInternetData", true);
    desc.addElement("iapScreenData", true);
    desc.addElement("regexInternalExternal", true);
    desc.addElement("stickyFooter", true);
    desc.addElement("navigationLoader", true);
    descriptor = desc;
  }

  @Override
  public void initialize() {
  }

  @Override
  public Descriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public Serializer[] childSerializers() {
    // The order here follows the descriptor's element indexes 0 to 5, one wrapped serializer per
    // section.
    return new Serializer[]{
        RuntimeUtils.nullable(OnboardingConfigSerializer.INSTANCE),
        RuntimeUtils.nullable(NoInternetDataConfigSerializer.INSTANCE),
        RuntimeUtils.nullable(IapScreenConfigSerializer.INSTANCE),
        RuntimeUtils.nullable(RegexRulesSerializer.INSTANCE),
        RuntimeUtils.nullable(StickyFooterConfigSerializer.INSTANCE),
        RuntimeUtils.nullable(NavigationLoaderConfigSerializer.INSTANCE)
    };
  }

  @Override
  public Object deserialize(ValueDecoder decoder) {
    Checks.checkParameter(decoder, "decoder");
    ClassDescriptor desc = descriptor;
    StructureDecoder composite = decoder.beginStructure(desc);
    composite.decodeSequentially();
    // one bit per decoded field, passed on to the AppConfig constructor
    int index = 0;
    boolean reading = true;
    OnboardingConfig onboarding = null;
    NoInternetDataConfig noInternetData = null;
    IapScreenConfig iapScreenData = null;
    RegexRules regexInternalExternal = null;
    StickyFooterConfig stickyFooter = null;
    NavigationLoaderConfig navigationLoader = null;

    // Runs until the decoder reports -1, meaning no elements remain, and any index outside 0 to 5
    // throws UnknownIndexException. A key repeated in the input is decoded again with the earlier
    // value passed in, and its bit simply stays set.
    while (reading) {
      int elementIndex = composite.decodeElementIndex(desc);
      switch (elementIndex) {
        case -1:
          reading = false;
          break;
        case 0:
          // Example: an input holding onboarding and stickyFooter sets bits 1 and 16, so index
          // ends as 17 and AppConfig keeps only those two sections.
          int seenOnboarding = index | 1;
          onboarding = (OnboardingConfig) composite.decodeNullableElement(desc, 0, OnboardingConfigSerializer.INSTANCE, onboarding);
          index = seenOnboarding;
          break;
        case 1:
          int seenNoInternet = index | 2;
          noInternetData = (NoInternetDataConfig) composite.decodeNullableElement(desc, 1, NoInternetDataConfigSerializer.INSTANCE, noInternetData);
          index = seenNoInternet;
          break;
        case 2:
          int seenIap = index | 4;
          iapScreenData = (IapScreenConfig) composite.decodeNullableElement(desc, 2, IapScreenConfigSerializer.INSTANCE, iapScreenData);
          index = seenIap;
          break;
        case 3:
          int seenRegex = index | 8;
          regexInternalExternal = (RegexRules) composite.decodeNullableElement(desc, 3, RegexRulesSerializer.INSTANCE, regexInternalExternal);
          index = seenRegex;
          break;
        case 4:
          int seenFooter = index | 16;
          stickyFooter = (StickyFooterConfig) composite.decodeNullableElement(desc, 4, StickyFooterConfigSerializer.INSTANCE, stickyFooter);
          index = seenFooter;
          break;
        case 5:
          int seenLoader = index | 32;
          navigationLoader = (NavigationLoaderConfig) composite.decodeNullableElement(desc, 5, NavigationLoaderConfigSerializer.INSTANCE, navigationLoader);
          index = seenLoader;
          break;
        default:
          throw new UnknownIndexException(elementIndex);
      }
    }

    // The structure is closed only after the loop has consumed every element, and only then is the
    // AppConfig built.
    composite.endStructure(desc);
    return new AppConfig(index, onboarding, noInternetData, iapScreenData, regexInternalExternal, stickyFooter, navigationLoader);
  }
}
