/*
 * Holds three static int values; not final, so any code can reassign them.
 */
package app.resources;

public abstract class ArrayIds {
	
	public static int km_images=0x7f030000;
	public static int litery=0x7f030001;
	public static int poziomy=0x7f030002;

}
