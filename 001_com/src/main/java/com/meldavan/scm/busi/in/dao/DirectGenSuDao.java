/*
 * DAO registered as directGenSuDao for DirectGenSuService, which reads purchase details and stock
 * reservations through the generic finders that take the entity class.
 */
package com.meldavan.scm.busi.in.dao;

import com.meldavan.scm.pub.dao.PubDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("directGenSuDao")
public class DirectGenSuDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(DirectGenSuDao.class);

	@Override
	public Class getEntityClass() {
		return null;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
