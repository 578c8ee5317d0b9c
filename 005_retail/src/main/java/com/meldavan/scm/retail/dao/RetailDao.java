/*
 * Abstract retail DAO base over PubDao; the code generators pass its class name as superDaoName.
 */
package com.meldavan.scm.retail.dao;

import com.meldavan.scm.pub.dao.PubDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RetailDao extends PubDao{

	private Logger logger= LoggerFactory.getLogger(RetailDao.class);
	

}
