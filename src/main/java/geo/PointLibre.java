package geo;

import java.awt.Graphics;

// point que l'on peut déplacer à la souris
public class PointLibre extends Pt {
public boolean deplace;
//////////////////////////////////////////////////////////////////////////////////////////////       
public PointLibre(double x,double y){ super(x,y); }
/**
 * Moving a point always makes it defined again.
 */
public void MAJ(double x,double y){ this.x=x; this.y=y; defini=true; }
// le pixel (X,Y) est-il à quelques pixels du point ?
public boolean zone(int X,int Y,Repere R){
		// The grip is a square reaching 5 pixels each way, measured in pixels so it does not
		// depend on the scale.
		return ((Math.abs(X-R.X(x))<=5)&&(Math.abs(Y-R.Y(y))<=5));
						}
// le point suit la souris s'il est en cours de déplacement
public void bouge(int X,int Y,Repere R){ if (deplace) MAJ(R.x(X),R.y(Y)); }
/////////////////////////////////////////////////////////////////////////////////////////////       
public void trace(String nom,Repere R,Graphics g){
	  if (!defini) return;
		int X=R.X(x), Y=R.Y(y);
		g.drawLine(X-3,Y-3,X+3,Y+3); g.drawLine(X-3,Y+3,X+3,Y-3);
    // A null or empty name draws no label.
    if (nom!=null && nom.length()!=0)
		g.drawString(nom,X+4,Y-4);
						}
}
