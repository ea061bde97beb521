/*
 * Two float coordinates, set to zero by the constructor and free to be written afterwards.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;

/**
 * A point with two REAL coordinates.
 */
public class RealPoint
{
	public float x;
	public float y;



	/**
	 * Konstruktor
	 */
	public RealPoint(IGlobalContext __globalContext)
	{
		x = 0;
		y = 0;
	}
}
