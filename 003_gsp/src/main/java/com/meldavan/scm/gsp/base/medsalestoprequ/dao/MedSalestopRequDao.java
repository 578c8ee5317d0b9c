/*
 * Hibernate DAO registered as medSalestopRequDao for MedSalestopRequ; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedSalestopRequService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequ;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medSalestopRequDao")
public class MedSalestopRequDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedSalestopRequDao.class);

	@Override
	public Class getEntityClass() {
		return MedSalestopRequ.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
