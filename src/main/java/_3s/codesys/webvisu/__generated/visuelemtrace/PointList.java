/*
 * A growable list of VisuPoint values held in a Vector, with lenient index handling. Reads past
 * the end return a new default point without storing it, and writes past the end append to the
 * list.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuPoint;

import java.util.Vector;

public class PointList
{
	private Vector _vector;



	/**
	 * Konstruktor
	 */
	public PointList(IGlobalContext __globalContext)
	{
		_vector = new Vector();
	}


	/**
	 * Methode für Array-Kopien:
	 * Erzeugt eine Kopie der Liste.
	 */
	public Object __getDeepCopy(IGlobalContext __globalContext)
	{
		PointList obj_copy = new PointList(__globalContext);
		obj_copy.__MOVE(this, __globalContext);

		return obj_copy;
	}


	/**
	 * Implementierung des Move-Operators
	 */
	public void __MOVE(Object obj_MoveData, IGlobalContext __globalContext)
	{
		PointList moveData = (PointList) obj_MoveData;

		_vector.removeAllElements();
		// Only the references are copied, so the VisuPoint objects are shared with the source
		// list.
		_vector.addAll(moveData._vector);
	}
	public int size( IGlobalContext __globalContext) 
	{
		return _vector.size();
	}
	public void ensureCapacity( long capacity,  IGlobalContext __globalContext) 
	{
		_vector.ensureCapacity((int)capacity);
	}
	public void Clear( IGlobalContext __globalContext) 
	{

		_vector.removeAllElements();
	}
	public VisuPoint get( long index,  IGlobalContext __globalContext) 
	{
		VisuPoint _retval = null;

		// A negative index passes this test and reaches elementAt.
		if (index < _vector.size()	) {
		_retval = (VisuPoint)_vector.elementAt((int)index);
		}else {
		// The out-of-range result is never added to the list.
		_retval = new VisuPoint(__globalContext);
		} 
		return _retval;
	}
	public long add( VisuPoint point,  IGlobalContext __globalContext) 
	{
		_vector.add(point);
		// Always returns 0.
		return 0;
	}
	public long set( long index,  VisuPoint point,  IGlobalContext __globalContext) 
	{
		if (index < _vector.size()	) {
		_vector.setElementAt(point, (int)index);
		}else {
		// An index past the end appends at the list's end whatever its value. Example: set(10, p)
		// on a list of size 3 stores p at index 3.
		add(point, __globalContext);
		} 
		return 0;
	}
	public long setFromReal( long index,  RealPoint point,  IGlobalContext __globalContext) 
	{
		VisuPoint _tmp_p = new VisuPoint(__globalContext); // p

		// Both coordinates are converted with REAL_TO_INT before the point is stored through set.
		_tmp_p.xPos = __ConversionFunctions.REAL_TO_INT(point.x);
		_tmp_p.yPos = __ConversionFunctions.REAL_TO_INT(point.y);
		this.set(index, _tmp_p, __globalContext);
		return 0;
	}
public VisuPoint[] toArray(IGlobalContext __globalContext)
	{
		// Returns a new array on each call.
		return (VisuPoint[])_vector.toArray(new VisuPoint[0]);
	}
}
