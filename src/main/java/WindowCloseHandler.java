import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Closes the main frame's connection and terminates the application when its window is closed.
class WindowCloseHandler extends WindowAdapter
{

    private final JHelioDBFrame frame;

    WindowCloseHandler(JHelioDBFrame frame)
    {
        this.frame = frame;
    }

    public void windowClosing(WindowEvent e)
    {
        frame.CloseConnection();
        // Ends the whole JVM with status 0, closing every other window too.
        System.exit(0);
    }
}
