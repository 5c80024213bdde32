/*
 * Marks a failed QUnit run as a checked exception.
 */
package play.modules.qunit;

public class QunitFailedException extends Exception {
   
   private static final long serialVersionUID = 1;
   
}
