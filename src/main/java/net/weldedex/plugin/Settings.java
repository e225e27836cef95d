/*
 * A single static instance, i, is built when the class loads and carries LogAlertsToConsole, which
 * starts as true.
 */
package net.weldedex.plugin;

public class Settings {
	public static Settings i = new Settings();
	  
	  
	  public boolean LogAlertsToConsole = true;
	 
	}
