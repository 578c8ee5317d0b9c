/*
 * Hibernate DAO registered as proxiesInOrderDtlDao for ProxiesInOrderDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ProxiesInOrderDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.st.order.proxiesinorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proxiesInOrderDtlDao")
public class ProxiesInOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProxiesInOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ProxiesInOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
