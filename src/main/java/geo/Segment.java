/*
 * Stores a segment as the coordinates of its two ends and builds from them the line through them,
 * its parallel or perpendicular through a point, its length, and its drawing with the name at the
 * middle. The derived lines are undefined when the segment is, or when both ends coincide.
 */
package geo;

import java.awt.Graphics;

public class Segment extends ObjetGeo {
public double Ax,Ay,Bx,By;
//////////////////////////////////////////////////////////////////////////////////////////////       
public Segment(){ super(); }
public Segment(double xa,double ya,double xb, double yb,String nomC,Repere R){
                  Ax=xa;Ay=ya;Bx=xb;By=yb; defini= true;
										}
//////////////////////////////////////////////////////////////////////////////////////////////       
public Segment(Pt A,Pt B){ MAJ(A,B); }
public void MAJ(Pt A,Pt B){ Ax=A.x;Ay=A.y;Bx=B.x;By=B.y;
                     defini=((A.defini)&&(B.defini));
						  		}
public void MAJ(double xa,double ya,double xb, double yb){ 
                            // Raw coordinates always give a defined segment, even when both ends
                            // coincide.
                            Ax=xa;Ay=ya;Bx=xb;By=yb; defini=true;
							}
// parallèle au segment AB et passant par C
public Droite parallele(Pt C) {
							// Same normal (By - Ay, Ax - Bx) as droite(), with c chosen so that C
							// satisfies the equation.
							double Ai=By-Ay, Bi=Ax-Bx, Ci=-(Ai*C.x+Bi*C.y);
							Droite p=new Droite(Ai,Bi,Ci); 
							p.defini = (( (Ai!=0)||(Bi!=0))&&( C.defini)&&(defini));	
							return p; 
							}
// perpendiculaire au segment AB et passant par C
public Droite perpendiculaire(Pt C) {
							// The direction B - A serves as the normal, which makes the line
							// perpendicular to AB.
							double Ai=Bx-Ax, Bi=By-Ay, Ci=-(Ai*C.x+Bi*C.y);
	                        Droite p=new Droite(Ai,Bi,Ci);
							p.defini=(((Ai!=0)||(Bi!=0))&&(C.defini)&&(defini)); 
							return p; 
								}
// Droite (AB)
public Droite droite() { 
 double Ai=By-Ay, Bi=Ax-Bx, Ci=Ay*Bx-Ax*By;
 Droite d=new Droite(Ai,Bi,Ci);
 d.defini=(((Ai!=0)||(Bi!=0))&&(defini));
 return d;
						}
// longueur du segment
public double longueur() { if (defini) {double dx=Bx-Ax, dy=By-Ay;
		return Math.sqrt(dx*dx+dy*dy);}
                   else  return Double.NaN;
						}
/////////////////////////////////////////////////////////////////////////////////////////////       
public void trace(String nom,Repere R,Graphics g) {
	  if (!defini) return;
			    int x1 = R.X(Ax),y1 = R.Y(Ay),
                    x2 = R.X(Bx),y2 = R.Y(By);
			    g.drawLine(x1,y1,x2,y2);
    if (nom!=null && nom.length()!=0)
	g.drawString(nom,(x1+x2)/2 + 3, (y1+y2)/2 -3); 
								}
public String toString() { return "Segment : [AB]"+" A("+Ax+", "+Ay+") B("+
Bx+", "+By+")"+" defini = "+ defini;}
											   }
