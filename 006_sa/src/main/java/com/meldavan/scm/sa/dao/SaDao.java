/*
 * Abstract DAO base for the sa module; it adds nothing to PubDao except its own private logger.
 */
package com.meldavan.scm.sa.dao;

import com.meldavan.scm.pub.dao.PubDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SaDao extends PubDao {

	private Logger logger = LoggerFactory.getLogger(SaDao.class);
}
