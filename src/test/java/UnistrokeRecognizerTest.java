/*
 * Drives Unistroke directly. Letter shapes are written as corner lists in a 100 x 100 box with y
 * down, stroke turns them into samples three pixels apart as a mouse drag would, and recognize
 * feeds those samples to Unistroke.recognize. The tests cover taps, the eight straight directions
 * in every dictionary, every dictionary entry at a small and a large size, a scribble that matches
 * nothing, and a dictionary file that cannot be read. UnistrokeGuiTest reuses shape, stroke and
 * the tables to draw the same strokes in the window.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;

//------------------------------------------------------------------------------//
//--------------------------- UnistrokeRecognizerTest --------------------------//
//------------------------------------------------------------------------------//

public class UnistrokeRecognizerTest {

  /**
   * Each letter's usual one-stroke shape as corners in a 100 x 100 box, y down. The Unistrokes
   * letters not listed in UNISTROKES have the Graffiti letter's shape; each macro has the shape
   * of a Graffiti letter.
   */
  static final String[]  GRAFFITI   = {
    "a 0,100 50,0 100,100",             "b 0,0 0,100 0,10 40,5 60,25 40,45 10,50 50,55 70,75 50,95 0,100",
    "c 100,15 70,0 30,0 5,25 0,50 5,75 30,100 70,100 100,85",
    "d 0,0 0,100 0,0 50,5 90,30 100,55 85,85 50,100 0,100",
    "e 100,10 60,0 15,10 15,40 60,50 10,60 0,85 40,100 100,90",           "f 100,0 0,0 0,100",
    "g 100,10 60,0 20,5 0,40 5,80 40,100 80,95 100,70 100,55 55,55",
    "h 0,0 0,100 0,55 30,40 70,40 100,60 100,100", "j 100,0 100,75 85,95 55,100 25,95 10,80",
    "k 100,0 0,50 100,100",             "l 0,0 0,100 70,100",          "m 0,100 15,0 50,60 85,0 100,100",
    "n 0,100 0,0 100,100 100,0",        "o 50,0 15,15 0,50 15,85 50,100 85,85 100,50 85,15 50,0",
    "p 0,100 0,0 60,5 90,25 60,48 0,50", "q 50,0 15,15 0,50 15,85 50,100 85,85 100,50 85,15 50,0 110,110",
    "r 0,100 0,0 60,5 90,25 60,48 0,50 100,100",
    "s 100,5 50,0 5,10 0,30 20,45 80,55 100,75 90,95 50,100 0,95",         "t 0,0 100,0 100,100",
    "u 0,0 0,70 15,95 50,100 85,95 100,70 100,0",                          "v 0,0 50,100 100,0",
    "w 0,0 25,100 50,30 75,100 100,0",  "x 0,0 100,100 100,0 0,100",
    "y 0,0 0,35 15,50 50,55 85,50 100,35 100,0 100,100",                   "z 0,0 100,0 0,100 100,100" },
                         UNISTROKES = {
    "b 0,0 0,100 0,55 50,50 80,65 80,90 50,100 0,100",  "d 100,0 100,100 100,55 50,50 20,65 20,90 50,100 100,100",
    "h 0,0 0,100 0,55 40,40 80,50 80,100",              "q 100,100 100,0 40,5 10,25 40,48 100,50",
    "=CR 0,0 100,0 100,100" },
                         DIGITS     = {
    "0 50,0 15,15 0,50 15,85 50,100 85,85 100,50 85,15 50,0", "2 0,20 20,2 60,0 90,15 90,40 0,100 100,100",
    "3 0,10 40,0 80,10 80,35 40,50 85,60 90,85 50,100 0,90",  "4 0,0 0,100 100,100",
    "5 100,0 0,0 0,45 50,40 90,55 95,80 60,100 0,95",         "6 90,0 40,10 5,50 10,85 50,100 90,85 90,60 50,50 10,65",
    "7 0,0 100,0 30,100", "8 100,10 50,0 5,15 20,40 80,60 95,85 50,100 5,85 20,60 80,40 95,15 50,0",
    "9 100,15 70,0 20,5 0,25 20,50 70,50 100,15 100,100" },
                         MACROS     = { "the t", "and a", "of o", "you y", "with w" };

  /**
   * Each label is one character and a space, so substring(2) leaves only the corners. A letter
   * with no entry, such as i, throws instead of drawing nothing.
   */
  static String shape ( String letter) { // the corners of a Graffiti letter
    for (int i=0; i < GRAFFITI.length; i++)
      if ( GRAFFITI[i].startsWith ( letter + " ")) return GRAFFITI[i].substring ( 2);
    throw new IllegalArgumentException ( letter);
  }

  /**
   * The samples of a stroke through the corners, one every 3 pixels as a mouse drag gives them,
   * scaled from the 100 x 100 box and moved to ox, oy: x in [0], y in [1].
   */
  static int[][] stroke ( String corners, double scale, int ox, int oy) {
    String[]            c=corners.trim ().split ( " ");
    ArrayList<int[]>    samples=new ArrayList<int[]> ();
    // The 0,0 start is never drawn: the first corner gets a single step with k = 1, which lands
    // exactly on it.
    double              x0=0, y0=0;
    for (int i=0; i < c.length; i++) {
      double  x1=ox + scale * Double.parseDouble ( c[i].split ( ",")[0]),
              y1=oy + scale * Double.parseDouble ( c[i].split ( ",")[1]);
      // Each leg gets whole 3-pixel steps, at least one: a 100-pixel leg gives 33 samples, the
      // last on the corner, and a corner repeated in place adds one duplicate sample.
      int     steps=i == 0 ? 1 : Math.max ( 1, (int) ( Math.hypot ( x1 - x0, y1 - y0) / 3));
      for (int k=1; k <= steps; k++)
        samples.add ( new int[] { (int) Math.round ( x0 + ( x1 - x0) * k / steps), (int) Math.round ( y0 + ( y1 - y0) * k / steps) });
      x0 = x1; y0 = y1;
    }
    // Rows x and y, the two separate arrays that Unistroke.recognize takes.
    int[][]  xy=new int[2][samples.size ()];
    for (int i=0; i < samples.size (); i++) {
      xy[0][i] = samples.get ( i)[0];
      xy[1][i] = samples.get ( i)[1];
    }
    return xy;
  } // end stroke

  static String recognize ( Unistroke unistroke, String corners, double scale, int ox, int oy) {
    int[][]  xy=stroke ( corners, scale, ox, oy);
    return unistroke.recognize ( xy[0], xy[1], xy[0].length);
  }

