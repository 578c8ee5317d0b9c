/*
 * Hibernate DAO registered as proSyDocDao for ProSyDoc; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ProSyDocService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.project.projectsy.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proSyDocDao")
public class ProSyDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProSyDocDao.class);

	@Override
	public Class getEntityClass() {
		return ProSyDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
