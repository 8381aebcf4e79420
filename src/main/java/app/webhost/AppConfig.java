/*
 * Holds the app's decoded configuration as six optional sections, any of which may be null. The
 * constructor takes a bitmask that says which sections were actually read, along with their
 * values. equals, hashCode and toString treat every section the same way, with null as a valid
 * value.
 */
package app.webhost;

import checks.Checks;
import runtime.RuntimeUtils;

public final class AppConfig {
  public static final AppConfigCompanion Companion = new AppConfigCompanion();

  public final IapScreenConfig iapScreenData;

  public final NavigationLoaderConfig navigationLoader;

  public final NoInternetDataConfig noInternetData;

  public final OnboardingConfig onboarding;

  public final RegexRules regexInternalExternal;

  public final StickyFooterConfig stickyFooter;

  /**
   * Bit 1 keeps onboarding, 2 noInternetData, 4 iapScreenData, 8 regexInternalExternal, 16
   * stickyFooter and 32 navigationLoader; a field whose bit is clear becomes null whatever
   * argument was passed. For example, seen1 = 5 (binary 101) keeps onboarding and iapScreenData
   * and nulls the other four, so this bit order must stay in step with the serializer's element
   * indexes.
   */
  public AppConfig(int seen1, OnboardingConfig onboarding, NoInternetDataConfig noInternetData, IapScreenConfig iapScreenData, RegexRules regexInternalExternal, StickyFooterConfig stickyFooter, NavigationLoaderConfig navigationLoader) {
    if ((seen1 & 0) != 0) {
      RuntimeUtils.throwMissingFields(seen1, 0, AppConfigSerializer.descriptor);
      throw null;
    } else {
      if ((seen1 & 1) == 0) {
        this.onboarding = null;
      } else {
        this.onboarding = onboarding;
      }

      if ((seen1 & 2) == 0) {
        this.noInternetData = null;
      } else {
        this.noInternetData = noInternetData;
      }

      if ((seen1 & 4) == 0) {
        this.iapScreenData = null;
      } else {
        this.iapScreenData = iapScreenData;
      }

      if ((seen1 & 8) == 0) {
        this.regexInternalExternal = null;
      } else {
        this.regexInternalExternal = regexInternalExternal;
      }

      if ((seen1 & 16) == 0) {
        this.stickyFooter = null;
      } else {
        this.stickyFooter = stickyFooter;
      }

      if ((seen1 & 32) == 0) {
        this.navigationLoader = null;
      } else {
        this.navigationLoader = navigationLoader;
      }

    }
  }

  /**
   * Compares the six sections in declaration order through Checks.isEqual and returns false at the
   * first mismatch, so two configs with every section null are equal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AppConfig)) {
      return false;
    } else {
      AppConfig config = (AppConfig) other;
      if (!Checks.isEqual(this.onboarding, config.onboarding)) {
        return false;
      } else if (!Checks.isEqual(this.noInternetData, config.noInternetData)) {
        return false;
      } else if (!Checks.isEqual(this.iapScreenData, config.iapScreenData)) {
        return false;
      } else if (!Checks.isEqual(this.regexInternalExternal, config.regexInternalExternal)) {
        return false;
      } else if (!Checks.isEqual(this.stickyFooter, config.stickyFooter)) {
        return false;
      } else {
        return Checks.isEqual(this.navigationLoader, config.navigationLoader);
      }
    }
  }

  /**
   * Folds the six section hashes with multiplier 31, in the same order equals compares them,
   * counting a null section as 0. A config with every section null hashes to 0, and one with only
   * navigationLoader set hashes to that section's own hash.
   */
  public int hashCode() {
    int loaderHash = 0;
    int onboardingHash;
    if (this.onboarding == null) {
      onboardingHash = 0;
    } else {
      onboardingHash = this.onboarding.hashCode();
    }

    int noInternetHash;
    if (this.noInternetData == null) {
      noInternetHash = 0;
    } else {
      noInternetHash = this.noInternetData.hashCode();
    }

    int iapHash;
    if (this.iapScreenData == null) {
      iapHash = 0;
    } else {
      iapHash = this.iapScreenData.hashCode();
    }

    int regexHash;
    if (this.regexInternalExternal == null) {
      regexHash = 0;
    } else {
      regexHash = this.regexInternalExternal.hashCode();
    }

    int footerHash;
    if (this.stickyFooter == null) {
      footerHash = 0;
    } else {
      footerHash = this.stickyFooter.hashCode();
    }

    if (this.navigationLoader != null) {
      loaderHash = this.navigationLoader.hashCode();
    }

    return ((((onboardingHash * 31 + noInternetHash) * 31 + iapHash) * 31 + regexHash) * 31 + footerHash) * 31 + loaderHash;
  }

  /**
   * Prints each section through its own toString, showing null for sections that are absent.
   */
  public String toString() {
    return "AppConfig(onboarding=" + this.onboarding + ", noInternetData=" + this.noInternetData + ", iapScreenData=" + this.iapScreenData + ", regexInternalExternal=" + this.regexInternalExternal + ", stickyFooter=" + this.stickyFooter + ", navigationLoader=" + this.navigationLoader + ')';
  }


}
