import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

//------------------------------------------------------------------------------//
//------------------------------- class Unistroke ------------------------------//
//------------------------------------------------------------------------------//

/**
 * Recognizes one stroke from its samples. A tap and a straight stroke are told by their size and
 * straightness; any other stroke is matched to the nearest entry of the active dictionary by its
 * features. A dictionary is a text file on the classpath, one entry a line: the output, then the
 * features that getFeatures writes for the entry's stroke.
 */
class Unistroke
{
  /**
   * A stroke whose box is smaller than TAP_SIZE pixels both ways is a tap. A stroke whose ends are
   * at least STRAIGHTNESS of its length apart is straight. An entry farther than MAX_DISTANCE from
   * the stroke's features does not match. A turn of more than CUSP (in whole turns) from one part
   * of the stroke to the next is a reversal, left out of its turning.
   */
  static final int       TAP_SIZE     =  8;
  static final double    STRAIGHTNESS =  0.9,
                         MAX_DISTANCE =  6.0,
                         CUSP         =  0.4;
  // the eight directions, counterclockwise from east, as results and as quarter features (the
  // digit in that direction on a numeric keypad)
  static final String[]  DIRECTIONS   =  { "=E", "=NE", "=N", "=NW", "=W", "=SW", "=S", "=SE" };
  static final String    DIRECTION_CHARS = "69874123",
                         COLUMN_CHARS = "LCR",
                         ROW_CHARS    = "TMB";
  static String          matchString  =  ""; // what the last recognize call matched
  String[][]             dictionaries =  new String[10][]; // by number: 1 macros, 6 Graffiti,
                                                            // 7 Unistrokes, 8 digits
  String[]               activeDictionary;

//------------------------------ Constructor ------------------------------//

  public Unistroke ()
    throws IOException
  {
    dictionaries[6] = readDictionary ( "graffiti.txt");
    dictionaries[7] = readDictionary ( "unistrokes.txt");
    dictionaries[8] = readDictionary ( "digits.txt");
    setDictionary ( 6);
  }

//----------------------------------------------------------//
//------------------------ Dictionaries --------------------//
//----------------------------------------------------------//

  public void setDictionary ( int n) {
    activeDictionary = dictionaries[n];
  }

  /**
   * Reads fileName as dictionary n and makes it active. A read failure is reported on the console,
   * and the active dictionary stays as it was.
   */
  public void loadDictionary ( String fileName, int n) {
    try {
      dictionaries[n] = readDictionary ( fileName);
      setDictionary ( n);
    } catch ( IOException e) {
      System.out.println ( "Cannot read the dictionary " + fileName + ": " + e.getMessage ());
    }
  }

  private String[] readDictionary ( String fileName)
    throws IOException
  {
    InputStream  in=Unistroke.class.getResourceAsStream ( "/" + fileName);
    if ( in == null) throw new IOException ( fileName + " is not on the classpath");
    ArrayList<String>  lines=new ArrayList<String> ();
    try ( BufferedReader reader=new BufferedReader ( new InputStreamReader ( in, StandardCharsets.UTF_8))) {
      for (String line=reader.readLine (); line != null; line=reader.readLine ())
        if ( line.trim ().length () > 0) lines.add ( line);
    }
    return lines.toArray ( new String[0]);
  } // end readDictionary

//----------------------------------------------------------//
//------------------------ Recognition ---------------------//
//----------------------------------------------------------//

  /**
   * Returns "=TAP" for a tap, the direction ("=N", "=NE" ...) of a straight stroke, else the output
   * of the nearest entry of the active dictionary, or "[no match]" when none is near enough.
   */
  public String recognize ( int[] x, int[] y, int n) {
    double[]  f=measure ( x, y, n);
    if ( f == null) {
      matchString = "=TAP";
      return "=TAP";
    }
    if ( f[10] >= STRAIGHTNESS) {
      String  code=DIRECTIONS[direction ( f[11])];
      matchString = "straight " + code;
      return code;
    }
    String  best="[no match]", features=format ( f);
    double  bestDistance=MAX_DISTANCE;
    for (int i=0; i < activeDictionary.length; i++) {
      String[]  entry=activeDictionary[i].trim ().split ( "\\s+", 2);
      double    d=distance ( f, entry[1]);
      if ( d < bestDistance) {
        bestDistance = d;
        best = entry[0];
      }
    }
    matchString = features + " -> " + best + ( best.startsWith ( "[") ? "" : " at " + String.format ( "%.2f", bestDistance));
    return best;
  } // end recognize

  /**
   * The features as one line: the direction of each quarter of the stroke's length, its turning in
   * whole turns, its length / (width + height) of its box, and the column and row of the 3x3 grid
   * over the box where the stroke starts and where it ends.
   */
  public String getFeatures ( int[] x, int[] y, int n) {
    double[]  f=measure ( x, y, n);
    return f == null ? "=TAP" : format ( f);
  }

