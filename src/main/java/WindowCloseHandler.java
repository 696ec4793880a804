import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Terminates the application when the main frame's window is closed.
class WindowCloseHandler extends WindowAdapter
{

    private final JHelioDBFrame frame;

    WindowCloseHandler(JHelioDBFrame frame)
    {
        this.frame = frame;
    }

    public void windowClosing(WindowEvent e)
    {
        // Ends the whole JVM with status 0, closing every other window too.
        System.exit(0);
    }
}