//------------------------------------------------------------------------------//
//------------------------------------ Tests -----------------------------------//
//------------------------------------------------------------------------------//

  @Test
  public void aClickOrAStrokeThatHardlyMovesIsATap () throws IOException {
    Unistroke  unistroke=new Unistroke ();
    // A single sample is a tap because n < 2. The next stroke's box is 5 x 6, under TAP_SIZE 8
    // both ways.
    assertEquals ( "=TAP", unistroke.recognize ( new int[] { 200}, new int[] { 300}, 1));
    assertEquals ( "=TAP", recognize ( unistroke, "0,0 5,3 2,6", 1, 200, 300));
    assertEquals ( "=TAP", unistroke.getFeatures ( new int[] { 200}, new int[] { 300}, 1));
    // getFeatures does not set matchString, so this value was left by the recognize call two lines
    // above.
    assertEquals ( "=TAP", Unistroke.matchString);
  }

  @Test
  public void aStraightStrokeGivesItsDirectionInEveryDictionary () throws IOException {
    Unistroke  unistroke=new Unistroke ();
    String[]   directions={ "=E 0,50 100,50", "=NE 0,100 100,0", "=N 50,100 50,0", "=NW 100,100 0,0",
                            "=W 100,50 0,50", "=SW 100,0 0,100", "=S 50,0 50,100", "=SE 0,0 100,100" };
    int[]      dictionaries={ 6, 7, 8};
    for (int d=0; d < dictionaries.length; d++) {
      unistroke.setDictionary ( dictionaries[d]);
      for (int i=0; i < directions.length; i++) {
        String  expected=directions[i].split ( " ", 2)[0], corners=directions[i].split ( " ", 2)[1];
        // At scale 0.4 each stroke spans 40 pixels, still above TAP_SIZE. The wobble inserts 52,48
        // between the corners: at scale 2, "0,50 100,50" runs from 0,100 to 104,96 to 200,100
        // relative to the origin. That is about 200.16 pixels long with its ends 200 apart, so
        // straightness is near 1.0, above the 0.9 threshold.
        assertEquals ( expected, recognize ( unistroke, corners, 0.4, 60, 260));
        // a hand's wobble still counts as straight
        assertEquals ( expected, recognize ( unistroke, corners.replace ( " ", " 52,48 "), 2, 150, 280));
      }
    }
    // Dictionary 1 becomes active, but straightness is tested before any entry is compared, so the
    // direction still comes back.
    unistroke.loadDictionary ( "macro.txt", 1);
    assertEquals ( "=NE", recognize ( unistroke, "0,100 100,0", 1, 100, 300));
  }

  @Test
  public void everyDictionaryLetterIsRecognizedAtTwoSizesAndPlaces () throws IOException {
    Unistroke  unistroke=new Unistroke ();
    String[][] letters={ GRAFFITI, UNISTROKES, DIGITS };
    // With these, the Unistrokes dictionary must hold 5 + 15 = 20 lines, which is checked against
    // its length below.
    String     sameAsGraffiti="cfgjlmnopsuvwxz"; // Unistrokes letters shaped as in Graffiti
    for (int d=0; d < letters.length; d++) {
      unistroke.setDictionary ( 6 + d);
      ArrayList<String>  entries=new ArrayList<String> ();
      for (int i=0; i < letters[d].length; i++) entries.add ( letters[d][i]);
      if ( d == 1) for (int i=0; i < sameAsGraffiti.length (); i++)
        entries.add ( sameAsGraffiti.charAt ( i) + " " + shape ( "" + sameAsGraffiti.charAt ( i)));
      assertEquals ( entries.size (), unistroke.activeDictionary.length);
      for (int i=0; i < entries.size (); i++) {
        String  expected=entries.get ( i).split ( " ", 2)[0], corners=entries.get ( i).split ( " ", 2)[1];
        // The two copies differ fourfold in size and sit in different places. The features are
        // directions, ratios and grid cells of the box, so both copies must match the same entry.
        assertEquals ( expected, recognize ( unistroke, corners, 0.5, 40, 260));
        assertEquals ( expected, recognize ( unistroke, corners, 2, 150, 280));
        // "-> x at " appears only when an entry was matched by distance, so this rules out a
        // straight or tap result for the scale-2 stroke.
        assertTrue ( Unistroke.matchString, Unistroke.matchString.contains ( "-> " + expected + " at "));
      }
    }
    unistroke.loadDictionary ( "macro.txt", 1);
    assertEquals ( MACROS.length, unistroke.activeDictionary.length);
    for (int i=0; i < MACROS.length; i++)
      assertEquals ( MACROS[i].split ( " ")[0], recognize ( unistroke, shape ( MACROS[i].split ( " ")[1]), 1, 100, 280));
  }

  @Test
  public void aStrokeFarFromEveryEntryMatchesNothing () throws IOException {
    Unistroke  unistroke=new Unistroke ();
    // Ten legs of about 100.5 each give length / (width + height) of about 1005 / 200 = 5, far
    // from every entry.
    String     scribble="0,0 100,10 0,20 100,30 0,40 100,50 0,60 100,70 0,80 100,90 0,100";
    for (int d=6; d <= 8; d++) {
      unistroke.setDictionary ( d);
      // Both checks accept the "[no match]" result that recognize returns when no entry is near
      // enough.
      assertTrue ( recognize ( unistroke, scribble, 1.5, 100, 280).startsWith ( "["));
      assertTrue ( Unistroke.matchString, Unistroke.matchString.contains ( "no match"));
    }
  }

  @Test
  public void aDictionaryThatCannotBeReadLeavesTheActiveOne () throws IOException {
    Unistroke  unistroke=new Unistroke ();
    unistroke.setDictionary ( 8);
    String[]   digits=unistroke.activeDictionary;
    unistroke.loadDictionary ( "no-such-file.txt", 1);
    // This compares identity, not contents: the failed load must leave the very same array active.
    assertTrue ( digits == unistroke.activeDictionary);
    // The digits dictionary is still in use, so the 7 shape is still recognized.
    assertEquals ( "7", recognize ( unistroke, "0,0 100,0 30,100", 1, 100, 280));
  }

} // end UnistrokeRecognizerTest
