/*
 * Declares an empty public class with no fields or methods.
 */
package app.fuel.repo;

public class Placeholder {
}
