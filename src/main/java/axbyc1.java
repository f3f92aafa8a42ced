/*
 * Runs an exercise window: the user types a, b and c of a line a x + b y + c = 0 that should pass
 * through the two points A and B drawn on a grid. The canvas snaps A and B to half units and draws
 * their line in blue and the typed line in green. Dragging moves the points, "Nouveaux points"
 * picks random ones and "Ok" checks the coefficients. The points, lines, image and Repere are
 * static fields that paint creates on the first draw and that the button handler then reads.
 */
import geo.Droite;
import geo.PointLibre;
import geo.Repere;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class axbyc1 extends JFrame  
implements ActionListener
{
	static final long serialVersionUID = 220922L;
	static Repere R; 
	static Image img;
	static Graphics g1;
	JButton npts,ok;
	/**
	 * Reassigned for each label, so it ends up holding the last one, which shows "Bravo !" or
	 * "???".
	 */
	JLabel message;
    Random rnd;
    static TextField ta,tb,tc; 
    double a,b,c;
    String sbravo = "Bravo !";
    String squestion = "???";
	int gw,gh;
	Feuille dessin = new Feuille();
	static PointLibre A,B;
	static Droite AB, AB1;

////////////////////////////////////////////////
	int pas = 40;   // largeur en pixels de l'unité de longeur

////////////////////////////////////////////////
public axbyc1(String titre){
	super(titre);
	Font police = new Font("Arial", Font.PLAIN , 16);

	setLayout(new BorderLayout());
	
	JPanel controle = new JPanel();
	add(controle,BorderLayout.NORTH);
	controle.add(ta = new TextField("",8));
	controle.add(message = new JLabel(" x + ")); message.setFont(police);
	controle.add(tb = new TextField("",8));
	controle.add(message = new JLabel(" y + ")); message.setFont(police);
	controle.add(tc = new TextField("",8));
	controle.add(message = new JLabel(" = 0")); message.setFont(police);
	controle.add(npts = new JButton("Nouveaux points")); npts.addActionListener(this);
	controle.add(ok = new JButton("Ok")); ok.addActionListener(this); 
	rnd = new Random();
	controle.add(message = new JLabel(sbravo)); message.setFont(police);
	
	add(dessin,BorderLayout.CENTER);
	setBackground(Color.WHITE);

	}
///////////////////////////////////////////////////////////
protected class Feuille extends Canvas 
implements  MouseListener, MouseMotionListener
{
	static final long serialVersionUID = 220912L;

public Feuille(){
	setBackground(Color.WHITE);
	addMouseMotionListener(this);
	addMouseListener(this);
	}   // fin du contructeur

// cette méthode redirige update ==> paint pour éviter l'effacement du dessin.
public void update(Graphics g){ paint(g); }

public void paint(Graphics g){

// On the first paint or after a resize everything is rebuilt and reset, so resizing also puts A
// and B back at (1,3) and (-1,-1).
if ((img == null)||(gw!= getSize().width)||(gh!= getSize().height)) 
		{ 
		gw = getSize().width;
		gh = getSize().height ;
		img = createImage(gw,gh);
		g1 = img.getGraphics();
		R = new Repere(gw/2,gh/2,gw,gh,pas,pas);
		A = new PointLibre(1,3);
		B = new PointLibre(-1,-1);
		AB = new Droite();
		AB1 = new Droite();
		a = b = c = 0;
		message.setVisible(false);
		}
		// remise à jour des paramètres de la droite
	    A.MAJ(0.5*Math.round(2*A.x),0.5*Math.round(2*A.y));
	    B.MAJ(0.5*Math.round(2*B.x),0.5*Math.round(2*B.y));
		AB.MAJ(A,B );

		// Drawing goes into img through g1 and reaches the screen in a single drawImage at the
		// end.
		g1.setFont(new Font("SansSerif",Font.PLAIN,10));
		g1.setColor(getBackground());
		g1.fillRect(0,0,R.XMAX,R.YMAX);
		g1.setColor(Color.YELLOW);
		R.trace_grille(0.5,0.5,g1);
		g1.setColor(Color.BLACK);
		R.cadre(g1);
		g1.setColor(Color.RED);
		R.trace(g1);
		R.trace_repere_gradue(1,1,g1); 
		
		g1.setColor(Color.GREEN);
		AB1.trace("",R,g1); 
		
		g1.setColor(Color.BLUE); 
		AB.trace("",R,g1);
		g1.setColor(Color.RED);
		A.trace("A",R,g1);
		B.trace("B",R,g1);

		g.drawImage(img,0,0,this);
    }

public void mousePressed(MouseEvent E){
	int x = E.getX();
	int y = E.getY();
	// A has priority: B is tested only when the press misses A.
	if (!(A.deplace = A.zone(x,y,R)))
		B.deplace = B.zone(x,y,R);
	}

public void mouseDragged(MouseEvent E){ // pour le déplacement de A(x,y) ou B(x,y)
	int x = E.getX();
	int y = E.getY();
	A.bouge(x,y,R);
	B.bouge(x,y,R);
	repaint(); 
    }

public void mouseReleased(MouseEvent E){ A.deplace=B.deplace=false; }

public void mouseMoved(MouseEvent E){  // pour l'état du curseur
	int x = E.getX();
	int y = E.getY();
	if (A.zone(x,y,R) || B.zone(x,y,R)) setCursor(new Cursor(Cursor.HAND_CURSOR));
		else setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

public void mouseClicked(MouseEvent E){ }
public void mouseEntered(MouseEvent E){ }
public void mouseExited(MouseEvent E){ }
}

//////////////////////////////////////////////////////////
public void actionPerformed(ActionEvent E){

	if (E.getSource() == npts) {
		do   {
            // % keeps the sign, so x lies in -7..7 and y in -5..5; the draw repeats while AB is
            // undefined, e.g. when A and B coincide.
            A.MAJ(rnd.nextInt()%8 ,rnd.nextInt()%6);
			B.MAJ(rnd.nextInt()%8 ,rnd.nextInt()%6);
			AB.MAJ(A,B);    // pour vérifier que la droite existe bien !
				} 
		while (!AB.defini);
		ta.setText("");tb.setText("");tc.setText("");
		// a = b = 0 leaves AB1 undefined, so no green line is drawn.
		a = b = c = 0; AB1.MAJ(a, b, c);
		message.setVisible(false);
		   }
	else if (E.getSource() == ok)   {
		a = b = c = 0;
		// An empty or unreadable field stays 0; rewriting the fields shows the value used, so "2"
		// becomes "2.0".
		try { a = Double.parseDouble(ta.getText().trim()); } catch (NumberFormatException ig) {}
		try { b = Double.parseDouble(tb.getText().trim()); } catch (NumberFormatException ig) {}
		try { c = Double.parseDouble(tc.getText().trim()); } catch (NumberFormatException ig) {}
		ta.setText(Double.toString(a));
		tb.setText(Double.toString(b));
		tc.setText(Double.toString(c));
		AB1.MAJ(a, b, c);
		if (((a == 0) && (b == 0)) || !AB.defini) {
				message.setText(squestion);
				message.setVisible(true);
		} else if (((a * A.x + b * A.y + c) == 0) && ((a * B.x + b * B.y + c) == 0)) {
				message.setText(sbravo);
				message.setVisible(true);
		} else {
				message.setVisible(false); 
		}
			
		}
		dessin.repaint();
		}
//////////////////////////////////////////////////////////
public static void main(String[] args) {
           axbyc1 D = new axbyc1("axbyc1");
           D.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
           D.setSize(700,600);
           D.setVisible(true);
           }
}
