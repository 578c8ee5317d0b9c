/*
 * Prints a fixed greeting line to standard output when run directly.
 */
package com.meldavan.scm.retail;

public class App {
    public static void main(String[] args) {
        System.out.println("Hello World!");
    }
}
