/*
 * Prints one fixed greeting line to standard output, then returns.
 */
package com.meldavan.scm.st;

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
