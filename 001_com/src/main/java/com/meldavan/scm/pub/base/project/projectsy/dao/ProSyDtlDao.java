/*
 * Hibernate DAO registered as proSyDtlDao for ProSyDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ProSyDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.project.projectsy.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proSyDtlDao")
public class ProSyDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProSyDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ProSyDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
