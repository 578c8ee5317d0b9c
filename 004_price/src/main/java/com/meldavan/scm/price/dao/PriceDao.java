/*
 * Abstract DAO base for the price module; it adds only a private logger to what PubDao supplies.
 */
package com.meldavan.scm.price.dao;

import com.meldavan.scm.pub.dao.PubDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PriceDao extends PubDao{

	private Logger logger = LoggerFactory.getLogger(PriceDao.class);
	
	
}
