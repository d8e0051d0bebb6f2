/*
 * Starts the program by building the stroke-recognition window, sizing it to the GUI's 500 by 500
 * constants and showing it.
 */
import java.io.IOException;

//------------------------------------------------------------------------------//
//---------------------------------- UnistrokeTest -----------------------------//
//------------------------------------------------------------------------------//

public class UnistrokeTest {
	
	public static void main ( String[] args) throws IOException {
	 
    // Any IOException from the constructor leaves main uncaught.
    UnistrokeGui  gui = new UnistrokeGui ( "Unistrokes Test");
    gui.setSize ( gui.WIDTH, gui.HEIGHT);
    gui.setVisible ( true);
    
  } // end main
  
} // end UnistrokeTest
