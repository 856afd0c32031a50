/*
 * Holds three static int values; not final, so any code can reassign them.
 */
package app.resources;

public abstract class ResultIds {
	
	public static int dobrze=0x7f0d0002;
	public static int success=0x7f0d0005;
	public static int zle=0x7f0d0006;

}
