/*
 * Hibernate DAO registered as boxupDtlDao for BoxupDtl; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for BoxupDtlService, which asks for it by name.
 */
package com.meldavan.scm.tr.base.stout.box.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.stout.box.domain.BoxupDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("boxupDtlDao")
public class BoxupDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BoxupDtlDao.class);

	@Override
	public Class getEntityClass() {
		return BoxupDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
