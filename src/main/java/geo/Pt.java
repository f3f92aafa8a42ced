/*
 * Holds a point with coordinates x, y and the defini flag inherited from ObjetGeo; rotation
 * returns a new point that is defined only when both this point and the centre are.
 */
package geo;

public class Pt extends ObjetGeo {
public double x,y;
//////////////////////////////////////////////////////////////////////////////////////////////       
public Pt(double x,double y){ this.x=x; this.y=y; defini=true; }
public Pt(double x,double y,boolean defini){ this.x=x; this.y=y; this.defini=defini; }
//////////////////////////////////////////////////////////////////////////////////////////////       
public double distance(Pt M){ double dx=M.x-x, dy=M.y-y;
		return Math.sqrt(dx*dx+dy*dy);
						}
// image par la rotation de centre O et d'angle "angle" (en radian, sens trigonométrique)
public Pt rotation(Pt O,double angle){
		double dx=x-O.x, dy=y-O.y, cos=Math.cos(angle), sin=Math.sin(angle);
		// Rotating (1, 0) about (0, 0) by pi/2 gives dx = 1, dy = 0, cos ≈ 0, sin = 1, so the
		// image is about (0, 1).
		return new Pt(O.x+cos*dx-sin*dy,O.y+sin*dx+cos*dy,(defini&&O.defini));
						}
}
