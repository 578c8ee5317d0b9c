/*
 * Abstract base for stock DAOs that inherits everything from PubDao and only adds a private
 * logger.
 */
package com.meldavan.scm.st.dao;

import com.meldavan.scm.pub.dao.PubDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class StDao extends PubDao {
    private Logger logger = LoggerFactory.getLogger(StDao.class);
}
