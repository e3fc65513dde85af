/*
 * Starts the app under Robolectric as a device would and captures what it ends up showing. run
 * installs the providers, resolves the first activity, then steps the main looper in 100 ms
 * slices, building each activity the app starts along the way. The last activity built is printed
 * as a view tree and drawn into a PNG, with any showing dialog drawn over it. main runs the same
 * test outside a JUnit runner and turns its result into the exit code.
 */
package com.solronix.auto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Does the host's part of starting the app: the application and the manifest's providers, then the
 * LAUNCHER activity (or -Dlaunch.activity=fully.qualified.Name), and each activity the app starts
 * after it. After -Dlaunch.seconds (default 3) it prints the shown screen's view tree and writes
 * target/run/<Activity>.png. Run with: mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(AppLauncher.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    // Android installs the manifest's providers before the first activity; Robolectric does not.
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
    Robolectric.setupContentProvider(com.solronix.baselib.base.Ktx.class);
    String name = System.getProperty("launch.activity");
    Intent intent;
    // An empty property counts as unset. The first activity matching MAIN and LAUNCHER in the
    // app's own package is then used.
    if (name == null || name.isEmpty()) {
      intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setPackage(RuntimeEnvironment.getApplication().getPackageName());
      List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
      if (found.isEmpty()) throw new IllegalStateException("no LAUNCHER activity in the manifest");
      name = found.get(0).activityInfo.name;
    }
    // Both paths end in an explicit intent, so the named class is started the same way either way.
    intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
    Activity activity = null;
    long seconds = Long.getLong("launch.seconds", 3);
    // Loops while looper time is under the limit or a started activity still waits to be built.
    // With the default of 3 that is at least 30 slices, and a start late in the run adds slices
    // until none is pending. Because intent begins non-null, even 0 seconds builds the first
    // activity.
    for (long waited = 0; waited < seconds * 1000 || intent != null; waited += 100) {
      if (intent != null) {
        activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
            .asSubclass(Activity.class), intent).setup().get();
        System.out.println("== started " + activity.getClass().getName());
      }
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(10); // lets background work (network, timers) answer
      // Each activity the app started is taken here and built on the next pass, so activity ends
      // as the last one started.
      intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    View decor = activity.getWindow().getDecorView();
    // Sized from the laid-out decor, which fills the configured screen: 360x640 dp at xhdpi's 2x
    // density is 720x1280 pixels.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    System.out.println("== " + activity.getClass().getName());
    dump(decor, "");
    decor.draw(canvas);
    // Drawn onto the same bitmap after the activity, so the dialog appears on top of it.
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      View top = dialog.getWindow().getDecorView();
      System.out.println("== dialog over it");
      dump(top, "");
      top.draw(canvas);
    }
    File out = new File("target/run/" + activity.getClass().getSimpleName() + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("== screenshot " + out.getAbsolutePath());
  }

  /**
   * Prints one line per visible view, indented two spaces per level, with its id, any text and its
   * bounds relative to its parent. A view that isn't visible hides its whole subtree.
   */
  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    String id = "";
    if (v.getId() != View.NO_ID) {
      try {
        id = " @" + v.getResources().getResourceEntryName(v.getId());
      } catch (Resources.NotFoundException e) {
        // Ids with no resource entry, such as generated ones, print as hex instead.
        id = " #" + Integer.toHexString(v.getId());
      }
    }
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getName() + id + text
        + " [" + v.getLeft() + "," + v.getTop() + "," + v.getRight() + "," + v.getBottom() + "]");
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
