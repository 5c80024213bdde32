/*
 * Checks the QUnit helper inside a running application: a named page holds its fixture and test
 * call, production mode gets 404, and names climbing out of the folder throw.
 */
package play.modules.qunit;

import static org.junit.Assert.*;
import static play.test.Helpers.*;

import java.io.FileNotFoundException;

import org.junit.Test;

import play.Mode;
import play.inject.guice.GuiceApplicationBuilder;
import play.test.WithApplication;

public class QunitHelperTest extends WithApplication {
   
   @Test
   public void rendersPage() throws Exception {
      String page = contentAsString(QunitHelper.test("example"));
      assertTrue(page.contains("fixture</p>") && page.contains("test(\"example\""));
      // No fixture file
      QunitHelper.html("plain");
   }
   
   @Test
   public void notFoundInProduction() throws Exception {
      // Replaces the test application
      start(app = new GuiceApplicationBuilder().in(Mode.PROD).build());
      // The 404 comes from the production build started above, not from a missing page, since
      // rendersPage shows that "example" renders.
      assertEquals(404, QunitHelper.test("example").status());
   }
   
   @Test(expected = FileNotFoundException.class)
   public void refusesNamesOutsideFolder() throws Exception {
      // x.js exists: only the folder check refuses it
      QunitHelper.html("../qunit-old/x");
   }
}
