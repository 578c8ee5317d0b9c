/*
 * Spring-managed, transactional service for the qtyUpdownset module that only holds the DAO bean
 * named qtyUpdownsetDao, injected through its setter. It adds no operations beyond those inherited
 * from RetailService.
 */
package com.meldavan.scm.retail.base.qtyupdownset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("qtyUpdownsetService")
@Transactional
public class QtyUpdownsetService extends RetailService {	

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("qtyUpdownsetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(QtyUpdownsetService.class);

}
