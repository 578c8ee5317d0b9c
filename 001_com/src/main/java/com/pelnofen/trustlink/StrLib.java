/*
 * Converts a string to hex text, four uppercase hex digits per char, and back again; e.g. "A"
 * encodes as "0041", which decodes to "A".
 */
package com.pelnofen.trustlink;

public class StrLib {

	/**
	  * UniCode解码字符串
	  * @param strUnicode
	  * @return
	  */
	public static String unicode2String(String strUnicode)
	{
		StringBuffer sb = new StringBuffer();
	
		// Trailing characters beyond the last full group of four are dropped, e.g. length 10
		// yields two chars; a non-hex group throws NumberFormatException.
		int strLen = strUnicode.length() / 4;
		char[] c = strUnicode.toCharArray();
		int i;
		for (i = 0; i < strLen; i++) 
		{			
			String str = new String(c, i * 4, 4);
	        sb.append((char) Integer.parseInt(str, 16));
		}
        return sb.toString(); 
	}
	
	/**
	  * UniCode编码字符串
	  * @param str
	  * @return
	  */
	public static String string2Unicode(String str)
	{
		StringBuffer sb = new StringBuffer();
	
		char[] c = str.toCharArray();
		int i;
		for (i = 0; i < c.length; i++) 
		{
			String tmp = String.format("%04X", Integer.valueOf(c[i] - 0));
			sb.append(tmp);
		}
        return sb.toString(); 
	}
}
