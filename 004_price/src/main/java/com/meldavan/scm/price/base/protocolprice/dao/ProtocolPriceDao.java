/*
 * Hibernate DAO registered as protocolPriceDao for ProtocolPrice; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ProtocolPriceService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.protocolprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("protocolPriceDao")
public class ProtocolPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProtocolPriceDao.class);

	@Override
	public Class getEntityClass() {
		return ProtocolPrice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
