/*
 * DAO registered as autoUpgradeSqlDao for AutoUpgradeSqlService. It maps no entity: the service
 * runs plain SQL through the inherited executeSelect/executeUpdate of PubDao.
 */
package com.meldavan.scm.pub.dao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("autoUpgradeSqlDao")
public class AutoUpgradeSqlDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(AutoUpgradeSqlDao.class);

	@Override
	public Class getEntityClass() {
		return null;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
