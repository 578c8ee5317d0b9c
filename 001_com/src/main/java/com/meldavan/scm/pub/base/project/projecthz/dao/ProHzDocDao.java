/*
 * Hibernate DAO registered as proHzDocDao for ProHzDoc; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ProHzDocService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.project.projecthz.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proHzDocDao")
public class ProHzDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProHzDocDao.class);

	@Override
	public Class getEntityClass() {
		return ProHzDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
