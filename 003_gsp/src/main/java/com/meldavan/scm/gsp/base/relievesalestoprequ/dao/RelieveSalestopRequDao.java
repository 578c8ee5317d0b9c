/*
 * Hibernate DAO registered as relieveSalestopRequDao for RelieveSalestopRequ; the generic finders
 * of AbstractEOTDao work on the entity getEntityClass names. Written for
 * RelieveSalestopRequService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequ;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("relieveSalestopRequDao")
public class RelieveSalestopRequDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RelieveSalestopRequDao.class);

	@Override
	public Class getEntityClass() {
		return RelieveSalestopRequ.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
