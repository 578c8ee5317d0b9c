/*
 * Abstract base for the su-module DAOs; it adds only a private logger to PubDao.
 */
package com.meldavan.scm.su.dao;

import com.meldavan.scm.pub.dao.PubDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SuDao extends PubDao {
    private Logger logger = LoggerFactory.getLogger(SuDao.class);

}
