/*
 * Abstract DAO base that adds nothing to PubDao beyond a private logger.
 */
package com.meldavan.scm.zw.dao;

import com.meldavan.scm.pub.dao.PubDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ZwDao extends PubDao{
	private Logger logger = LoggerFactory.getLogger(ZwDao.class);		
}