  private String format ( double[] f) {
    StringBuilder  s=new StringBuilder ();
    for (int k=0; k < 4; k++) s.append ( DIRECTION_CHARS.charAt ( direction ( f[k]))).append ( ", ");
    s.append ( String.format ( "%5.2f, %5.2f, ", Math.max ( -9.99, Math.min ( f[4], 9.99)), Math.min ( f[5], 99.99)));
    for (int k=6; k < 10; k++)
      s.append (( k % 2 == 0 ? COLUMN_CHARS : ROW_CHARS).charAt ( (int) f[k]))
       .append ( k < 9 ? ", " : "");
    return s.toString ();
  } // end format

  private int direction ( double angle) { // 0 = east, counterclockwise in steps of 45 degrees
    return (int) Math.round ( angle / ( Math.PI/4) + 8) % 8;
  }

  /**
   * Returns null for a tap, else the features: 0-3 the angle of each quarter (radians,
   * counterclockwise from east, y up), 4 and 5 the two ratios, 6-9 start column and row, end
   * column and row in cells (0 to 3), 10 the straightness and 11 the angle from start to end.
   */
  private double[] measure ( int[] x, int[] y, int n) {
    int  minX=Integer.MAX_VALUE, maxX=Integer.MIN_VALUE, minY=Integer.MAX_VALUE, maxY=Integer.MIN_VALUE;
    for (int i=0; i < n; i++) {
      minX = Math.min ( minX, x[i]); maxX = Math.max ( maxX, x[i]);
      minY = Math.min ( minY, y[i]); maxY = Math.max ( maxY, y[i]);
    }
    int  w=maxX - minX, h=maxY - minY;
    if ( n < 2 || ( w < TAP_SIZE && h < TAP_SIZE)) return null;
    // cumulative length at each sample
    double[]  s=new double[n];
    for (int i=1; i < n; i++) s[i] = s[i-1] + Math.hypot ( x[i] - x[i-1], y[i] - y[i-1]);
    double    length=s[n-1], f[]=new double[12];
    double[]  px=new double[33], py=new double[33]; // 32 equal parts of the length
    for (int k=0, i=0; k <= 32; k++) {
      double  at=length * k / 32;
      while ( i < n-2 && s[i+1] < at) i++;
      double  t=s[i+1] > s[i] ? Math.min ( 1, ( at - s[i]) / ( s[i+1] - s[i])) : 0;
      px[k] = x[i] + t * ( x[i+1] - x[i]);
      py[k] = y[i] + t * ( y[i+1] - y[i]);
    }
    for (int k=0; k < 4; k++) f[k] = Math.atan2 ( py[8*k] - py[8*k+8], px[8*k+8] - px[8*k]);
    // the turning from part to part, in whole turns, counterclockwise positive
    for (int k=1; k < 32; k++) {
      double  turn=Math.atan2 ( py[k] - py[k+1], px[k+1] - px[k]) - Math.atan2 ( py[k-1] - py[k], px[k] - px[k-1]);
      turn = Math.IEEEremainder ( turn, 2*Math.PI) / ( 2*Math.PI);
      if ( Math.abs ( turn) < CUSP) f[4] += turn;
    }
    f[5] = length / ( w + h);
    // a box less than half as wide (or high) as its size is widened about its centre
    double  size=Math.max ( w, h), gw=Math.max ( w, size/2), gh=Math.max ( h, size/2);
    double  cx=( minX + maxX) / 2.0, cy=( minY + maxY) / 2.0;
    f[6] = Math.min ( 2.99, 3 * (( x[0]   - cx) / gw + 0.5));
    f[7] = Math.min ( 2.99, 3 * (( y[0]   - cy) / gh + 0.5));
    f[8] = Math.min ( 2.99, 3 * (( x[n-1] - cx) / gw + 0.5));
    f[9] = Math.min ( 2.99, 3 * (( y[n-1] - cy) / gh + 0.5));
    // straightness: the ends' distance over the length of 8 equal parts, which passes over jitter
    for (int k=0; k < 32; k += 4) f[10] += Math.hypot ( px[k+4] - px[k], py[k+4] - py[k]);
    f[10] = Math.hypot ( x[n-1] - x[0], y[n-1] - y[0]) / f[10];
    f[11] = Math.atan2 ( y[0] - y[n-1], x[n-1] - x[0]);
    return f;
  } // end measure

  /**
   * How far the stroke's features f are from an entry's: a quarter's direction counts 1 for each
   * 45 degrees, the ratios and the grid cells add their differences, weighted.
   */
  private double distance ( double[] f, String features) {
    String[]  e=features.split ( ",\\s*");
    double    d=0;
    for (int k=0; k < 4; k++) {
      double  diff=Math.abs ( f[k] - DIRECTION_CHARS.indexOf ( e[k]) * Math.PI/4) % ( 2*Math.PI);
      d += Math.min ( diff, 2*Math.PI - diff) / ( Math.PI/4);
    }
    d += 3 * Math.abs ( f[4] - Double.parseDouble ( e[4]));
    d += 4 * Math.abs ( Math.log ( f[5] / Double.parseDouble ( e[5])));
    for (int k=6; k < 10; k++) {
      int  cell=( k % 2 == 0 ? COLUMN_CHARS : ROW_CHARS).indexOf ( e[k]);
      d += 4 * Math.max ( 0, Math.abs ( f[k] - ( cell + 0.5)) - 0.5);
    }
    return d;
  } // end distance

} // end class Unistroke
