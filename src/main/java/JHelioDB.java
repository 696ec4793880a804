/**
 * Entry point: main creates a JHelioDBFrame window and shows it.
 */
public class JHelioDB
{
	public static void main(String[] args)
	{
		 new JHelioDBFrame().show();
	}

	public JHelioDB()
	{
	}

};
