/*
 * Drives a shown UnistrokeGui through its listeners: each test builds mouse, item and action
 * events itself and hands them to a component with dispatchEvent, then reads the message area,
 * labels, menus or screen pixels. Strokes come from UnistrokeRecognizerTest's corner tables and
 * its stroke sampler, placed at 150,280 in a 100-pixel box, so the window receives the same
 * samples the recognizer tests use. Each test gets a fresh window from show, and close disposes
 * both that window and its about window.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Font;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

//------------------------------------------------------------------------------//
//------------------------------- UnistrokeGuiTest -----------------------------//
//------------------------------------------------------------------------------//

/**
 * What a user does, through a UnistrokeGui created and shown as UnistrokeTest.main does it, driven
 * by the events that AWT hands to its listeners.
 */
public class UnistrokeGuiTest {

  /**
   * The window under test, made anew before each test.
   */
  UnistrokeGui  gui;

  @Before
  public void show () throws Exception {
    gui = new UnistrokeGui ( "Unistrokes Test");
    gui.setSize ( gui.WIDTH, gui.HEIGHT);
    gui.setVisible ( true);
    // Waits until the events posted by showing the window have been handled, so each test starts
    // on a window that is already on screen.
    new Robot ().waitForIdle ();
  }

  @After
  public void close () {
    // The about window is a window apart from gui, as aboutOpensAndClosesOnlyItsOwnWindow shows,
    // so it is disposed on its own.
    gui.about.dispose ();
    gui.dispose ();
  }

  // presses at the first sample, drags through the others and releases at the last
  void draw ( int[][] xy) {
    // The press takes the first sample and the release repeats the last, so a one-sample stroke
    // such as tap is a press and a release at the same point with no drag.
    mouse ( MouseEvent.MOUSE_PRESSED, xy[0][0], xy[1][0]);
    for (int i=1; i < xy[0].length; i++) mouse ( MouseEvent.MOUSE_DRAGGED, xy[0][i], xy[1][i]);
    mouse ( MouseEvent.MOUSE_RELEASED, xy[0][xy[0].length-1], xy[1][xy[0].length-1]);
  }

  /**
   * Corners in a 100 x 100 box at scale 1, moved to 150,280: "50,0 50,100" becomes a drag from
   * 200,280 down to 200,380 in 34 samples.
   */
  void draw ( String corners) {
    draw ( UnistrokeRecognizerTest.stroke ( corners, 1, 150, 280));
  }

  void tap () {
    draw ( new int[][] { { 200}, { 350}});
  }

