/*
 * Transactional Spring service registered as "properHumtemService", the name the matching action's
 * qualifier asks for. It adds no logic of its own and only supplies the DAO bean "properHumtemDao"
 * through getDao to the inherited GspService code.
 */
package com.meldavan.scm.gsp.base.properhumtem.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("properHumtemService")
@Transactional
public class ProperHumtemService extends GspService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("properHumtemDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


}
