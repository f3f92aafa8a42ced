package geo;

public class Cercle extends ObjetGeo {
public double Ox,Oy,r;   // centre (Ox, Oy) et rayon r
//////////////////////////////////////////////////////////////////////////////////////////////       
public Cercle(){ super(); }  // non défini
/**
 * Radius zero still counts as defined; only a negative radius leaves the circle undefined.
 */
public Cercle(double xO,double yO,double r){ Ox=xO; Oy=yO; this.r=r; defini=(r>=0); }
/**
 * Also undefined when the centre is.
 */
public Cercle(Pt O,double r){ Ox=O.x; Oy=O.y; this.r=r; defini=((O.defini)&&(r>=0)); }
}
