/*
 * Hibernate DAO registered as selfpickAddressDao for SelfpickAddress; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SelfpickAddressService,
 * which asks for it by name.
 */
package com.meldavan.scm.tr.base.selfpickaddress.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.selfpickaddress.domain.SelfpickAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("selfpickAddressDao")
public class SelfpickAddressDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SelfpickAddressDao.class);

	@Override
	public Class getEntityClass() {
		return SelfpickAddress.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
