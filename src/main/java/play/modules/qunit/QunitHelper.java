/*
 * Serves QUnit test pages outside production by mapping a test name to a required JS file and an
 * optional HTML fixture under the application's qunit folder, checking both stay inside that
 * folder, then rendering them with the qunit view.
 */
package play.modules.qunit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import play.Application;
import play.Play;
import play.twirl.api.Html;
import play.mvc.Controller;
import play.mvc.Result;

import views.html.qunit.qunit;

public class QunitHelper {
   
   private static final String TEST_FOLDER = "qunit/";
   
   public static Result test(final String filename) throws IOException {
      // In production the page answers 404 instead of rendering tests.
      if (Play.isProd()) return Controller.notFound();

      return Controller.ok(html(filename));
   }
   
   public static Html html(final String filename) throws IOException {
      Application application = Play.application();
      File js = application.getFile(TEST_FOLDER + filename + ".js");
      File html = application.getFile(TEST_FOLDER + filename + ".html");
      File base = application.getFile(TEST_FOLDER);
      if (!isInside(base, js) || !isInside(base, html))
         throw new FileNotFoundException(filename);
      
      // The HTML fixture is optional; the JS test file is required
      String htmlTests = "";
      if (html.exists())
         htmlTests = FileUtils.readFileToString(html);

      return qunit.render(filename, htmlTests, FileUtils.readFileToString(js));
   }
   
   private static boolean isInside(final File base, final File file) throws IOException {
      // Canonical paths resolve .. segments first, and the trailing separator stops a sibling
      // folder such as qunitx matching the qunit prefix.
      String basePath = base.getCanonicalPath() + File.separator;
      return file.getCanonicalPath().startsWith(basePath);
   }
}
