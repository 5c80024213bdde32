/*
 * Runs a fake Play application just long enough to print the QUnit page named by the first
 * argument.
 */
package play.modules.qunit;

import static play.test.Helpers.*;

import play.Application;

/** Prints the page for args[0]. */
public class Example {
   
   public static void main(final String[] args) throws Exception {
      Application app = fakeApplication();
      start(app);
      try {
         System.out.println(contentAsString(QunitHelper.test(args[0])));
      } finally {
         stop(app);
      }
   }
}
