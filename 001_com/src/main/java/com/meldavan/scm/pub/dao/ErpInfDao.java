/*
 * Abstract DAO that adds nothing to PubDao's shared lookup queries.
 */
package com.meldavan.scm.pub.dao;

public abstract class ErpInfDao  extends PubDao {
  
}
