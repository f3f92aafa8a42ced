package geo;

public class Vecteur extends ObjetGeo {
public double x,y;
//////////////////////////////////////////////////////////////////////////////////////////////       
public Vecteur(double x,double y){ this.x=x; this.y=y; defini=true; }
public Vecteur(Pt A,Pt B){ x=B.x-A.x; y=B.y-A.y; defini=((A.defini)&&(B.defini)); } // AB
//////////////////////////////////////////////////////////////////////////////////////////////       
public double norme(){ return Math.sqrt(x*x+y*y); }
// angle orienté (this, v) en radian dans ]-pi, pi], NaN si l'un des vecteurs est nul
public double angle(Vecteur v){
		// atan2(0, 0) would give 0, not NaN, hence this test.
		if ((norme()==0)||(v.norme()==0)) return Double.NaN;
		double angle=Math.atan2(x*v.y-y*v.x,x*v.x+y*v.y);
		// atan2 returns -pi when the cross product is -0.0, e.g. (-1,0) with (1,0); this maps it
		// to pi.
		return (angle==-Math.PI ? Math.PI : angle);
						}
}
