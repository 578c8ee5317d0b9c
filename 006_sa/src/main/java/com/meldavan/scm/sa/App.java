/*
 * Prints a single fixed greeting line to standard output when run.
 */
package com.meldavan.scm.sa;

/**
 * Hello world!
 *
 */
public class App 
{
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
}
