/*
 * Spring bean "prepareInDao" extending PubDao with no queries of its own; it returns null as its
 * entity class and supplies its own logger.
 */
package com.meldavan.scm.busi.in.dao;

import com.meldavan.scm.pub.dao.PubDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("prepareInDao")
public class PrepareInDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(PrepareInDao.class);

	@Override
	public Class getEntityClass() {
		return null;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
