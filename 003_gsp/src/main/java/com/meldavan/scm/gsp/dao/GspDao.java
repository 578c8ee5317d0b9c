/*
 * Abstract base for GSP DAOs; it adds only a private logger to PubDao.
 */
package com.meldavan.scm.gsp.dao;

import com.meldavan.scm.pub.dao.PubDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GSP模块Dao层的基类
 */

public abstract class GspDao extends  PubDao {

    private Logger logger = LoggerFactory.getLogger(GspDao.class);

}
