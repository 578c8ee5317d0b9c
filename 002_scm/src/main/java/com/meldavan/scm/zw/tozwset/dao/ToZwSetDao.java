/*
 * Hibernate DAO registered as toZwSetDao for ToZwSet; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for ToZwSetService, which asks for it by name.
 */
package com.meldavan.scm.zw.tozwset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.tozwset.domain.ToZwSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("toZwSetDao")
public class ToZwSetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ToZwSetDao.class);

	@Override
	public Class getEntityClass() {
		return ToZwSet.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
