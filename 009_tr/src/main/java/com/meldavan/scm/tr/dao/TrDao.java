/*
 * Empty abstract DAO base for the tr module that adds only a logger to what PubDao provides.
 */
package com.meldavan.scm.tr.dao;

import com.meldavan.scm.pub.dao.PubDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dao的基类
 */
public abstract class TrDao extends PubDao {
    private Logger logger = LoggerFactory.getLogger(TrDao.class);

}
