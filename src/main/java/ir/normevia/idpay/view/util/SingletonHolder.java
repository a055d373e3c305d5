/*
 * Holds a public static instance slot, which this class never assigns.
 */
package ir.normevia.idpay.view.util;

public class SingletonHolder
{

	public static SingletonHolder instance;
}
