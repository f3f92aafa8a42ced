package geo;

import java.awt.Graphics;

// repère : passage des unités aux pixels de la feuille
public class Repere {
int X0,Y0;                 // pixel de l'origine
public int XMAX,YMAX;      // largeur et hauteur de la feuille en pixels
public double unitex,unitey;  // nombre de pixels par unité sur x et sur y
//////////////////////////////////////////////////////////////////////////////////////////////       
public Repere(int X0,int Y0,int XMAX,int YMAX,double unitex,double unitey){
		this.X0=X0; this.Y0=Y0; this.XMAX=XMAX; this.YMAX=YMAX;
		this.unitex=unitex; this.unitey=unitey;
						}
// unités ==> pixels (y vers le haut à l'écran)
public int X(double x){ return (int)Math.rint(X0+x*unitex); }
/**
 * Screen rows grow downward, hence Y0 minus; e.g. origin (100,100), 10 pixels per unit: X(3) =
 * 130, Y(2) = 80.
 */
public int Y(double y){ return (int)Math.rint(Y0-y*unitey); }
// pixels ==> unités
public double x(int X){ return (X-X0)/unitex; }
public double y(int Y){ return (Y0-Y)/unitey; }
/////////////////////////////////////////////////////////////////////////////////////////////       
// grille tous les dx et dy sur toute la feuille
public void trace_grille(double dx,double dy,Graphics g){
		// dx and dy are taken positive; k starts at the first multiple inside the left or bottom
		// edge.
		for (int k=(int)Math.ceil(x(0)/dx); k*dx<=x(XMAX); k++) g.drawLine(X(k*dx),0,X(k*dx),YMAX);
		for (int k=(int)Math.ceil(y(YMAX)/dy); k*dy<=y(0); k++) g.drawLine(0,Y(k*dy),XMAX,Y(k*dy));
						}
/**
 * drawRect covers width+1 pixels, hence the -1 to stay inside the sheet.
 */
public void cadre(Graphics g){ g.drawRect(0,0,XMAX-1,YMAX-1); }
// les deux axes
public void trace(Graphics g){ g.drawLine(0,Y0,XMAX,Y0); g.drawLine(X0,0,X0,YMAX); }
// graduations tous les ux et uy sur les axes, avec leurs nombres
public void trace_repere_gradue(double ux,double uy,Graphics g){
		for (int k=(int)Math.ceil(x(0)/ux); k*ux<=x(XMAX); k++)
			{ int Xk=X(k*ux); g.drawLine(Xk,Y0-3,Xk,Y0+3); g.drawString(nombre(k*ux),Xk+2,Y0+13); }
		// k = 0 is skipped so the origin's 0 is not labelled twice.
		for (int k=(int)Math.ceil(y(YMAX)/uy); k*uy<=y(0); k++) if (k!=0)
			{ int Yk=Y(k*uy); g.drawLine(X0-3,Yk,X0+3,Yk); g.drawString(nombre(k*uy),X0+5,Yk-2); }
						}
/**
 * Whole values print without decimals: 2.0 gives "2", 0.5 stays "0.5".
 */
private static String nombre(double v){ return (v==Math.rint(v) ? ""+(long)v : ""+v); }
}
