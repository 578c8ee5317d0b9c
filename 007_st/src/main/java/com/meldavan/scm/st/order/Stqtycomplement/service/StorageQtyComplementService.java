/*
 * Service of the storageQtyComplement screen (stock quantity complements in bms_st_goods_complement). The screen
 * has no action of its own: the platform's generic action serves its "storageQtyComplement_save" and
 * "storageQtyComplement_findByQueryObject" requests with this bean, over the DAO storageQtyComplementDao.
 */
package com.meldavan.scm.st.order.Stqtycomplement.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.service.StService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("storageQtyComplementService")
@Transactional
public class StorageQtyComplementService extends StService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("storageQtyComplementDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
