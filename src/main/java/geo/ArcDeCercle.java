package geo;

import java.awt.Graphics;

//////////////////////////////////////////////////////////////////////////////////////////////       
public class ArcDeCercle 
extends Cercle
{ 
public double a,b;
// (a en radian) : on commence au point M (x(a), y(a)) = C + r.OX 
// (Ox,OM) = b (en radian) 
//////////////////////////////////////////////////////////////////////////////////////////////       
public ArcDeCercle() { super(); }
//////////////////////////////////////////////////////////////////////////////////////////////       
public ArcDeCercle(double xO,double yO, double r,double a,double b)
{ super(xO,yO,r); 
this.a=a; this.b=b;	
}
public ArcDeCercle(Pt O,double r,double a,double b)
{ super(O,r);
this.a=a; this.b=b;	
}
public ArcDeCercle(Pt O,Pt A,double b){ MAJ(O,A,b); }
public ArcDeCercle(Pt O,Pt A,Pt M){ MAJ(O,A,M); }
//////////////////////////////////////////////////////////////////////////////////////////////       
public void trace(boolean SANS_FLECHE, String nom,Repere R, Graphics g) 
{ if (!defini) return;
	// Angles become whole degrees for drawArc, truncated toward zero. Full turns of b are dropped:
	// b = 2π+0.1 gives 365, which becomes 5.
	int aEntier = (int)(180*a/Math.PI);
	int bEntier = ((int)(180*b/Math.PI))%360;
	if (bEntier!=0) { // sinon pas d'arc à tracer
/////////////////////////////////////////	
	int Cx = R.X(Ox); int Cy = R.Y(Oy); 
	int rx = (int)(R.unitex*r); int ry = (int)(R.unitey*r);
// Without an arrow, a negative sweep is replaced by 360 plus it. For example, -90 is drawn as 270
// counterclockwise from a.
g.drawArc(Cx-rx,Cy-ry,2*rx,2*ry,aEntier,(SANS_FLECHE&&bEntier<0 ? 360+bEntier : bEntier));
////////////////////////////////////////// Tracé de la flèche
if (!SANS_FLECHE){ // tracé de la flèche de la tangente  
    // N is the end of the arc: the start point at angle a, rotated by b about the centre.
    Pt N = (new Pt(Ox+r*Math.cos(a),Oy+r*Math.sin(a))).rotation(new Pt(Ox,Oy),b);
	double vx = N.x - Ox, vy = N.y - Oy;
	double d = Math.sqrt(vx*vx+vy*vy);
	// The sign flip picks which side the tangent arrowhead points, following the turning direction
	// of b.
	if ((bEntier>0 && bEntier<=180)|| bEntier<-180) vy = -vy;
	else vx = -vx;
	// The radius direction is scaled to 4, so each arrowhead stroke is a few pixels long.
	int u = (int)(vy*4/d); int v = (int)(vx*4/d);
	g.drawLine(R.X(N.x),R.Y(N.y),R.X(N.x)-u-v,R.Y(N.y)+v-u);
	g.drawLine(R.X(N.x),R.Y(N.y),R.X(N.x)-u+v,R.Y(N.y)+v+u);
/////////////////////////////////////////			
	    }  // fin de if (!SANS_FLECHE)
	}
  // The label is placed at the middle angle a + b/2, and it is drawn even when no arc is drawn.
  if (nom!=null && nom.length()!=0 )
 g.drawString(nom,R.X(Ox+r*Math.cos(a+b/2))+ 3, R.Y(Oy+r*Math.sin(a+b/2)) -3);
}

public void MAJ(Pt O,double r, double a,double b){
    this.Ox =O.x; this.Oy =O.y; this.r =r ;
	this.a=a; this.b=b;
    // The arc is defined only if the centre is defined and the radius is non-negative.
    defini = (( O.defini)&&(r>=0) ); 	
	}
/////////////////////////////////////////////////////////////////////////////////////////////       
public void MAJ(Pt O,Pt A,double b){
    this.Ox =O.x; this.Oy =O.y; this.r =O.distance(A);
    // The start angle is taken from the horizontal to OA, and the radius is |OA|.
    this.a=new Vecteur(1,0) .angle(new Vecteur(O,A)); this.b=b;
    defini = (( O.defini)&&(A.defini) );
}
/////////////////////////////////////////////////////////////////////////////////////////////       
// Le centre de l'arc est le point "A"
// L'angle "a"  AO en rad depuis l'horizontale 
// L'angle "b" (AO, AM) en rad  
// l'orientation est positive dans le sens trigonométrique 
/////////////////////////////////////////////////////////////////////////////////////////////       
public void MAJ(Pt O,Pt A, Pt M) {
defini=(A.defini && O.defini && M.defini);
if (defini) { this.Ox=A.x; this.Oy=A.y; 
              Vecteur u=new Vecteur(1,0);  
              Vecteur v=new Vecteur(O.x-A.x,O.y-A.y);
		      this.r=v.norme();
              double angle=u.angle(v); 
			  // A NaN angle makes the arc undefined and leaves a and b at their previous values.
			  if (defini=!Double.isNaN(angle)){
		              this.a=angle;
							// u prend les coordonnées AM
		              u.x = M.x - A.x; u.y = M.y - A.y;
               		  double angle1=v.angle(u); 
 					  if (defini=!Double.isNaN(angle1)) this.b=angle1;
                     }	
		  } 
}
//////////////////////////////////////////////////////////////////////////////////////////////       
public String toString()
{ return "ArcDeCercle : centre du cercle ("+
		 Ox+", "+Oy+") rayon = "+ r+
		" a = "+ a+ " b = "+ b+ " defini = "+ defini;
}	}
