/*
 * Unit-tests the geometry classes against a 200 by 200 pixel image. Constructors and operations of
 * Droite, Segment and ArcDeCercle are checked through their defini flag and through passe, which
 * evaluates a*x+b*y+c within 1e-12. Drawing is checked by probing or counting pixels that differ
 * from opaque black. JUnit builds a new instance per test method, so each test starts with fresh
 * R, img and g and an empty image.
 */
package geo;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GeoTest {
	static final double E = 1e-12;
	// feuille de 200 x 200 pixels, origine au centre, 10 pixels par unité
	Repere R = new Repere(100,100,200,200,10,10);
	BufferedImage img = new BufferedImage(200,200,BufferedImage.TYPE_INT_RGB);
	Graphics g = img.getGraphics();   // trace en blanc sur noir

/**
 * A new TYPE_INT_RGB image is all black, which getRGB reports as 0xFF000000, so any drawn pixel
 * counts as lit.
 */
boolean allume(int X, int Y) { return img.getRGB(X,Y) != 0xFF000000; }
int allumes() { int n = 0;
	for (int X = 0; X < 200; X++) for (int Y = 0; Y < 200; Y++) if (allume(X,Y)) n++;
	return n; }
static boolean passe(Droite d, double x, double y) { return Math.abs(d.a*x + d.b*y + d.c) < E; }

//////////////////////////////////////////////////////////////////////////////// Droite
@Test public void droite_intersection() {
	// The diagonals y = x and y = 2 - x meet at (1, 1).
	Pt I = new Droite(new Pt(0,0),new Pt(2,2)).intersection(new Droite(new Pt(0,2),new Pt(2,0)));
	assertTrue(I.defini); assertEquals(1, I.x, E); assertEquals(1, I.y, E);
	Droite d = new Droite(1,-1,0);
	// A line and its own parallel have no single intersection.
	assertFalse(d.intersection(d.parallele(new Pt(0,1))).defini);
	}

@Test public void droite_definitions() {
	assertFalse(new Droite(new Pt(1,2),new Pt(1,2)).defini);
	assertFalse(new Droite(0,0,1).defini);
	// From (1, 2) with direction (3, 1) the line reaches (4, 3).
	Droite d = new Droite(new Pt(1,2),new Vecteur(3,1),"");
	assertTrue(d.defini && passe(d,1,2) && passe(d,4,3));
	assertFalse(new Droite(new Pt(1,2),new Vecteur(0,0),"").defini);
	d = new Droite(new Segment(new Pt(1,2),new Pt(4,3)));
	assertTrue(d.defini && passe(d,1,2) && passe(d,4,3));
	assertFalse(new Droite(new Segment()).defini);
	}

@Test public void droite_parallele_perpendiculaire() {
	Droite d = new Droite(new Pt(0,0),new Pt(2,2));
	// Through (0, 1), the parallel to y = x is y = x + 1, containing (1, 2), and the perpendicular
	// is y = 1 - x, containing (1, 0).
	Droite p = d.parallele(new Pt(0,1)), q = d.perpendiculaire(new Pt(0,1));
	assertTrue(p.defini && passe(p,0,1) && passe(p,1,2));
	assertTrue(q.defini && passe(q,0,1) && passe(q,1,0));
	assertFalse(d.parallele(new Pt(0,1,false)).defini);
	assertFalse(d.perpendiculaire(new Pt(0,1,false)).defini);
	Segment s = new Segment(new Pt(0,0),new Pt(2,2));
	// Both the instance form taking a Segment and the static one must give the same lines as
	// above.
	assertTrue(passe(d.parallele(s,new Pt(0,1)),1,2) && passe(Droite.perpendiculaire(s,new Pt(0,1)),1,0));
	}

@Test public void mediatrice_bissectrice_normalise() {
	// The perpendicular bisector of (0, 0) and (4, 0) is x = 2.
	Droite m = Droite.mediatrice(new Pt(0,0),new Pt(4,0));
	assertTrue(m.defini && passe(m,2,0) && passe(m,2,5) && !passe(m,0,0));
	assertFalse(Droite.mediatrice(new Pt(1,1),new Pt(1,1)).defini);
	// The angle at (0, 0) between (2, 0) and (0, 3) is right, so its bisector is y = x, whatever
	// the side lengths.
	Droite b = Droite.bissectrice(new Pt(2,0),new Pt(0,0),new Pt(0,3));
	assertTrue(b.defini && passe(b,0,0) && passe(b,1,1));
	assertFalse(Droite.bissectrice(new Pt(2,0),new Pt(0,0,false),new Pt(0,3)).defini);
	// sqrt(3² + 4²) = 5, and dividing all three coefficients by 5 gives 0.6, 0.8 and 1.
	Droite n = new Droite(3,4,5); n.normalise();
	assertEquals(0.6, n.a, E); assertEquals(0.8, n.b, E); assertEquals(1, n.c, E);
	}

@Test public void droite_trace() {
	new Droite().trace("d",R,g);                      // non définie : rien
	assertEquals(0, allumes());
	new Droite(0,1,-2).trace("",R,g);                 // y = 2 : d'un bord à l'autre
	// With 10 pixels per unit and origin at (100, 100), y = 2 is pixel row 100 - 20 = 80.
	assertTrue(allume(0,80) && allume(199,80));
	new Droite(1,0,-3).trace("",R,g);                 // x = 3
	// x = 3 is pixel column 100 + 30 = 130.
	assertTrue(allume(130,0) && allume(130,199));
	int n = allumes();
	new Droite(0,1,-2).trace("d",R,g);
	assertTrue(allumes() > n);
	}

//////////////////////////////////////////////////////////////////////////////// Segment
@Test public void segment() {
	Segment s = new Segment(new Pt(0,0),new Pt(3,4));
	assertEquals(5, s.longueur(), E);
	assertTrue(Double.isNaN(new Segment(new Pt(0,0),new Pt(3,4,false)).longueur()));
	Droite d = s.droite(), p = s.parallele(new Pt(1,0)), q = s.perpendiculaire(new Pt(3,4));
	assertTrue(d.defini && passe(d,0,0) && passe(d,3,4));
	assertTrue(p.defini && passe(p,1,0) && passe(p,4,4));
	// (7, 1) - (3, 4) = (4, -3), whose dot product with the direction (3, 4) is 12 - 12 = 0.
	assertTrue(q.defini && passe(q,3,4) && passe(q,7,1));
	assertFalse(new Segment(new Pt(1,1),new Pt(1,1)).droite().defini);
	assertFalse(new Segment().perpendiculaire(new Pt(0,0)).defini);
	}

@Test public void segment_trace() {
	Segment s = new Segment(new Pt(0,0),new Pt(3,4));
	s.trace("",R,g);
	// The ends (0, 0) and (3, 4) map to pixels (100, 100) and (130, 60).
	assertTrue(allume(100,100) && allume(130,60));
	int n = allumes();
	s.trace("s",R,g);
	assertTrue(allumes() > n);
	}

//////////////////////////////////////////////////////////////////////////////// ArcDeCercle
@Test public void arc_OAM() {
	ArcDeCercle c = new ArcDeCercle(new Pt(1,0),new Pt(0,0),new Pt(0,1));
	assertTrue(c.defini); assertEquals(0, c.Ox, E); assertEquals(1, c.r, E);
	// The centre is the second point, and r is its distance to the first.
	assertEquals(0, c.a, E); assertEquals(Math.PI/2, c.b, E);
	c.MAJ(new Pt(1,0),new Pt(0,0),new Pt(0,-1));      // sens des aiguilles d'une montre
	assertEquals(-Math.PI/2, c.b, E);
	c.MAJ(new Pt(-1,0),new Pt(0,0),new Pt(1,0));      // demi-tour : pi et non -pi
	// b is the oriented angle from OA to OM, not M's own angle: here M = (1, 0) lies at angle 0,
	// yet b is pi.
	assertEquals(Math.PI, c.b, E);
	// A start or end point equal to the centre leaves the arc undefined.
	c.MAJ(new Pt(0,0),new Pt(0,0),new Pt(0,1));
	assertFalse(c.defini);
	c.MAJ(new Pt(1,0),new Pt(0,0),new Pt(0,0));
	assertFalse(c.defini);
	}

@Test public void arc_centre_rayon_angles() {
	ArcDeCercle c = new ArcDeCercle(new Pt(1,1),new Pt(1,3),1.0);
	// r = 2 is the distance from (1, 1) to (1, 3), and a = pi/2 is that point's direction from the
	// centre.
	assertTrue(c.defini); assertEquals(2, c.r, E); assertEquals(Math.PI/2, c.a, E);
	assertTrue(new ArcDeCercle(new Pt(0,0),2,0,1).defini);
	assertFalse(new ArcDeCercle(0,0,-1,0,1).defini);
	c.MAJ(new Pt(0,0,false),2,0,1);
	assertFalse(c.defini);
	assertTrue(c.toString().endsWith("a = 0.0 b = 1.0 defini = false"));
	}

@Test public void arc_trace() {
	// Radius 5 is 50 pixels: (5, 0) is pixel (150, 100), (0, 5) is (100, 50), and the unswept (-5,
	// 0) would be (50, 100).
	ArcDeCercle c = new ArcDeCercle(0,0,5,0,Math.PI/2);   // quart de cercle de (5, 0) à (0, 5)
	c.trace(true,"",R,g);
	int n = allumes();
	assertTrue(n > 0 && allume(150,100) && allume(100,50) && !allume(50,100));
	c.trace(false,"",R,g);                               // avec la flèche en (0, 5)
	// Pixel (103, 47) lies just beside the end (100, 50).
	assertTrue(allumes() > n && allume(103,47));
	n = allumes();
	c.trace(false,"C",R,g);
	assertTrue(allumes() > n);
	}
}
