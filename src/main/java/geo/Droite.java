/*
 * Represents a line by the coefficients of a x + b y + c = 0, built from two points, a point and a
 * direction, raw coefficients or a segment, and derives parallels, perpendiculars, the
 * perpendicular bisector, an angle bisector and intersections from it. defini marks a usable line:
 * most builders clear it when a and b are both zero or an input point, vector or segment is
 * undefined, and trace draws nothing while it is false.
 */
package geo;

import java.awt.Graphics;

public class Droite extends ObjetGeo
{ 
public double a,b,c;
/////////////////////////////////////////////////////////////////////////////////////////////       
public Droite(){ // non défini
					}
public Droite(Droite d){
     this.a=d.a;  this.b=d.b;    this.c=d.c;    
	 // Recomputes defini from the copied coefficients, whereas MAJ(Droite) copies d.defini as is.
	 defini=(a!=0 || (b!=0));
					}

public Droite(Pt O,Pt B){ // (OB)
      // With O(0,0) and B(2,1): a = 1, b = -2, c = 0, i.e. x - 2y = 0; (a, b) is normal to OB and
      // c makes O satisfy the equation.
      a=B.y-O.y;  b=O.x-B.x;    c=O.y*B.x-O.x*B.y;    
	  defini=(((a!=0 || (b!=0)))&&(O.defini)&&(B.defini));
					}
/////////////////////////////////////////////////////////////////////////////////////////////       
public Droite(Pt O,Vecteur u,String t) {
            // (u.y, -u.x) is normal to u, and c is chosen so that O satisfies the equation.
            a=u.y;   b=-u.x;  c=O.y*u.x-O.x*u.y;    
		    defini=((O.defini)&&(u.defini)&&((u.x!=0)||(u.y!=0)));
            }            
//////////////////////////////////////////////////////////////////////////////////////////////       
public Droite(double a,double b,double c){
this.a=a; this.b=b; this.c=c;
defini=(a!=0 || (b!=0));
}
/////////////////////////////////////////////////////////////////////////////////////////////       
public Droite(Segment s){ this.a=s.By-s.Ay; this.b=s.Ax-s.Bx; this.c=s.Ay*s.Bx-s.Ax*s.By;
									defini=((a!=0 || (b!=0))&&(s.defini));
				   } 
public Droite(double ax,double ay,double bx, double by){ 
            a=by-ay;  b=ax-bx;  c=ay*bx-ax*by;    
	        defini=(a!=0 || (b!=0));
								   } 						   
public void MAJ(Pt O,Pt A){ // actualisation (OA)
 a=A.y-O.y;  b=O.x-A.x;  c=O.y*A.x-O.x*A.y;  
 defini=(( (a!=0)||(b!=0))&&( O.defini)&&(A.defini) );
						} 
public void MAJ(Droite d){
this.a=d.a; this.b=d.b; this.c=d.c;
defini= d.defini;   
					}
public void MAJ(double ax,double ay,double bx, double by){ 
				  a=by-ay; b=ax-bx; c=ay*bx-ax*by;    
				  defini=(a!=0 || (b!=0));
											   } 						   
public void MAJ(double a,double b,double c){
			  this.a=a; this.b=b; this.c=c;
			  defini=(a!=0 || (b!=0));
			  }


// parallèle à (ax+by+c=0) et passant par M(x,y)
public Droite parallele(Pt M){ Droite d = new Droite(a,b,-(a*M.x+b*M.y)); d.defini = (d.defini && M.defini);
						return d;  } 	

// parallèle au segment s et passant par A(x,y)
public Droite parallele(Segment s, Pt A){  
     double Ai=s.By-s.Ay, Bi=s.Ax-s.Bx, Ci=-(Ai*A.x+Bi*A.y); 
	 Droite p=new Droite(Ai,Bi,Ci);
	 p.defini=(((Ai!=0 || (Bi!=0))&&(A.defini)&&(s.defini)));
     return p;
										}
// perpendiculaire à (ax+by+c=0) et passant par A(x,y)
public Droite perpendiculaire(Pt A){
		  // (-b, a) is normal to (a, b), and c = b·A.x - a·A.y makes A satisfy -b x + a y + c = 0.
		  Droite perpendiculaire =  new Droite(-b,a,b*A.x-a*A.y);
		  perpendiculaire.defini = (perpendiculaire.defini && A.defini);
			return perpendiculaire;
		}
// perpendiculaire au segment s et passant par A	  
public static Droite perpendiculaire(Segment s, Pt A){
			double Ai=s.Bx-s.Ax, Bi=s.By-s.Ay; 
			Droite p=new Droite(Ai,Bi,-(Ai*A.x+Bi*A.y));
			p.defini=(((Ai!=0 || (Bi!=0))&&(s.defini)&&(A.defini)));
			return p; 				}
// compatible avec perpendiculaire de Droite et de Segment		
		

// médiatrice du segment [AB]
public static Droite mediatrice(Pt A,Pt B){
				    // Normal B - A and c = (|A|² - |B|²)/2 make the midpoint satisfy the equation;
				    // A(0,0), B(2,0) give 2x - 2 = 0, i.e. x = 1.
				    Droite p=new Droite(B.x-A.x,B.y-A.y,
					0.5*(A.x*A.x-B.x*B.x+A.y*A.y-B.y*B.y));
					p.defini=(((p.a!=0)||(p.b!=0))&&(A.defini)&&(B.defini));
			   		return p;
									    }

// bissectrice de l'angle ABC : somme des vecteurs (B->A) et (B->C) pondérés par la longueur de l'autre
public static Droite bissectrice(Pt A,Pt B,Pt C) {
    boolean defini=(A.defini&&B.defini&&C.defini);
    if (defini){
           Vecteur v = new Vecteur(C.x-B.x,C.y-B.y);
		   Vecteur u = new Vecteur(A.x-B.x,A.y-B.y);
           // The second point is B plus |BC|·BA + |BA|·BC, a sum of two vectors of equal length
           // that bisects the angle; A(1,0), B(0,0), C(0,1) give the line y = x.
           Droite p= new Droite(B.x,B.y,
           B.x+v.norme()*u.x+u.norme()*v.x,
		   B.y+v.norme()*u.y+u.norme()*v.y);
           p.defini=defini;
		   return p;
           } 
    return new Droite(0,0,0,0);
    }

// intersection avec une autre droite
public Pt intersection(Droite p){ double d = a*p.b- p.a*b;
					boolean defini=(this.defini && p.defini && d!=0);  
					double x=0;double y=0; 
					if (defini){ x = (p.c*b - c*p.b )/d; 
								 y = (p.a*c - a*p.c )/d; 
								} 
		       return new Pt(x,y,defini);
						   }
											   
// normaliser a et b
public void normalise(){
double d=Math.sqrt(a*a + b*b);
// After scaling, a x + b y + c gives the signed distance of (x, y) to the line; a zero normal
// leaves the coefficients unchanged.
if  (d!=0) { a=a/d; b=b/d; c=c/d; }
}
/////////////////////////////////////////////////////////////////////////////////////////////       
public void trace(String nom,Repere R, Graphics g) {
int x1=0, y1=0, x2=0, y2=0;
if (defini){
    // Solves for the coordinate whose coefficient is larger in size, so the divisor is never zero,
    // at the pixel positions 0 and R.XMAX, or 0 and R.YMAX.
    if (Math.abs(b)>=Math.abs(a))
            {  x1 = 0;   y1 = R.Y(-(a*R.x(0)    +c)/b);
			   x2 =R.XMAX; y2 = R.Y(-(a*R.x(x2)+c)/b); }
	else    {  y1 = 0;    x1 = R.X(-(b*R.y(0)    +c)/a); 
			   y2 =R.YMAX; x2 = R.X(-(b*R.y(y2)+c)/a); }
g.drawLine(x1,y1,x2,y2); 
///////////////
    if (nom!=null && nom.length()!=0)
	{ if (Math.abs(b)>=Math.abs(a))
	  { int x = R.XMAX/2;
	    g.drawString(nom,x + 3,R.Y(-(a*R.x(x)+c)/b) -3);}
        else
		{ int y = R.YMAX/2;
          g.drawString(nom,R.X(-(b*R.y(y)+c)/a) +3,y -3);}  					  }
	}  }						
									 
					   
public String toString() { return "Droite : a = "+ a+ " b = "+ b+ " c = "+ c+" defini =" + defini; }		
}
