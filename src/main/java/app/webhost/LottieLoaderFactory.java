/*
 * The constructor taking MainActivity and two callbacks builds the page-navigation loader from the
 * loader settings in MainActivity.appConfig. The other constructors only check their arguments,
 * and a static helper reports whether either location permission is granted. For the
 * LottieAnimation type, a background layout holding a looping animation is added to
 * MainActivity.rootLayout and handed to hide. CircularLoader and ProgressBar build nothing. For
 * all three recognised types, show then receives the config; a missing config, a null type or an
 * unknown type ends construction without calling either callback.
 */
package app.webhost;

import a8.r8_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.airbnb.lottie.LottieAnimationView;
import com.mercon.toto2024.R;
import com.web2native.MainActivity;

import java.util.Locale;

import kotlin.text.StringsKt;

import checks.Checks;
import permissions.PermissionRequests;

public final class LottieLoaderFactory {
   public LottieLoaderFactory() {
      new j2.a_2();
      new j2.b_2();
      new r8_2(12);
   }

   public static boolean hasLocationPermission(Context context) {
      Checks.checkParameter(context, "context");
      // Either coarse or fine access is enough; 0 is the value Android uses for a granted
      // permission.
      return PermissionRequests.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 ||
              PermissionRequests.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
   }

   public LottieLoaderFactory(Activity activity) {
      Checks.checkParameter(activity, "activity");
   }

   public LottieLoaderFactory(Activity activity, ActivityResultLauncher settingsLauncher) {
      Checks.checkParameter(activity, "activity");
      Checks.checkParameter(settingsLauncher, "settingsLauncher");
   }

