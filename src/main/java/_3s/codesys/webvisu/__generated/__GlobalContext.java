/*
 * Holds the state every generated element reaches through its context argument: one instance of
 * each module, built in the constructor, plus the visualization instance and the string literals.
 * Elements cast their IGlobalContext to this class to reach a module, as RectElement.Paint does
 * with Visuelembase.
 */
package _3s.codesys.webvisu.__generated;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.visuelembase.Visuelembase;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.Visuelemswincontrols;

/**
 * The global context that every element receives: the visualization instance, the modules and the
 * string literals of the generated code.
 */
public class __GlobalContext implements IGlobalContext {

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public  __VisualizationInstanceClass __theglobalvisualizationinstance__;
    public  Visuelembase Visuelembase;
    public  Visuelemswincontrols Visuelemswincontrols;

    public  String __litEmpty = "";
    public  String __litFalse = "FALSE";
    public  String __litTrue = "TRUE";

    public __GlobalContext() {
        Visuelembase = new Visuelembase();
        Visuelemswincontrols = new Visuelemswincontrols();
    }
}
