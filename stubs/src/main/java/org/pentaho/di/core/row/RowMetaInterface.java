/*
 * Stand-in for Pentaho Kettle (not served by Maven Central): the row metadata type, named in
 * signatures only.
 */
package org.pentaho.di.core.row;

public interface RowMetaInterface {
}