  void mouse ( int id, int x, int y) {
    // Button-1 events on the window itself in window coordinates, with time 0, no modifiers and a
    // click count of 1.
    gui.dispatchEvent ( new MouseEvent ( gui, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  // a click on a mode or a menu entry: AWT sets the state, then hands the label to the listeners
  void click ( Checkbox box) {
    // setState(true) only ever selects, as clicking a mode box does; the listeners are then told
    // the box was selected.
    box.setState ( true);
    box.dispatchEvent ( new ItemEvent ( box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel (), ItemEvent.SELECTED));
  }

  void click ( CheckboxMenuItem item) {
    // A menu check flips on each click, which is how the style test turns bold on and then off
    // again; the event still reports SELECTED when the flip unchecks it.
    item.setState ( !item.getState ());
    item.dispatchEvent ( new ItemEvent ( item, ItemEvent.ITEM_STATE_CHANGED, item.getLabel (), ItemEvent.SELECTED));
  }

//------------------------------------------------------------------------------//
//------------------------------ What a user does ------------------------------//
//------------------------------------------------------------------------------//

  @Test
  public void startOpensTheWindowWithItsMenusAndGraffitiChecked () {
    assertTrue ( gui.isShowing ());
    assertEquals ( "Unistrokes Test", gui.getTitle ());
    MenuBar  bar=gui.getMenuBar ();
    String   menus="";
    for (int i=0; i < bar.getMenuCount (); i++) menus += bar.getMenu ( i).getLabel () + " ";
    // Menus are listed left to right; getMenu(5) in aboutOpensAndClosesOnlyItsOwnWindow depends on
    // Help being sixth.
    assertEquals ( "File Font Size Style View Help ", menus);
    assertTrue ( gui.alphaGraffiti.getState ());
    assertTrue ( gui.clearButton.isShowing () && gui.message.isShowing ());
  }

  @Test
  public void graffitiLettersAreWritten () {
    String  word="hello";
    // Each letter of "hello" is drawn from its Graffiti shape. The straight downward stroke after
    // it writes the "i" of the expected text, because the Graffiti table has no entry for i.
    for (int i=0; i < word.length (); i++) draw ( UnistrokeRecognizerTest.shape ( word.substring ( i, i+1)));
    draw ( "50,0 50,100");
    // a slow drag: each sample comes 40 times, over 1000 in all
    int[][]  l=UnistrokeRecognizerTest.stroke ( UnistrokeRecognizerTest.shape ( "l"), 1, 150, 280), slow=new int[2][40*l[0].length];
    // Index i/40 repeats each of the 57 samples of "l" 40 times, giving 2280 samples with long
    // runs of identical points, and the stroke must still read as l.
    for (int i=0; i < slow[0].length; i++) { slow[0][i] = l[0][i/40]; slow[1][i] = l[1][i/40]; }
    draw ( slow);
    assertEquals ( "helloil", gui.message.getText ());
  }

  @Test
  public void graffitiControlStrokes () {
    draw ( "100,50 0,50");                      // backspace on empty text removes nothing
    draw ( UnistrokeRecognizerTest.shape ( "o"));
    draw ( "0,50 100,50");                      // space
    draw ( UnistrokeRecognizerTest.shape ( "x"));
    draw ( "100,50 0,50");                      // backspace
    draw ( "100,0 0,100");                      // newline
    draw ( "50,100 50,0");                      // caps shift: one letter
    draw ( UnistrokeRecognizerTest.shape ( "a"));
    draw ( UnistrokeRecognizerTest.shape ( "a"));
    draw ( "50,100 50,0");                      // caps shift, then caps lock
    draw ( "50,100 50,0");
    draw ( UnistrokeRecognizerTest.shape ( "b"));
    draw ( UnistrokeRecognizerTest.shape ( "c"));
    draw ( "50,100 50,0");                      // off
    draw ( UnistrokeRecognizerTest.shape ( "d"));
    tap ();                                     // arms punctuation, a second tap writes a period
    tap ();
    draw ( "0,0 100,100");                      // a direction Graffiti leaves unmapped writes nothing
    // Trace: "o", then a space, then "x" and a backspace leave "o ". A newline follows, then a
    // shifted "A" and a plain "a". Caps lock gives "BC", "d" is written after lock is off, and the
    // two taps add a period.
    assertEquals ( "o \nAaBCd.", gui.message.getText ());
  }

  @Test
  public void macroModeWritesMacroTexts () {
    // A north-east stroke turns macro mode on and the same stroke turns it off. In between, the t
    // shape writes its macro text "the" and the space stroke writes a space.
    draw ( "0,100 100,0");
    assertTrue ( gui.macroMode);
    draw ( UnistrokeRecognizerTest.shape ( "t"));
    draw ( "0,50 100,50");
    draw ( "0,100 100,0");
    assertFalse ( gui.macroMode);
    draw ( UnistrokeRecognizerTest.shape ( "t"));
    assertEquals ( "the t", gui.message.getText ());
  }

  @Test
  public void unistrokesModeWritesItsLetters () {
    // The upward stroke sets caps shift in Graffiti; the assertion after the mode click checks
    // that switching to Unistrokes clears it.
    draw ( "50,100 50,0");                      // caps shift in Graffiti, cleared by the mode
    click ( gui.alphaUnistrokes);
    assertFalse ( gui.capsShift);
    String[]  straight={ "50,100 50,0", "0,100 100,0", "0,50 100,50", "0,0 100,100",
                         "50,0 50,100", "100,0 0,100", "100,50 0,50" };
    for (int i=0; i < straight.length; i++) draw ( straight[i]);
    draw ( "100,100 0,0");                      // backspace
    tap ();
    // substring(2) drops the one-character label and its space, here "b ", leaving only the
    // corners.
    draw ( UnistrokeRecognizerTest.UNISTROKES[0].substring ( 2));
    draw ( UnistrokeRecognizerTest.shape ( "o"));
    assertEquals ( "aktriy bo", gui.message.getText ());
  }

  @Test
  public void digitsModeWritesDigits () {
    click ( gui.num);
    // DIGITS[1] is "2" and DIGITS[8] is "9"; the straight downward stroke between them writes the
    // 1, which has no table entry.
    draw ( UnistrokeRecognizerTest.DIGITS[1].substring ( 2));
    draw ( "50,0 50,100");
    draw ( UnistrokeRecognizerTest.DIGITS[8].substring ( 2));
    assertEquals ( "219", gui.message.getText ());
  }

  @Test
  public void aScribbleWritesNothing () {
    // Ten legs back and forth across the box match no entry, so the message area stays empty.
    draw ( "0,0 100,10 0,20 100,30 0,40 100,50 0,60 100,70 0,80 100,90 0,100");
    assertEquals ( "", gui.message.getText ());
  }

  @Test
  public void clearEmptiesTheMessageArea () {
    gui.message.setText ( "some text");
    // The button's listener receives the action directly, with "Clear" as its command string.
    gui.clearButton.dispatchEvent ( new ActionEvent ( gui.clearButton, ActionEvent.ACTION_PERFORMED, "Clear"));
    assertEquals ( "", gui.message.getText ());
  }

  @Test
  public void aboutOpensAndClosesOnlyItsOwnWindow () {
    // By the menu order checked at start-up, menu 5 is Help; its first item opens the about
    // window.
    MenuItem  aboutItem=gui.getMenuBar ().getMenu ( 5).getItem ( 0);
    aboutItem.dispatchEvent ( new ActionEvent ( aboutItem, ActionEvent.ACTION_PERFORMED, aboutItem.getLabel ()));
    assertTrue ( gui.about.isShowing ());
    // Closing the about window disposes only that window: it is no longer displayable, while gui
    // stays on screen.
    gui.about.dispatchEvent ( new WindowEvent ( gui.about, WindowEvent.WINDOW_CLOSING));
    assertFalse ( gui.about.isDisplayable ());
    assertTrue ( gui.isShowing ());
  }

  @Test
  public void fontSizeAndStyleMenusSetTheMessageFont () {
    // The font indexes are looked up by name, so the test does not depend on the order of the font
    // list.
    int  serif=java.util.Arrays.asList ( gui.fontNames).indexOf ( "Serif"),
         mono=java.util.Arrays.asList ( gui.fontNames).indexOf ( "Monospaced");
    click ( gui.fontChecks[serif]);
    // Serif, size check 3 and both styles together give Serif bold italic at 36, and picking them
    // unchecks Monospaced and size check 1. Clicking bold a second time unchecks it and leaves
    // italic on.
    click ( gui.sizeChecks[3]);
    click ( gui.styleChecks[0]);
    click ( gui.styleChecks[1]);
    assertEquals ( new Font ( "Serif", Font.BOLD | Font.ITALIC, 36), gui.message.getFont ());
    assertFalse ( gui.fontChecks[mono].getState () || gui.sizeChecks[1].getState ());
    click ( gui.styleChecks[0]);
    assertEquals ( Font.ITALIC, gui.message.getFont ().getStyle ());
  }

  @Test
  public void samplePointsDrawADotAtEachSample () throws Exception {
    click ( gui.viewChecks[0]);
    mouse ( MouseEvent.MOUSE_PRESSED, 100, 300);
    mouse ( MouseEvent.MOUSE_DRAGGED, 130, 300);
    // sync flushes pending drawing, so the Robot reads what is actually on the screen.
    Toolkit.getDefaultToolkit ().sync ();
    Point  p=gui.getLocationOnScreen ();
    // below the line's dots, inside the sample's
    assertEquals ( gui.inkColor, new Robot ().getPixelColor ( p.x + 134, p.y + 306));
    mouse ( MouseEvent.MOUSE_RELEASED, 130, 300);
    Toolkit.getDefaultToolkit ().sync ();
    // After the release, the pixel that held the sample's dot is white again, so the dots go away
    // when the stroke ends.
    assertEquals ( Color.white, new Robot ().getPixelColor ( p.x + 134, p.y + 306));
  }

  @Test
  public void mouseCoordinatesFollowTheMouse () {
    click ( gui.viewChecks[1]);
    assertTrue ( gui.update.isVisible ());
    mouse ( MouseEvent.MOUSE_MOVED, 120, 330);
    // The label shows "x,y" on moves, and drags keep updating it.
    assertEquals ( "120,330", gui.update.getText ());
    mouse ( MouseEvent.MOUSE_PRESSED, 120, 330);
    mouse ( MouseEvent.MOUSE_DRAGGED, 140, 335);
    assertEquals ( "140,335", gui.update.getText ());
  }

  @Test
  public void strokeFeaturesShowTheSampleCountAndFeatures () {
    click ( gui.viewChecks[2]);
    int[][]  l=UnistrokeRecognizerTest.stroke ( UnistrokeRecognizerTest.shape ( "l"), 1, 150, 280);
    draw ( l);
    assertEquals ( "" + l[0].length, gui.strokeChar[0].getText ());
    // For "l" (down 100, right 70, length 170), the 42.5-long quarters run south and south, then
    // from 0,85 to 27.5,100 at about -29 degrees, which rounds to south-east, then east: keypad
    // digits 2, 2, 3, 6. One left quarter turn gives 0.25, and 170 / (70 + 100) gives 1.00, padded
    // by "%5.2f".
    assertEquals ( "2, 2, 3, 6", gui.strokeChar[1].getText ());
    assertEquals ( " 0.25,  1.00", gui.strokeChar[2].getText ());
    assertEquals ( "L, T, R, B", gui.strokeChar[3].getText ());
    tap ();
    // A tap shows its single sample, with "-" where the features would go.
    assertEquals ( "1", gui.strokeChar[0].getText ());
    assertEquals ( "-", gui.strokeChar[1].getText ());
  }

  @Test
  public void dictionaryListsTheActiveDictionaryOnce () {
    click ( gui.viewChecks[3]);
    assertTrue ( gui.dictionary.isVisible ());
    String  graffiti=gui.dictionary.getText ();
    // 25 lines, one for each GRAFFITI entry from a to z without i; the digits dictionary has 9
    // lines, for 0 and 2 to 9.
    assertEquals ( 25, graffiti.split ( "\n").length);
    assertTrue ( graffiti.startsWith ( "a "));
    click ( gui.num);
    assertEquals ( 9, gui.dictionary.getText ().split ( "\n").length);
    click ( gui.alphaGraffiti);
    click ( gui.viewChecks[3]);
    // The view is turned off and on again, and the text must equal the first listing, so the list
    // is not added a second time.
    click ( gui.viewChecks[3]);
    assertEquals ( graffiti, gui.dictionary.getText ());
  }

} // end UnistrokeGuiTest
