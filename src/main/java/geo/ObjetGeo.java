package geo;

// base des objets géométriques : defini est faux tant que rien ne l'a fixé
public class ObjetGeo {
/**
 * Subclass constructors set it; the no-argument ones leave it false.
 */
public boolean defini = false;
}
