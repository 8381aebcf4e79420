/*
 * Gathers static helpers and small interface implementations in one stateless class. It builds a
 * download file name from a stored header or from a prefix plus the clock, reads a whole file as
 * UTF-8, and writes a random UUID to a file. It also supplies the default or a parsed locale and a
 * first-strong-character direction check. Shared state is only in public static fields:
 * contentDisposition, which buildFileName reads but this class never assigns, and the prebuilt
 * instances and bias alignments made once in the static block.
 */
package app.support;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.text.intl.AndroidLocale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.intl.PlatformLocaleDelegate;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.web2native.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.webhost.BiometricAuthConfig;
import app.webhost.Callback;
import app.webhost.ClientHandler;
import callbacks.ResultListener;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * No interface method here touches instance fields, so any of the static instances below can serve
 * any caller interchangeably.
 */
public final class AppUtils implements k9.d_2,
        i0.t_2,
        j0.m1_2,
        wa.g_2,
        k0.p0_2,
        lc.d0_2,
        PlatformLocaleDelegate,
        TextDirectionHeuristicsCompat.TextDirectionAlgorithm,
        m7.a_2,
        p0.u_2 {
   public static String savedText;
   public static final int DEFAULT_MODE;
   /**
    * Raw header text read by buildFileName; when it is null or has no '=', a generated name is
    * used instead.
    */
   public static String contentDisposition;
   public static final AppUtils INSTANCE;
   public static final AppUtils DEFAULT;
   public static final AppUtils SHARED;
   public static final AppUtils COMMON;
   /**
    * Bias runs from -1 (start or top) through 0 (center) to 1 (end or bottom); the horizontal bias
    * is the first argument and the vertical bias the second.
    */
   public static final BiasAlignment TOP_START;
   public static final BiasAlignment TOP_END;
   public static final BiasAlignment CENTER;
   public static final BiasAlignment.Vertical TOP;
   public static final BiasAlignment.Vertical CENTER_VERTICALLY;
   public static final BiasAlignment.Vertical BOTTOM;
   public static final BiasAlignment.Horizontal START;
   public static final BiasAlignment.Horizontal CENTER_HORIZONTALLY;
   public static final BiasAlignment.Horizontal END;
   public static final AppUtils PRIMARY;
   public static final AppUtils SECONDARY;
   public static final AppUtils STANDARD;
   public static final AppUtils BASIC;
   public static final AppUtils PLAIN;
   public static final AppUtils SIMPLE;
   public static final AppUtils GENERIC;

   static {
      DEFAULT_MODE = 0;
      INSTANCE = new AppUtils();
      DEFAULT = new AppUtils();
      SHARED = new AppUtils();
      COMMON = new AppUtils();
      TOP_START = new BiasAlignment(-1.0F, -1.0F);
      TOP_END = new BiasAlignment(1.0F, -1.0F);
      CENTER = new BiasAlignment(0.0F, 0.0F);
      TOP = new BiasAlignment.Vertical(-1.0F);
      CENTER_VERTICALLY = new BiasAlignment.Vertical(0.0F);
      BOTTOM = new BiasAlignment.Vertical(1.0F);
      START = new BiasAlignment.Horizontal(-1.0F);
      CENTER_HORIZONTALLY = new BiasAlignment.Horizontal(0.0F);
      END = new BiasAlignment.Horizontal(1.0F);
      PRIMARY = new AppUtils();
      SECONDARY = new AppUtils();
      STANDARD = new AppUtils();
      BASIC = new AppUtils();
      PLAIN = new AppUtils();
      SIMPLE = new AppUtils();
      GENERIC = new AppUtils();
   }

   public AppUtils() {
   }

   /**
    * The extra constructors only reject a null argument and store nothing, so each result behaves
    * exactly like one from the no-argument constructor.
    */
   public AppUtils(Context context) {
      checks.Checks.checkParameter(context, "context");
   }

   // Takes the file name from the stored "name=value" header, else builds one from a prefix and the current time.
   public static final String buildFileName(Activity activity, String extension) {
      String header = contentDisposition;
      String fileName;
      // Only the piece between the first and second '=' is used, because split gives [before,
      // after, ...] and index 1 is taken; for attachment; filename="a.pdf" that piece is "a.pdf"
      // with its quotes.
      if (header != null && header.contains("=")) {
         String[] delimiters = {"="};
         List parts = StringsKt.split(header, delimiters, false, 0);
         fileName = (String) parts.get(1);
         // The value is taken to be wrapped in quotes: any quote present drops the first and last
         // characters, so "a.pdf" becomes a.pdf.
         if (StringsKt.contains(fileName, '"', false)) {
            fileName = fileName.substring(1, fileName.length() - 1);
            checks.Checks.checkNotNull(fileName, "substring(...)");
         }
      } else {
         // The fallback name has the form prefix_millis.extension; for example, prefix p, time
         // 1234 and extension pdf give p_1234.pdf, and a null extension omits the dot.
         String prefix = c8.u_2.g(activity);
         long currentTimeMillis = System.currentTimeMillis();
         if (extension != null) {
            fileName = prefix + "_" + currentTimeMillis + "." + extension;
         } else {
            fileName = prefix + "_" + currentTimeMillis;
         }
      }
      return fileName;
   }

   /**
    * Reads the entire file in one pass into an array sized from its length, then decodes it as
    * UTF-8; the file is closed even if the read fails.
    */
   public static String readFile(File file) throws IOException {
      RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
      byte[] byteArray;
      try {
         // readFully throws EOFException if the file turns out shorter than the length recorded
         // here.
         byteArray = new byte[(int) randomAccessFile.length()];
         randomAccessFile.readFully(byteArray);
      } finally {
         randomAccessFile.close();
      }
      return new String(byteArray, Charsets.UTF_8);
   }

   /**
    * Replaces the file's contents with a new random UUID in its 36-character text form, encoded as
    * UTF-8 bytes.
    */
   public static void writeRandomId(File file) throws IOException {
      FileOutputStream stream = new FileOutputStream(file);
      String uuidString = UUID.randomUUID().toString();
      checks.Checks.checkNotNull(uuidString, "toString(...)");
      byte[] bytes = uuidString.getBytes(Charsets.UTF_8);
      checks.Checks.checkNotNull(bytes, "getBytes(...)");
      try {
         stream.write(bytes);
      } finally {
         stream.close();
      }
   }

   @Override
   public LocaleList getCurrent() {
      // Returns a list holding only the JVM default locale, wrapped in the Compose locale types;
      // the default is read on each call, so a later change to it is picked up.
      Locale locale = Locale.getDefault();
      checks.Checks.checkNotNull(locale, "getDefault()");
      AndroidLocale platformLocale = new AndroidLocale(locale);
      List localeItem = java.util.Collections.singletonList(new androidx.compose.ui.text.intl.Locale(platformLocale));
      return new LocaleList(localeItem);
   }

   @Override
   public float b(float targetOffset) {
      return targetOffset;
   }

   @Override
   public void c(b2.e0_2 textPainter) {
      checks.Checks.checkParameter(textPainter, "<this>");
      textPainter.b();
   }

   @Override
   public void cancel() {
   }

   // Returns 1 for the first strong left-to-right character, 0 for right-to-left, 2 if none is found.
   @Override
   public int checkRtl(CharSequence text, int count) {
      int end = count + 0;
      int result = 2;

      // The loop stops at the first strong character, because a strong hit leaves result other
      // than 2, while weak and neutral characters fall to default and keep the search going. For
      // "1 abc", the digit and the space are passed over and 'a' yields 1; count must not exceed
      // the text length.
      for (int index = 0; index < end && result == 2; ++index) {
         byte directionality = Character.getDirectionality(text.charAt(index));
         switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:

            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:

            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
               result = 1;
               continue;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:

            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:

            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:

            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
               result = 0;
               continue;
            default:
               result = 2;
         }
      }

      return result;
   }

   @Override
   public AndroidLocale parseLanguageTag(String languageTag) {
      checks.Checks.checkParameter(languageTag, "languageTag");
      // Locale.forLanguageTag does not throw on a malformed tag; it keeps whatever well-formed
      // prefix it can parse, so the result may be an empty locale.
      Locale locale = Locale.forLanguageTag(languageTag);
      checks.Checks.checkNotNull(locale, "forLanguageTag(languageTag)");
      return new AndroidLocale(locale);
   }

   public AppUtils(Context context, Activity activity, ClientHandler clientHandler) {
      checks.Checks.checkParameter(context, "context");
      checks.Checks.checkParameter(activity, "activity");
   }

   public AppUtils(Context context, Callback firstCallback, ResultListener listener, Callback secondCallback) {
      checks.Checks.checkParameter(context, "context");
   }

   public AppUtils(MainActivity activity, BiometricAuthConfig biometricAuthConfig) {
      checks.Checks.checkParameter(activity, "activity");
      checks.Checks.checkParameter(biometricAuthConfig, "biometricAuthConfig");
   }
}
