/*
 * Runnable with a no-argument constructor and a run method that does nothing when called.
 */
package net.weldedex.plugin;

public class SaveLog implements Runnable {

	public SaveLog(){}
	
	@Override
	public void run() {
	}
}
