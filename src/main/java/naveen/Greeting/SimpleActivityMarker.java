/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package naveen.Greeting;

public class SimpleActivityMarker {
}
