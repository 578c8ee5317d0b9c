/*
 * Hibernate DAO registered as relieveSalestopRequDtlDao for RelieveSalestopRequDtl; the generic
 * finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * RelieveSalestopRequDtlService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("relieveSalestopRequDtlDao")
public class RelieveSalestopRequDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RelieveSalestopRequDtlDao.class);

	@Override
	public Class getEntityClass() {
		return RelieveSalestopRequDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
