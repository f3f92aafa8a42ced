/*
 * Drives the window built by axbyc1.main from the tests. Each test starts a fresh window and waits
 * until its static point A is set, then sends synthetic mouse events to the drawing component or
 * fills the three text fields and clicks a button. It then checks the static points, line, fields
 * and image. All access to components goes through EventQueue.invokeAndWait, so it runs in order
 * with the window's own event handling.
 */
import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;

import geo.PointLibre;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// la fenêtre telle que main la construit (il faut un écran : xvfb-run)
public class axbyc1Test {
	axbyc1 D;

@Before public void demarre() throws Exception {
	// The fields are static, so A is reset here; the wait below then waits for the new window's
	// point rather than one left by an earlier test.
	axbyc1.A = null;
	axbyc1.main(new String[0]);
	Frame[] f = Frame.getFrames();
	// The window just created by main is taken as the last entry of Frame.getFrames().
	D = (axbyc1)f[f.length-1];
	attend(() -> axbyc1.A != null);   // la feuille est dessinée
	}
@After public void ferme() { D.dispose(); }

/**
 * Polls the condition on the event thread every 20 ms, up to 250 times (about five seconds), and
 * fails the test if it never became true; the one-element array lets the lambda hand its result
 * back.
 */
static void attend(BooleanSupplier condition) throws Exception {
	boolean[] vrai = {false};
	for (int i = 0; i < 250 && !vrai[0]; i++) {
		Thread.sleep(20);
		EventQueue.invokeAndWait(() -> vrai[0] = condition.getAsBoolean());
		}
	assertTrue(vrai[0]);
	}
void souris(int id, double x, double y) throws Exception {
	// Button 1 is marked as held, and unit coordinates are converted to pixels through the
	// window's Repere, so test positions read in units.
	MouseEvent E = new MouseEvent(D.dessin, id, 0, MouseEvent.BUTTON1_DOWN_MASK,
			axbyc1.R.X(x), axbyc1.R.Y(y), 1, false, MouseEvent.BUTTON1);
	EventQueue.invokeAndWait(() -> D.dessin.dispatchEvent(E));
	}
void clique(JButton bouton, String a, String b, String c) throws Exception {
	// Filling the fields and clicking run in one event-thread task, so the button's handler reads
	// the new texts.
	EventQueue.invokeAndWait(() -> { axbyc1.ta.setText(a); axbyc1.tb.setText(b); axbyc1.tc.setText(c); bouton.doClick(0); });
	}
/**
 * Uses exact equality, so it holds only when a*x+b*y+c comes out exactly zero, as with the whole
 * and half-unit coordinates used here.
 */
static boolean sur(double x, double y) { return axbyc1.AB.a*x + axbyc1.AB.b*y + axbyc1.AB.c == 0; }

@Test public void demarrage() {
	assertEquals("axbyc1", D.getTitle());
	assertEquals(1, axbyc1.A.x, 0); assertEquals(3, axbyc1.A.y, 0);
	assertEquals(-1, axbyc1.B.x, 0); assertEquals(-1, axbyc1.B.y, 0);
	assertTrue(axbyc1.AB.defini);
	}

@Test public void deplacement_de_A() throws Exception {
	souris(MouseEvent.MOUSE_MOVED, 1, 3);
	// Hovering exactly on A at (1, 3) must show the hand cursor.
	assertEquals(Cursor.HAND_CURSOR, D.dessin.getCursor().getType());
	souris(MouseEvent.MOUSE_MOVED, 0, 0);
	assertEquals(Cursor.DEFAULT_CURSOR, D.dessin.getCursor().getType());
	souris(MouseEvent.MOUSE_PRESSED, 0, 0);           // loin de A et de B : rien ne bouge
	souris(MouseEvent.MOUSE_DRAGGED, 4, 4);
	souris(MouseEvent.MOUSE_RELEASED, 4, 4);
	assertEquals(1, axbyc1.A.x, 0); assertEquals(-1, axbyc1.B.x, 0);
	souris(MouseEvent.MOUSE_PRESSED, 1, 3);
	souris(MouseEvent.MOUSE_DRAGGED, 3.1, 4.4);       // arrondi au demi le plus proche
	souris(MouseEvent.MOUSE_RELEASED, 3.1, 4.4);
	// 3.1 rounds to 3 and 4.4 to 4.5; the line AB must follow A while still passing through the
	// unmoved B.
	attend(() -> axbyc1.A.x == 3 && axbyc1.A.y == 4.5 && sur(3, 4.5));
	assertEquals(-1, axbyc1.B.x, 0); assertEquals(-1, axbyc1.B.y, 0);
	assertTrue(sur(-1, -1));
	}

@Test public void nouveaux_points() throws Exception {
	clique(D.ok, "-4", "2", "-2");
	// Twenty clicks sample the draw: each time both points must have whole coordinates with |x| <=
	// 7 and |y| <= 5, and must be distinct.
	for (int i = 0; i < 20; i++) {
		clique(D.npts, "1", "2", "3");
		for (PointLibre P : new PointLibre[] {axbyc1.A, axbyc1.B})
			assertTrue(Math.abs(P.x) <= 7 && Math.abs(P.y) <= 5 && P.x == Math.rint(P.x) && P.y == Math.rint(P.y));
		assertTrue(axbyc1.A.x != axbyc1.B.x || axbyc1.A.y != axbyc1.B.y);
		}
	assertEquals("", axbyc1.ta.getText() + axbyc1.tb.getText() + axbyc1.tc.getText());
	assertFalse(axbyc1.AB1.defini);
	assertFalse(D.message.isVisible());
	}

@Test public void ok_bravo_puis_autre_droite() throws Exception {
	clique(D.ok, "-4", "2", "-2");
	// The field is read back as a double, so "-4" is rewritten as "-4.0".
	assertEquals("-4.0", axbyc1.ta.getText());
	assertTrue(D.message.isVisible()); assertEquals("Bravo !", D.message.getText());
	clique(D.ok, "y", "1", "-3");                     // 0x + y - 3 = 0 passe par A seulement
	// A field that is not a number, such as "y", is rewritten as 0.0.
	assertEquals("0.0 1.0 -3.0", axbyc1.ta.getText() + " " + axbyc1.tb.getText() + " " + axbyc1.tc.getText());
	assertFalse(D.message.isVisible());
	// The line y = 3 is expected in green on the sheet image, probed at the point (-5, 3).
	attend(() -> ((BufferedImage)axbyc1.img).getRGB(axbyc1.R.X(-5), axbyc1.R.Y(3)) == Color.GREEN.getRGB());
	}

@Test public void ok_sans_a_ni_b() throws Exception {
	clique(D.ok, "", "", "");
	assertEquals("0.0", axbyc1.tb.getText());
	assertTrue(D.message.isVisible()); assertEquals("???", D.message.getText());
	assertFalse(axbyc1.AB1.defini);
	}
}
