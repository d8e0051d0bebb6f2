import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.Arrays;

//------------------------------------------------------------------------------//
//----------------------------- class UnistrokeGui -----------------------------//
//------------------------------------------------------------------------------//

class UnistrokeGui
  extends Frame
  implements WindowListener, MouseListener, MouseMotionListener,
             ActionListener, ItemListener
{
  /**
   * WIDTH and HEIGHT size the frame in main. POINT_SIZE is the diameter of a sample-point dot;
   * stroke lines are drawn with dots half that size.
   */
  static final int       WIDTH       =  500, HEIGHT     =  500,
                         POINT_SIZE  =    8; 
  Color                  inkColor    =  new Color( 0, 0, 128);
  TextField              update      =  new TextField(20); 
  TextArea               message     =  new TextArea(100, 100),
                         dictionary  =  new TextArea(100, 100);
  TextField[]            strokeChar  =  new TextField[4];
  CheckboxGroup          mode        =  new CheckboxGroup();
  /**
   * The three checkboxes share one CheckboxGroup, so exactly one input mode is selected at a time.
   * The item handler matches these labels by string, so renaming one means changing it there too.
   */
  Checkbox               alphaGraffiti    =  new Checkbox  ("Graffiti",   mode, true), 
                         alphaUnistrokes  =  new Checkbox  ("Unistrokes", mode, false), 
                         num              =  new Checkbox  ("Digits",     mode, false); 
  String                 fontName    =  "Monospaced";
  int                    fontStyle   =  Font.PLAIN,
                         fontSize    =  18;
  Button                 clearButton =  new Button ("Clear");
  Frame                  about       =  new Frame ("About 'Unistrokes Test'");
  boolean                capsShift   =  false, // shift to upper case
                         capsLock    =  false, // caps lock
                         digitMode   =  false, // digit mode
                         punctuationShift = false, // punctuation shift
                         macroMode   =  false; // macro mode
  String[]               fileNames   =  {                 "Exit"                 }, 
                         fontNames;                    
  /**
   * The font menu has room for only 10 entries, and itemStateChanged caps its font search at the
   * same 10.
   */
  CheckboxMenuItem[]     fontChecks  =  new CheckboxMenuItem[10]; // max font menu entries
  String[]               sizeNames   =  {   "12",  "18", "24", "36", "48" };
  CheckboxMenuItem[]     sizeChecks  =  new CheckboxMenuItem[sizeNames.length];
  String[]               styleNames  =  { "Bold", "Italic"                   };
  CheckboxMenuItem[]     styleChecks =  new CheckboxMenuItem[styleNames.length];
  String[]               viewNames   =  { "Sample points",  "Mouse coordinates", 
                                          "Stroke features", "Dictionary"        };
  CheckboxMenuItem[]     viewChecks  =  new CheckboxMenuItem[viewNames.length];
  String[]               helpNames   =  {                        "About Unistrokes Test..." };
  Unistroke              unistroke   =  new Unistroke(); // instantiate a Unistroke object
  // sampled points
  int                    idx=0; // => input index for lines
  /**
   * Holds the samples of the current stroke, room for 1000 at first; mouseDragged doubles it when
   * full. idx counts the filled entries, and mousePressed resets it to 0.
   */
  int[]                  x=new int[1000], // => x-axis (port) coordinates
                         y=new int[1000]; // => y-axis (port) coordinates
  
//------------------------------ Constructor ------------------------------//
  
  public UnistrokeGui (String title) 
    throws IOException
  {
    super (title); // construct the frame
    setBackground ( Color.white); // set the background color
    // A null layout makes every setLocation/setSize call below an absolute pixel position inside
    // the frame.
    setLayout ( null); // set the layout to null
    initTextFields ();
    // fontNames must be filled before initMenus, which builds the Font menu from it.
    fontNames = Toolkit.getDefaultToolkit ().getFontList ();
    initMenus ();
    initButtons ();
    initFrames ();
    initRadioButtons ();
    addMouseListener ( this);
    addMouseMotionListener ( this);
    addWindowListener ( this); // add a window listener
  }
  
//----------------------------------------------------------//
//--------------------------- Frame ------------------------//
//----------------------------------------------------------//
  
  private void initFrames () {
    about.setLocation ( 125, 125);
    about.setSize ( 250, 125);
    about.setBackground ( Color.white);
    about.setFont ( new Font ( "Serif", Font.PLAIN, 14));
    about.setLayout ( new FlowLayout ( FlowLayout.CENTER));
    about.add ( new Label ( "(c) Alex Sample"));
    about.add ( new Label ( "1998"));
    about.setVisible ( false);
    about.addWindowListener ( this); // add a window listener
  }
  
//----------------------------------------------------------//
//------------------------ Radio Buttons -------------------//
//----------------------------------------------------------//
  
  private void initRadioButtons () { // initialize the radio buttons
    alphaGraffiti.setLocation ( 105, 225);
    alphaGraffiti.setSize ( 60, 20);
    add ( alphaGraffiti); 
    alphaGraffiti.addItemListener ( this);
    alphaUnistrokes.setLocation ( 170, 225);
    alphaUnistrokes.setSize ( 83, 20);
    add ( alphaUnistrokes); 
    alphaUnistrokes.addItemListener ( this);
    num.setLocation ( 258, 225);
    num.setSize ( 75, 20);
    add ( num); 
    num.addItemListener ( this);
  }
  
//----------------------------------------------------------//
//-------------------------- Menus -------------------------//
//----------------------------------------------------------//
  
  private void initMenus () {
    MenuBar bar=new MenuBar (); 
    // File menu
    Menu menu=new Menu("File"); 
    for (int i=0; i < fileNames.length; i++) menu.add ( fileNames[i]);
    bar.add ( menu);
    menu.addActionListener ( this);
    // Font menu
    int checked=0;
    menu=new Menu ( "Font"); 
    for (int i=0; i < fontNames.length; i++) {
      fontChecks[i] = new CheckboxMenuItem ( fontNames[i]); // entries
      fontChecks[i].addItemListener ( this); 
      menu.add ( fontChecks[i]); // add the CheckboxMenuItems
      // Pre-checks the entry that matches the initial fontName. If "Monospaced" is absent, checked
      // stays 0 and the first font is checked.
      if ( fontNames[i].equals ( "Monospaced")) checked=i;
    }
    fontChecks[checked].setState ( true);
    bar.add ( menu); // add the Font menu to the bar 
    // Size menu
    menu=new Menu ( "Size");
    for (int i=0; i < sizeNames.length; i++) {
      sizeChecks[i] = new CheckboxMenuItem ( sizeNames[i]); // entries
      sizeChecks[i].addItemListener ( this);
      menu.add ( sizeChecks[i]); // add the CheckboxMenuItems
    }
    // Index 1 is "18", matching the initial fontSize.
    sizeChecks[1].setState ( true);
    bar.add ( menu); // add the Size menu to the menu bar
    // Style menu
    menu=new Menu ( "Style");
    for (int i=0; i < styleNames.length; i++) {
      styleChecks[i] = new CheckboxMenuItem ( styleNames[i]); // entries
      styleChecks[i].addItemListener ( this);  
      menu.add ( styleChecks[i]); // add the CheckboxMenuItems
    }
    bar.add ( menu); // add the Style menu to the bar 
    // View menu
    menu=new Menu ( "View");
    for (int i=0; i < viewNames.length; i++) {
      viewChecks[i] = new CheckboxMenuItem ( viewNames[i]); // entries
      viewChecks[i].addItemListener ( this); 
      menu.add ( viewChecks[i]); // add the CheckboxMenuItems
    }
    bar.add ( menu); // add the View menu to the bar
    // Help menu
    menu=new Menu ( "Help");
    for (int i=0; i < helpNames.length; i++) menu.add ( helpNames[i]);
    bar.add ( menu);
    menu.addActionListener ( this);
    // add the menu bar to the frame
    setMenuBar ( bar);
  }

//----------------------------------------------------------//
//-------------------------- Buttons -----------------------//
//----------------------------------------------------------//
  
  public void initButtons () {
    clearButton.setLocation ( 25, 225);
    clearButton.setSize ( 70, 20);
    clearButton.setBackground ( Color.lightGray);
    add ( clearButton);
    clearButton.addActionListener ( this);
  }
  
//----------------------------------------------------------//
//------------------------- TextFields ---------------------//
//----------------------------------------------------------//

  private void initTextFields () {
    // message
    message.setFont ( new Font ( fontName, fontStyle, fontSize));
    message.setLocation ( 25, 50);
    message.setSize ( 450, 170);
    message.setEditable ( true);
    add ( message);
    // dictionary
    dictionary.setFont ( new Font ( "monospaced", Font.PLAIN, 14));
    dictionary.setLocation ( 25, 375);
    dictionary.setSize ( 450, 130);
    dictionary.setEditable ( false);
    dictionary.setVisible ( false);
    // dictionary is appended to, not replaced, so callers that switch dictionaries clear it first.
    displayDictionary ();
    add ( dictionary);
    // update
    update.setLocation ( 25, 250);
    update.setSize ( 70, 20);
    update.setEditable ( false); // not editable
    update.setVisible ( false); // initially not visible
    add ( update); 
    // strokeChar
    int y=275, dy=25; // initial y and delta y
    for (int i=0; i < strokeChar.length; i++) { // create stroke character fields
      strokeChar[i] = new TextField ();
      strokeChar[i].setLocation ( 25, y + i*dy);
      strokeChar[i].setSize ( 70, 20);
      strokeChar[i].setEditable ( false); // not editable
      strokeChar[i].setVisible ( false); // initially not visible
      add ( strokeChar[i]);
    }
  } // end initTextFields
  
//------------------------------------------------------------------------------//
//-------------------------------- ItemListener --------------------------------//
//------------------------------------------------------------------------------//
  
  public void itemStateChanged ( ItemEvent e) {
    // copy the changed item to a local variable
    Object  src = e.getItem ();
    
    // check Font names for a match
    int     count=fontNames.length < fontChecks.length ? fontNames.length : fontChecks.length;
    // getItem returns the item's label, so fonts are tested before sizes and styles. A font whose
    // name equals a size or style label is taken as a font.
    for (int i=0; i < count; i++) {
      if ( src.equals ( fontNames[i])) {
        // uncheck the previous font name ...
        for (int j=0; j < count; j++) 
        if ( fontName.equals ( fontNames[j])) fontChecks[j].setState ( false);
        // copy the new font name to the local variable ...
        // and set it on the TextArea message ...
        fontName = fontNames[i];
        message.setFont ( new Font (  fontName,  fontStyle,  fontSize));
        return;
      }
    }
    
    for (int i=0; i < sizeNames.length; i++) {
      if ( src.equals ( sizeNames[i])) {
        // uncheck the previous font size ...
        for (int j=0; j < sizeNames.length; j++) 
        if ( fontSize == ( Integer.parseInt ( sizeNames[j]))) sizeChecks[j].setState ( false);
        // copy the new font size to the local variable ...
        // and set it on the TextArea message ...
        fontSize = ( Integer.parseInt ( sizeNames[i]));
        message.setFont ( new Font (  fontName,  fontStyle,  fontSize));
        return;
      }
    }
    
    // check the view menu items
    if ( src.equals ( viewNames[1])) update.setVisible ( viewChecks[1].getState ());
    else if ( src.equals ( viewNames[2])) for (int i=0; i < strokeChar.length; i++) 
           strokeChar[i].setVisible ( viewChecks[2].getState ());
    else if ( src.equals ( viewNames[3])) {
           dictionary.setVisible ( viewChecks[3].getState ());
           dictionary.setText ( "");
           displayDictionary ();
    } else {
    
      // check the style menu items
      if ( src.equals ( styleNames[0])) {
        // Font.BOLD and Font.ITALIC are separate bits, so adding or subtracting one toggles it. For
        // example, plain plus bold, then plus italic, gives BOLD|ITALIC.
        fontStyle = styleChecks[0].getState () ? fontStyle + Font.BOLD : fontStyle - Font.BOLD;
        message.setFont ( new Font ( fontName, fontStyle, fontSize));
        return;
      } else if ( src.equals ( styleNames[1])) {
        fontStyle = styleChecks[1].getState () ? fontStyle + Font.ITALIC : fontStyle - Font.ITALIC;
        message.setFont ( new Font ( fontName, fontStyle, fontSize));
        return;
      } else if ( src.equals ( "Graffiti")) { // default dictionary
        dictionary.setText ( "");
        // 6 is the same dictionary that setMacroMode(false) restores.
        unistroke.setDictionary ( 6);
        displayDictionary ();
        return;
      } else if ( src.equals ( "Unistrokes")) {
        dictionary.setText ( "");
        unistroke.setDictionary ( 7);
        displayDictionary ();
        // Automatic upper case applies only in Graffiti mode, so shift and lock are cleared along
        // with their indicator dots.
        setCapsShiftMode ( false); 
        setCapsLockMode ( false);
        return;
      } else if ( src.equals ( "Digits")) {
        dictionary.setText ( "");
        unistroke.setDictionary ( 8);
        displayDictionary ();
        return;
      }
    } // end else branch after the View menu items
    
  } // end itemStateChanged
  
  private void displayDictionary () { // append the active dictionary entries
    for (int i=0; i < unistroke.activeDictionary.length; i++) 
    dictionary.append ( (unistroke.activeDictionary[i] + "\n"));
  } // end displayDictionary
  
//------------------------------------------------------------------------------//
//------------------------------- ActionListener -------------------------------//
//------------------------------------------------------------------------------//
  
  public void actionPerformed ( ActionEvent ae) {
    // extract the command to this local variable
    String  command=ae.getActionCommand ();
    if ( command.equals (  helpNames[0])) { 
      about.setVisible ( true);
    } else if ( command.equals (  fileNames[0])) System.exit ( 0);
    // "Clear" is the button's default action command, which is its label.
    if ( command.equals (  "Clear")) {
      message.setText ( "");
      message.setCaretPosition ( 0);
    }
  } // end actionPerformed
  
//------------------------------------------------------------------------------//
//-------------------------------- MouseListener -------------------------------//
//-------------------------------- MouseMotionListener -------------------------//
//------------------------------------------------------------------------------//
  
  public void mouseClicked ( MouseEvent e) {}
  public void mouseEntered ( MouseEvent e) {}
  public void mouseExited ( MouseEvent e) {}

  public void mouseMoved ( MouseEvent e) {
    // Coordinates are shown only while View > Mouse coordinates is checked.
    if ( viewChecks[1].getState ()) update.setText((e.getX ()) + "," + (e.getY ()));
  }

  /**
   * A press starts a new stroke: sample 0 is the pen-down point, and idx moves to 1 for the first
   * drag sample.
   */
  public void mousePressed ( MouseEvent e) {
  
    // extract the port-screen coordinates
    idx=0;
    x[idx]=e.getX (); y[idx]=e.getY ();
    Graphics g=getGraphics ();
    
    // draw the pen-down point
    g.setColor ( inkColor); 
    if ( viewChecks[0].getState ()) 
    g.fillOval ( x[idx], y[idx], POINT_SIZE, POINT_SIZE);
    g.dispose ();
    idx++;
    
  } // end mousePressed
  
  public void mouseDragged ( MouseEvent e) {
  
    // extract the port-screen coordinates
    if ( idx == x.length) { x=Arrays.copyOf ( x, 2*idx); y=Arrays.copyOf ( y, 2*idx); }
    x[idx]=e.getX (); y[idx]=e.getY ();
    if ( viewChecks[1].getState ()) update.setText((x[idx]) + "," + (y[idx]));
    Graphics g=getGraphics ();
    g.setColor ( inkColor);
    
    // draw the line and (optionally) the sample point
    if ( idx > 0) {
      // Joins the previous sample to this one. The guard skips drawing when no earlier sample
      // exists.
      drawThickLine ( g, x[idx-1], y[idx-1], x[idx], y[idx], POINT_SIZE/2); 
      if ( viewChecks[0].getState ()) 
      g.fillOval ( x[idx], y[idx], POINT_SIZE, POINT_SIZE);
    }
    g.dispose ();
    idx++;
    
  } // end mouseDragged

  /**
   * Draws a thick line from (x0,y0) to (x1,y1) as dots, one per pixel along the longer axis. The
   * far end is excluded, since the next dot or segment covers it.
   */
  private void drawThickLine ( Graphics g, int x0, int y0, int x1, int y1, int dotSize) {
  
    // Integer division is avoided by casting to double. A vertical line gives an infinite slope
    // rather than an exception, and identical points give NaN. Both fall to the else branch.
    double  slope=(double) (y1 - y0) / (x1 - x0);
    double  x, y;
    int     i;
    // For a shallow line, step x and add the slope to y. For example, (0,0) to (10,3) has slope
    // 0.3, giving y = 0, 0.3, 0.6 … rounded at each x from 0 to 9.
    if ( slope > -1 && slope < 1) {
      // Start y at the end with the smaller x, since the loop runs upward from min x.
      y=(x0 < x1) ? y0 : y1;
      for (i=Math.min ( x0, x1); i < Math.max ( x0, x1); i++) {
        g.fillOval ( i, (int) Math.round ( y), dotSize, dotSize);
        y=y+slope;
      }
    } else {
      // For a steep line, step y instead. For example, (0,0) to (2,10) has slope 5, so x grows by
      // 0.2 per row. Vertical lines give 0; identical points leave the loop running zero times.
      slope=1/slope;
      x=(y0 < y1) ? x0 : x1;
      for (i=Math.min ( y0, y1); i < Math.max ( y0, y1); i++) {
        g.fillOval ( (int) Math.round ( x), i, dotSize, dotSize);
        x=x+slope;
      }
    }
  } // end drawThickLine
  
  /**
   * Erases the stroke by redrawing the same dots and segments in the background colour, then
   * passes the samples to the recognizer.
   */
  public void mouseReleased ( MouseEvent e) {
  
    // erase the stroke from the window
    Graphics g=getGraphics ();
    g.setColor ( Color.white); // erase the pen-down point
    g.fillOval ( x[0], y[0], POINT_SIZE, POINT_SIZE);
    
    // The loop starts at 1 because each segment needs a previous sample.
    for (int i=1; i < idx; i++) {
      drawThickLine ( g, x[i-1], y[i-1], x[i], y[i], POINT_SIZE/2); 
      if ( viewChecks[0].getState ()) 
        g.fillOval ( x[i], y[i], POINT_SIZE, POINT_SIZE);
    }
    g.dispose ();
    
    String  result = unistroke.recognize ( x, y, idx);
    System.out.println ( Unistroke.matchString);
    
    // output the stroke features (if appropriate)   
    if ( viewChecks[2].getState ()) { 
      outputStrokeFeatures ();
    }
    
    // special handling for messages from Unistroke recognizer
    if ( result.equals ( "=TAP")) { // SPACE (Unistrokes) or punctuation shift (Graffiti)
      if ( alphaUnistrokes.getState ()) result=" "; // space
      else { // = graffiti
        // In Graffiti mode, the first tap only arms punctuation shift and emits nothing. A second
        // tap emits a period. Only a tap clears the flag.
        if ( punctuationShift) { // second tap => period
          result=".";
          punctuationShift=false;
        } else {
          punctuationShift=true;
          result=""; // return no message
        }
      }
    } else if ( result.equals ( "=SE") && alphaUnistrokes.getState ()) result="r";
    else if ( result.equals ( "=S"))
      if ( num.getState ())
        result="1"; // digits
      else result = ( capsLock == false && capsShift == false) ? "i" : "I";
    
    // Upper-casing leaves the "=" codes unchanged, because they are already upper case, so the
    // comparisons below still match. Any stroke other than =N uses up a single shift.
    if ( result.equals ( "=N") == false)
      if (( capsShift || capsLock) && alphaGraffiti.getState ()) { // auto upper case
        result=result.toUpperCase ();
        if ( capsLock == false) setCapsShiftMode ( false);
      }
    
    // In Graffiti mode, =N cycles the caps state: off, then shift, then lock, then off.
    if ( result.equals ( "=N") && alphaGraffiti.getState ()) { // caps shift
      result="";
      if ( capsLock) { // if on, turn both off
        setCapsLockMode ( false);
        setCapsShiftMode ( false);
      } else if ( capsShift) setCapsLockMode ( true); // escalate
      else setCapsShiftMode ( true);
    } else if ( result.equals ( "=N") && alphaUnistrokes.getState ()) result="a";
    else if ( result.equals ( "=NE") && alphaUnistrokes.getState ()) result="k";
    else if ( result.equals ( "=NE") && alphaGraffiti.getState ()) { // macros
      result="";
      if ( macroMode) setMacroMode ( false);  // clear macros
      else setMacroMode ( true); // set macros
    } else if ( result.equals ( "=E") && alphaGraffiti.getState ())
      result=" "; // space
    else if ( result.equals ( "=E") && alphaUnistrokes.getState ()) result="t";
    else if (( result.equals ( "=W") && alphaGraffiti.getState ()) 
          || ( result.equals ( "=NW") && alphaUnistrokes.getState ())) { // backspace
      result="";
      String  text=message.getText ();
      // On empty text, nothing is removed.
      if ( text.length () > 0) text=text.substring ( 0, text.length () - 1);
      message.setText ( text);
      message.setCaretPosition ( text.length ()); // move caret to end of line
    } else if ( result.equals ( "=W") && alphaUnistrokes.getState ()) result="e";
    else if ( result.equals ( "=SW") && alphaGraffiti.getState ()) result="\n"; // newline
    else if ( result.equals ( "=SW") && alphaUnistrokes.getState ()) result="y";
    
    if ( result.equals ( "=CR")) result="\n";
    // Results starting with "[" produce no text, nor do the "=" codes that this mode leaves unmapped.
    if ( result.startsWith ( "[") || result.startsWith ( "=")) result ="";
    message.append ( result);
    
  } // end mouseReleased
  
//-------------------------- set caps shift mode -----------------------//
  
  private void setCapsShiftMode ( boolean mode) {
    capsShift = mode;
    Graphics g = getGraphics ();
    g.setColor ( mode ? Color.black : Color.white);
    // The shift, lock and macro indicators are dots at x 460, 448 and 436. Black or red means on;
    // white paints over the dot on the white background.
    g.fillOval ( 460, 225, 10, 10);
    g.dispose ();
  }
  
//--------------------------- set caps lock mode -----------------------//
  
  private void setCapsLockMode ( boolean mode) {
    capsLock = mode;
    Graphics g = getGraphics ();
    g.setColor ( mode ? Color.black : Color.white);
    g.fillOval ( 448, 225, 10, 10);
    g.dispose ();
  }
  
//--------------------------- set macro mode ----------------------------//
  
  private void setMacroMode ( boolean mode) {
    macroMode = mode;
    Graphics g = getGraphics ();
    g.setColor ( mode ? Color.red : Color.white);
    g.fillOval ( 436, 225, 10, 10);
    g.dispose ();
    // Entering macro mode loads macro.txt. Leaving it always returns to dictionary 6, whatever
    // mode was selected before.
    if ( mode) unistroke.loadDictionary ( "macro.txt", 1);
    else unistroke.setDictionary ( 6);
  }
  
  /**
   * Fills the four feature fields: the sample count, then three groups cut from the features
   * string.
   */
  private void outputStrokeFeatures () {
    String  features=unistroke.getFeatures ( x, y, idx);
    strokeChar[0].setText ( ""+idx);
    if ( features.equals ( "=TAP")) {
        strokeChar[1].setText ( "-");
        strokeChar[2].setText ( "-");
        strokeChar[3].setText ( "-");       
    } else {
      // The offsets assume the fixed layout of a non-tap features string, at least 36 characters
      // long.
      strokeChar[1].setText (   features.substring (  0,1)  + ", " + features.substring (  3,4) + ", "
                              + features.substring (  6,7)  + ", " + features.substring (  9,10));
      strokeChar[2].setText (   features.substring ( 12,17) + ", " + features.substring ( 19,24));
      strokeChar[3].setText (   features.substring ( 26,27) + ", " + features.substring ( 29,30) + ", "
                              + features.substring ( 32,33) + ", " + features.substring ( 35,36));
    }
  } // end outputStrokeFeatures
  
//------------------------------------------------------------------------------//
//--------------------------------- WindowListener -----------------------------//
//------------------------------------------------------------------------------//
  
  public void windowOpened ( WindowEvent e) {}
  public void windowClosing ( WindowEvent e) {
    // This listener serves both frames. Closing the About frame disposes only it; closing the main
    // frame ends the program.
    if ( e.getWindow () == about) about.dispose ();
    else System.exit ( 0);
  }
  
  public void windowActivated ( WindowEvent e) {}
  public void windowDeactivated ( WindowEvent e) {}
  public void windowIconified ( WindowEvent e) {}
  public void windowDeiconified ( WindowEvent e) {}
  public void windowClosed ( WindowEvent e) {}
  
} // end class UnistrokeGui
