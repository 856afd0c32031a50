/*
 * Holds static int layout ids that code passes to LayoutInflater.inflate. The fields are not
 * final, so any code can reassign them, and later inflations would use the new value.
 */
package app.resources;

public abstract class LayoutIds {
	
	public static int czteryflagiligi=0x7f0c0020;
	public static int czteryherby=0x7f0c0021;
	public static int czterykluby=0x7f0c0022;
	/**
	 * Inflated once per created holder by ImageGridAdapter.onCreateViewHolder.
	 */
	public static int grid_item=0x7f0c0023;
	/**
	 * Inflated per holder by LevelGridAdapter; the row must contain the views ViewIds.button,
	 * klodka, poziom and ile24.
	 */
	public static int grid_item1=0x7f0c0024;
	public static int odblokowaniepoziomu=0x7f0c002d;
	public static int osiempoprawnych=0x7f0c002f;
	public static int poziom3=0x7f0c0030;
	public static int poziomyy=0x7f0c0031;
	public static int prosbaoocene=0x7f0c0032;
	public static int sklep=0x7f0c0036;
	public static int soccerquiz=0x7f0c0037;
	public static int statystyki=0x7f0c0038;
	public static int trening=0x7f0c003a;
	public static int ukladanka=0x7f0c003b;
	public static int ustawienia=0x7f0c003c;
	public static int wikipedia=0x7f0c003d;
	public static int wyborjezyka=0x7f0c003e;
	public static int wybortrybu=0x7f0c003f;
	public static int zlaodpowiedzlubczas=0x7f0c0040;

}
