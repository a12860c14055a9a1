/*
 * Declares an empty class with no fields, constructors or methods.
 */
package selim.wands;

public class Config {

}
