/*
 * Hibernate DAO registered as tozwAccountDocDao for TozwAccountDoc; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TozwAccountDocService, which
 * asks for it by name.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("tozwAccountDocDao")
public class TozwAccountDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TozwAccountDocDao.class);

	@Override
	public Class getEntityClass() {
		return TozwAccountDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