   public LottieLoaderFactory(MainActivity mainActivity, Callback hide, Callback show) {
      Checks.checkParameter(mainActivity, "mainActivity");
      NavigationLoaderConfig lastConfig = MainActivity.appConfig.navigationLoader;
      RelativeLayout loaderLayout = new RelativeLayout(mainActivity);
      LottieAnimationView lottieView = new LottieAnimationView(mainActivity);
      if (lastConfig != null) {
         String type = lastConfig.type;
         if (type != null) {
            // Each case first matches the string's hash and then confirms with equals; a hash
            // match with different text returns early, skipping both callbacks.
            switch(type.hashCode()) {
            case -1751630926:
               if (!type.equals("CircularLoader")) {
                  return;
               }
               break;
            case -1495589242:
               if (!type.equals("ProgressBar")) {
                  return;
               }
               break;
            case 1494222469:
               if (!type.equals("LottieAnimation")) {
                  return;
               }
               String size = lastConfig.size;
               RelativeLayout.LayoutParams layoutParams = null;
               // Size is compared case-insensitively: full fills the parent, large is 500 by 500,
               // small is 200 by 200, and any other non-null size falls back to 300 by 300, all in
               // raw pixels. A null size leaves layoutParams null, so the layout is later added
               // with default parameters.
               if (size != null) {
                  Locale locale = Locale.ROOT;
                  Checks.checkNotNull(locale, "ROOT");
                  String lowerSize = size.toLowerCase(locale);
                  Checks.checkNotNull(lowerSize, "toLowerCase(...)");
                  switch(lowerSize.hashCode()) {
                  case 3154575:
                     if (lowerSize.equals("full")) {
                        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                     }
                     break;
                  case 102742843:
                     if (lowerSize.equals("large")) {
                        layoutParams = new RelativeLayout.LayoutParams(500, 500);
                     }
                     break;
                  case 109548807:
                     if (lowerSize.equals("small")) {
                        layoutParams = new RelativeLayout.LayoutParams(200, 200);
                     }
                  }

                  if (layoutParams == null) {
                     layoutParams = new RelativeLayout.LayoutParams(300, 300);
                  }
               }

               if (layoutParams != null) {
                  layoutParams.addRule(RelativeLayout.ABOVE);
               }

               if (layoutParams != null) {
                  layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
               }

               // Elevation lifts the loader above its sibling views in rootLayout.
               loaderLayout.setElevation(10.0F);
               GradientDrawable gradientDrawable = new GradientDrawable();
               String shapeSize;
               if (size != null) {
                  Locale locale = Locale.ROOT;
                  Checks.checkNotNull(locale, "ROOT");
                  shapeSize = size.toLowerCase(locale);
                  Checks.checkNotNull(shapeSize, "toLowerCase(...)");
               } else {
                  shapeSize = null;
               }

               int shape;
               // A full-size loader always gets a rectangle; otherwise the shape circular, in any
               // letter case, gives an oval, and anything else, including a missing shape, gives a
               // rectangle.
               if (!Checks.isEqual(shapeSize, "full")) {
                  String shapeName = lastConfig.shape;
                  String shapeValue = shapeName == null ? "RECTANGLE" : shapeName;
                  Locale locale = Locale.ROOT;
                  Checks.checkNotNull(locale, "ROOT");
                  String lowerShape = shapeValue.toLowerCase(locale);
                  Checks.checkNotNull(lowerShape, "toLowerCase(...)");
                  shape = Checks.isEqual(lowerShape, "circular") ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
               } else {
                  shape = GradientDrawable.RECTANGLE;
               }

               gradientDrawable.setShape(shape);
               String cornerSize;
               if (size != null) {
                  Locale locale = Locale.ROOT;
                  Checks.checkNotNull(locale, "ROOT");
                  cornerSize = size.toLowerCase(locale);
                  Checks.checkNotNull(cornerSize, "toLowerCase(...)");
               } else {
                  cornerSize = null;
               }

               float density;
               float cornerRadius;
               // The corner radius is 15 dp unless size is full, converted with rounding: at
               // density 2.0 it gives 15 * 2 + 0.5 = 30.5, cast to 30 px.
               if (!Checks.isEqual(cornerSize, "full")) {
                  density = mainActivity.getResources().getDisplayMetrics().density;
                  cornerRadius = 15;
               } else {
                  density = mainActivity.getResources().getDisplayMetrics().density;
                  cornerRadius = 0;
               }

               gradientDrawable.setCornerRadius((int)(cornerRadius * density + 0.5F));
               String color = lastConfig.color;
               if (color == null) {
                  color = "";
               }

               // A missing or blank color gives a transparent background; otherwise
               // Color.parseColor is used, which throws IllegalArgumentException on text it cannot
               // parse and so aborts construction.
               gradientDrawable.setColor(StringsKt.isBlank(color) ? Color.TRANSPARENT : Color.parseColor(color));
               loaderLayout.setBackground(gradientDrawable);
               lottieView.setVisibility(View.VISIBLE);
               lottieView.setAnimation(R.raw.loader_animation);
               // A repeat count of -1 makes the animation loop without end.
               lottieView.setRepeatCount(-1);
               lottieView.playAnimation();
               String fitSize = null;
               if (size != null) {
                  Locale locale = Locale.ROOT;
                  Checks.checkNotNull(locale, "ROOT");
                  fitSize = size.toLowerCase(locale);
                  Checks.checkNotNull(fitSize, "toLowerCase(...)");
               }

               // Only a full-size loader gives the animation view these same parameters; otherwise
               // it is added with the layout's default parameters.
               if (Checks.isEqual(fitSize, "full")) {
                  lottieView.setLayoutParams(layoutParams);
               }

               loaderLayout.removeView(lottieView);
               loaderLayout.addView(lottieView);
               MainActivity.rootLayout.removeView(loaderLayout);
               if (layoutParams != null) {
                  MainActivity.rootLayout.addView(loaderLayout, layoutParams);
               } else {
                  MainActivity.rootLayout.addView(loaderLayout);
               }
               // hide receives the layout only after it is attached to rootLayout.
               hide.invoke(loaderLayout);
               break;
            default:
               return;
            }

            // This line is reached after a recognised type breaks out of the switch; show receives
            // the config itself, not a view.
            show.invoke(lastConfig);
         }
      }

   }
}
